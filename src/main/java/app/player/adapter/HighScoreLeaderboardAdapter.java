/*
 * Binds a list of Leaderboard entries to high-score rows in a RecyclerView: rank, player name,
 * score with balls faced, match date, and the opposing team's round-cropped flag and name. The
 * list is kept by reference, so changes to it appear only after the caller notifies the adapter. A
 * tap goes through the view holder, which reads the entry from the fragment's high score adapter
 * and asks that fragment to show the player's details, so the listener field must be set first.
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
import app.cricket.ui.HighScoreItemListener;
import app.feed.remote.RemoteConfigSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yippeleaderboard.Leaderboard;

import java.util.List;

public class HighScoreLeaderboardAdapter extends RecyclerView.Adapter<HighScoreLeaderboardAdapter.HighScoreViewHolder> {
    /**
     * Computed once when the class loads, from RemoteConfigSource.reverseBase64Decode of the
     * constant; each bind appends the opposing team id and a fixed image suffix.
     */
    public static final String FLAG_PREFIX = RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    /**
     * Public with no setter; onClick casts it to HighScoreItemListener.
     */
    public HighScoreClickListener listener;
    public List<Leaderboard> leaderboard;
    public Context context;

    public interface HighScoreClickListener {
    }

    public class HighScoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView position, playerName, highestScore, matchDate, vsTeamName;
        public ImageView teamFlag;

        public HighScoreViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.position = itemView.findViewById(R.id.pos);
            this.playerName = itemView.findViewById(R.id.player_name);
            this.highestScore = itemView.findViewById(R.id.runs);
            this.matchDate = itemView.findViewById(R.id.date);
            this.teamFlag = itemView.findViewById(R.id.team_flag);
            this.vsTeamName = itemView.findViewById(R.id.vs_team_name);
        }

        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the row is being removed or awaits layout after an update, so the
            // tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // The listener has to be a HighScoreItemListener, or this throws
            // ClassCastException. The item comes from the fragment's high score adapter list, so
            // both must hold the same entries in the same order.
            HighScoreItemListener callback = (HighScoreItemListener) listener;
            Leaderboard item = LeaderBoardFragment.getHighScoreAdapter(callback.fragment).leaderboard.get(adapterPosition);
            callback.fragment.showPlayerDetails(v, item);
        }
    }

    /**
     * Stores the list itself, not a copy; it must be non-null for getItemCount.
     */
    public HighScoreLeaderboardAdapter(List<Leaderboard> leaderboard, Context context) {
        this.leaderboard = leaderboard;
        this.context = context;
    }

    public int getItemCount() {
        return this.leaderboard.size();
    }

    public HighScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HighScoreViewHolder(StringUtils.inflate(parent, R.layout.leader_board_high_score_layout, parent, false));
    }

    public void onBindViewHolder(HighScoreViewHolder holder, int position) {
        Leaderboard highScore = this.leaderboard.get(position);
        // The rank is position plus one with no padding: position 0 shows "1".
        holder.position.setText(String.valueOf(position + 1));
        holder.playerName.setText(highScore.getPlayerName());
        // Not-out scores already end with "*"; others get a space before the balls faced
        String score = StringUtils.concat(highScore.getHighestScore().endsWith("*") ? highScore.getHighestScore() : highScore.getHighestScore() + " ", "(")
                .append(highScore.getBallsFaced()).append(")").toString();
        holder.highestScore.setText(score);
        holder.matchDate.setText(highScore.getMatchDate());
        // For opposing team id 7 the load source is FLAG_PREFIX followed by "7.png?v=1.09&w=50",
        // cropped to a circle.
        Glide.with(this.context).load(FLAG_PREFIX + highScore.getVsTeamId() + ".png?v=1.09&w=50").apply(RequestOptions.circleCropTransform()).into(holder.teamFlag);
        holder.vsTeamName.setText(highScore.getVsTeamName());
    }

    public void onViewRecycled(HighScoreViewHolder holder) {
        // Stops any animation left on the row before it is reused.
        holder.itemView.clearAnimation();
    }
}
