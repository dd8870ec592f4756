/*
 * Shows an exit screen with a grid of cross-promoted apps and a native ad, and puts leaving the
 * app behind a two-step confirmation. onCreate fills the grid from the shared
 * MyApplication.adItems list and, depending on the first entry of MyApplication.nativeAdConfigs,
 * starts either the Google Mobile Ads loader path ("admob") or a Facebook NativeAd ("fb") for the
 * activity's own layout. Pressing back opens a bottom sheet: "no" starts StartActivity, while
 * "yes" opens a full-screen dialog that loads its own native ad through the same two branches and
 * whose final button ends the task's activities. Bind helpers copy ad fields into views found by
 * id, and openMarket opens a store page for a package.
 */
package com.belbenor.maker.Tap;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.internal.zzaky;
import com.google.android.gms.internal.zzkh;
import com.google.android.gms.internal.zzlc;
import com.google.android.gms.internal.zzlo;
import com.google.android.gms.internal.zzmz;
import com.google.android.gms.internal.zzsq;
import com.google.android.gms.internal.zzwe;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import d.c.b.a.c.l.g;
import d.c.b.a.d.e.q;
import app.poem.ads.AdFlags;
import app.poem.ads.AdItemViewHolder;
import app.poem.ads.AdmobAdListener;
import app.poem.ads.AdmobInstallListener;
import app.poem.ads.FbAdListener;
import app.poem.ads.ItemClickListener;
import app.poem.ads.ItemClickSupport;
import app.util.AdRegistrar;

import java.util.ArrayList;
import java.util.List;

import mynamepoemmaker.mynamemeaning.R;

public class AdViewExitActivity extends AppCompatActivity {

    /**
     * Only assigned when MyApplication.adItems has entries; otherwise it stays null and the grid
     * is never set up.
     */
    public RecyclerView recyclerView;

    //--- FB-AN
    public NativeAd fbNativeAd;
    /**
     * Filled by loadFbAd from the activity's own layout, so they hold views only after that method
     * has run.
     */
    public LinearLayout nativeAdContainer;
    public LinearLayout fbAdUnitView;

    //--- Dialog
    public LinearLayout dialogAdContainer;
    /**
     * Filled by bindFbAd from the exit dialog, so they point at views of whichever dialog was
     * bound last.
     */
    public LinearLayout dialogAdUnitView;


    /**
     * Never calls super, so back does not finish the activity; it only shows the confirmation
     * sheet.
     */
    @Override
    public void onBackPressed() {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(AdViewExitActivity.this, R.style.SheetDialog);
        View mView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        bottomSheet.setContentView(mView);
        // Not cancelable, so back and outside touches do nothing; the user has to pick yes or no.
        bottomSheet.setCancelable(false);

        ImageView yesButton = mView.findViewById(R.id.exit_yes);
        ImageView noButton = mView.findViewById(R.id.exit_no);
        // The bottom sheet is not dismissed here, so it stays open beneath the full-screen dialog.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // The translucent theme keeps the window background clear, so only the layout's
                // card is drawn over the activity.
                final Dialog dialog2 = new Dialog(AdViewExitActivity.this, android.R.style.Theme_Translucent);
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                // The dialog window takes the full display size.
                int height = displaymetrics.heightPixels;
                int width = displaymetrics.widthPixels;
                // Window features must be requested
                // before setContentView, or the platform throws.
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Fullscreen hides the status bar while the dialog is up; the animation style is
                // set before show() so the entry animation uses it.
                dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog2.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                dialog2.setContentView(R.layout.s_dialog_exit);
                // The size is applied after setContentView, which is when the window has its
                // content and final layout parameters.
                dialog2.getWindow().setLayout(width, height);
                dialog2.setCanceledOnTouchOutside(true);
                CardView cardView = (CardView) dialog2.findViewById(R.id.cardView);
                cardView.setBackgroundResource(R.drawable.done_gradint);
                // The size check guards get(0); only the first config decides which network is
                // used, and any other checkAd value loads no ad.
                if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.size() > 0) {
                    // Same builder steps as onCreate, except that the install listener here
                    // renders into this dialog instead of the activity.
                    if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                        zzmz.zziz().zza(AdViewExitActivity.this, AdFlags.appId,
                                null);
                        q.a(AdViewExitActivity.this, "context cannot be null");
                        // The unit id comes from AdFlags.nativeAdId, which MyApplication.fetchAds
                        // sets from the first server entry; before that fetch succeeds it holds
                        // whatever value it had.
                        zzlo loaderBuilder = zzlc.zzik().zzb(AdViewExitActivity.this, AdFlags.nativeAdId, new zzwe());
                        // Runs when an ad arrives: it inflates ad_app_install, binds the ad to it,
                        // and puts it into the dialog's fl_adplaceholder.
                        g.a installListener = new g.a() {
                            @Override
                            public void a(g ad) {
                                FrameLayout frameLayout = (FrameLayout) dialog2.findViewById(R.id.fl_adplaceholder);
                                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_app_install, null);
                                populateAppInstallAd(AdViewExitActivity.this, ad, adView);
                                // Clearing first keeps one ad in the placeholder even if the
                                // callback runs again.
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                            }
                        };
                        // Each builder step has its own try, so a RemoteException in one is only
                        // logged and the later steps still run.
                        try {
                            loaderBuilder.zza(new zzsq(installListener));
                        } catch (RemoteException e) {
                            zzaky.zzc("Failed to add app install ad listener", e);
                        }

                        // A failed load is ignored, so the placeholder keeps whatever the layout
                        // shows.
                        d.c.b.a.c.a adListener = new d.c.b.a.c.a() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                            }
                        };
                        try {
                            loaderBuilder.zzb(new zzkh(adListener));
                        } catch (RemoteException e) {
                            zzaky.zzc("Failed to set AdListener.", e);
                        }
                        d.c.b.a.c.b_2 adLoader;
                        try {
                            adLoader = new d.c.b.a.c.b_2(AdViewExitActivity.this, loaderBuilder.zzdi());
                        } catch (RemoteException e) {
                            zzaky.zzb("Failed to build AdLoader.", e);
                            // On a build failure adLoader is null, and that null is what is passed
                            // to AdRegistrar.register.
                            adLoader = null;
                        }
                        AdRegistrar.register(adLoader);

                    }
                    // A separate check rather than else; the two strings differ, so at most one
                    // branch runs.
                    if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                        loadFbAdInDialog(AdViewExitActivity.this, dialog2);
                    }
                }

                // Returning true for BACK consumes the key, so the dialog cannot be closed with
                // back; other keys return false and get normal handling.
                dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK; //no action
                    }
                });
                TextView finalYesButton = dialog2.findViewById(R.id.final_yes);
                finalYesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        // The dialog is dismissed first so its window is removed before
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity.
                        finishAffinity();
                    }
                });
                dialog2.show();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so it stays in the back stack under
                // StartActivity.
                bottomSheet.dismiss();
                Intent startIntent = new Intent(AdViewExitActivity.this, StartActivity.class);
                startActivity(startIntent);
            }
        });
        bottomSheet.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_view_exit);
        // The grid is set up only for a non-null, non-empty list; an empty list leaves the
        // recycler unconfigured.
        boolean adsLoaded = false;
        if (MyApplication.adItems != null && MyApplication.adItems.size() > 0) {
            adsLoaded = true;
        }
        if (adsLoaded) {
            recyclerView = (RecyclerView) findViewById(R.id.localad_recyclerview);
            // A fixed size lets item changes skip relayout of the RecyclerView itself; freezing it
            // postpones layout requests and drops scrolling while frozen.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutFrozen(true);
            // Three columns filled row by row; for example 7 items give rows of 3, 3 and 1.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
            ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter reads MyApplication.adItems on every bind and count, so it shows the
            // list as it is then; later changes are not notified to it.
            AdsAdapter adsAdapter = new AdsAdapter(getApplicationContext());
            recyclerView.setAdapter(adsAdapter);
            ItemClickSupport.from(recyclerView).onItemClickListener = new ItemClickListener(this);
        }
        //-- AN
        if (MyApplication.nativeAdConfigs != null && MyApplication.nativeAdConfigs.size() > 0) {
            // The activity's ad: AdRegistrar.initialize runs with AdFlags.appId, then the builder
            // receives AdmobInstallListener and AdmobAdListener, both holding this activity.
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                AdRegistrar.initialize(this, AdFlags.appId);
                q.a(this, "context cannot be null");
                zzlo loaderBuilder = zzlc.zzik().zzb(this, AdFlags.nativeAdId, new zzwe());
                AdmobInstallListener installListener = new AdmobInstallListener(this);
                try {
                    loaderBuilder.zza(new zzsq(installListener));
                } catch (RemoteException e) {
                    zzaky.zzc("Failed to add app install ad listener", e);
                }
                AdmobAdListener listener = new AdmobAdListener(this);
                try {
                    loaderBuilder.zzb(new zzkh(listener));
                } catch (RemoteException e) {
                    zzaky.zzc("Failed to set AdListener.", e);
                }
                d.c.b.a.c.b_2 adLoader;
                try {
                    adLoader = new d.c.b.a.c.b_2(this, loaderBuilder.zzdi());
                } catch (RemoteException e) {
                    zzaky.zzb("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                AdRegistrar.register(adLoader);
            }
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                // The ad is kept in fbNativeAd and loaded asynchronously; the placement id is the
                // first config's fbNative value, and FbAdListener receives this activity.
                fbNativeAd = new NativeAd(AdViewExitActivity.this, MyApplication.nativeAdConfigs.get(0).fbNative);
                fbNativeAd.setAdListener(new FbAdListener(this));
                fbNativeAd.loadAd();
            }
        }

    }

    /**
     * Rows come from MyApplication.adItems by position, each inflated from adview_listitem into an
     * AdItemViewHolder.
     */
    public class AdsAdapter extends RecyclerView.Adapter {

        public AdsAdapter(Context context) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
            return new AdItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdItemViewHolder adItemViewHolder = (AdItemViewHolder) holder;
            // Any exception while binding is caught and ignored, leaving the row's views as they
            // were, for example when the position is past the end of the list.
            try {
                Picasso.with(AdViewExitActivity.this).load(MyApplication.adItems.get(position).iconUrl)
                        .into(adItemViewHolder.imageView, null);
                adItemViewHolder.titleView.setText(MyApplication.adItems.get(position).appName);
                // 11 is in scaled pixels; selecting the title is what lets a marquee-ellipsized
                // TextView scroll.
                adItemViewHolder.titleView.setTextSize(11);
                adItemViewHolder.titleView.setSelected(true);
            } catch (Exception ex) {

            }
        }

        @Override
        public int getItemCount() {
            // Read live on each call, so the count follows the shared list.
            return MyApplication.adItems.size();
        }
    }

    /**
     * Static entry point that only forwards to bindAppInstallAd; the dialog's install listener
     * calls it.
     */
    public static void populateAppInstallAd(AdViewExitActivity adviewExitActivity, g ad, NativeAppInstallAdView view) {
        adviewExitActivity.bindAppInstallAd(ad, view);
    }

    /**
     * Each asset view is registered with the ad view before its content is set, and setNativeAd
     * comes last so the ad view already knows every asset. The casts rely on the ad_app_install
     * layout using those widget types for these ids.
     */
    public final void bindAppInstallAd(g ad, NativeAppInstallAdView view) {
        view.setHeadlineView(view.findViewById(R.id.appinstall_headline));
        view.setImageView(view.findViewById(R.id.appinstall_image));
        view.setBodyView(view.findViewById(R.id.appinstall_body));
        view.setCallToActionView(view.findViewById(R.id.appinstall_call_to_action));
        view.setIconView(view.findViewById(R.id.appinstall_app_icon));
        view.setPriceView(view.findViewById(R.id.appinstall_price));
        view.setStarRatingView(view.findViewById(R.id.appinstall_stars));
        view.setStoreView(view.findViewById(R.id.appinstall_store));


        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((Button) view.getCallToActionView()).setText(ad.getCallToAction());
        ((ImageView) view.getIconView()).setImageDrawable(
                ad.getIcon().getDrawable());

        // Only the first image is shown; an empty list leaves the image view as the layout had it.
        List<d.c.b.a.c.l.c_2.b_2> images = ad.getImages();
        if (images.size() > 0) {
            ((ImageView) view.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Missing optional fields use INVISIBLE rather than GONE, so their space is kept and the
        // layout does not shift between ads.
        if (ad.getPrice() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(ad.getStore());
        }

        // The rating is set before the bar is made visible, so it never shows a stale value.
        if (ad.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) view.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        view.setNativeAd(ad);
    }

    //-- FB
    public static void loadFbAdInDialog(final AdViewExitActivity adViewExitActivity, final Dialog dialog) {
        // Static entry point that forwards to loadFbNativeAd for the given dialog.
        adViewExitActivity.loadFbNativeAd(dialog);
    }

    /**
     * Replaces fbNativeAd with a new ad for the first config's fbNative placement, so the field
     * stops pointing at the ad loaded in onCreate; binding waits for onAdLoaded.
     */
    public final void loadFbNativeAd(final Dialog dialog) {
        fbNativeAd = new NativeAd(AdViewExitActivity.this, MyApplication.nativeAdConfigs.get(0).fbNative);
        fbNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks from an ad that is no longer the current fbNativeAd, such as
                // one replaced by a later load.
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                bindFbAd(fbNativeAd, dialog);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        // Request an ad
        fbNativeAd.loadAd();
    }

    /**
     * Detaches the ad from earlier views, inflates fb_ad_unit without attaching it and then adds
     * it to native_ad_container, and puts an AdChoicesView at index 0 so it sits before the unit.
     * The ad's texts then go into views looked up by id, and the unit is registered for clicks.
     */
    public final void bindFbAd(NativeAd nativeAd, Dialog dialog) {
        // Unregister last ad
        nativeAd.unregisterView();
        dialogAdContainer = (LinearLayout) dialog.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(AdViewExitActivity.this);
        dialogAdUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, dialogAdContainer, false);
        dialogAdContainer.addView(dialogAdUnitView);
        // Same id as dialogAdContainer, so the AdChoices view and the ad unit share one container.
        LinearLayout adChoicesContainer = (LinearLayout) dialog.findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(AdViewExitActivity.this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Lookups search the whole dialog tree, so if several views share an id the first one
        // found is used.
        AdIconView nativeAdIcon = (AdIconView) dialog.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) dialog.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) dialog.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) dialog.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) dialog.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) dialog.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) dialog.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button turns INVISIBLE but keeps its space.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; media and icon are passed to
        // registration separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                dialogAdUnitView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Forwards only the package name to openMarket; the store type argument is not read.
     */
    public static void openStoreLink(AdViewExitActivity adViewExitActivity, String mStoreType, String packageName) {
        adViewExitActivity.openMarket(packageName);
    }

    public final void openMarket(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName));
            startActivity(intent);
        }
    }

    /**
     * Same binding as bindFbAd but on the activity's layout and the fbNativeAd field, which must
     * be non-null, as it is after onCreate's fb branch.
     */
    public final void loadFbAd() {
        // Unregister last ad
        fbNativeAd.unregisterView();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(AdViewExitActivity.this);
        fbAdUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(fbAdUnitView);
        // Same id as nativeAdContainer, so the AdChoices view goes in front of the unit in one
        // container.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(AdViewExitActivity.this, fbNativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView) findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
        nativeAdBody.setText(fbNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
        sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbNativeAd.registerViewForInteraction(
                fbAdUnitView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
