/*
 * Drives ImpressionActivity, and the way into it from MainActivity, under Robolectric against
 * TestServer and the real UserPrefs file. Each test starts with a newly registered account and
 * sets counters in the preferences. It then checks the counts on screen, the ad dialogs, the
 * timing of the Earn now button and what gets saved. Time is moved by idling the main looper, and
 * server replies are waited for with TestServer.await.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.vish.cash.money.R;

import crypto.bitslice.HomeFragment;
import crypto.bitslice.UserPrefs;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ImpressionActivityTest {

    private String token;
    private UserPrefs prefs;

    @Before
    public void logIn() throws Exception {
        // The nanoTime in the email gives each test a different account on the test server.
        token = TestServer.session("Om", "om" + System.nanoTime() + "@mail.example");
        prefs = new UserPrefs(RuntimeEnvironment.getApplication());
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs whatever falls due, so delayed
        // posts can be checked before and after their time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The ad dialog showing now.
     */
    private static AlertDialog ad() {
        // The ad is taken to be the latest dialog, so the assertions fail the test whenever the
        // newest dialog is not a showing ad with the test message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        assertTrue(dialog.isShowing());
        assertEquals("A test ad", message.getText().toString());
        return (AlertDialog) dialog;
    }

    private static Intent task(int n) {
        // The extras name the task and the two preference keys the screen counts in. For example,
        // task(2) gives "Task 2", "task2_impression" and "task2_clicked".
        return new Intent(RuntimeEnvironment.getApplication(), ImpressionActivity.class)
                .putExtra("task_name", "Task " + n)
                .putExtra("tast_impression", "task" + n + "_impression")
                .putExtra("task_clicked", "task" + n + "_clicked");
    }

    @Test
    public void aTaskRowOpensTheImpressionScreenWithItsCounts() {
        // Seven saved impressions and no saved clicks read as "(7/25)" and "(0/1)", since an unset
        // int reads as 0.
        prefs.setInt("task3_impression", 7);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // This assumes HomeFragment is the first fragment that MainActivity adds.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);

        home.getView().findViewById(R.id.lin_task3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImpressionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Task 3", intent.getStringExtra("task_name"));

        ImpressionActivity activity = Robolectric.buildActivity(ImpressionActivity.class, intent).setup().get();
        assertEquals("(7/25)", activity.binding.tvImpressionCount.getText().toString());
        assertEquals("(0/1)", activity.binding.tvClickCount.getText().toString());
    }

    @Test
    public void theServersDateAndAdIdAreSavedAndTheAdsUseTheAdId() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        // The date and the ad id come from server replies after MainActivity starts, so the test
        // waits until both are non-empty.
        TestServer.await(() -> !prefs.getString("date").isEmpty() && !prefs.getString("adId").isEmpty());

        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), prefs.getString("date"));
        assertEquals("stub-interstitial-ad-unit", prefs.getString("adId"));

        Robolectric.buildActivity(ImpressionActivity.class, task(1)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad's title carries the saved ad id after "Ad ".
        assertEquals("Ad stub-interstitial-ad-unit",
                ((TextView) ad().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void eachClosedAdIsFollowedByEarnNowWhichCountsItAndLoadsTheNext() {
        ImpressionActivity activity = Robolectric.buildActivity(ImpressionActivity.class, task(1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog first = ad();
        assertEquals(View.GONE, activity.binding.earnNowButton.getVisibility());

        // The negative button closes the ad. Earn now is still gone 1000 ms later and visible at
        // 2500 ms, which places its delay between those two times.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(1000);
        assertEquals(View.GONE, activity.binding.earnNowButton.getVisibility());
        idleFor(1500);
        assertEquals(View.VISIBLE, activity.binding.earnNowButton.getVisibility());

        activity.binding.earnNowButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One press counts the closed ad, saves the count and opens a new ad dialog, a different
        // object from the first.
        assertEquals("(1/25)", activity.binding.tvImpressionCount.getText().toString());
        assertEquals(1, prefs.getInt("task1_impression"));
        assertTrue(ad() != first);
    }

    @Test
    public void aClickOnThe25thAdPaysTheBonusAfter30Seconds() throws Exception {
        // 24 saved impressions make the clicked ad the 25th. The saved date becomes part of the
        // bonus flag's key below.
        prefs.setInt("task2_impression", 24);
        prefs.setString("date", "2026-12-12");
        ImpressionActivity activity = Robolectric.buildActivity(ImpressionActivity.class, task(2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ad().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // At 20 s the click is not yet paid, and by 32 s in all it has been, which places the
        // 30-second wait between those two checks.
        idleFor(20000);
        assertEquals(0, prefs.getInt("task2_clicked"));
        idleFor(12000);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(25, prefs.getInt("task2_impression"));
        assertEquals(1, prefs.getInt("task2_clicked"));
        // The flag's key is the task name followed directly by the saved date, with no separator.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .getBoolean("Task 22026-12-12", false));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The bonus is checked through the balance that the next MainActivity shows once its fetch
        // completes.
        TestServer.await(() -> next.binding.balanceText.getText().toString().equals("0.25"));
    }

    @Test
    public void offlineTheScreenAlertsAndTheAdFails() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Robolectric.buildActivity(ImpressionActivity.class, task(1)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Not Connected To Internet ", ShadowToast.getTextOfLatestToast());
        boolean alerted = false;
        // All shown dialogs are searched, because the connection alert need not be the latest
        // dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            alerted |= message != null && message.getText().toString().equals("Please connect to the Internet");
        }
        assertTrue(alerted);
    }
}
