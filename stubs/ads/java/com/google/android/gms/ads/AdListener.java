/* Stand-in for the Google Mobile Ads service (not served by any registry): its ad listener. The
 * stand-in never loads an ad, so no callback is ever made. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    /** With its error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
