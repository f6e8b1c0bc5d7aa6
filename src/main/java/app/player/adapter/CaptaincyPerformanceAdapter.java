/*
 * Displays a player's record as captain in a RecyclerView, one row per record with matches, wins,
 * losses, ties, no-results and the win and loss percentages. Rows are inflated once per holder,
 * their text views cached, and each bind copies the record at that position into those views. The
 * list is kept by reference from the constructor, so the caller must notify the adapter after
 * changing it.
 */
package app.player.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.CaptaincyPerformanceModel;

import java.util.List;

public class CaptaincyPerformanceAdapter extends RecyclerView.Adapter<CaptaincyPerformanceAdapter.CaptaincyPerformanceHolder> {
    /**
     * Row source in display order; must not be null, since getItemCount reads its size directly.
     */
    public List<CaptaincyPerformanceModel> items;

    public CaptaincyPerformanceAdapter(List<CaptaincyPerformanceModel> records) {
        items = records;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CaptaincyPerformanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.player_captaincy_performance_layout, parent, false);
        // The holder caches the row's eight text views so binding doesn't search the view tree
        // each time.
        return new CaptaincyPerformanceHolder(view);
    }

    @Override
    public void onBindViewHolder(CaptaincyPerformanceHolder holder, int position) {
        // All eight cells are rewritten on every bind because holders are reused for other
        // positions. The percentages are shown exactly as the model returns them, with no
        // formatting here.
        CaptaincyPerformanceModel item = items.get(position);
        holder.descView.setText(item.getDesc());
        holder.matchView.setText(item.getMatch());
        holder.winView.setText(item.getWin());
        holder.loseView.setText(item.getLose());
        holder.tiedView.setText(item.getTied());
        holder.noResultView.setText(item.getNoResult());
        holder.winPercView.setText(item.getWinPerc());
        holder.lossPercView.setText(item.getLossPerc());
    }

    public class CaptaincyPerformanceHolder extends RecyclerView.ViewHolder {

        public TextView descView;
        public TextView matchView;
        public TextView winView;
        public TextView loseView;
        public TextView tiedView;
        public TextView noResultView;
        public TextView winPercView;
        public TextView lossPercView;

        public CaptaincyPerformanceHolder(View view) {
            super(view);

            // The match and tied cells use the *_header ids of the row layout while the other
            // cells use plain ids, so renaming ids in the layout must keep both kinds in step.
            descView = view.findViewById(R.id.desc);
            matchView = view.findViewById(R.id.match_header);
            winView = view.findViewById(R.id.win);
            loseView = view.findViewById(R.id.lose);
            tiedView = view.findViewById(R.id.tied_header);
            noResultView = view.findViewById(R.id.noResult);
            winPercView = view.findViewById(R.id.winPerc);
            lossPercView = view.findViewById(R.id.lossPerc);
        }
    }
}
