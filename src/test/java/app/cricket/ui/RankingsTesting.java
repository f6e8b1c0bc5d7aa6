package app.cricket.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Waits of the rankings area's tests: the app's loads run on background threads. */
public final class RankingsTesting {

    private RankingsTesting() {
    }

    /** Runs what is posted to the main looper, e.g. committed fragment transactions. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after five seconds. */
    public static void waitUntil(Supplier<Boolean> condition) {
        for (long end = System.currentTimeMillis() + 5000; ; ) {
            idle();
            if (condition.get()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the view with the given id in each row the list shows. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits until the list shows the expected column, and returns it. */
    public static List<String> waitForColumn(RecyclerView list, int id, List<String> expected) {
        try {
            waitUntil(() -> column(list, id).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but the list shows " + column(list, id));
        }
        return column(list, id);
    }
}
