/* Stand-in for the Google Mobile Ads service (not served by any registry): its SDK entry point, under
 * the short name the app's code uses. Initialising only records the app id. */
package c.e.b.a.h.a;

import android.content.Context;

public final class w32 {

    private static final w32 INSTANCE = new w32();

    /** The app id given at initialisation, null before. */
    public String appId;

    public static w32 a() {
        return INSTANCE;
    }

    /** Initialises the SDK for the app. */
    public void a(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}
