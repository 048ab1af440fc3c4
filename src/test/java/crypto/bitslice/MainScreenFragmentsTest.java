/*
 * Tests two parts of the main screen against the stub server: the notification list opened from
 * the bell, and the invite page, which shows the user's id as the invite code and shares or copies
 * it. Each test signs up a fresh user and opens MainActivity with that session. Fragments are
 * looked up among those the activity's fragment manager holds, and a lookup that finds none gives
 * null, which is how the test proves a fragment was removed.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.brasazo.activity.MainActivity;
import com.vish.cash.money.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenFragmentsTest {

    private MainActivity activity;
    /**
     * The saved user_id is what the invite page shows and shares as the invite code.
     */
    private String userId;

    @Before
    public void openMain() throws Exception {
        // The session must be saved before the activity is created, because MainActivity reads it
        // on start.
        TestServer.session("Lata", "lata" + System.nanoTime() + "@mail.example");
        activity = Robolectric.setupActivity(MainActivity.class);
        userId = new UserPrefs(activity).getString("user_id");
    }

    /**
     * Returns the first attached fragment of the given class, or null when there is none.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theBellListsTheNotificationsAndBackClosesThem() throws Exception {
        activity.binding.imgNotification.performClick();
        // Lets the fragment transaction started by the bell click run.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationFragment notifications = fragment(NotificationFragment.class);
        // The list fills from a server reply, so the test waits until it has at least one row.
        TestServer.await(() -> notifications.binding.recNotification.getChildCount() > 0);

        TextView first = (TextView) notifications.binding.recNotification.getChildAt(0).findViewById(R.id.txt_notification);
        // The first notification greets the new user by name; only the start of its text is
        // compared.
        assertTrue(first.getText().toString().startsWith("Welcome, Lata!"));

        notifications.binding.imgBackNotification.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the notification fragment from the manager.
        assertNull(fragment(NotificationFragment.class));
    }

    @Test
    public void inviteShowsTheCodeAndSharesOrCopiesIt() {
        // Page 3 is the invite page.
        activity.binding.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        InviteFragment invite = fragment(InviteFragment.class);
        assertEquals(userId, invite.binding.textViewInviteCode.getText().toString());

        invite.binding.buttonInviteFriends.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose text holds both the invite code and the store
        // link.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(userId));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.vish.cash.money"));

        invite.binding.imageViewInviteCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bare code on the clipboard and confirms it with a toast.
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Invite code copied", ShadowToast.getTextOfLatestToast());
    }
}
