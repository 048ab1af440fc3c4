/*
 * Tests the wallet page of MainActivity for a fresh account credited with 10 coins. It covers the
 * redeem form's checks, a successful redeem that lowers the balance on screen and on the server,
 * and the two history dialogs. Each button press is followed by waiting for a toast or dialog,
 * because results come from server replies on the main looper.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasazo.activity.MainActivity;
import com.vish.cash.money.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    private String token;
    private MainActivity activity;
    private WalletFragment wallet;

    @Before
    public void openWallet() throws Exception {
        token = TestServer.session("Ira", "ira" + System.nanoTime() + "@mail.example");
        // Credits 10 coins before the activity loads, so the balance is 10 in every test.
        TestServer.call(1498, AppUtils.encrypt("title=Welcome bonus::amount=10"), token);
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.viewPager.setCurrentItem(2);
        idle();
        // Takes the third fragment the manager holds as the wallet, relying on the fragments being
        // held in page order.
        wallet = (WalletFragment) activity.getSupportFragmentManager().getFragments().get(2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastAfter(View button) throws Exception {
        // Clears earlier toasts so that the wait below ends only on a toast caused by this click.
        ShadowToast.reset();
        button.performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The first row of the history dialog that the wallet row opens.
     */
    private View firstHistoryRow(View row) throws Exception {
        // Clears earlier dialogs so that the latest dialog is the one this row opens.
        ShadowDialog.reset();
        row.performClick();
        // The history dialog appears only after the server replies. The following idle lets its
        // list lay out its rows.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        idle();
        // The AlertDialog's custom container holds the RecyclerView as its first child, and the
        // first row is that list's child 0.
        ViewGroup custom = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.custom);
        return ((RecyclerView) custom.getChildAt(0)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void redeemNowSendsTheFormAndRefreshesTheBalance() throws Exception {
        wallet.binding.linRedeemNow.performClick();
        idle();
        RedeemNowFragment redeem = (RedeemNowFragment) activity.getSupportFragmentManager().findFragmentByTag("RedeemNowFragment");

        // The form checks the wallet number first, then the amount, then the balance, and shows a
        // toast for the first check that fails.
        assertEquals("Wallet number can not be empty", toastAfter(redeem.binding.buttonWithdrawSubmit));
        redeem.binding.editTextWithdrawWalletNumber.setText("98765");
        assertEquals("Amount can not be empty", toastAfter(redeem.binding.buttonWithdrawSubmit));

        redeem.binding.editTextWithdrawWalletAmount.setText("50");
        // 50 is more than the balance of 10, so the request is refused with the balance in the
        // message.
        assertEquals("Not enough coins: your balance is 10", toastAfter(redeem.binding.buttonWithdrawSubmit));

        redeem.binding.editTextWithdrawWalletAmount.setText("4");
        assertEquals("Redeem request sent", toastAfter(redeem.binding.buttonWithdrawSubmit));
        // 10 - 4 = 6: the header balance and the server's balance must both read 6.
        TestServer.await(() -> activity.binding.balanceText.getText().toString().equals("6"));
        assertEquals("6", TestServer.call(1798, "", token).getString("data"));

        redeem.binding.imageViewWithdrawBack.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RedeemNowFragment"));
    }

    @Test
    public void theHistoriesListTheServersEntries() throws Exception {
        // Records a redeem of 3 through the API directly, so the redeem history has an entry.
        TestServer.call(1598, AppUtils.encrypt("method=Bitcoin::number=bc1-wallet::amount=3"), token);

        View redeemed = firstHistoryRow(wallet.binding.linRedeemHistory);
        // The method and the number are shown joined as "Bitcoin: bc1-wallet", and a new redeem
        // shows as Pending.
        assertEquals("Bitcoin: bc1-wallet", text(redeemed, R.id.txt_email));
        assertEquals("3", text(redeemed, R.id.all_coin_list_amount_tv));
        assertEquals("Pending", text(redeemed, R.id.txt_status));

        View earned = firstHistoryRow(wallet.binding.linTransactionHistory);
        // The credit from the setup appears in the earned history as Credited.
        assertEquals("Welcome bonus", text(earned, R.id.txt_email));
        assertEquals("10", text(earned, R.id.all_coin_list_amount_tv));
        assertEquals("Credited", text(earned, R.id.txt_status));
    }
}
