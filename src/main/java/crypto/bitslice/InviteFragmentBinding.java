/*
 * Binds the invite fragment layout: it caches its views and shows one string, the invite code, in
 * the code text view. setInviteCode stores the value, sets dirty bit 1 and requests a rebind.
 * executeBindings later copies the stored code into the text view whenever bit 1 or the
 * full-invalidate bit 2 is set. bind rejects any view whose tag does not name this layout.
 */
package crypto.bitslice;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.vish.cash.money.R;

public class InviteFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final Button buttonInviteFriends;
    public final ImageView imageViewInviteCopy;
    /**
     * Holds the last value given to setInviteCode and stays null until then.
     */
    private String mInviteCode;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView textViewInviteCode;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_invite_copy, 2);
        sViewsWithIds.put(R.id.button_invite_friends, 3);
        sViewsWithIds.put(R.id.adView1, 4);
    }

    public InviteFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.buttonInviteFriends = (Button) bindings[3];
        this.imageViewInviteCopy = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewInviteCode = (TextView) bindings[1];
        // This text view fills slot 1 without an entry in sViewsWithIds; like the root, its tag is
        // cleared after mapping.
        this.textViewInviteCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the all-fields bit. executeBindings' mask 3 includes it, so a full
            // invalidate rewrites the code text even if setInviteCode was never called.
            this.mDirtyFlags = 2;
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

    public void setInviteCode(String InviteCode) {
        this.mInviteCode = InviteCode;
        synchronized (this) {
            // The OR keeps a pending full-invalidate bit: invalidateAll (2) followed by
            // setInviteCode leaves the flags at 3.
            this.mDirtyFlags |= 1;
        }
        // Tells property-change listeners about the change under property id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a value set during this pass is written now and
        // also triggers another rebind later.
        String inviteCode = this.mInviteCode;
        // Mask 3 is bit 1 (code changed) plus bit 2 (everything). For example, flags 1 give 1 & 3
        // = 1, so the text is set, while flags 0 skip it.
        if ((dirtyFlags & 3) != 0) {
            TextBinder.setText(this.textViewInviteCode, inviteCode);
        }
    }

    public static InviteFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_invite_0".equals(view.getTag())) {
            return new InviteFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
