/*
 * Handles taps on rows of the fixtures list. It looks up the tapped match in the fragment's
 * adapter and opens it in the score-details screen if it is linkable; otherwise it shows a short
 * toast.
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.player.adapter.MatchSummaryAdapter;
import app.ui.match.AppHelper;

import com.galvalia.criczee.ScoreDetailsHomeActivity;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

public class FixtureItemClickListener implements MatchSummaryAdapter.MatchSummaryClickListener {
   public final FixturesFragment fixturesFragment;

   public FixtureItemClickListener(FixturesFragment fragment) {
      fixturesFragment = fragment;
   }

   @Override
   public void onItemClick(View view, int pos) {
      try {
         // pos indexes the adapter's current matches list. An out-of-range position, or any other
         // failure, is caught and logged under the fragment's tag.
         MatchSummary match = FixturesFragment.getAdapter(fixturesFragment).matches.get(pos);
         if (match != null) {
            // Only the exact string "true" counts as linkable. A detached fragment with a null
            // context also falls through to the toast.
            if ("true".equals(match.getEventIslinkable()) && fixturesFragment.context != null) {
               Intent intent = new Intent(fixturesFragment.context, ScoreDetailsHomeActivity.class);
               intent.putExtra("matchSummaryKey", match);
               fixturesFragment.startActivity(intent);
            } else {
               Toast.makeText(fixturesFragment.context, "Score details not yet available.", Toast.LENGTH_SHORT).show();
            }
         }
      } catch (Exception ex) {
         AppHelper.logException(FixturesFragment.TAG, ex, "adapter.onItemClick");
      }
   }
}
