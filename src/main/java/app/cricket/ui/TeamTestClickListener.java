/*
 * Click handler that switches TeamAgainstFragment's list to the performance-against teams under
 * comp type id "1" through findPerformanceAgainst. A null result, including before the profile has
 * loaded, keeps the current list.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Team;

import java.util.List;

public class TeamTestClickListener implements View.OnClickListener {

    public final TeamAgainstFragment fragment;

    public TeamTestClickListener(TeamAgainstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        List<Team> performanceAgainst = fragment.findPerformanceAgainst(fragment.teamProfile, "1");
        if (performanceAgainst != null)
            fragment.teamAdapter.updateTeams(performanceAgainst);
    }
}
