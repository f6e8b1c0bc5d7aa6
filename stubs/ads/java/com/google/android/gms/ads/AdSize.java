/* Stand-in for the Google Mobile Ads service (not served by any registry): its ad size. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize();

    /** An adaptive banner as wide as the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores both arguments. The real SDK works out a banner height from the width and the
        // device, while this size holds no dimensions.
        return new AdSize();
    }
}
