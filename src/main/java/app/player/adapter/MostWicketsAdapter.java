/*
 * Fills a most-wickets leaderboard in a RecyclerView, one row per bowler. Each row shows a 1-based
 * rank, wickets, matches, overs, maidens, average, strike rate, economy, haul counts and best
 * figures with their opponent. Each row view is its own click target. A click resolves the entry
 * through the listener, which must be a MostWicketsItemListener, and its fragment. It then asks
 * that fragment to show the player's details. The public listener field is set from outside and
 * must be in place before any click.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.LeaderBoardFragment;
import app.cricket.ui.MostWicketsItemListener;
import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yippeleaderboard.Leaderboard;

import java.util.List;

public class MostWicketsAdapter extends RecyclerView.Adapter<MostWicketsAdapter.MostWicketsHolder> {
    /**
     * Set by the owner after construction and cast on every click. The interface itself declares
     * no methods.
     */
    public MostWicketsClickListener listener;
    /**
     * Entries in leaderboard order; the displayed rank is the index into this list plus one.
     */
    public List<Leaderboard> leaderboards;

    public MostWicketsAdapter(List<Leaderboard> myDataset, Context context) {
        leaderboards = myDataset;
    }

    @Override
    public int getItemCount() {
        return leaderboards.size();
    }

    @Override
    public MostWicketsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.leader_board_most_wickets_layout, parent, false);
        return new MostWicketsHolder(view);
    }

    @Override
    public void onBindViewHolder(MostWicketsHolder holder, int position) {
        Leaderboard leaderboard = leaderboards.get(position);

        // Rank is index plus one, e.g. the third entry (index 2) shows "3". The list must already
        // be sorted by wickets.
        holder.positionView.setText(String.valueOf(position+1));
        holder.playerNameView.setText(leaderboard.getPlayerName());
        holder.wicketsView.setText(leaderboard.getWickets());
        holder.matchesView.setText(leaderboard.getMatchesPlayed());
        holder.oversView.setText(leaderboard.getOvers());
        holder.maidensView.setText(leaderboard.getMostMaidens());
        // The average cell is filled from getBestBowlingAverage and the maidens cell from
        // getMostMaidens, not from getters named after the cells.
        holder.averageView.setText(leaderboard.getBestBowlingAverage());
        holder.strikeRateView.setText(leaderboard.getBowlingStrikeRate());
        holder.economyView.setText(leaderboard.getEconomy());
        holder.fiveWicketsView.setText(leaderboard.getFiveWicketsHaul());
        holder.threeWicketsView.setText(leaderboard.getThreeWicketsHaul());
        holder.bestFiguresView.setText(leaderboard.getBestBowlingFigures());

        // The opponent of the best figures is shown with a "V " prefix, so a short name of ENG
        // becomes "V ENG".
        String vs = "V " + leaderboard.getVsTeamShortName();
        holder.bestFiguresVsView.setText(vs);
    }

    @Override
    public void onViewRecycled(MostWicketsHolder holder) {
        // Clears any running animation on a row as it is recycled so it doesn't continue on the
        // next position bound to that holder.
        holder.itemView.clearAnimation();
    }

    public class MostWicketsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView positionView;
        public TextView playerNameView;
        public TextView wicketsView;
        public TextView matchesView;
        public TextView oversView;
        public TextView maidensView;
        public TextView averageView;
        public TextView strikeRateView;
        public TextView fiveWicketsView;
        public TextView threeWicketsView;
        public TextView economyView;
        public TextView bestFiguresView;
        public TextView bestFiguresVsView;

        public MostWicketsHolder(View view) {
            super(view);
            // The row view forwards clicks to this holder, so every part of the row opens the same
            // entry.
            view.setOnClickListener(this);

            positionView = view.findViewById(R.id.pos);
            playerNameView = view.findViewById(R.id.player_name);
            wicketsView = view.findViewById(R.id.wickets);
            matchesView = view.findViewById(R.id.match_header);
            oversView = view.findViewById(R.id.overs);
            maidensView = view.findViewById(R.id.maidens);
            averageView = view.findViewById(R.id.average);
            strikeRateView = view.findViewById(R.id.strike_rate);
            fiveWicketsView = view.findViewById(R.id.five_wicket);
            threeWicketsView = view.findViewById(R.id.three_wicket);
            economyView = view.findViewById(R.id.economy);
            bestFiguresView = view.findViewById(R.id.best_bowling);
            bestFiguresVsView = view.findViewById(R.id.best_bowling_vs);
        }

        @Override
        public void onClick(View view) {
            // The listener is the leaderboard fragment's wickets listener; hand it the clicked entry
            int position = getAdapterPosition();
            // A click on a row that is mid-removal or not yet laid out after a data change gets
            // NO_POSITION and is skipped.
            if (position == RecyclerView.NO_POSITION) return;
            // The listener must be set before any click and must be a MostWicketsItemListener.
            // Otherwise the cast throws, or the next line fails on a null listener.
            MostWicketsItemListener wicketsListener = (MostWicketsItemListener) listener;
            // The entry comes from the fragment's current wickets adapter instead of this
            // instance's list, so the clicked position has to index that adapter's list.
            Leaderboard leaderboard = LeaderBoardFragment.getMostWicketsAdapter(wicketsListener.fragment).leaderboards.get(position);
            wicketsListener.fragment.showPlayerDetails(view, leaderboard);
        }
    }

    public interface MostWicketsClickListener {
    }
}
