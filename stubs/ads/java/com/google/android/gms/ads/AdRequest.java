/* Stand-in for the Google Mobile Ads service (not served by any registry): its ad request and the
 * request's builder. */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /**
         * Returns an empty request; unlike the real SDK's builder, this one takes no options such
         * as keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
