package crypto.bitslice;

import android.content.Context;
import android.support.multidex.MultiDex;

/**
 * The initialisation that must run before any app component: MultiDex's.
 */
public class AppInit {

    /**
     * MultiDex.install belongs in the application's attachBaseContext, before classes from other
     * dex files load.
     */
    public static void init(Context context) {
        MultiDex.install(context);
    }
}
