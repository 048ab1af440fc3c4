package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        logIn("ravi@mail.example", "pw1");
        ShadowActivity shadow = shadowOf(activity);
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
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

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", new UserPrefs(activity).getString("token"));
    }

    @Test
    public void aBadEmailOrAnEmptyPasswordShowsItsToastAndSendsNothing() {
        logIn("not-an-email", "pw");
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());

        logIn("ok@mail.example", "");
        assertEquals("Password can not be empty", ShadowToast.getTextOfLatestToast());

        // Nothing was asked of the user or sent: no permission request, no progress dialog.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDeniedPermissionShowsTheRationaleWhoseAllowAsksAgain() {
        logIn("ok@mail.example", "pw");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Without phone State Permission"));
        assertEquals("Allow", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(shadowOf(activity).getLastRequestedPermission() != request);
    }
}
