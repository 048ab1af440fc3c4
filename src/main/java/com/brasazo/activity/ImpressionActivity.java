package com.brasazo.activity;

import crypto.bitslice.AdListener;
import crypto.bitslice.AdRequest;
import crypto.bitslice.AppUtils;
import crypto.bitslice.DataBindingUtil;
import crypto.bitslice.ImpressionFragmentBinding;
import crypto.bitslice.InterstitialAds;
import crypto.bitslice.NetworkUtils;
import crypto.bitslice.NotificationApi;
import crypto.bitslice.ResponseListener;
import crypto.bitslice.UserPrefs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vish.cash.money.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionActivity extends AppCompatActivity {

    private String taskName;
    private String impressionKey;
    private String clickedKey;
    private int count = 0;
    private boolean checkDone = false;
    LinearLayout impressionLayout;
    AppCompatActivity activity;
    private boolean waiting;
    private boolean timerPending;
    UserPrefs prefs;
    Dialog progressDialog;
    public ImpressionFragmentBinding binding;
    String taskData;
    private String userId;
    private InterstitialAds interstitialAd;
    private CountDownTimer waitTimer;
    private String timerCheckKey = "timerCheck";
    private boolean timerFinished = true;
    private CountDownTimer impressionTimer = new CountDownTimer(30000, 1000) {

        public void onTick(long millisUntilFinished) {
            Log.d("Time **** : ", "" + millisUntilFinished / 1000);
        }

        public void onFinish() {
            timerFinished = true;
            prefs.setBoolean(timerCheckKey, true);
            Toast.makeText(ImpressionActivity.this, "30 सेकंड पूरा हो गया है", Toast.LENGTH_SHORT).show();
            incrementCount();
            binding.earnNowButton.setVisibility(View.GONE);
            submitBonusTask();
            int count = prefs.getInt(clickedKey) + 1;
            String today = taskName + prefs.getString("date");
            prefs.setBoolean(today, true);
            prefs.setInt(clickedKey, count);
            binding.tvClickCount.setText("(" + count + "/1)");
            binding.earnNowButton.setVisibility(View.GONE);
        }
    };

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("InterestialAD", "onAdFailedToLoad()" + i);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (i == 0) {
                    Toast.makeText(ImpressionActivity.this, "Try again", Toast.LENGTH_SHORT).show();
                } else if (i == 2) {
                    AppUtils.makeToast(ImpressionActivity.this, "Not Connected To Internet ").show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                showInterstitial();
                super.onAdLoaded();
            }


            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                Log.e("InterestialAD", "onAdClosed()");

                if (impressionTimer != null && !timerFinished) {
                    impressionTimer.cancel();
                }

                if (prefs.getInt(clickedKey) == 25) {
                    onBackPressed();
                } else {
                    waiting = true;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            waitTimer = new CountDownTimer(2000, 500) {

                                public void onTick(long millisUntilFinished) {
                                    Log.d("Time **** : ", "" + millisUntilFinished / 1000);
                                    binding.timerTextview.setText("" + millisUntilFinished / 1000);
                                }

                                public void onFinish() {
                                    waiting = false;
                                    binding.timerTextview.setText("2");
                                    binding.earnNowButton.setVisibility(View.VISIBLE);

                                    if (prefs.getInt(impressionKey) == 25) {
                                        Intent intent = new Intent(ImpressionActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }.start();
                        }
                    });
                }

                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("InterestialAD", "onAdLeftApplication()");
                // Leaving the app from every 25th ad starts the 30-second bonus timer once
                if ((prefs.getInt(impressionKey) + 1) % 25 == 0 && !timerPending) {
                    timerPending = true;
                    timerFinished = false;
                    new Handler(getMainLooper()).postDelayed(
                            new Runnable() {
                                public void run() {
                                    try {
                                        impressionTimer.start();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            1000);
                }
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    private void showInterstitial() {
        Log.e("InterestialAD", "showInterstitial()");
        if (interstitialAd.isLoaded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            interstitialAd.show();
            if ((prefs.getInt(impressionKey) + 1) % 25 == 0) {
                Toast.makeText(this, "1₹ कमाने के लिए विज्ञापन पर क्लिक करें और 30 सेकंड के लिए वहां प्रतीक्षा करें", Toast.LENGTH_LONG).show();
            }
        }
    }


    public void submitBonusTask() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        taskData = "title=Task Bonus::amount=0.25::hax=1";

        NotificationApi notificationApi = new NotificationApi();
        notificationApi.callApi(activity, new ResponseListener() {
            @Override
            public void onSuccess(String data) {
                try {

                    JSONObject object = new JSONObject(AppUtils.decrypt(data));
                    if (object.getString("status").equals("1")) {

                        AppUtils.makeToast(activity, object.getString("msg")).show();
                        binding.earnNowButton.setVisibility(View.GONE);
                        Intent intent = new Intent(ImpressionActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        AppUtils.makeAlert(activity, "Failure", object.getString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 1498, AppUtils.encrypt(taskData), prefs.getString("token"), false);

    }

    public void incrementCount() {
        if (prefs.getInt(impressionKey) < 25) {
            count = prefs.getInt(impressionKey);
            count = count + 1;
            prefs.setInt(impressionKey, count);
            binding.tvImpressionCount.setText("(" + count + "/25)");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        if (impressionTimer != null) {
            impressionTimer.cancel();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_impression);
        prefs = new UserPrefs(this);
        impressionLayout = findViewById(R.id.ll_impression);
        taskName = getIntent().getStringExtra("task_name");
        impressionKey = getIntent().getStringExtra("tast_impression");
        clickedKey = getIntent().getStringExtra("task_clicked");
        progressDialog = AppUtils.createProgressDialog(activity);
        userId = prefs.getString("user_id");
        interstitialAd = new InterstitialAds(this);

        if (prefs.getString("adId").isEmpty()) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
        } else {
            interstitialAd.setAdUnitId(prefs.getString("adId"));
        }

        binding.tvImpressionCount.setText("(" + prefs.getInt(impressionKey) + "/25)");
        binding.tvClickCount.setText("(" + prefs.getInt(clickedKey) + "/1)");

        impressionLayout.setVisibility(View.VISIBLE);
        binding.timerTextview.setText("2");
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        binding.adViewThree.loadAd(adRequest);

        loadInterstitial();

        binding.earnNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (prefs.getInt(impressionKey) == 25) {
                    binding.earnNowButton.setVisibility(View.GONE);
                } else {
                    int count = prefs.getInt(impressionKey);
                    if (count < 25) {
                        if ((count + 1) % 25 == 0 && timerPending) {
                            incrementCount();
                        } else if (++count % 25 != 0) {
                            incrementCount();
                        }
                    }
                }
                loadInterstitial();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onpause", "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isOnline(this) == 0) {
            AppUtils.makeAlert(activity, "Error !!!", "Please connect to the Internet").show();
        }
    }

}
