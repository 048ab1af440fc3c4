package com.brasazo.activity;

import crypto.bitslice.AppUtils;
import crypto.bitslice.LoginActivityBinding;
import crypto.bitslice.NotificationApi;
import crypto.bitslice.PermissionListener;
import crypto.bitslice.PermissionRequest;
import crypto.bitslice.ResponseListener;
import crypto.bitslice.UserPrefs;
import crypto.bitslice.DataBindingUtil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.vish.cash.money.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    LoginActivityBinding binding;
    AppCompatActivity activity;
    UserPrefs prefs;
    Dialog progressDialog;

    private void attemptLogin() {

        if (!AppUtils.isValidEmail(binding.emailInput.getText().toString().trim())) {
            AppUtils.makeToast(activity, "Email is not valid").show();
            return;
        } else if (binding.passwordInput.getText().toString().isEmpty()) {
            AppUtils.makeToast(activity, "Password can not be empty").show();
            return;
        }

        if (PermissionChecker.checkSelfPermission(activity, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            performLogin();
        } else {
            requestPhonePermission();
        }
    }

    private void requestPhonePermission() {

        new PermissionRequest.Builder(this)
                .permissions(new String[]{android.Manifest.permission.READ_PHONE_STATE})
                .rationale("Without this permission app may not work properly")
                .setCancelable(true)
                .setListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        performLogin();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onPermissionDenied(String rationale) {
                        showPermissionRationale();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build().request();
    }

    private void performLogin() {

        String loginDetails = "email=" + binding.emailInput.getText().toString().trim() + "::" +
                "password=" + binding.passwordInput.getText().toString().trim();

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        NotificationApi api = new NotificationApi();
        api.callApi(activity, new ResponseListener() {
            @Override
            public void onSuccess(String data) {
                Log.e("onLoaded** Login", "response received");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                try {
                    JSONObject object = new JSONObject(AppUtils.decrypt(data));
                    if (object.getString("status").equals("1")) {

                        JSONObject jsonObject = object.getJSONObject("data");
                        prefs.setString("token", jsonObject.optString("token"));
                        JSONObject user = jsonObject.getJSONObject("data");
                        prefs.setString("user_id", user.optString("user_id"));
                        prefs.setString("name", user.optString("name"));
                        prefs.setString("email", user.optString("email"));
                        prefs.setString("phone", user.optString("phone"));

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        goToMain();
                    } else {
                        AppUtils.makeToast(activity, object.getString("msg")).show();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String error) {
                Log.e("onFailed** Login", error);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 1298, AppUtils.encrypt(loginDetails), "", false);
    }

    private void goToMain() {
        Intent intent = new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToSignUp() {
        Intent intent = new Intent(activity, SignUpActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showPermissionRationale() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Without phone State Permission Application may not work properly." +
                " Please allow permission");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int id) {
                requestPhonePermission();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int id) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logIn:
                attemptLogin();
                break;
            case R.id.txt_signUp:
                goToSignUp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        prefs = new UserPrefs(activity);
        progressDialog = AppUtils.createProgressDialog(activity);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        binding.signInButton.setOnClickListener(this);
        binding.signUpText.setOnClickListener(this);
    }
}
