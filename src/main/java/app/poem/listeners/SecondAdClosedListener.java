/*
 * In onAdClosed, it starts ResultActivity for the name typed in SecondActivity, or shows a toast
 * if that name is empty. If the user already picked an item, the intent the activity built is
 * reused. Otherwise a new intent is built, and its background image, text colour and margin extras
 * come from the category. RewardedAdHelper.loadAd is called at the end on every path. onAdLoaded
 * does nothing.
 */
package app.poem.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.ads.RewardedAdHelper;
import app.util.AdRegistrar;

import com.belbenor.maker.Activity.ResultActivity;
import com.belbenor.maker.Activity.SecondActivity;

public class SecondAdClosedListener extends d.c.b.a.c.a {
    public final SecondActivity activity;

    public SecondAdClosedListener(SecondActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }


    @Override
    public void onAdClosed() {
        // The name is checked as it is sent, spaces stripped, so a name of only spaces is refused.
        if (activity.edittxt.getText().toString().replaceAll(" ", "").matches("")) {
            Toast.makeText(activity.getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG).show();
        } else {
            // With a selection made, the activity's existing resultIntent keeps the image extras
            // it already carries; only the name, category and image name are added.
            if (activity.itemSelected) {
                // Every space is removed from the name that is sent, so "Ann Lee" becomes
                // "AnnLee".
                activity.resultIntent.putExtra("name", activity.edittxt.getText().toString()
                        .replaceAll(" ", ""));
                activity.resultIntent.putExtra("category", activity.category);
                activity.resultIntent.putExtra("flurryimgname", activity.imageName);
                activity.startActivity(activity.resultIntent);
            } else {
                // With no selection, the first template of the category is used, so the image name
                // is the category plus "1": "love" gives "love1".
                activity.imageName = (activity.category + "1");
                // A new intent, so extras from an earlier selection are not carried over.
                activity.resultIntent = new Intent(activity, ResultActivity.class);
                // The categories are tried in order, and the first key that matches sets bgimg
                // from element 0 of that category's template array, together with color and
                // margin.
                if (AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "mynamepoem")) {
                    activity.resultIntent.putExtra("bgimg", activity.funTempImages[0]);
                    activity.resultIntent.putExtra("color", "black");
                    activity.resultIntent.putExtra("margin", "margin25");
                } else if (AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "christmas")) {
                    activity.resultIntent.putExtra("bgimg", activity.christTempImages[0]);
                    activity.resultIntent.putExtra("color", "black");
                    activity.resultIntent.putExtra("margin", "margin48");
                } else if (AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "baby")) {
                    activity.resultIntent.putExtra("bgimg", activity.babyTempImages[0]);
                    activity.resultIntent.putExtra("color", "black");
                    activity.resultIntent.putExtra("margin", "margin35");
                } else if (AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "pets")) {
                    activity.resultIntent.putExtra("bgimg", activity.petsTempImages[0]);
                    activity.resultIntent.putExtra("color", "black");
                    activity.resultIntent.putExtra("margin", "margin35");
                } else if (AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "love")) {
                    activity.resultIntent = new Intent(activity, ResultActivity.class);
                    activity.resultIntent.putExtra("bgimg", activity.loveTempImages[0]);
                    activity.resultIntent.putExtra("color", "black");
                    activity.resultIntent.putExtra("margin", "bottom70");
                } else if (AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "mother")) {
                    activity.resultIntent = new Intent(activity, ResultActivity.class);
                    activity.resultIntent.putExtra("bgimg", activity.motherTempImages[0]);
                    activity.resultIntent.putExtra("color", "black");
                    activity.resultIntent.putExtra("margin", "bottom70");
                } else if ((AdRegistrar.replaceAndCompare(activity.category, " ", "",
                        "boyfriend")) ||
                        (AdRegistrar.replaceAndCompare(activity.category, " ", "", "girlfriend"))) {
                    activity.resultIntent.putExtra("bgimg", activity.coupleTempImages[0]);
                    activity.resultIntent.putExtra("color", "white");
                    activity.resultIntent.putExtra("margin", "margin25");
                } else if (AdRegistrar.replaceAndCompare(
                        activity.category, " ", "", "bestfriend")) {
                    activity.resultIntent = new Intent(activity, ResultActivity.class);
                    activity.resultIntent.putExtra("bgimg", activity.bestFriendTempImages[0]);
                    activity.resultIntent.putExtra("color", "white");
                    activity.resultIntent.putExtra("margin", "bottom50");
                }
                // If no key matched, the intent has no bgimg, color or margin extras, but it is
                // still started with the name and category.
                activity.resultIntent.putExtra("name", activity.edittxt.getText().toString().replaceAll(" ", ""));
                activity.resultIntent.putExtra("category", activity.category);
                activity.resultIntent.putExtra("flurryimgname", activity.imageName);
                activity.startActivity(activity.resultIntent);
            }
        }
        // Called after the toast path as well, so a refused name still reaches loadAd.
        RewardedAdHelper.loadAd();
    }
}
