/*
 * Shows a team ranking table with the position, name, rating, points, match count and a round flag
 * for each team. The name comes from a string resource keyed by the lower-cased short name, with
 * the country passed as the default. The flag comes from AppHelper.getTeamImageUrl, and the
 * bundled flag drawable is used when that returns null. The list given to the constructor is used
 * as it is, and no method here replaces it.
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
import com.galvalia.criczee.model.teamrankingmodel.Rank;

import java.util.List;
import java.util.Locale;

public class TeamRankingAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with the caller by reference, so edits made to that list show up once the adapter is
     * notified.
     */
    public List<Rank> ranks;

    static {
        // The decoded value is not kept.
        RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    }

    public TeamRankingAdapter(List<Rank> list, Context context) {
        this.ranks = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TeamRankingViewHolder(StringUtils.inflate(viewGroup, R.layout.team_ranking_layout_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamRankingViewHolder teamRankingViewHolder = (TeamRankingViewHolder) holder;
        Rank rank = this.ranks.get(position);
        teamRankingViewHolder.posView.setText(rank.getNo());
        // Lower-casing with Locale.US keeps the resource key the same whatever the device language
        // is, and rank.getCountry() is passed as the fallback text.
        teamRankingViewHolder.teamNameView.setText(AppHelper.getStringResourceOrDefault(this.context, rank.getShortname().toLowerCase(Locale.US), rank.getCountry()));
        teamRankingViewHolder.ratingView.setText(rank.getRating());
        teamRankingViewHolder.pointsView.setText(rank.getPoints());
        teamRankingViewHolder.matchesView.setText(rank.getMatches());
        // A null URL sends Glide to the bundled flag drawable instead; both paths get the same
        // circle crop and the same target view.
        String teamImageUrl = AppHelper.getTeamImageUrl(rank.getShortname());
        (teamImageUrl != null ? Glide.with(this.context).load(teamImageUrl) : Glide.with(this.context).load(R.drawable.flag))
                .apply(RequestOptions.circleCropTransform()).into(teamRankingViewHolder.flagView);
    }

    @Override
    public int getItemCount() {
        return this.ranks.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stops any animation still running on the row so that it does not carry over when the
        // view is bound to another team.
        holder.itemView.clearAnimation();
    }

    public class TeamRankingViewHolder extends RecyclerView.ViewHolder {
        public TextView matchesView;
        public TextView pointsView;
        public TextView posView;
        public TextView ratingView;
        public ImageView flagView;
        public TextView teamNameView;

        public TeamRankingViewHolder(View view) {
            super(view);
            this.posView = view.findViewById(R.id.team_pos);
            this.flagView = view.findViewById(R.id.team_country_flag);
            this.teamNameView = view.findViewById(R.id.team_name);
            this.ratingView = view.findViewById(R.id.team_rating);
            this.pointsView = view.findViewById(R.id.team_points);
            this.matchesView = view.findViewById(R.id.weighted_match);
        }
    }
}
