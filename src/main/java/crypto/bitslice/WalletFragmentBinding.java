/*
 * Gives typed access to the wallet screen's views: a balance TextView, three LinearLayout rows and
 * an AdView. The constructor reads a 6-slot array from mapBindings, slot 0 being the root
 * LinearLayout and slots 1 to 5 taken from the static id table, then clears the root tag and marks
 * bindings pending. bind() checks the view's tag first and throws RuntimeException on a mismatch.
 */
package crypto.bitslice;

import android.view.View;

import com.vish.cash.money.R;

public class WalletFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_currentBalance, 1);
        sViewsWithIds.put(R.id.lin_redeemNow, 2);
        sViewsWithIds.put(R.id.lin_transactionHistory, 3);
        sViewsWithIds.put(R.id.lin_redeemHistory, 4);
        sViewsWithIds.put(R.id.adView1, 5);
    }
    
    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.LinearLayout linRedeemHistory;
    public final android.widget.LinearLayout linRedeemNow;
    public final android.widget.LinearLayout linTransactionHistory;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtCurrentBalance;

    public WalletFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers the root plus the five ids above; for example, R.id.lin_transactionHistory
        // was put at 3, so linTransactionHistory reads bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[5];
        this.linRedeemHistory = (android.widget.LinearLayout) bindings[4];
        this.linRedeemNow = (android.widget.LinearLayout) bindings[2];
        this.linTransactionHistory = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCurrentBalance = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores 0x4 so hasPendingBindings turns true, then calls requestRebind outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Clearing the word under the same lock is what makes hasPendingBindings return false until
     * the next invalidateAll.
     */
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
public static WalletFragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/fragment_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletFragmentBinding(bindingComponent, view);
    }
}
