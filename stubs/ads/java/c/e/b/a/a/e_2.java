/* Stand-in for the Google Mobile Ads service (not served by any registry): its ad size, under the
 * short name the app's code uses. */
package c.e.b.a.a;

import android.content.Context;

public final class e_2 {

    /** The standard 320x50 dp banner. */
    public static final e_2 g = new e_2();

    /** A banner as wide as the given width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
