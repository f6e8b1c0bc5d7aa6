/*
 * On each click, shows the held TeamRankingFragment's progress bar if it is non-null. It then
 * starts a new LoadRankingsTask for that fragment with the single argument "test", so each click
 * starts one task.
 */
package app.cricket.ui;

import android.view.View;

import java.util.Objects;

public class TestClickListener implements View.OnClickListener {
    public final TeamRankingFragment teamRankingFragment;

    @Override
    public void onClick(View v) {
        if(Objects.nonNull(teamRankingFragment.progressBar)){
            teamRankingFragment.progressBar.setVisibility(View.VISIBLE);
        }
        new TeamRankingFragment.LoadRankingsTask(teamRankingFragment).execute("test");
    }

    public TestClickListener(TeamRankingFragment teamRankingFragment) {
        this.teamRankingFragment = teamRankingFragment;
    }
}
