/*
 * Lists the players of a scorecard by id in a RecyclerView, showing each full name with captain
 * and wicketkeeper markers. Player ids give the row order and count, and each bind looks up the
 * player's scorecard in the map. Every name view gets a PlayerClickListener, so tapping a name
 * opens that player's details by id.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Map;

public class ScorecardPlayerAdapter extends RecyclerView.Adapter<ScorecardPlayerAdapter.ScorecardHolder> {
    /**
     * Rows follow this list; the scorecards map is keyed by the same ids and may have no entry for
     * some.
     */
    public List<String> playerIds;
    public Map<String, PlayerDetailsScorecard> scorecards;
    public Context context;

    public ScorecardPlayerAdapter(List<String> playerIds, Map<String, PlayerDetailsScorecard> scorecards, Context context) {
        this.playerIds = playerIds;
        this.scorecards = scorecards;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return playerIds.size();
    }

    @Override
    public ScorecardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.scorecard_player_layout, parent, false);
        return new ScorecardHolder(view);
    }

    @Override
    public void onBindViewHolder(ScorecardHolder holder, int position) {
        String playerId = playerIds.get(position);
        PlayerDetailsScorecard scorecard = null;
        // The name text is set only when the map exists; with no entry for the id it is set to the
        // empty string.
        if (scorecards != null) {
            scorecard = scorecards.get(playerId);

            // The suffix is picked from two flags: both gives " (c) (wk)", captain only gives "
            // (c)", keeper only gives " (wk)", neither gives "". A captain who also keeps wicket
            // shows as the full name followed by " (c) (wk)".
            String captainAndWicketKeeper = "";
            if (scorecard != null) {
                if (scorecard.isCaptain() && scorecard.isIskeeper()) {
                    captainAndWicketKeeper = " (c) (wk)";
                } else if (scorecard.isCaptain()) {
                    captainAndWicketKeeper = " (c)";
                } else if (scorecard.isIskeeper()) {
                    captainAndWicketKeeper = " (wk)";
                }

                captainAndWicketKeeper = scorecard.getNameFull() + captainAndWicketKeeper;
            }

            holder.nameView.setText(captainAndWicketKeeper);
        }

        // A new listener replaces the previous row's one on every bind. The scorecard passed is
        // null when the map or the entry is missing, and the click still opens details by id.
        holder.nameView.setOnClickListener(new PlayerClickListener(context, playerId,
                scorecard));
    }

    public class ScorecardHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public ScorecardHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.player_name);
        }
    }
}
