/*
 * Holds, in its final activity field, the exit screen it was created with, for the whole object's
 * lifetime.
 */
package app.poem.ads;

import com.belbenor.maker.Tap.AdViewExitActivity;

public class AdmobAdListener extends d.c.b.a.c.a {
    public final AdViewExitActivity activity;

    public AdmobAdListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
