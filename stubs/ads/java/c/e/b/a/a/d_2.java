/* Stand-in for the Google Mobile Ads service (not served by any registry): its ad request and the
 * request's builder, under the short names the app's code uses. */
package c.e.b.a.a;

public final class d_2 {

    /** The request as handed to a loader. */
    public final d_2 a = this;

    public static final class a_2 {

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
