/*
 * Sends requests to a set of server endpoints, each chosen by a numeric request type, and passes
 * the response body text to a ResponseListener. Most requests carry an encrypted device
 * description that deviceInfo builds. callApi creates a progress dialog, optionally shows it and
 * enqueues the Retrofit call asynchronously; each callback dismisses the dialog before notifying
 * the listener. The single progressDialog field holds only the dialog from the most recent
 * callApi, so a callback from an earlier request dismisses whichever dialog is current.
 */
package crypto.bitslice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class NotificationApi {
    private ProgressDialog progressDialog;

    /**
     * Joins the fields as key=value pairs separated by "||", giving for example
     * "name=X||model=Y||imei=I||version=V||udid=U".
     */
    public static String deviceInfo(Context context) {
        String androidId = "";
        if (androidId.equals(""))
            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        String name = Build.MANUFACTURER;
        String model = Build.MODEL;
        String serial = Build.SERIAL;
        String IMEI = "";
        // Any exception from the telephony lookup leaves IMEI set to a fixed literal instead of a
        // value read from the device.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            IMEI = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.getMessage();
            IMEI = "3481156846581195";
        }

        // The literal is kept only if the package lookup throws; otherwise the installed
        // versionName replaces it.
        String versionName = "2.4.4";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }

        // Null or empty values become "unknown" so each of these fields has text. imei and udid
        // get no such default, so a null one is concatenated as the text null.
        if (name == null || name.equals(""))
            name = "unknown";
        if (model == null || model.equals(""))
            model = "unknown";
        if (versionName == null || versionName.equals(""))
            versionName = "unknown";
        if (serial == null || serial.equals(""))
            serial = "unknown";
        return "name=" + name + "||" + "model=" + model + "||" + "imei=" + IMEI + "||" + "version=" + versionName + "||" + "udid=" + androidId;
    }

    /**
     * The dialog is hidden only if it is showing, but the reference is cleared either way,
     * including when dismiss throws. Later calls therefore do nothing.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            progressDialog = null;
        }
    }

    public void callApi(final Context context, final ResponseListener listener, final int type, String data, String tokenID, boolean dialog) {
        // A new dialog is created on every call, even when dialog is false and it is never shown.
        progressDialog = new ProgressDialog(context);
        Call<ResponseBody> call = null;
        try {
            // An unlisted type leaves call null. enqueue then throws a NullPointerException that
            // the outer catch absorbs, and the listener gets no callback.
            switch (type) {
                case 1298:
                    // Login and signup send the caller's data plus the encrypted device
                    // description. The token-based requests below send tokenID as well.
                    call = ApiService.getClient().login(ApiService.getEndpoint(RequestKeys.login), data, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1398:
                    call = ApiService.getClient().signup(ApiService.getEndpoint(RequestKeys.signup), data, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1498:
                    call = ApiService.getClient().add_coin(ApiService.getEndpoint(RequestKeys.addCoin), tokenID, data, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1598:
                    call = ApiService.getClient().redeem_request(ApiService.getEndpoint(RequestKeys.redeemRequest), tokenID, data, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1698:
                    call = ApiService.getClient().getNotification(ApiService.getEndpoint(RequestKeys.notification), tokenID, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1798:
                    call = ApiService.getClient().getBalance(ApiService.getEndpoint(RequestKeys.balance), tokenID, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1898:
                    call = ApiService.getClient().getRedeenHistory(ApiService.getEndpoint(RequestKeys.redeemHistory), tokenID, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 1998:
                    // The date request sends neither a token nor device information.
                    call = ApiService.getClient().getDate(ApiService.getEndpoint(RequestKeys.date));
                    break;
                case 2098:
                    call = ApiService.getClient().getTransaction(ApiService.getEndpoint(RequestKeys.transaction), tokenID, AppUtils.encrypt(deviceInfo(context)));
                    break;
                case 2198:
                    // The ad-id request goes through the separate ad client and sends only data.
                    call = ApiService.getAdClient().getAdId(ApiService.getEndpoint(RequestKeys.adId), data);
                    break;

            }

            // Shown, when the caller asks for it, before enqueue so that the callbacks, which
            // dismiss it, act on a dialog that is already showing.
            if (dialog) showProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dismissProgress();
                    listener.onError(t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dismissProgress();
                    try {
                        // Only 200 and 201 count as success; any other code, such as 404, sends
                        // the error body text to onError. A success with a null body calls neither
                        // listener method. An IOException while reading a body is only printed, so
                        // the listener again hears nothing.
                        if (response.code() == 200 || response.code() == 201) {
                            if (response.body() != null) {
                                String result = response.body().string();
                                listener.onSuccess(result);
                            }
                        } else {
                            String result = response.errorBody().string();
                            listener.onError(result);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            // the callbacks close the dialog once the request has finished
            dismissProgress();
        }
    }

    /**
     * The dialog is shown only if callApi has created one, and any exception from show is
     * swallowed.
     */
    public void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage("Please Wait");
                progressDialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
