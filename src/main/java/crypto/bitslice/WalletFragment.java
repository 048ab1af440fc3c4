package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

/**
 * The Wallet tab: the balance, and the redeem and history rows.
 */
public class WalletFragment extends Fragment {

    WalletFragmentBinding binding;
    UserPrefs session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, parent, false);
        session = new UserPrefs(getActivity());
        showBalance();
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
        if (isVisibleToUser && binding != null) {
            showBalance();
        }
    }

    private void showBalance() {
        binding.txtCurrentBalance.setText(session.getString("coin"));
    }
}
