package app.ads;

import android.util.Log;

/**
 * Ad listener that logs load success and error codes under the given tag.
 */
public class AdLogListener extends c.e.b.a.a.b_2 {

    public String tag;

    public AdLogListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void m() {
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    /**
     * Failure codes are logged at error level under this instance's tag, with no further handling.
     */
    @Override
    public void a(int errorCode) {
        Log.e(tag, "ErrorCode: " + errorCode);
    }

    /**
     * Load success is also logged at error level, so it shows under the same filter as failures.
     */
    @Override
    public void d() {
        Log.e(tag, "Ad Loaded");
    }
}
