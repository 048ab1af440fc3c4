/*
 * Caches the views of the redeem fragment layout: a back image, two radio buttons, two text
 * fields, a submit button and an ad view. The static table places them in slots 1 to 7. The
 * constructor maps them through mapBindings, clears the root's tag and marks the binding dirty.
 * Nothing is bound from data, so a rebind only clears the flags. bind refuses any view not tagged
 * with this layout's name.
 */
package crypto.bitslice;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdView;
import com.vish.cash.money.R;

public class RedeemNowFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final Button buttonWithdrawSubmit;
    public final EditText editTextWithdrawWalletAmount;
    public final EditText editTextWithdrawWalletNumber;
    public final ImageView imageViewWithdrawBack;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the moment the object is created.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final RadioButton radioBitcoin;
    public final RadioButton radioPaytm;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 7 in this order; the constructor's casts depend on these exact
        // numbers, for example slot 6 must hold a Button.
        sViewsWithIds.put(R.id.imageView_withdraw_back, 1);
        sViewsWithIds.put(R.id.radio_bitcoin, 2);
        sViewsWithIds.put(R.id.radio_paytm, 3);
        sViewsWithIds.put(R.id.editText_withdraw_wallet_number, 4);
        sViewsWithIds.put(R.id.editText_withdraw_wallet_amount, 5);
        sViewsWithIds.put(R.id.button_withdraw_submit, 6);
        sViewsWithIds.put(R.id.adView1, 7);
    }

    public RedeemNowFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots cover the root at 0 and the seven listed ids.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        this.buttonWithdrawSubmit = (Button) bindings[6];
        this.editTextWithdrawWalletAmount = (EditText) bindings[5];
        this.editTextWithdrawWalletNumber = (EditText) bindings[4];
        this.imageViewWithdrawBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked on this same root view.
        this.rootLayout.setTag(null);
        this.radioBitcoin = (RadioButton) bindings[2];
        this.radioPaytm = (RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag value the class uses. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; no view is updated because nothing here is bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static RedeemNowFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A matching tag builds the binding; anything else, including null, throws with the actual
        // tag in the message.
        if ("layout/fragment_redeem_now_0".equals(view.getTag())) {
            return new RedeemNowFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
