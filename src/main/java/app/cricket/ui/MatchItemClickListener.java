/*
 * Handles taps in a FixturesTeamFragment list. The tapped match is read from that fragment's
 * fixturesAdapter and opened in the score-details screen under "matchSummaryKey". This happens
 * only when its linkable flag is exactly "true" and the fragment still has a context; otherwise a
 * short toast says details are not yet available.
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.player.adapter.MatchSummaryAdapter;
import app.ui.match.AppHelper;

import com.galvalia.criczee.ScoreDetailsHomeActivity;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

public class MatchItemClickListener implements MatchSummaryAdapter.MatchSummaryClickListener {
   public final FixturesTeamFragment fragment;

   public MatchItemClickListener(FixturesTeamFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(View view, int pos) {
      try {
         // A position outside the list, or any other failure, is caught and logged with the team
         // fragment's tag.
         MatchSummary match = fragment.fixturesAdapter.matches.get(pos);
         if (match != null) {
            if ("true".equals(match.getEventIslinkable()) && fragment.context != null) {
               Intent intent = new Intent(fragment.context, ScoreDetailsHomeActivity.class);
               intent.putExtra("matchSummaryKey",
                       match);
               fragment.startActivity(intent);
            } else {
               Toast.makeText(fragment.context,
                       "Score details not yet available.", Toast.LENGTH_SHORT).show
                       ();
            }
         }
      } catch (Exception ex) {
         AppHelper.logException(FixturesTeamFragment.TAG, ex,
                 "adapter.onItemClick");
      }
   }
}
