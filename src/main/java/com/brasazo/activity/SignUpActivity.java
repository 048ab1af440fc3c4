/*
 * Collects name, email, phone and password, checks the email and password, and posts the details
 * encrypted as one request through NotificationApi. onCreate must run first, because it sets
 * activity, prefs, progressDialog and binding, which attemptSignUp and its callbacks read. When
 * the reply's status is "1", the token and the user's fields are saved in UserPrefs and
 * MainActivity starts in place of this screen. Any other status shows the server's msg. The login
 * link opens LoginActivity with the same flags.
 */
package com.brasazo.activity;

import crypto.bitslice.AppUtils;
import crypto.bitslice.DataBindingUtil;
import crypto.bitslice.NotificationApi;
import crypto.bitslice.ResponseListener;
import crypto.bitslice.SignUpActivityBinding;
import crypto.bitslice.UserPrefs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.vish.cash.money.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers a new account, then goes on as a login does.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    SignUpActivityBinding binding;
    /**
     * Always this activity, set in onCreate. It is the Context for toasts, intents and the API
     * call, including inside the anonymous listener.
     */
    AppCompatActivity activity;
    UserPrefs prefs;
    Dialog progressDialog;

    private void attemptSignUp() {

        // The email is trimmed before the check, so spaces around it do not fail it. The password
        // is checked untrimmed but sent trimmed.
        if (!AppUtils.isValidEmail(binding.emailInput.getText().toString().trim())) {
            AppUtils.makeToast(activity, "Email is not valid").show();
            return;
        } else if (binding.passwordInput.getText().toString().isEmpty()) {
            AppUtils.makeToast(activity, "Password can not be empty").show();
            return;
        }

        String signUpDetails = "name=" + binding.nameInput.getText().toString().trim() + "::" +
                "email=" + binding.emailInput.getText().toString().trim() + "::" +
                "phone=" + binding.phoneInput.getText().toString().trim() + "::" +
                "password=" + binding.passwordInput.getText().toString().trim();

        // The dialog is built not cancelable, so it stays up until onSuccess or onError dismisses
        // it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        NotificationApi api = new NotificationApi();
        // Signing up sends no token, so the token argument is empty, and only the encrypted
        // details go as data.
        api.callApi(activity, new ResponseListener() {
            @Override
            public void onSuccess(String data) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                try {
                    // decrypt returns "" for a reply not in the API encoding, and new
                    // JSONObject("") throws JSONException. The catch below handles it, so such a
                    // reply only prints a stack trace and leaves the screen as it is.
                    JSONObject object = new JSONObject(AppUtils.decrypt(data));
                    if (object.getString("status").equals("1")) {

                        // The reply nests: "data" holds the token and a second "data" object with
                        // the user's fields. getJSONObject throws if either object is missing,
                        // while optString saves "" for an absent field.
                        JSONObject jsonObject = object.getJSONObject("data");
                        prefs.setString("token", jsonObject.optString("token"));
                        JSONObject user = jsonObject.getJSONObject("data");
                        prefs.setString("user_id", user.optString("user_id"));
                        prefs.setString("name", user.optString("name"));
                        prefs.setString("email", user.optString("email"));
                        prefs.setString("phone", user.optString("phone"));
                        // goToMain runs only after every field has been written, so MainActivity
                        // starts with the new session in place.
                        goToMain();
                    } else {
                        AppUtils.makeToast(activity, object.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Errors are only logged. The user sees the dialog close and no message.
                Log.e("onError** SignUp", String.valueOf(error));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 1398, AppUtils.encrypt(signUpDetails), "", false);
    }

    private void goToMain() {
        Intent intent = new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish() after starting the next screen removes sign-up from the back stack, so Back
        // does not return here.
        startActivity(intent);
        finish();
    }

    private void goToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall through with no action.
        switch (view.getId()) {
            case R.id.btn_signUp:
                attemptSignUp();
                break;
            case R.id.txt_logIn:
                goToLogin();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        prefs = new UserPrefs(activity);
        progressDialog = AppUtils.createProgressDialog(activity);
        // This call both inflates activity_sign_up and returns its binding, so the listeners can
        // only be attached after it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_sign_up);
        binding.signUpButton.setOnClickListener(this);
        binding.logInText.setOnClickListener(this);
    }
}
