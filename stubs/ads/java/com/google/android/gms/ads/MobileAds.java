/* Stand-in for the Google Mobile Ads service (not served by any registry): its SDK entry point.
 * Initialising only records the app id. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** The app id given at initialisation, null before (the stand-in's own field, for tests). */
    public static String appId;

    private MobileAds() {
    }

    /** Initialises the SDK for the app. */
    public static void initialize(Context context, String applicationCode) {
        // The real call starts the SDK. This one ignores the context and keeps only the last code
        // given, replacing any earlier one.
        appId = applicationCode;
    }
}
