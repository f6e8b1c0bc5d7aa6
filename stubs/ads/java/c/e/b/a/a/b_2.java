/* Stand-in for the Google Mobile Ads service (not served by any registry): its ad listener, under the
 * short name the app's code uses. The stand-in never loads an ad, so no callback is ever made. */
package c.e.b.a.a;

public abstract class b_2 {

    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load, with its error code. */
    public void a(int errorCode) {
    }

    /** User left the app. */
    public void c() {
    }

    /** Ad loaded. */
    public void d() {
    }

    /** Ad opened. */
    public void e() {
    }

    /** Ad clicked. */
    public void m() {
    }
}
