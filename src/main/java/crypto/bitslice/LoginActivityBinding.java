/*
 * Looks up the login screen's root, the email and password fields, the sign-in button and the
 * sign-up link once by id, and exposes them as fields. It keeps the same dirty-flag cycle as the
 * other bindings with a single bit: invalidateAll sets it and executeBindings clears it, since no
 * view is bound to data. bind accepts only a root tagged for activity_login and throws otherwise.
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
 * Gives direct references to the login screen's views. No view here is driven by a bound value.
 */
public class LoginActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids map to slots 1 to 4 of the array from mapBindings. Slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText emailInput;
    private long mDirtyFlags = -1;
    public final EditText passwordInput;
    /**
     * Kept private: it is used only to clear the root's tag.
     */
    private final LinearLayout rootLayout;
    public final Button signInButton;
    public final TextView signUpText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_email, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.btn_logIn, 3);
        sViewsWithIds.put(R.id.txt_signUp, 4);
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emailInput = (EditText) bindings[1];
        this.passwordInput = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signInButton = (Button) bindings[3];
        this.signUpText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since there is only one thing to mark as needing a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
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

    public static LoginActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails the check and throws, and the message prints it as null.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new LoginActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
