/*
 * Click handler that switches TeamAgainstFragment's list to the performance-against teams under
 * comp type id "3" through findPerformanceAgainst. A null result, including before the profile has
 * loaded, keeps the current list.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Team;

import java.util.List;

public class TeamT20ClickListener implements View.OnClickListener {

    public final TeamAgainstFragment fragment;

    public TeamT20ClickListener(TeamAgainstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        List<Team> performanceAgainst = fragment.findPerformanceAgainst(fragment.teamProfile, "3");
        if (performanceAgainst != null)
            fragment.teamAdapter.updateTeams(performanceAgainst);
    }
}
