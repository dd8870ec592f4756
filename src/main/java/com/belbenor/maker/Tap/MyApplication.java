/*
 * Keeps process-wide ad data in static lists and fetches cross-promotion entries from a server.
 * loadAds stores a listener and calls fetchAds, which clears adItems and posts the app's package
 * name. On a success flag of 1, each "data" element becomes an AdItem and the first element's ids
 * are copied into AdFlags; then onAdsLoaded is called. Parse errors and HTTP failures call
 * onAdsFailed, and the listener must also be a StartActivityCallback because it is cast to one.
 */
package com.belbenor.maker.Tap;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import app.poem.ads.AdConfig;
import app.poem.ads.AdFlags;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Static, so the lists outlive activities and are shared by all of them; the exit activity
     * reads both directly.
     */
    public static ArrayList<AdItem> adItems = new ArrayList<AdItem>();
    public static ArrayList<AdConfig> nativeAdConfigs = new ArrayList<AdConfig>();

    public AsyncHttpClient httpClient = new AsyncHttpClient();
    public AdsLoadListener adsLoadListener;
    /**
     * Holds the last "success" value parsed from a response.
     */
    public int successFlag;

    /**
     * Declares no methods; callbacks are reached by casting the listener to StartActivityCallback.
     */
    public interface AdsLoadListener {

    }

    public void fetchAds() {
        // Cleared before the request, so readers see an empty list until a response arrives and a
        // repeated fetch does not duplicate entries.
        adItems.clear();
        String packagename = getPackageName();
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", packagename);
        // The endpoint comes from the system property "poem.localads.url", falling back to the
        // built-in default.
        httpClient.post(System.getProperty("poem.localads.url", "https://localads.example/localadservice/getalladsnew.php"),
                requestParams, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                        try {
                            JSONObject jsonData = new JSONObject(String.valueOf(jsonObject));
                            // A missing or non-integer "success" throws JSONException, which is
                            // caught below and reported as onAdsFailed.
                            successFlag = jsonData.getInt("success");
                            // For any other value nothing is added and neither callback runs.
                            if (successFlag == 1) {
                                JSONArray jsonArray = jsonData.getJSONArray("data");
                                // Each getString throws if its key is absent, which ends the loop:
                                // if element 2 lacks "app_icon", elements 0 and 1 stay in adItems
                                // and onAdsFailed runs.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    String appName = jsonObject2.getString("app_name");
                                    String packageNameNative = jsonObject2.getString("package_name");
                                    String iconUrl = jsonObject2.getString("app_icon");
                                    String privacyPolicy = jsonObject2.getString("privacypolicy");
                                    String moreAppUrl = jsonObject2.getString("moreapps");

                                    // The value is discarded, but the key is still required since
                                    // getString throws when it is absent.
                                    jsonObject2.getString("admob_inter");
                                    String admobBanner = jsonObject2.getString("admob_banner");
                                    String admobNative = jsonObject2.getString("admob_native");
                                    String admobAppId = jsonObject2.getString("admob_appid");
                                    AdItem adItem = new AdItem();
                                    adItem.appName = appName;
                                    adItem.packageName = packageNameNative;
                                    adItem.iconUrl = iconUrl;
                                    adItem.privacyPolicyUrl = privacyPolicy;
                                    adItem.moreAppsUrl = moreAppUrl;
                                    // Only the first element sets the AdFlags ids and enables ads;
                                    // later elements add list entries only.
                                    if (i == 0) {
                                        AdFlags.bannerAdId = admobBanner;
                                        AdFlags.nativeAdId = admobNative;
                                        AdFlags.appId = admobAppId;
                                        AdFlags.enabled = true;
                                    }
                                    adItems.add(adItem);
                                }
                                if (adsLoadListener != null) {
                                    ((StartActivityCallback) adsLoadListener).onAdsLoaded();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (adsLoadListener != null) {
                                ((StartActivityCallback) adsLoadListener).onAdsFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);
                        if (adsLoadListener != null) {
                            ((StartActivityCallback) adsLoadListener).onAdsFailed();
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        if (adsLoadListener != null) {
                            ((StartActivityCallback) adsLoadListener).onAdsFailed();
                        }
                    }

                    // A retry is no outcome yet: the request ends in one of the calls above.
                    @Override
                    public void onRetry(int retryNo) {
                        super.onRetry(retryNo);
                    }
                });
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files load before onCreate or any other
        // app code runs.
        MultiDex.install(this);
    }

    public void loadAds(AdsLoadListener adsLoadListener) {
        // The listener is stored before fetching so the response callbacks see it; a second call
        // replaces it and starts a new fetch.
        this.adsLoadListener = adsLoadListener;
        fetchAds();
    }

    /**
     * appName, packageName and iconUrl default to empty strings, while privacyPolicyUrl and
     * moreAppsUrl start as null.
     */
    public static class AdItem {
        public String appName = "";
        public String packageName = "";
        public String iconUrl = "";
        public String privacyPolicyUrl, moreAppsUrl;
    }

}
