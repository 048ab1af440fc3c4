/*
 * Drives LoginActivity under Robolectric against TestServer: it fills the email and password
 * fields, presses sign in and checks what follows. An account is first registered by calling the
 * server directly with request type 1398 and an encrypted key=value payload. The phone-state
 * permission is either granted up front or answered through the permission screen, which
 * Robolectric records as a started activity. The tests then wait for MainActivity to start, a
 * toast or a rationale dialog.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import crypto.bitslice.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void openLogin() throws Exception {
        TestServer.start();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    private void logIn(String email, String password) {
        activity.binding.emailInput.setText(email);
        activity.binding.passwordInput.setText(password);
        activity.binding.signInButton.performClick();
    }

    @Test
    public void aGoodAccountOpensMainWithItsTokenSaved() throws Exception {
        TestServer.call(1398, crypto.bitslice.AppUtils.encrypt(
                "name=Ravi::email=ravi@mail.example::phone=1::password=pw1"), "");
        // Granting the permission first lets sign in go straight to the server without a
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        logIn("ravi@mail.example", "pw1");
        ShadowActivity shadow = shadowOf(activity);
        // The reply comes from the server, so the test polls until some activity has been started.
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The token is only checked to be non-empty, since its value comes from the server.
        assertFalse(new UserPrefs(activity).getString("token").isEmpty());
        assertEquals("Ravi", new UserPrefs(activity).getString("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        TestServer.call(1398, crypto.bitslice.AppUtils.encrypt(
                "name=Mina::email=mina@mail.example::phone=1::password=right"), "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        logIn("mina@mail.example", "wrong");
        TestServer.await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));

        // A wrong password starts no activity and leaves the token unset, which UserPrefs reads as
        // "".
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", new UserPrefs(activity).getString("token"));
    }

    @Test
    public void aBadEmailOrAnEmptyPasswordShowsItsToastAndSendsNothing() {
        // Each call's toast replaces the previous one, so each is checked right after its own
        // call.
        logIn("not-an-email", "pw");
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());

        logIn("ok@mail.example", "");
        assertEquals("Password can not be empty", ShadowToast.getTextOfLatestToast());

        // Nothing was asked of the user or sent: no permission request, no progress dialog.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Answers the system's permission screen that the app opened, as the system does.
     */
    private void answerPermissionRequest(int result) {
        // The result sent back carries the permission names and their results under the extras the
        // platform uses. Idling then delivers it to the activity's permission callback.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        new String[]{Manifest.permission.READ_PHONE_STATE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDeniedPermissionShowsTheRationaleWhoseAllowAsksAgain() throws Exception {
        TestServer.call(1398, crypto.bitslice.AppUtils.encrypt(
                "name=Uma::email=uma@mail.example::phone=1::password=pw"), "");
        logIn("uma@mail.example", "pw");
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);

        // The denial brings up the rationale dialog. Its Allow button asks for the permission
        // again, and granting it that time lets login go on to MainActivity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Without phone State Permission"));
        assertEquals("Allow", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);

        ShadowActivity shadow = shadowOf(activity);
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
