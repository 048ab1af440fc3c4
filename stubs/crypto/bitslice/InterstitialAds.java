package crypto.bitslice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad. Loading answers later, on the main looper: loaded,
 * or failed with code 2 when there is no network. show() opens a plain ad dialog: a click on the
 * ad counts as leaving the app, and closing the dialog closes the ad.
 */
public class InterstitialAds {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAds(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored here and no ad is fetched; only the network check decides the
     * outcome, while the real SDK fetches an ad over the network.
     */
    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isOnline(context) == 0) {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                } else {
                    loaded = true;
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdDialog.show(context, "Ad " + adUnitId, new AdDialog.Callback() {
            @Override
            public void onClicked() {
                listener.onAdClicked();
                listener.onAdLeftApplication();
            }

            @Override
            public void onClosed() {
                listener.onAdClosed();
            }
        });
        listener.onAdOpened();
        listener.onAdImpression();
    }
}
