/*
 * Reports connectivity as 1 when the active network is connected and 0 otherwise. No active
 * network counts as 0.
 */
package crypto.bitslice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 1 when a network is connected, else 0.
     */
    public static int isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }
}
