/*
 * Shows the wallet tab: the coin balance saved in UserPrefs, a row that opens the redeem form, and
 * two rows that fetch history from the server. The balance is read from the "coin" preference when
 * the view is made and again each time the page becomes visible, so it shows only what other code
 * has saved. Each history row calls showHistory with its own request type and title. The decrypted
 * reply's "data" array then fills a RecyclerView inside an alert dialog through
 * WithdrawHistoryAdapter.
 */
package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Wallet tab: the balance; Redeem now opens the redeem form over the pages, and the two
 * history rows list the server's entries.
 */
public class WalletFragment extends Fragment implements View.OnClickListener {

    WalletFragmentBinding binding;
    UserPrefs session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, parent, false);
        session = new UserPrefs(getActivity());
        showBalance();
        binding.linRedeemNow.setOnClickListener(this);
        binding.linRedeemHistory.setOnClickListener(this);
        binding.linTransactionHistory.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }

    /**
     * The pager creates this page before the user turns to it: the balance saved by then is shown
     * when the user does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has run, while binding is still null. In that
        // case onCreateView shows the balance instead.
        if (isVisibleToUser && binding != null) {
            showBalance();
        }
    }

    private void showBalance() {
        // An unset "coin" reads as "", so the balance text stays blank until a balance is saved.
        binding.txtCurrentBalance.setText(session.getString("coin"));
    }

    /**
     * Lists the entries of the request type (redeem history or transactions) in a dialog.
     */
    private void showHistory(int type, final String title) {
        new NotificationApi().callApi(getActivity(), new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(AppUtils.decrypt(response));
                    // optString turns a missing status into "", which is handled like a failure.
                    // If "msg" is missing too, getString throws and control ends in the catch with
                    // no dialog.
                    if (!object.optString("status").equals("1")) {
                        AppUtils.makeToast(getActivity(), object.getString("msg")).show();
                        return;
                    }
                    JSONArray entries = object.getJSONArray("data");
                    RecyclerView list = new RecyclerView(getActivity());
                    list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    list.setAdapter(new WithdrawHistoryAdapter(entries));
                    new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setMessage(entries.length() == 0 ? "Nothing here yet" : null)
                            .setView(list)
                            .setPositiveButton("Close", null)
                            .show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // A failed request is only logged under its title, and no dialog or toast appears.
                Log.e("WalletFragment", title + ": " + LogUtils.format(error));
            }
        }, type, "", session.getString("token"), false);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.linRedeemNow) {
            // The form is added over frame_container rather than swapped in, and it is put on the
            // back stack. Popping it, as its back image does, returns to this page.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_container, new RedeemNowFragment(), "RedeemNowFragment")
                    .addToBackStack(null)
                    .commit();
        } else if (v == binding.linRedeemHistory) {
            // The two history rows differ only in the request type passed to the server and the
            // dialog title.
            showHistory(1898, "Redeem history");
        } else if (v == binding.linTransactionHistory) {
            showHistory(2098, "Transaction history");
        }
    }
}
