/* Stand-in for the Google Mobile Ads service (not served by any registry): its interstitial ad, under
 * the short name the app's code uses. An interstitial is never loaded, so it is never shown. */
package c.e.b.a.a;

import android.content.Context;

public final class i {

    /** The loader the app's code calls through. */
    public final i a = this;

    public i(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Takes the listener, which is never called, as no ad loads. */
    public void a(b_2 adListener) {
    }

    /** Asks for an ad: the stand-in has none to give. */
    public void a(d_2 request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void c() {
    }
}
