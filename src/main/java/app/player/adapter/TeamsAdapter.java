/*
 * Shows teams as grid cells labelled with the team name and reports taps through
 * OnItemClickListener. setTeams swaps the whole list and redraws every cell. A tap is resolved to
 * the cell's adapter position at the moment of the tap, not the position it was bound at, so the
 * listener should look the team up in teams by that position.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteams.Team;

import java.util.List;

/**
 * Grid cells of the teams list, one per team; a tap goes to the item click listener with the cell's
 * position.
 */
public class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.TeamViewHolder> {
    public List<Team> teams;
    public OnItemClickListener listener;

    public TeamsAdapter(List<Team> teams, Context context) {
        this.teams = teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
        // Redraws all cells, because the new list may differ from the old one in both length and
        // order.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamViewHolder(StringUtils.inflate(parent, R.layout.team_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        holder.teamNameView.setText(teams.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView teamNameView;

        public TeamViewHolder(View view) {
            super(view);
            // The whole cell is the tap target, not only the name text.
            view.setOnClickListener(this);
            teamNameView = view.findViewById(R.id.team_name);
        }

        @Override
        public void onClick(View view) {
            // A cell that is being removed, or is not yet laid out, has no position, so its tap is
            // dropped instead of reaching the listener as -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // listener is called without a null check, so setItemClickListener must run before the
            // first tap.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
