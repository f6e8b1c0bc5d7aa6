/*
 * Handles taps on the home list's match rows. The tapped summary is looked up by position in the
 * host's adapter; a linkable match opens the score details screen, and anything else shows a short
 * toast.
 */
package app.cricket.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.player.adapter.MatchSummaryAdapter;

import com.galvalia.criczee.ScoreDetailsHomeActivity;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

public class MatchSummaryClickListener implements MatchSummaryAdapter.MatchSummaryClickListener {

    private final HomeFragment host;

    public MatchSummaryClickListener(HomeFragment host) {
        this.host = host;
    }


    @Override
    public void onItemClick(View view, int position) {
        MatchSummary match = host.matchAdapter.matches.get(position);
        if (match == null) return;

        // Only the exact string "true" counts as linkable. A null or any other value falls through
        // to the toast, and so does a linkable match when the host context is null.
        if ("true".equals(match.getEventIslinkable())) {
            Context context = host.context;
            if (context != null) {
                Intent intent = new Intent(context, ScoreDetailsHomeActivity.class);
                intent.putExtra("matchSummaryKey", match);
                host.startActivity(intent);
                return;
            }
        }
        Toast.makeText(host.context, "Score details not yet available.", Toast.LENGTH_SHORT).show();
    }
}
