/*
 * A Builder collects the settings. request then adds a ResultFragment with no view, commits it at
 * once and asks for the permissions through it. The fragment passes the result to onResult, which
 * removes the fragment and calls the listener. The listener is told granted only when every
 * permission was granted, and denied with the rationale otherwise.
 */
package crypto.bitslice;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Asks the system for permissions through a fragment of its own, which gets the answer back, so
 * the activity needs no onRequestPermissionsResult. A request that the user backs out of counts as
 * denied when it is cancelable, and is asked again when it is not.
 */
public class PermissionRequest {
    /**
     * ResultFragment checks this code, so results of other requests made through it are ignored.
     */
    private static final int REQUEST_CODE = 4242;
    private static final String TAG = "PermissionRequest";

    private final FragmentActivity activity;
    private final String[] permissions;
    private final String rationale;
    private final boolean cancelable;
    private final PermissionListener listener;

    private PermissionRequest(Builder builder) {
        activity = builder.activity;
        permissions = builder.permissions;
        rationale = builder.rationale;
        cancelable = builder.cancelable;
        listener = builder.listener;
    }

    public void request() {
        ResultFragment fragment = new ResultFragment();
        fragment.request = this;
        // commitNow attaches the fragment before the next line runs, because a fragment that is
        // not attached cannot request permissions.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    void onResult(ResultFragment fragment, int[] grantResults) {
        // An empty result on a non-cancelable request asks again and keeps the fragment attached
        // for the next answer.
        if (grantResults.length == 0 && !cancelable) {
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return;
        }
        // The fragment is removed before the listener runs, whatever the outcome.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        // An empty array counts as denied. For example, [GRANTED, DENIED] ends false and [GRANTED,
        // GRANTED] ends true.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(rationale);
        }
    }

    public static class ResultFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // request is a plain field, so a fragment that the system recreates has it null, and
            // its results are dropped.
            if (requestCode == REQUEST_CODE && request != null) {
                request.onResult(this, grantResults);
            }
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        /**
         * Defaults: no permissions, cancelable, and no rationale or listener.
         */
        private String[] permissions = new String[0];
        private String rationale;
        private boolean cancelable = true;
        private PermissionListener listener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder permissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder rationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
