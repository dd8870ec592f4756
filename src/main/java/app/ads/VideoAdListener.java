/*
 * Extends d.c.b.a.c.a with an empty onAdFailedToLoad, so failures trigger no action.
 */
package app.ads;

public final class VideoAdListener extends d.c.b.a.c.a {
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
};
