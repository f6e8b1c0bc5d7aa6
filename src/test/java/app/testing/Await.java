/*
 * Both waits drive the main looper themselves with shadowOf(...).idle(), so callers need no other
 * looper handling. until polls a condition, while loadsDone waits for the AsyncTask serial queue
 * to drain.
 */
package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Bounded wait for Robolectric tests in PAUSED looper mode: idles the main looper until the
 * condition holds (an AsyncTask's onPostExecute arrives there), failing after a few seconds.
 */
public final class Await {
    /**
     * Private constructor: only the static helpers are used.
     */
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        // Uses a default limit of 10,000 ms.
        until(condition, 10_000);
    }

    public static void until(BooleanSupplier condition, long timeoutMillis) {
        // Counted in sleeps: Robolectric's clock does not move with real time.
        for (long waited = 0; ; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited >= timeoutMillis) {
                throw new AssertionError("condition not met within " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the interruption is not lost to
                // later code on this thread.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the final state of the loads started so far: AsyncTask.execute runs them one after
     * another, so a task queued behind them runs once they have all posted their results, which the
     * main looper then delivers.
     */
    public static void loadsDone() throws Exception {
        // A no-op task: it completing shows every task queued before it has run.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        // Throws TimeoutException if the queue has not drained within 10 seconds.
        marker.get(10, TimeUnit.SECONDS);
        // Delivers the onPostExecute calls the earlier tasks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
