/*
 * Turns a tap on a team cell into a TeamDetailsActivity launch, carrying that team's id and name
 * as intent extras.
 */
package app.cricket.core;

import android.content.Intent;
import android.view.View;

import app.player.adapter.TeamsAdapter;

import com.galvalia.criczee.TeamDetailsActivity;
import com.galvalia.criczee.TeamsHomeActivity;
import com.galvalia.criczee.model.yipeeteams.Team;

/**
 * Opens the details of the tapped team of TeamsHomeActivity's grid.
 */
public class TeamClickListener implements TeamsAdapter.OnItemClickListener {

    public final TeamsHomeActivity activity;

    public TeamClickListener(TeamsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current teams list, so that list must still hold the
        // tapped row when the click arrives.
        Team team = TeamsHomeActivity.getAdapter(activity).teams.get(position);
        Intent intent = new Intent(activity, TeamDetailsActivity.class);
        // TeamSummaryFragment reads its team id under the same "TEAM_ID" key.
        intent.putExtra("TEAM_ID", team.getId());
        intent.putExtra("TEAM_NAME", team.getName());
        activity.startActivity(intent);
    }
}
