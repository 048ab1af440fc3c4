/*
 * Shows an invite screen. onCreateView inflates the layout, registers this fragment as click
 * listener on the share button and the copy icon, fills in the invite code from the stored
 * "user_id" and starts an ad request. initSession must run after inflation because it writes into
 * binding.
 */
package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

public class InviteFragment extends Fragment implements View.OnClickListener{

    InviteFragmentBinding binding;
    UserPrefs session;
    private void initSession() {
        session = new UserPrefs(getActivity());
        binding.setInviteCode(session.getString("user_id"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, parent, false);
        binding.buttonInviteFriends.setOnClickListener(this);
        binding.imageViewInviteCopy.setOnClickListener(this);
        initSession();
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dispatch compares view identity, and "user_id" is read again from the session on every
        // click rather than cached.
        if (v == binding.buttonInviteFriends)
            AppUtils.shareInvite(getActivity(), session.getString("user_id"), getActivity().getPackageName());
        else if (v == binding.imageViewInviteCopy)
            AppUtils.copyInviteCode(getActivity(), session.getString("user_id"));
    }
}
