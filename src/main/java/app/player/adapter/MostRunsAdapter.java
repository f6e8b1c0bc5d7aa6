/*
 * Fills a most-runs leaderboard in a RecyclerView, one row per player. Each row shows a 1-based
 * rank, the batting figures and the opponent of the highest score. Each row view is its own click
 * target. A click resolves the entry through the listener, which must be a MostRunsItemListener,
 * and the fragment that listener holds. It then asks that fragment to show the player's details.
 * The listener field is public and set from outside, and it must be assigned before the first
 * click.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.LeaderBoardFragment;
import app.cricket.ui.MostRunsItemListener;
import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yippeleaderboard.Leaderboard;

import java.util.List;

public class MostRunsAdapter extends RecyclerView.Adapter<MostRunsAdapter.MostRunsHolder> {
    /**
     * Assigned by the owner after construction and read on every row click. The interface declares
     * no methods, so the click handler casts it to the concrete listener type to reach the
     * fragment.
     */
    public MostRunsClickListener listener;
    /**
     * Entries in leaderboard order; the displayed rank is derived from the index into this list.
     */
    public List<Leaderboard> leaderboards;

    public MostRunsAdapter(List<Leaderboard> myDataset, Context context) {
        leaderboards = myDataset;
    }

    @Override
    public int getItemCount() {
        return leaderboards.size();
    }

    @Override
    public MostRunsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.leader_board_most_runs_layout_new, parent, false);
        return new MostRunsHolder(view);
    }

    @Override
    public void onBindViewHolder( MostRunsHolder holder, int position) {
        Leaderboard leaderboard = leaderboards.get(position);

        // The rank is the index plus one, so index 0 shows "1" and index 9 shows "10". The list
        // must already be sorted by runs, because nothing here orders it.
        holder.positionView.setText(String.valueOf(position+1));
        holder.playerNameView.setText(leaderboard.getPlayerName());
        holder.runsView.setText(leaderboard.getRunsScored());
        holder.matchesView.setText(leaderboard.getMatchesPlayed());
        holder.inningsView.setText(leaderboard.getInningsPlayed());
        holder.notOutsView.setText(leaderboard.getNotOuts());
        holder.averageView.setText(leaderboard.getAverage());
        holder.strikeRateView.setText(leaderboard.getBattingStrikeRate());
        holder.hundredsView.setText(leaderboard.getHundred());
        holder.fiftiesView.setText(leaderboard.getFifties());
        holder.sixesView.setText(leaderboard.getSixes());
        holder.foursView.setText(leaderboard.getFours());
        holder.zeroesView.setText(leaderboard.getZeroes());
        holder.highestScoreView.setText(leaderboard.getHighestScore());

        // The opponent's short name is prefixed with "V ", so a short name of AUS is shown as "V
        // AUS" next to the highest score.
        String vs = "V " + leaderboard.getVsTeamShortName();
        holder.highestScoreVsView.setText(vs);
    }

    @Override
    public void onViewRecycled(MostRunsHolder holder) {
        // Stops any animation still running on the row before its holder is pooled, so the effect
        // doesn't carry over to the row it is bound to next.
        holder.itemView.clearAnimation();
    }

    public class MostRunsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView positionView;
        public TextView playerNameView;
        public TextView runsView;
        public TextView matchesView;
        public TextView inningsView;
        public TextView notOutsView;
        public TextView averageView;
        public TextView strikeRateView;
        public TextView hundredsView;
        public TextView fiftiesView;
        public TextView sixesView;
        public TextView foursView;
        public TextView zeroesView;
        public TextView highestScoreView;
        public TextView highestScoreVsView;

        public MostRunsHolder(View view) {
            super(view);
            // The whole row handles its own clicks, so tapping any cell opens the same entry.
            view.setOnClickListener(this);

            // Each id must exist in the most-runs row layout; a missing one makes its setText in
            // onBindViewHolder throw.
            positionView = view.findViewById(R.id.pos);
            playerNameView = view.findViewById(R.id.player_name);
            runsView = view.findViewById(R.id.runs);
            matchesView = view.findViewById(R.id.match_header);
            inningsView = view.findViewById(R.id.innings);
            notOutsView = view.findViewById(R.id.not_outs);
            averageView = view.findViewById(R.id.average);
            strikeRateView = view.findViewById(R.id.strike_rate);
            hundredsView = view.findViewById(R.id.hundreds);
            fiftiesView = view.findViewById(R.id.fifty);
            sixesView = view.findViewById(R.id.six);
            foursView = view.findViewById(R.id.four);
            zeroesView = view.findViewById(R.id.zero);
            highestScoreView = view.findViewById(R.id.highest_score);
            highestScoreVsView = view.findViewById(R.id.highest_score_vs);
        }

        @Override
        public void onClick(View view) {
            // The listener is the leaderboard fragment's runs listener; hand it the clicked entry
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or a data
            // change hasn't been laid out yet; such a click is ignored instead of indexing with
            // -1.
            if (position == RecyclerView.NO_POSITION) return;
            // The listener must be set before any click and must be a MostRunsItemListener.
            // Otherwise the cast throws, or the fragment access on the next line fails on null.
            MostRunsItemListener runsListener = (MostRunsItemListener) listener;
            // The entry is read from the adapter the fragment currently holds, not from this
            // adapter's own list. If the fragment has swapped adapters, the position must still be
            // valid in that one.
            Leaderboard leaderboard = LeaderBoardFragment.getMostRunsAdapter(runsListener.fragment).leaderboards.get(position);
            runsListener.fragment.showPlayerDetails(view, leaderboard);
        }
    }

    public interface MostRunsClickListener {
    }
}
