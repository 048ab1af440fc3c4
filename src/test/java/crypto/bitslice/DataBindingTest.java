/*
 * Checks InviteFragmentBinding on the fragment_invite layout. It covers how views are mapped into
 * fields, that the invite code setter reaches its view at once, and that bind rejects a view
 * inflated from another layout.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vish.cash.money.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Inflates under AppTheme so that theme attributes used by the layouts resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void mapBindingsFillsSlotsByIdAndByBindingTag() {
        InviteFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, null, false);
        ViewGroup root = (ViewGroup) binding.getRoot();

        assertEquals(R.id.button_invite_friends, binding.buttonInviteFriends.getId());
        assertEquals(R.id.imageView_invite_copy, binding.imageViewInviteCopy.getId());
        // The adView field is filled from the view whose id is adView1, so field and id names
        // differ.
        assertEquals(R.id.adView1, binding.adView.getId());
        // Slot 1 has no id: the view tagged binding_1 fills it.
        assertSame(root.getChildAt(0), binding.textViewInviteCode);
    }

    @Test
    public void setInviteCodeReachesItsTextView() {
        InviteFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, null, false);

        binding.setInviteCode("42");

        // The text is checked right after the setter with no further step, so the setter must
        // update the view itself.
        assertEquals("42", binding.textViewInviteCode.getText().toString());
    }

    @Test
    public void bindRefusesAViewOfAnotherLayout() {
        View wallet = inflater.inflate(R.layout.fragment_wallet, null, false);
        try {
            // The wallet root carries its own layout tag. The error message quotes that tag,
            // fragment_wallet_0.
            InviteFragmentBinding.bind(wallet, null);
            fail("bound a wallet layout as the invite layout");
        } catch (RuntimeException e) {
            assertEquals("view tag isn't correct on view:layout/fragment_wallet_0", e.getMessage());
        }
    }
}
