/*
 * Finds the sign-up screen's six views once, by id, and keeps them as fields. The static table
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 holding the root
 * layout, and the constructor casts each slot into its field. No view holds a bound value, so the
 * dirty flag only records that the first, empty binding pass is pending until executeBindings
 * clears it.
 */
package crypto.bitslice;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vish.cash.money.R;

/**
 * Gives direct references to the sign-up screen's views. No view here is driven by a bound value.
 */
public class SignUpActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText emailInput;
    public final TextView logInText;
    /**
     * -1 is nonzero, so a binding counts as pending from its creation until executeBindings sets
     * this to 0.
     */
    private long mDirtyFlags = -1;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    private final LinearLayout rootLayout;
    public final Button signUpButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.edt_email, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.edt_password, 4);
        sViewsWithIds.put(R.id.btn_signUp, 5);
        sViewsWithIds.put(R.id.txt_logIn, 6);
    }

    public SignUpActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root plus the six ids in sViewsWithIds. A listed id that is absent
        // from the layout leaves its slot null, and so its field.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emailInput = (EditText) bindings[2];
        this.logInText = (TextView) bindings[6];
        this.nameInput = (EditText) bindings[1];
        this.passwordInput = (EditText) bindings[4];
        this.phoneInput = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signUpButton = (Button) bindings[5];
        // The root's tag, which bind checked against the layout name, now holds this binding.
        // Calling bind again on the same root therefore fails that check and throws.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag and then requesting a rebind runs executeBindings at once, which
            // sets the flag back to 0.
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SignUpActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_sign_up_0".equals(view.getTag())) {
            return new SignUpActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
