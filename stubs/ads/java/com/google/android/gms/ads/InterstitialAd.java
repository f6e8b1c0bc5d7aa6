/* Stand-in for the Google Mobile Ads service (not served by any registry): its interstitial ad. An
 * interstitial is never loaded, so it is never shown. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Keeps nothing and accepts repeated calls; the real SDK throws IllegalStateException when the
     * id is set twice.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Takes the listener, which is never called, as no ad loads. */
    public void setAdListener(AdListener adListener) {
    }

    /** Asks for an ad: the stand-in has none to give. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        // Always false; in the real SDK it turns true once a requested ad has loaded.
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void show() {
    }
}
