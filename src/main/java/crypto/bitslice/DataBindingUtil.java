/*
 * Inflates a layout by id and passes its root view to the binding class that bind picks, giving
 * callers typed references to the views. setContentView attaches the layout to the activity and
 * finds the root inside the content frame. inflate returns the new root directly, or takes it from
 * the parent when the layout was attached. Each binding's own bind checks the root's tag and
 * throws if it does not match. A layout missing from the switch throws IllegalArgumentException.
 */
package crypto.bitslice;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

/**
 * Inflates a layout and binds it with the binding class of that layout.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // setContentView places the layout inside this frame, and the layout's root is its last
        // child.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attaching, LayoutInflater.inflate returns the parent instead of the new root, so
        // the root is taken as the parent's last child.
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // The cast to T is unchecked. Asking for the wrong binding type compiles, but fails with
        // ClassCastException where the result is assigned.
        switch (layoutId) {
            case R.layout.activity_login:
                // Every binding gets a null component, since none of them uses binding adapters.
                return (T) LoginActivityBinding.bind(root, null);
            case R.layout.activity_sign_up:
                return (T) SignUpActivityBinding.bind(root, null);
            case R.layout.activity_main:
                return (T) ActivityMainBinding.bind(root, null);
            case R.layout.activity_impression:
                return (T) ImpressionFragmentBinding.bind(root, null);
            case R.layout.fragment_home:
                return (T) HomeFragmentBinding.bind(root, null);
            case R.layout.fragment_task:
                return (T) TaskFragmentBinding.bind(root, null);
            case R.layout.fragment_wallet:
                return (T) WalletFragmentBinding.bind(root, null);
            case R.layout.fragment_invite:
                return (T) InviteFragmentBinding.bind(root, null);
            case R.layout.fragment_notification:
                return (T) NotificationFragmentBinding.bind(root, null);
            case R.layout.fragment_redeem_now:
                return (T) RedeemNowFragmentBinding.bind(root, null);
            case R.layout.withdraw_history_adapter_layout:
                return (T) WithdrawHistoryItemBinding.bind(root, null);
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
