/*
 * Binds a list of Leaderboard entries to best-bowling rows in a RecyclerView: rank, player name,
 * bowling figures, match date, and the opposing team's round-cropped flag and name. The list is
 * kept by reference, so later changes to it appear only after the caller notifies the adapter. A
 * tap on a row goes through its view holder, which looks the entry up in the fragment's bowling
 * adapter and asks that fragment to show the player's details, so the listener field must be set
 * before rows can be tapped.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.cricket.ui.LeaderBoardFragment;
import app.cricket.ui.BestBowlingItemListener;
import app.feed.remote.RemoteConfigSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yippeleaderboard.Leaderboard;

import java.util.List;

public class BowlingLeaderboardAdapter extends RecyclerView.Adapter<BowlingLeaderboardAdapter.BowlingLeaderboardViewHolder> {
    /**
     * Computed once when the class loads, from RemoteConfigSource.reverseBase64Decode of the
     * constant; each bind appends the opposing team id and a fixed image suffix to it.
     */
    public static final String FLAG_PREFIX = RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    /**
     * Public, with no setter or constructor argument; onClick casts it to BestBowlingItemListener.
     */
    public BowlingLeaderboardClickListener listener;
    public List<Leaderboard> leaderboard;
    public Context context;

    public interface BowlingLeaderboardClickListener {
    }

    public class BowlingLeaderboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView position, playerName, bowlingFigures, matchDate, vsTeamName;
        public ImageView teamFlag;

        public BowlingLeaderboardViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.position = itemView.findViewById(R.id.pos);
            this.playerName = itemView.findViewById(R.id.player_name);
            this.bowlingFigures = itemView.findViewById(R.id.bowling_figures);
            this.matchDate = itemView.findViewById(R.id.date);
            this.teamFlag = itemView.findViewById(R.id.team_flag);
            this.vsTeamName = itemView.findViewById(R.id.vs_team_name);
        }

        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // getAdapterPosition() gives NO_POSITION while the row is being removed or awaits
            // layout after an update, so such a tap does nothing.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // The listener has to be a BestBowlingItemListener, or this throws ClassCastException. The
            // item comes from the fragment's bowling adapter list rather than this one, so both
            // must hold the same entries in the same order.
            BestBowlingItemListener callback = (BestBowlingItemListener) listener;
            Leaderboard item = LeaderBoardFragment.getBestBowlingAdapter(callback.fragment).leaderboard.get(adapterPosition);
            callback.fragment.showPlayerDetails(v, item);
        }
    }

    /**
     * Stores the list itself, not a copy. It must be non-null because getItemCount reads its size.
     */
    public BowlingLeaderboardAdapter(List<Leaderboard> leaderboard, Context context) {
        this.leaderboard = leaderboard;
        this.context = context;
    }

    public int getItemCount() {
        return this.leaderboard.size();
    }

    public BowlingLeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new BowlingLeaderboardViewHolder(StringUtils.inflate(parent, R.layout.leader_board_best_bowling_layout, parent, false));
    }

    public void onBindViewHolder(BowlingLeaderboardViewHolder holder, int position) {
        // position is zero-based and the shown rank is one-based: position 0 shows "1 " and
        // position 9 shows "10".
        Leaderboard bestBowling = this.leaderboard.get(position);
        // Single-digit ranks get a trailing space
        holder.position.setText(position < 9 ? (position + 1) + " " : String.valueOf(position + 1));
        holder.playerName.setText(bestBowling.getPlayerName());
        // Figures are joined with hyphens in the order overs, maidens, runs, wickets: 10, 2, 35, 5
        // gives "10-2-35-5".
        holder.bowlingFigures.setText(bestBowling.getOvers() + "-" + bestBowling.getMostMaidens() + "-" + bestBowling.getRunsGiven() + "-" + bestBowling.getWickets());
        holder.matchDate.setText(bestBowling.getMatchDate());
        // For opposing team id 7 the load source is FLAG_PREFIX followed by "7.png?v=1.09&w=50";
        // the circle crop makes the flag round.
        Glide.with(this.context).load(FLAG_PREFIX + bestBowling.getVsTeamId() + ".png?v=1.09&w=50").apply(RequestOptions.circleCropTransform()).into(holder.teamFlag);
        holder.vsTeamName.setText(bestBowling.getVsTeamName());
    }

    public void onViewRecycled(BowlingLeaderboardViewHolder holder) {
        // Stops any animation left on the row so it does not carry into the row's next bind.
        holder.itemView.clearAnimation();
    }
}
