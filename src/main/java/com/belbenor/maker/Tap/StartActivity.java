package com.belbenor.maker.Tap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.maker.Activity.SplashActivity;

import consent.ui.policy.dialog.PolicyDialog;

import mynamepoemmaker.mynamemeaning.R;

/**
 * Start screen. It asks for the policies until they are accepted, loads the promoted apps, opens
 * the menu from its Start button and the exit screen on back.
 */
public class StartActivity extends AppCompatActivity
        implements MyApplication.AdsLoadListener, StartActivityCallback, PolicyDialog.PolicyDialogListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Fills MyApplication.adItems and AdFlags, which the exit screen and the banners read.
        ((MyApplication) getApplication()).loadAds(this);

        PolicyDialog policyDialog = new PolicyDialog(this, this);
        if (!policyDialog.prefs.getBoolean("netKhirrPoliciesAccepted", false)) {
            policyDialog.show();
        }

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, SplashActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdViewExitActivity.class));
    }

    @Override
    public void onAccept(boolean accepted) {
    }

    @Override
    public void onDecline() {
        finish();
    }

    // Nothing to show here: the screens that need the promoted apps read them when they open.
    @Override
    public void onAdsLoaded() {
    }

    @Override
    public void onAdsFailed() {
    }
}
