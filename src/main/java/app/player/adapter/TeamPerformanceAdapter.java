/*
 * Shows one row per team with its name, matches played, won, lost, no-result, a whole-number win
 * percentage and a round flag image loaded from a remote URL built from the team id. The name
 * comes from a string resource keyed by the lower-cased short name, and the team's full name is
 * used when that lookup gives "error". updateTeams swaps in a copy of a new list and rebinds every
 * row, and onViewRecycled stops any running animation on a row before it is reused.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.remote.RemoteConfigSource;
import app.ui.match.AppHelper;

import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamPerformanceAdapter extends RecyclerView.Adapter {
    /**
     * Decoded once, when the class loads. Each flag URL is this prefix, then the team id, then a
     * fixed query, e.g. id 5 gives the prefix followed by "5.png?v=1.09&w=50".
     */
    public static final String imageBaseUrl = RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    public Context context;
    /**
     * The constructor keeps the caller's list itself until updateTeams replaces it with a copy.
     */
    public List<Team> teams;

    public TeamPerformanceAdapter(List<Team> list, Context context) {
        this.teams = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TeamPerformanceViewHolder(StringUtils.inflate(viewGroup, R.layout.team_against_performance_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String winPercentage;
        TeamPerformanceViewHolder teamPerformanceViewHolder = (TeamPerformanceViewHolder) holder;
        Team team = this.teams.get(position);
        String stringResource = AppHelper.getStringResource(this.context, team.getShortName().toLowerCase(Locale.US));
        // A lookup result of "error", in any letter case, is treated as no match and replaced by
        // the team's full name.
        if ("error".equalsIgnoreCase(stringResource)) {
            stringResource = team.getName();
        }
        teamPerformanceViewHolder.teamNameView.setText(stringResource);
        teamPerformanceViewHolder.matchesPlayedView.setText(team.getMatchesPlayed());
        teamPerformanceViewHolder.matchesWonView.setText(team.getMatchesWon());
        teamPerformanceViewHolder.matchesLostView.setText(team.getMatchesLost());
        teamPerformanceViewHolder.noResultView.setText(team.getNoResult());
        // Keeps only the text before the first dot, so the value is truncated rather than rounded:
        // "58.33" shows as "58", and "40" stays "40".
        if (team.getWinPercentage().contains(".")) {
            winPercentage = team.getWinPercentage().substring(0, team.getWinPercentage().indexOf("."));
        } else {
            winPercentage = team.getWinPercentage();
        }
        teamPerformanceViewHolder.winPercentageView.setText(winPercentage);
        // The flag drawable shows until the download finishes, and circleCropTransform crops the
        // loaded image to a circle.
        Glide.with(this.context).load(imageBaseUrl + team.getId() + ".png?v=1.09&w=50").apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.flag).into(teamPerformanceViewHolder.flagView);
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stops any animation still running on the row so that it does not carry over when the
        // view is bound to another team.
        holder.itemView.clearAnimation();
    }

    /**
     * Clearing first also empties the list passed to the constructor if it is still the one held,
     * unless it is list itself. The adapter then keeps its own copy, so later edits to list do not
     * reach it.
     */
    public void updateTeams(List<Team> list) {
        if (this.teams != list) {
            this.teams.clear();
        }
        this.teams = new ArrayList<>(list);
        // The old and new lists are not compared, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public class TeamPerformanceViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView matchesLostView;
        public TextView matchesPlayedView;
        public TextView matchesWonView;
        public TextView noResultView;
        public TextView teamNameView;
        public TextView winPercentageView;

        public TeamPerformanceViewHolder(View view) {
            super(view);
            this.flagView = view.findViewById(R.id.team_country_flag);
            this.teamNameView = view.findViewById(R.id.team_name);
            this.matchesPlayedView = view.findViewById(R.id.matches_played);
            this.matchesWonView = view.findViewById(R.id.matches_won);
            this.matchesLostView = view.findViewById(R.id.matches_lost);
            this.noResultView = view.findViewById(R.id.matches_draw);
            this.winPercentageView = view.findViewById(R.id.win_percentage);
        }
    }
}
