/*
 * Takes a SplashActivity but keeps no reference to it; its only override, onAdFailedToLoad, does
 * nothing.
 */
package app.poem.listeners;

import com.belbenor.maker.Activity.SplashActivity;

public class SplashInterstitialListener extends d.c.b.a.c.a {
    public SplashInterstitialListener(SplashActivity splashActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
