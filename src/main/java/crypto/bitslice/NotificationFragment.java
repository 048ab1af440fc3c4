/*
 * Loads a list of notifications from a remote call and shows it in a RecyclerView. onCreateView
 * inflates the layout, then setupViews wires the back button, list layout and progress dialog
 * before fetchNotifications runs, because the request reads the "token" from session and the
 * callbacks use the dialog. Each callback dismisses the dialog; a successful reply with status "1"
 * is turned into NotificationItem objects that replace the list and its adapter. The back button
 * pops the activity's fragment back stack.
 */
package crypto.bitslice;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment extends Fragment implements View.OnClickListener {

    ArrayList<NotificationItem> notifications;
    NotificationFragmentBinding binding;
    UserPrefs session;
    NotificationAdapter adapter;
    Dialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, parent, false);
        setupViews();
        return binding.getRoot();
    }
    private void setupViews() {
        session = new UserPrefs(getActivity());
        binding.imgBackNotification.setOnClickListener(this);
        binding.recNotification.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressDialog = AppUtils.createProgressDialog(getActivity());
        fetchNotifications();
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    private void fetchNotifications() {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
        new NotificationApi().callApi(getActivity(), new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("NotificationApi", response);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                try{
                    JSONObject object = new JSONObject(response);
                    // optString yields an empty string when "status" is absent, so a missing or
                    // different status leaves the list untouched; a missing "data" array throws
                    // JSONException instead.
                    if(object.optString("status").equals("1")){
                        JSONArray jsonArray = object.getJSONArray("data");
                        notifications = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++){
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            NotificationItem notificationItem = new NotificationItem();
                            // Example: {"status":"1","data":[{"text":"Hi"}]} gives one item with
                            // name "Hi" and createdDate "", since absent keys read as empty
                            // strings.
                            notificationItem.name = jsonObject.optString("text");
                            notificationItem.createdDate = jsonObject.optString("created_date");
                            notifications.add(notificationItem);
                        }
                        // An empty "data" array sets no adapter, so whatever adapter the list
                        // already had stays on screen.
                        if (notifications.size() != 0) {
                            adapter = new NotificationAdapter(getActivity(), notifications);
                            binding.recNotification.setAdapter(adapter);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    // The dialog was already dismissed above, so the isShowing check makes this
                    // second dismiss a no-op.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
            @Override
            public void onError(String error) {
                Log.e("Notification", "onFailed() => " + LogUtils.format(error));
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 1698, "", session.getString("token"), false);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_backNotification:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

}
