/*
 * Click handler for the T20 ranking button; it shows the progress bar if the view exists and loads
 * rankings for "t20i".
 */
package app.cricket.ui;

import android.view.View;

public class TeamRankingT20ClickListener implements View.OnClickListener {
   public final TeamRankingFragment rankingFragment;

   public TeamRankingT20ClickListener(TeamRankingFragment fragment) {
      rankingFragment = fragment;
   }

   @Override
   public void onClick(View v) {
      if (rankingFragment.progressBar != null) {
         rankingFragment.progressBar.setVisibility(View.VISIBLE);
      }
      new TeamRankingFragment.LoadRankingsTask(rankingFragment).execute("t20i");
   }
}
