/*
 * Shows a player's batting-and-fielding records in a RecyclerView, one row per record with a cell
 * for each statistic. RecyclerView asks getItemCount for the number of rows and calls
 * onCreateViewHolder to inflate a row, where the holder looks up its text views once. It then
 * calls onBindViewHolder for each visible position to copy that record's values into the cached
 * views. The list given to the constructor is held by reference and read on every count and bind,
 * so the caller owns it and must notify the adapter after changing it.
 */
package app.player.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.BattingAndFieldingModel;

import java.util.List;

public class BattingPerformanceAdapter extends RecyclerView.Adapter<BattingPerformanceAdapter.BattingPerformanceHolder> {
    /**
     * The list order is the on-screen row order. Nothing here checks for null, so a null list
     * makes getItemCount throw.
     */
    public List<BattingAndFieldingModel> items;

    public BattingPerformanceAdapter(List<BattingAndFieldingModel> records) {
        items = records;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BattingPerformanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.player_batting_performance_layout, parent, false);
        return new BattingPerformanceHolder(view);
    }

    @Override
    public void onBindViewHolder(BattingPerformanceHolder holder, int position) {
        // Position is 0-based and below getItemCount, so get() stays in range as long as the list
        // isn't changed without notifying the adapter.
        BattingAndFieldingModel item = items.get(position);
        // Every cell is overwritten on each bind. A holder may still show the record it was bound
        // to before, and a skipped setText would leave that old value visible.
        holder.descView.setText(item.getDesc());
        holder.matchView.setText(item.getMatch());
        holder.inningsView.setText(item.getInnings());
        holder.notOutsView.setText(item.getNotOuts());
        holder.runsView.setText(item.getRuns());
        holder.highScoreView.setText(item.getHighScore());
        holder.hundredView.setText(item.getHundred());
        holder.fiftyView.setText(item.getFifty());
        holder.fourView.setText(item.getFour());
        holder.sixView.setText(item.getSix());
        holder.avgView.setText(item.getAvg());
        holder.strikeRateView.setText(item.getStrikeRate());
        holder.catchTakenView.setText(item.getCatchTaken());
        holder.stumpsView.setText(item.getStumps());
    }

    public class BattingPerformanceHolder extends RecyclerView.ViewHolder {

        public TextView descView;
        public TextView matchView;
        public TextView inningsView;
        public TextView notOutsView;
        public TextView runsView;
        public TextView highScoreView;
        public TextView hundredView;
        public TextView fiftyView;
        public TextView fourView;
        public TextView sixView;
        public TextView avgView;
        public TextView strikeRateView;
        public TextView catchTakenView;
        public TextView stumpsView;

        public BattingPerformanceHolder(View view) {
            super(view);

            // Each id must exist in the inflated row layout, or the field is null and the first
            // bind throws. The matches cell uses the match_header id, unlike the plain ids of the
            // other cells.
            descView = view.findViewById(R.id.desc);
            matchView = view.findViewById(R.id.match_header);
            inningsView = view.findViewById(R.id.innings);
            notOutsView = view.findViewById(R.id.notOuts);
            runsView = view.findViewById(R.id.runs);
            highScoreView = view.findViewById(R.id.highScore);
            hundredView = view.findViewById(R.id.hundred);
            fiftyView = view.findViewById(R.id.fifty);
            fourView = view.findViewById(R.id.four);
            sixView = view.findViewById(R.id.six);
            avgView = view.findViewById(R.id.avg);
            strikeRateView = view.findViewById(R.id.strikeRate);
            catchTakenView = view.findViewById(R.id.catchTaken);
            stumpsView = view.findViewById(R.id.stumps);
        }
    }
}
