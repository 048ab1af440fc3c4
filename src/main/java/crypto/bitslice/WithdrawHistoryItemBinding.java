/*
 * Binds one row of the withdraw history layout. Six ids from the static table fill slots 1 to 6
 * and the root LinearLayout fills slot 0 of the 7-slot array from mapBindings, and the constructor
 * casts each into a field. bind() checks the "layout/withdraw_history_adapter_layout_0" tag before
 * construction. Dirty flags follow the same set, clear and test pattern as the other bindings,
 * with invalidateAll writing 0x2.
 */
package crypto.bitslice;

import android.view.View;

import com.vish.cash.money.R;

public class WithdrawHistoryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.txt_email, 2);
        sViewsWithIds.put(R.id.all_coin_list_date_tv, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.all_coin_list_amount_tv, 5);
        sViewsWithIds.put(R.id.txt_status, 6);
    }
    
    // views
    public final android.widget.TextView allCoinListAmountTv;
    public final android.widget.TextView allCoinListDateTv;
    /**
     * R.id.amount_tv sits at slot 4 and is cast to LinearLayout, not TextView, so the layout must
     * declare a LinearLayout at that id or the constructor throws ClassCastException.
     */
    public final android.widget.LinearLayout amountTv;
    public final android.widget.LinearLayout linTop;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtEmail;
    public final android.widget.TextView txtStatus;

    public WithdrawHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The two all_coin_list ids are read out of table order: the amount at slot 5 and the date
        // at slot 3.
        this.allCoinListAmountTv = (android.widget.TextView) bindings[5];
        this.allCoinListDateTv = (android.widget.TextView) bindings[3];
        this.amountTv = (android.widget.LinearLayout) bindings[4];
        this.linTop = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtEmail = (android.widget.TextView) bindings[2];
        this.txtStatus = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
public static WithdrawHistoryItemBinding bind(View view, DataBindingComponent bindingComponent) {

        // A null tag also fails here, since equals is called on the string literal, and the
        // exception message includes the tag that was found.
        if (!"layout/withdraw_history_adapter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawHistoryItemBinding(bindingComponent, view);
    }
}
