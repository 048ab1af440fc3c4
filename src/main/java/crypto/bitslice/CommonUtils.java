package crypto.bitslice;

import android.app.Activity;
import android.app.Dialog;

public class CommonUtils {
    /**
     * How many times MainActivity has started since it last showed its ad.
     */
    public static final String KEY_LAUNCH_COUNT = "launch_count";

    /**
     * An alert with no title and one OK button. The caller must show it.
     */
    public static Dialog dialog(Activity activity, String message) {
        return AppUtils.makeAlert(activity, null, message);
    }
}
