/*
 * Creates and starts banner ads from either of two ad services inside a given container, and
 * decides whether enough time has passed for another interstitial. The banner methods only start
 * loading. The AdMob view goes into the container at once. The Audience Network banner is placed
 * by its listener after the load completes. The interval check only reads the last interstitial
 * time from a KeyValueStore and never writes it.
 */
package b.w;

import android.content.Context;
import android.widget.LinearLayout;

import app.ads.AdLogListener;
import app.storage.KeyValueStore;
import app.ui.match.NativeBannerAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.Calendar;

/**
 * The app's ad helper: banners of either ad provider, and the gate that spaces interstitials.
 */
public final class AdHelper {

    /** Least time between two interstitials, after the one whose time is in "LAST_INTERSTITIAL_AD". */
    public static final long INTERSTITIAL_INTERVAL_MS = 5L * 60L * 1000L;

    private AdHelper() {
    }

    /** AdMob banner: added to the container, asked to load, and returned for pause/resume/destroy. */
    public static AdView loadAdMobBanner(Context context, String tag, LinearLayout container, String adUnitId, AdSize adSize) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdLogListener(tag));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The caller owns the returned view and must pause, resume and destroy it with its screen.
        return adView;
    }

    /** Audience Network native banner: put into the container by its listener once it has loaded. */
    public static void loadAudienceNetworkBanner(Context context, String tag, LinearLayout container, String placementId, NativeBannerAdView.Type type) {
        NativeBannerAd nativeAd = new NativeBannerAd(context, placementId);
        nativeAd.setAdListener(new NativeBannerAdLoader(tag, context, nativeAd, type, new NativeAdViewAttributes(context), container));
        nativeAd.loadAd();
    }

    /** True when no interstitial was shown yet, or the last one was shown at least the interval ago. */
    public static boolean canShowInterstitial(KeyValueStore store) {
        // Holds the time the last interstitial was shown, in epoch milliseconds, as text.
        String last = store.getValue("LAST_INTERSTITIAL_AD");
        if (last == null) {
            return true;
        }
        // With the 300000 ms interval, a stored 1000000 and a current 1250000 differ by 250000, so
        // the result is false. At 1300000 the difference is exactly 300000 and the result is true.
        // A stored value that is not a whole number makes parseLong throw NumberFormatException.
        return Calendar.getInstance().getTimeInMillis() - Long.parseLong(last) >= INTERSTITIAL_INTERVAL_MS;
    }

    public static boolean canShowInterstitial(Context context) {
        // Opens a KeyValueStore on the context for this single read.
        return canShowInterstitial(new KeyValueStore(context));
    }
}
