/*
 * Robolectric tests of the main screen against the local stub server. Before each test a fresh
 * account is signed up through TestServer, which saves its session to the preferences that
 * MainActivity reads. Each test then builds the activity and drives its header, subscribe dialog,
 * drawer and ad counter by clicks. Server replies are handled on the main looper, so checks that
 * depend on them poll with TestServer.await. Plain UI steps are flushed with idle, and drawer
 * animations with settle.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import com.vish.cash.money.R;

import crypto.bitslice.AppUtils;
import crypto.bitslice.LetterDrawable;
import crypto.bitslice.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Token of the account signed up for the current test, used to send server calls on that
     * user's behalf.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        // The nanoTime part gives every test its own email, so a sign-up never reuses an address
        // that is already registered.
        token = TestServer.session("Kiran", "kiran" + System.nanoTime() + "@mail.example");
    }

    private static void idle() {
        // Runs only main-looper tasks that are already due and does not advance the clock, so
        // delayed work such as drawer frames needs settle instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for a second of frames and draws each, so that the drawer slides.
     */
    private static void settle(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // 50 frames of 20 ms each advance the looper clock by 1000 ms in total, with a draw pass
        // before each step.
        for (int frame = 0; frame < 50; frame++) {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Dialog subscribeDialog() {
        // The shown-dialog list keeps every dialog shown since the last reset, dismissed ones
        // included, so the first dialog holding txt_claimIt is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.txt_claimIt) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no subscribe dialog");
    }

    /**
     * Counts dialogs showing the test ad message. Dismissed dialogs stay in the list, so the count
     * only grows, and callers compare it before and after an action.
     */
    private static int adsShown() {
        int ads = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            if (message != null && message.getText().toString().equals("A test ad")) {
                ads++;
            }
        }
        return ads;
    }

    private void clickDrawerRow(MainActivity activity, int position) {
        // The row must already be laid out, which means the drawer has been opened and settled.
        // Otherwise the view holder lookup gives null.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(activity);
    }

    @Test
    public void theHeaderShowsTheServersBalanceAndJumpsToTheWallet() throws Exception {
        // Credits 5 coins to the new account before the activity is created, so the balance the
        // header loads from the server should read "5".
        TestServer.call(1498, AppUtils.encrypt("title=Welcome bonus::amount=5"), token);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The balance arrives asynchronously, so the test waits for it before clicking.
        TestServer.await(() -> activity.binding.balanceText.getText().toString().equals("5"));

        activity.binding.linHeaderBalance.performClick();
        idle();

        // Wallet is tab and page 2. Its fragment shows the same balance as the header.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals("Wallet", activity.binding.tabLayout.getTabAt(2).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.txt_currentBalance)).getText().toString());
    }

    @Test
    public void theSubscribeDialogsClaimOpensTheChannelAndCancelClosesIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = subscribeDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.txt_claimIt).performClick();

        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/channel/CHANNEL_ID", intent.getDataString());

        // Clears the recorded dialogs so that subscribeDialog finds the second activity's dialog
        // rather than the first one, which is already closed.
        ShadowDialog.reset();
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        Dialog again = subscribeDialog();
        again.findViewById(R.id.txt_cancel).performClick();

        assertFalse(again.isShowing());
        // Cancel only closes the dialog; no activity is started.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void theDrawerShowsTheUserAndItsRowsDoTheirJobs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.imgMenu.performClick();
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Adapter position 0 is the user header. Positions 1 to 7 are the rows clicked below.
        android.view.View header = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kiran", ((TextView) header.findViewById(R.id.txt_drawer_user_name)).getText().toString());
        assertTrue(((ImageView) header.findViewById(R.id.img_drawer_user_image)).getDrawable() instanceof LetterDrawable);

        // Row 2 opens page 3, row 3 opens page 2 and row 1 opens page 0. A row click also closes
        // the drawer.
        clickDrawerRow(activity, 2);
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        clickDrawerRow(activity, 3);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        clickDrawerRow(activity, 1);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        clickDrawerRow(activity, 4);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // With no app for the link, the row says so and the screen stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        // While activity checking is on, starting an intent that no activity can resolve throws.
        // The app shows a toast in that case. Checking is turned off again at once so later rows'
        // intents go through.
        clickDrawerRow(activity, 4);
        shadowOf(activity.getApplication()).checkActivities(false);
        assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());

        // Row 5 shows one more test ad, so the count is taken before the click.
        int ads = adsShown();
        clickDrawerRow(activity, 5);
        assertEquals(ads + 1, adsShown());

        // Row 6 starts a chooser that wraps an email intent addressed to the support address.
        clickDrawerRow(activity, 6);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Row 7 logs out: it stores an empty token, opens LoginActivity and finishes this
        // activity.
        clickDrawerRow(activity, 7);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", new UserPrefs(activity).getString("token"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyThirdStartShowsAnAd() {
        // The controller is kept so the same activity instance can be stopped and started again.
        // setup counts as the first start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(0, adsShown());

        // Second start: still no ad. The third start below shows exactly one, so the ad appears on
        // the third start.
        controller.pause().stop().start().resume();
        idle();
        assertEquals(0, adsShown());

        controller.pause().stop().start().resume();
        idle();
        assertEquals(1, adsShown());
    }
}
