/* Stand-in for the Google Mobile Ads service (not served by any registry): its banner view, under the
 * short name the app's code uses. It takes its place in a layout but loads and shows nothing. */
package c.e.b.a.a;

import android.content.Context;
import android.view.View;

public class f extends View {

    public f(Context context) {
        super(context);
    }

    /** With no ad to show, it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 adSize) {
    }

    /** Takes the listener, which is never called, as no ad loads. */
    public void setAdListener(b_2 adListener) {
    }

    /** Asks for an ad: the stand-in has none to give. */
    public void loadAd(d_2 request) {
    }

    /** Destroy. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Resume. */
    public void c() {
    }
}
