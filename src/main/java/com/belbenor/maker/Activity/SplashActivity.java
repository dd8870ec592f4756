/*
 * Runs a splash screen whose two buttons lead to the creations screen or the main screen, with an
 * interstitial shown first when one is ready. When MyApplication.nativeAdConfigs has at least one
 * entry, only entry 0 is read, and its checkAd value picks the AdMob path ("admob") or the
 * Facebook path ("fb") for native, banner and interstitial ads. onCreate sets up the native ad and
 * the banner, and onResume loads the interstitial for the chosen path. onClick stores the target
 * in nextScreen before showing an interstitial, and the Facebook dismiss callback reads it to open
 * that screen. With no configs or no loaded ad, a tap opens the target directly and finishes the
 * splash.
 */
package com.belbenor.maker.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belbenor.maker.Tap.MyApplication;
import com.belbenor.maker.Tap.StartActivity;

import app.util.AdRegistrar;
import d.c.b.a.c.b_2;
import d.c.b.a.c.c_2;
import d.c.b.a.c.d_2;
import d.c.b.a.c.e_2;
import d.c.b.a.c.h;
import d.c.b.a.c.l.g;
import app.ads.FullscreenAdHelper;
import app.ads.NativeAdListener2;
import app.ads.RewardedAdHelper;
import app.poem.ads.AdFlags;
import app.poem.listeners.SplashAdClosedListener;
import app.poem.listeners.SplashFacebookAdListener;
import app.poem.listeners.SplashInterstitialListener;
import app.poem.listeners.SplashNativeAdLoadedListener;

import java.util.ArrayList;
import java.util.List;

import mynamepoemmaker.mynamemeaning.R;

public class SplashActivity extends Activity implements View.OnClickListener
{

    /**
     * Created only on the "fb" path of onCreate, so loadFacebookNativeAd needs that path to have
     * run first or this is null.
     */
    public com.facebook.ads.NativeAd nativeAd;
    public Button b_start, b_album;

    /**
     * Built anew by loadFacebookInterstitial on each "fb" resume and null until then, which is why
     * onClick checks it for null before showing.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;

    // Screen to open after an interstitial: 1 = creations, 2 = main
    public int nextScreen;

    /**
     * Both views are assigned in loadFacebookNativeAd: the container comes from the layout and the
     * unit view is inflated from fb_ad_unit.
     */
    public LinearLayout nativeAdContainer;
    public LinearLayout nativeAdUnitView;

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        // Both permission callbacks are empty, so granting or denying storage access changes
        // nothing here, and the setup below runs whatever the outcome.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener()
                {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport)
                    {}
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken)
                    {
                    }

                }).check();

        b_start = (Button) this.findViewById(R.id.startbtn);
        b_album = (Button) this.findViewById(R.id.album);

        b_start.setOnClickListener(this);
        b_album.setOnClickListener(this);

        // Ads are set up only for a non-null, non-empty config list, and only entry 0 is ever
        // read; with no configs no ad fields are touched and onClick navigates directly.
        if (MyApplication.nativeAdConfigs != null) {
            if (MyApplication.nativeAdConfigs.size() > 0) {

                // RewardedAdHelper keeps its state in static fields, and they are given the
                // application context rather than this activity.
                RewardedAdHelper.context = getApplicationContext();

                // The h instance is given the admobInter unit id and loaded here, whatever checkAd
                // says; onClick later shows it only when RewardedAdHelper.ad.a() returns true.
                RewardedAdHelper.ad = new h(RewardedAdHelper.context);
                RewardedAdHelper.ad.a.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobInter);
                RewardedAdHelper.loadAd();
                // The builder uses the admobNative unit id; a loader built with only
                // NativeAdListener2 attached is what gets passed to AdRegistrar.
                RewardedAdHelper.builder = new b_2.a(RewardedAdHelper.context, MyApplication.nativeAdConfigs.get(0).admobNative);

                RewardedAdHelper.builder.a(new NativeAdListener2());

                RewardedAdHelper.adLoader = RewardedAdHelper.builder.a();

                AdRegistrar.register(RewardedAdHelper.adLoader);

                // On the AdMob path the same builder gains two listeners bound to this activity
                // and is rebuilt; the rebuilt loader replaces the registered one in
                // RewardedAdHelper.adLoader and is the one sent the request on the next line.
                if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")){
                    RewardedAdHelper.builder.a(new SplashNativeAdLoadedListener(this));
                    RewardedAdHelper.builder.a(new SplashInterstitialListener(this));
                    RewardedAdHelper.adLoader = RewardedAdHelper.builder.a();
                    RewardedAdHelper.adLoader.a(new c_2.a().a());
                    loadAdmobBanner();
                }
                // On the Facebook path the native ad and the banner start here, while the
                // interstitial waits for onResume, which runs right after onCreate.
                if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")){
                    nativeAd = new com.facebook.ads.NativeAd(this, MyApplication.nativeAdConfigs.get(0).fbNative);
                    // Set a listener to get notified on changes or when the native ad is loaded.
                    nativeAd.setAdListener(new SplashFacebookAdListener(this));
                    nativeAd.loadAd();
                    loadFacebookBanner();
                }
            }
        }

    }
    /**
     * Runs after onCreate and again whenever the user comes back to this screen, so the
     * interstitial for the chosen path is reloaded each time.
     */
    public void onResume(){
        super.onResume();

        if (MyApplication.nativeAdConfigs != null) {
            if (MyApplication.nativeAdConfigs.size() > 0) {
                if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                    try {
                        // Attaches a close listener bound to this activity, then reloads; any
                        // exception from these calls is dropped so resume continues without an
                        // interstitial.
                        RewardedAdHelper.ad.a(new SplashAdClosedListener(this));
                        RewardedAdHelper.loadAd();
                    } catch (Exception e) {
                    }
                }
                if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                    // Each call builds a fresh InterstitialAd and replaces the field, so onClick
                    // always checks the most recent one.
                    loadFacebookInterstitial();
                }
            }
        }
    }

    /**
     * Fills the appinstall_* views inside the given ad view from the g ad's fields. It is reached
     * through the static bindNativeAppInstallAd, with this activity as the receiver.
     */
    public final void fillNativeAppInstallView(g nativeAppInstallAd,NativeAppInstallAdView nativeAppInstallAdView) {

        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(R.id.appinstall_headline));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(R.id.appinstall_image));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(R.id.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(R.id.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(R.id.appinstall_app_icon));
        nativeAppInstallAdView.setPriceView(nativeAppInstallAdView.findViewById(R.id.appinstall_price));
        nativeAppInstallAdView.setStarRatingView(nativeAppInstallAdView.findViewById(R.id.appinstall_stars));
        nativeAppInstallAdView.setStoreView(nativeAppInstallAdView.findViewById(R.id.appinstall_store));
        ((TextView)nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView)nativeAppInstallAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button)nativeAppInstallAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView)nativeAppInstallAdView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        // Only the first image is shown; an empty list leaves the image view as the layout set it.
        List<d.c.b.a.c.l.c_2.b_2> images = nativeAppInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView)nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // Price, store and rating use INVISIBLE rather than GONE when missing, so their space
        // stays and the layout does not shift.
        if (nativeAppInstallAd.getPrice() == null) {
            nativeAppInstallAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAppInstallAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)nativeAppInstallAdView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            nativeAppInstallAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAppInstallAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)nativeAppInstallAdView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            nativeAppInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)nativeAppInstallAdView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            nativeAppInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Done after every asset view is assigned and filled, so the ad is attached to a fully
        // populated view.
        nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Example: with checkAd "fb" and a loaded interstitial, tapping album sets nextScreen to 1 and
     * shows the ad, and the dismiss callback opens MyCreationActivity; with the ad not loaded, the
     * tap opens MyCreationActivity at once and finishes the splash.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.album) {
            // No configs means no ads were set up, so the tap goes straight to the creations
            // screen.
            if (MyApplication.nativeAdConfigs == null || MyApplication.nativeAdConfigs.size() <= 0) {
                startActivity(new Intent(this, MyCreationActivity.class));
                finish();
            } else if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                nextScreen = 1;
                // A true result from a() shows the ad through its a field; otherwise the user is
                // not held back and the target opens at once.
                if (RewardedAdHelper.ad.a()) {
                    RewardedAdHelper.ad.a.show();
                } else {
                    startActivity(new Intent(this, MyCreationActivity.class));
                    finish();
                }
            } else if (MyApplication.nativeAdConfigs == null || !MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                startActivity(new Intent(this, MyCreationActivity.class));
                finish();
            } else {
                nextScreen = 1;
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    startActivity(new Intent(this, MyCreationActivity.class));
                    finish();
                    return;
                }
                interstitialAd.show();
            }
        } else if (id == R.id.startbtn) {
            // This early return guards the get(0) calls below against an empty list.
            if (MyApplication.nativeAdConfigs == null || MyApplication.nativeAdConfigs.size() <= 0) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return;
            }
            nextScreen = 2;
            if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                if (RewardedAdHelper.ad.a()) {
                    RewardedAdHelper.ad.a.show();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else if (MyApplication.nativeAdConfigs == null || !MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                nextScreen = 2;
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return;
                }
                interstitialAd.show();
            }
        }
    }

    /**
     * Only adds a banner when AdFlags.enabled is set. It builds an e_2 view with the admobBanner
     * id and size d_2.d_4, sends a request and adds it to l_adview; any exception leaves the
     * screen without a banner.
     */
    public void loadAdmobBanner() {
        try {
            if (AdFlags.enabled) {
                e_2 adView = new e_2(getApplicationContext());
                c_2 adRequest = new c_2.a().a();
                adView.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobBanner);
                adView.setAdSize(d_2.d_4);
                adView.a(adRequest);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(adView);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The banner is added to adViewContainer before loadAd, sized 320x50 and using the fbBanner2
     * id; exceptions are dropped, as in the AdMob banner.
     */
    public void loadFacebookBanner(){
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);

            AdView adView = new AdView(this, MyApplication.nativeAdConfigs.get(0).fbBanner2, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        }catch (Exception ignored){}
    }

    /**
     * Uses the fbInter2 id; the listener is set before loadAd so no load or dismiss event is
     * missed.
     */
    public void loadFacebookInterstitial(){
        interstitialAd = new InterstitialAd(this, MyApplication.nativeAdConfigs.get(0).fbInter2);
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    if (nextScreen==1){
                        // After dismissal this opens the screen chosen in onClick and preloads the
                        // next interstitial; the splash itself is not finished here. With
                        // nextScreen still 0, nothing is opened.
                        startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
                        interstitialAd.loadAd();
                    }
                    if (nextScreen==2) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        interstitialAd.loadAd();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // An exception during setup or load is dropped, so interstitialAd may exist but never
            // report loaded, and onClick then navigates directly.
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }
    /**
     * super.onBackPressed finishes this activity by default, and StartActivity is then opened in
     * its place.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
    }

    /**
     * Builds the Facebook native ad UI from nativeAd. Calling unregisterView first clears any
     * earlier registration, so the ad can be registered again below.
     */
    public final void loadFacebookNativeAd() {
        nativeAd.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The unit is inflated with attachToRoot false and then added by hand, so nativeAdUnitView
        // is the unit itself and not the container.
        nativeAdUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdUnitView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // The AdChoices view goes in at index 0 of the same container, placing it ahead of the ad
        // unit just added.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = (AdIconView) findViewById(R.id.native_ad_icon);
        // These lookups run on the activity's whole view tree and find the ids inside the newly
        // attached ad unit, so the unit must be added before this point.
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The call-to-action button becomes INVISIBLE when the ad has none, but its text is still
        // set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // go to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdUnitView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * A static entry point that lets code holding only the activity bind an install ad, by
     * delegating to fillNativeAppInstallView.
     */
    public static void bindNativeAppInstallAd(SplashActivity activity, g nativeAppInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        activity.fillNativeAppInstallView(nativeAppInstallAd, nativeAppInstallAdView);
    }
}
