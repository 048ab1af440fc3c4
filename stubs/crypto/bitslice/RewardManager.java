package crypto.bitslice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's reward ads: an ad loads asynchronously once started and shows as a
 * plain ad dialog. An ad asked for before it has loaded shows when it has.
 */
public class RewardManager {

    public interface Listener {
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;
    private boolean showWhenLoaded;
    private Listener listener;

    public RewardManager(Activity activity) {
        this.activity = activity;
    }

    public void onStart() {
        load();
    }

    public void showAd() {
        if (!loaded) {
            showWhenLoaded = true;
            load();
            return;
        }
        loaded = false;
        showWhenLoaded = false;
        if (!activity.isFinishing()) {
            AdDialog.show(activity, "Ad", new AdDialog.Callback() {
                @Override
                public void onClicked() {
                }

                @Override
                public void onClosed() {
                }
            });
        }
        load();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void load() {
        if (loaded || loading) {
            return;
        }
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (showWhenLoaded) {
                    showAd();
                }
            }
        });
    }
}
