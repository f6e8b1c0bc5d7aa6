/*
 * Shows a player ranking list in a RecyclerView. Each row has the rank number, player name, team
 * name, points, a team flag loaded over the network and a player avatar styled by country. Binding
 * derives a lowercase country key that selects the avatar background and border colour. The flag
 * URL is built from a prefix decoded at class load plus the team id. A row click reaches the
 * ranking fragment through the listener field, which must be a PlayerRankItemListener. It then
 * opens the player details screen, or shows a snackbar when the entry has no player id.
 */
package app.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.PlayerRankingFragment;
import app.cricket.ui.PlayerRankItemListener;
import app.feed.remote.RemoteConfigSource;
import app.ui.match.AppHelper;
import app.util.StringUtils;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.playerrankingmodel.PlayerRank;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class PlayerRankingAdapter extends RecyclerView.Adapter<PlayerRankingAdapter.PlayerRankHolder> {
    /**
     * Decoded once when the class loads via RemoteConfigSource.reverseBase64Decode;
     * onBindViewHolder appends the team id and a fixed image query to it.
     */
    public static final String teamImageBaseUrl =
            RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");

    public List<PlayerRank> rankings;
    /**
     * Used as the Glide request scope and for the AppHelper drawable and colour lookups on every
     * bind.
     */
    public Context context;
    /**
     * Set from outside and required before the first click; the interface declares no methods, so
     * the click handler casts it.
     */
    public PlayerRankClickListener listener;

    public PlayerRankingAdapter(List<PlayerRank> rankingList, Context context, boolean allRounder) {
        rankings = rankingList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    @Override
    public PlayerRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.player_ranking_layout, parent, false);
        return new PlayerRankHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerRankHolder holder, int position) {
        PlayerRank rank = rankings.get(position);
        // The rank number comes from the model's getNo, not from the list position as in the
        // leaderboard adapters, so the list order and the shown rank can differ.
        holder.teamPosView.setText(rank.getNo());
        // Lowercased with Locale.US so the key doesn't vary with the device locale; for example,
        // Turkish rules would turn "I" into a dotless i. getCountry must not return null here.
        String playerCountry = rank.getCountry().toLowerCase(Locale.US);
        holder.playerNameView.setText(rank.getPlayerName());
        holder.countryNameView.setText(rank.getTeamName());
        holder.pointsView.setText(rank.getPoints());

        // The URL is the decoded prefix, then the team id, then ".png?v=1.09&w=50"; team id 7
        // gives prefix + "7.png?v=1.09&w=50". The image is cropped to a circle before it is placed
        // in the flag view.
        Glide.with(context).load(teamImageBaseUrl + rank.getTeamId() +
                ".png?v=1.09&w=50").apply(RequestOptions.circleCropTransform()).into(holder.teamFlagView);
        // Background and border colour are both looked up from the lowercase country key. The same
        // player_sm drawable is then loaded as the avatar for every row.
        holder.playerImageView.setBackgroundResource(AppHelper.getTeamDrawableId(context,
                playerCountry));
        holder.playerImageView.setBorderColor(AppHelper.getTeamColor(playerCountry, context));
        Glide.with(context).load(R.drawable.player_sm)
                .into(holder.playerImageView);
    }

    @Override
    public void onViewRecycled(PlayerRankHolder holder) {
        // Stops any leftover animation on the row before its holder returns to the pool.
        holder.itemView.clearAnimation();
    }

    public interface PlayerRankClickListener {
    }

    public class PlayerRankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView teamPosView;
        public CircleImageView playerImageView;
        public TextView playerNameView;
        public TextView countryNameView;
        public TextView pointsView;
        public ImageView teamFlagView;

        public PlayerRankHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            teamPosView = view.findViewById(R.id.team_pos);
            playerImageView = view.findViewById(R.id.player_image);
            playerNameView = view.findViewById(R.id.player_name);
            countryNameView = view.findViewById(R.id.country_name);
            pointsView = view.findViewById(R.id.player_points);
            teamFlagView = view.findViewById(R.id.team_country_flag);
        }

        @Override
        public void onClick(View view) {
            // The listener is the ranking fragment's listener; open the player's details from it
            int position = getAdapterPosition();
            // Clicks during removal or before a pending layout have no adapter position and are
            // ignored.
            if (position == RecyclerView.NO_POSITION) return;
            // The listener must be set before any click and must be a PlayerRankItemListener.
            // Otherwise the cast throws, or the fragment access fails on null.
            PlayerRankItemListener rankListener = (PlayerRankItemListener) listener;
            // Looks the entry up in the fragment's current ranking adapter, so the position must
            // be valid for that adapter's list.
            PlayerRank rank = PlayerRankingFragment.getRankingAdapter(rankListener.fragment).rankings.get(position);
            // Only a non-null rank with a player id that AppHelper.isEmpty accepts opens details;
            // anything else gets a long snackbar.
            if (rank != null && !AppHelper.isEmpty(rank.getPlayerId())) {
                Intent intent = new Intent(rankListener.fragment.context, PlayerDetailsActivity.class);
                intent.putExtra("playerIdKey", rank.getPlayerId());
                intent.putExtra("playerNameKey", rank.getPlayerName());
                // The team key is lowercased with Locale.US, as in binding, so the details screen
                // receives the same form of the country.
                intent.putExtra("teamNameKey", rank.getCountry().toLowerCase(Locale.US));
                // Started through the fragment, with the fragment's context used for the intent.
                rankListener.fragment.startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(view, "Player details not found.", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }
    }
}
