/*
 * Inflates the Home tab, wires eight task rows to the impression screen, and sends two requests
 * whose replies are saved in UserPrefs under "date" and "adId". Both requests run on every
 * onCreateView and send the saved token, so a token must already be stored. A banner ad is
 * requested for the layout's adView before the root is returned.
 */
package crypto.bitslice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasazo.activity.ImpressionActivity;
import com.vish.cash.money.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Home tab: the task rows. It also saves the server's date and ad unit id, which the
 * impression screen reads.
 */
public class HomeFragment extends Fragment {

    HomeFragmentBinding binding;
    UserPrefs session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, false);
        session = new UserPrefs(getActivity());
        // Argument order sets the task numbers: linTask1 becomes task 1 and linTask8 becomes task
        // 8.
        setUpTaskRows(this, binding.linTask1, binding.linTask2, binding.linTask3, binding.linTask4,
                binding.linTask5, binding.linTask6, binding.linTask7, binding.linTask8);
        // The two requests are independent, and their replies may arrive in either order.
        fetchSetting(1998, "date");
        fetchSetting(2198, "adId");
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }

    /**
     * Row n opens the impression screen of task n, whose counts are saved under
     * "taskN_impression" and "taskN_clicked".
     */
    static void setUpTaskRows(final Fragment fragment, View... rows) {
        for (int i = 0; i < rows.length; i++) {
            // Each row gets its own final copy of its number. For example, row index 2 becomes
            // task 3, with keys "task3_impression" and "task3_clicked".
            final int task = i + 1;
            rows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(fragment.getActivity(), ImpressionActivity.class);
                    intent.putExtra("task_name", "Task " + task);
                    intent.putExtra("tast_impression", "task" + task + "_impression");
                    intent.putExtra("task_clicked", "task" + task + "_clicked");
                    fragment.startActivity(intent);
                }
            });
        }
    }

    /**
     * Saves the "data" of the server's reply to the request type under the key.
     */
    private void fetchSetting(int type, final String key) {
        // Unlike sign-up, these requests send the saved token and no data.
        new NotificationApi().callApi(getActivity(), new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(AppUtils.decrypt(response));
                    // optString gives "" when status is missing, so such a reply stores nothing. A
                    // reply that fails to decrypt throws JSONException, which is only printed.
                    if (object.optString("status").equals("1")) {
                        // getString turns a non-string value such as a number into its text before
                        // it is saved.
                        session.setString(key, object.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // LogUtils.format logs "no message" when error is null.
                Log.e("HomeFragment", key + ": " + LogUtils.format(error));
            }
        }, type, "", session.getString("token"), false);
    }
}
