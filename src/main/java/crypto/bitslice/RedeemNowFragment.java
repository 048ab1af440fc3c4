/*
 * Shows the redeem form, checks that a wallet number and an amount were typed, and sends them with
 * the chosen method to the server through NotificationApi. onCreateView wires the back image and
 * the submit button to onClick, which either pops this fragment off the back stack or runs
 * submitRedeem. A reply is decrypted and its message toasted, and a status of "1" makes the host
 * MainActivity fetch the balance again.
 */
package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasazo.activity.MainActivity;
import com.vish.cash.money.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The redeem form: Paytm or Bitcoin, the wallet number and the amount. The back image pops it.
 */
public class RedeemNowFragment extends Fragment implements View.OnClickListener {

    RedeemNowFragmentBinding binding;
    UserPrefs session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_now, parent, false);
        session = new UserPrefs(getActivity());
        binding.imageViewWithdrawBack.setOnClickListener(this);
        binding.buttonWithdrawSubmit.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }

    /**
     * The number is checked before the amount, so with both fields empty only the wallet-number
     * toast appears and nothing is sent.
     */
    private void submitRedeem() {
        String number = binding.editTextWithdrawWalletNumber.getText().toString().trim();
        String amount = binding.editTextWithdrawWalletAmount.getText().toString().trim();
        if (number.isEmpty()) {
            AppUtils.makeToast(getActivity(), "Wallet number can not be empty").show();
            return;
        } else if (amount.isEmpty()) {
            AppUtils.makeToast(getActivity(), "Amount can not be empty").show();
            return;
        }
        // Anything but a checked Bitcoin button sends "Paytm", including when neither button is
        // checked.
        String method = binding.radioBitcoin.isChecked() ? "Bitcoin" : "Paytm";

        // The payload is the three fields as key=value pairs joined by "::", such as
        // method=Paytm::number=12345::amount=50. It is encrypted and sent with the saved token,
        // which is "" when none is saved.
        new NotificationApi().callApi(getActivity(), new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The message is toasted whatever the status. A missing "msg" or "status"
                    // makes getString throw, and the catch only prints the trace, so the balance
                    // is not refreshed. The cast requires the host activity to be MainActivity.
                    JSONObject object = new JSONObject(AppUtils.decrypt(response));
                    AppUtils.makeToast(getActivity(), object.getString("msg")).show();
                    if (object.getString("status").equals("1")) {
                        ((MainActivity) getActivity()).fetchBalance();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Errors are only logged, and the user sees no toast.
                Log.e("RedeemNowFragment", LogUtils.format(error));
            }
        }, 1598, AppUtils.encrypt("method=" + method + "::number=" + number + "::amount=" + amount),
                session.getString("token"), false);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageViewWithdrawBack) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (v == binding.buttonWithdrawSubmit) {
            submitRedeem();
        }
    }
}
