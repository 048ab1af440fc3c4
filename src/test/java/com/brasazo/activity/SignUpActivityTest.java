/*
 * Tests the sign-up screen against the stub server, reaching it the way a user does, from the
 * login screen's sign-up link. The @Before step starts the server and sets api.url before any
 * activity makes a call. Replies are handled on the main looper, so every check first waits with
 * TestServer.await.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import crypto.bitslice.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Builds SignUpActivity from the very intent the login screen started, after checking which
     * class that intent targets.
     */
    private SignUpActivity openFromLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.binding.signUpText.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    /**
     * Fills every field of the form. Name and phone are later read back from the saved
     * preferences.
     */
    private void signUp(SignUpActivity activity, String email) {
        activity.binding.nameInput.setText("Neha");
        activity.binding.emailInput.setText(email);
        activity.binding.phoneInput.setText("5550123");
        activity.binding.passwordInput.setText("pw");
        activity.binding.signUpButton.performClick();
    }

    @Test
    public void aNewAccountOpensMainWithItsSessionSaved() throws Exception {
        SignUpActivity activity = openFromLogin();

        signUp(activity, "neha@mail.example");
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the started intent in place, so getNextStartedActivity below still returns
        // it.
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        UserPrefs prefs = new UserPrefs(activity);
        assertEquals("Neha", prefs.getString("name"));
        assertEquals("5550123", prefs.getString("phone"));
        // Request 1798 answers status "1" only for a token the server knows, which shows that the
        // saved token is a live session.
        assertEquals("1", TestServer.call(1798, "", prefs.getString("token")).getString("status"));
    }

    @Test
    public void aTakenEmailShowsTheServersMessage() throws Exception {
        // Registers the email first, so that the screen's own sign-up with the same address is
        // refused.
        TestServer.session("Other", "taken@mail.example");
        SignUpActivity activity = openFromLogin();

        signUp(activity, "taken@mail.example");
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        // A refused sign-up stays on this screen and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
