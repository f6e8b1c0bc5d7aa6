/*
 * Listens for a native banner ad and renders it into a given LinearLayout once it loads. The
 * constructor stores the ad, its view type and attributes, the target container and a log tag.
 * onAdLoaded renders the stored ad with these and appends the view, reporting any failure through
 * AppHelper.logException under that tag. The other callbacks do nothing, so a load error leaves
 * the container unchanged.
 */
package app.ui.match;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public final class NativeBannerAdLoader implements NativeAdListener {
    public final LinearLayout container;
    public final Context context;
    public final String logTag;
    public final NativeBannerAd nativeAd;
    public final NativeAdViewAttributes viewAttributes;
    public final NativeBannerAdView.Type viewType;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public NativeBannerAdLoader(String logTag, Context context, NativeBannerAd nativeAd, NativeBannerAdView.Type viewType, NativeAdViewAttributes viewAttributes, LinearLayout container) {
        this.logTag = logTag;
        this.context = context;
        this.nativeAd = nativeAd;
        this.viewType = viewType;
        this.viewAttributes = viewAttributes;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Renders the ad held in nativeAd, not the ad argument passed to the callback.
            View adView = NativeBannerAdView.render(this.context, this.nativeAd, this.viewType, this.viewAttributes);
            this.container.addView(adView);
        } catch (Exception e) {
            AppHelper.logException(this.logTag, e, "showNativeAd.onAdLoaded");
        }
    }
}
