/*
 * Static helpers for the rankings and records tests. idle drains the main looper. column reads one
 * TextView's text from each attached row. waitForColumn polls until the leading rows match the
 * expected texts, and on timeout fails with a message giving the column it actually found.
 */
package app.cricket.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.Await;

import java.util.ArrayList;
import java.util.List;

/** The rankings area's test helpers: reading a list's rows and waiting for them. */
public final class RankingsTesting {

    private RankingsTesting() {
    }

    /** Runs what is posted to the main looper, e.g. committed fragment transactions. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with the given id in each row the list shows. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are attached are read, so rows scrolled out of view, or never laid
            // out, are missing from the result.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits until the list's first rows show the expected column. */
    public static void waitForColumn(RecyclerView list, int id, List<String> expected) {
        try {
            // This is a prefix match: for example, an expected [A, B] is satisfied by a shown [A,
            // B, C], but not by [A].
            Await.until(() -> column(list, id).size() >= expected.size()
                    && column(list, id).subList(0, expected.size()).equals(expected), 5000);
        } catch (AssertionError e) {
            // Await.until reports a timeout as an AssertionError. The rethrow replaces its message
            // with both columns.
            throw new AssertionError("expected " + expected + " but the list shows " + column(list, id));
        }
    }
}
