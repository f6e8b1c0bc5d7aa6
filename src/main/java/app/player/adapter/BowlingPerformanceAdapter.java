/*
 * Lists a player's bowling records in a RecyclerView, one row per record with a cell for each
 * figure: innings, overs, maidens, runs, wickets, best figures, three- and five-wicket counts,
 * average, economy and strike rate. The holder finds the row's text views once when the row is
 * inflated. Each bind then copies the record at that position into them, so scrolling reuses views
 * without new lookups. The record list is shared with whoever constructed the adapter and is never
 * modified here.
 */
package app.player.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.PlayerBowlingPerformanceModel;

import java.util.List;

public class BowlingPerformanceAdapter extends RecyclerView.Adapter<BowlingPerformanceAdapter.BowlingPerformanceHolder> {
    /**
     * Read on every count and bind. Its order is the displayed order, and it must not be null.
     */
    public List<PlayerBowlingPerformanceModel> items;

    public BowlingPerformanceAdapter(List<PlayerBowlingPerformanceModel> records) {
        items = records;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BowlingPerformanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates the row only. Data is written in onBindViewHolder, because RecyclerView rebinds
        // the same holder to different positions while scrolling.
        View view = StringUtils.inflate(parent, R.layout.player_bowling_performance_layout, parent, false);
        return new BowlingPerformanceHolder(view);
    }

    @Override
    public void onBindViewHolder(BowlingPerformanceHolder holder, int position) {
        // All twelve cells are set on every bind so a recycled row never keeps a figure from the
        // record it showed before.
        PlayerBowlingPerformanceModel item = items.get(position);
        holder.descView.setText(item.getDesc());
        holder.inningsView.setText(item.getInnings());
        holder.oversView.setText(item.getOvers());
        holder.maidenView.setText(item.getMaiden());
        holder.runsView.setText(item.getRuns());
        holder.wicketsView.setText(item.getWickets());
        holder.bestView.setText(item.getBest());
        // The three- and five-wicket counts come from the underscore-named getters and feed the
        // wickets3 and wickets5 cells respectively.
        holder.wickets3View.setText(item.getWickets_3());
        holder.wickets5View.setText(item.getWickets_5());
        holder.avgView.setText(item.getAvg());
        holder.econRateView.setText(item.getEconRate());
        holder.strikeRateView.setText(item.getStrikeRate());
    }

    public class BowlingPerformanceHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView inningsView;
        public TextView oversView;
        public TextView maidenView;
        public TextView runsView;
        public TextView wicketsView;
        public TextView bestView;
        public TextView wickets3View;
        public TextView wickets5View;
        public TextView avgView;
        public TextView econRateView;
        public TextView strikeRateView;

        public BowlingPerformanceHolder(View view) {
            super(view);

            // The ids must match those in the bowling row layout; a missing id leaves the field
            // null and the matching setText in onBindViewHolder throws.
            descView = view.findViewById(R.id.desc);
            inningsView = view.findViewById(R.id.innings);
            oversView = view.findViewById(R.id.overs);
            maidenView = view.findViewById(R.id.maiden);
            runsView = view.findViewById(R.id.runs);
            wicketsView = view.findViewById(R.id.wickets);
            bestView = view.findViewById(R.id.best);
            wickets3View = view.findViewById(R.id.wickets_3);
            wickets5View = view.findViewById(R.id.wickets_5);
            avgView = view.findViewById(R.id.avg);
            econRateView = view.findViewById(R.id.econRate);
            strikeRateView = view.findViewById(R.id.strikeRate);
        }
    }
}
