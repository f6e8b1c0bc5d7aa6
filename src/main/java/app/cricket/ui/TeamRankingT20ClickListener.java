package app.cricket.ui;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the spinner, then loads "t20i" rankings on a background task. That task's onPostExecute
 * hides the spinner again.
 */
public class TeamRankingT20ClickListener implements View.OnClickListener {
   public final TeamRankingFragment rankingFragment;

   public TeamRankingT20ClickListener(TeamRankingFragment fragment) {
      rankingFragment = fragment;
   }

   @Override
   public void onClick(View v) {
      ProgressBar videoProgressBar = rankingFragment.progressBar;
      // progressBar is null until onCreateView has run.
      if (videoProgressBar != null) {
         videoProgressBar.setVisibility(View.VISIBLE);
      }
      new TeamRankingFragment.LoadRankingsTask(rankingFragment).execute("t20i");
   }
}
