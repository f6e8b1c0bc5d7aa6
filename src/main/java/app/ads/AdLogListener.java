/*
 * Receives ad lifecycle callbacks, ignoring clicks, opens, closes and leaving the app, and logs
 * only load results under the tag given at construction.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that logs load success and error codes under the given tag.
 */
public class AdLogListener extends AdListener {

    public String tag;

    public AdLogListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e(tag, "ErrorCode: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        // Success is also logged at error level, so it shows beside failures under one filter.
        Log.e(tag, "Ad Loaded");
    }
}
