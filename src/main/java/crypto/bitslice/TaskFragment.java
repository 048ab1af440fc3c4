/*
 * Shows the task tab. It inflates the tab's layout, passes its eight task rows to
 * HomeFragment.setUpTaskRows so they are wired as on the home page, and loads a banner ad into the
 * layout's ad view.
 */
package crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

/**
 * The Task tab: the task rows.
 */
public class TaskFragment extends Fragment {

    TaskFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, parent, false);
        HomeFragment.setUpTaskRows(this, binding.linTask1, binding.linTask2, binding.linTask3, binding.linTask4,
                binding.linTask5, binding.linTask6, binding.linTask7, binding.linTask8);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }
}
