/*
 * Stateless helpers: one builds a view from a layout resource using the parent's context, and two
 * join strings.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers shared by the list adapters.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        // With attach false, as the adapters here pass, the view comes back unattached for the
        // RecyclerView to add, while root still supplies its layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static String append(String a, String b) {
        // Plain concatenation: a null operand appears as the text "null".
        return a + b;
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
