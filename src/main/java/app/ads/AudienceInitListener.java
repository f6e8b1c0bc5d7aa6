package app.ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Logs Audience Network init status to Logcat.
 */
public class AudienceInitListener implements AudienceNetworkAds.InitListener {

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // Uses a fixed tag, not a per-instance one, at debug level.
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
