/* Stand-in for the Google Mobile Ads service (not served by any registry): its banner view. It
 * takes its place in a layout but loads and shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends View, not ViewGroup as the real AdView does, and lacks the (Context, AttributeSet)
 * constructor, so it cannot be inflated from layout XML.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /** With no ad to show, it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Keeps nothing and accepts repeated calls, where the real SDK throws IllegalStateException on
     * a second id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Takes the listener, which is never called, as no ad loads. */
    public void setAdListener(AdListener adListener) {
    }

    /** Asks for an ad: the stand-in has none to give. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
