/*
 * Each row is bound on demand: the batsman at the position is looked up in players by the id from
 * getBatsman, and the row's five views are filled from the two objects. The holder finds the views
 * once per inflated row, so binding only sets text and a click listener.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.Batsman;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Map;

/**
 * One innings' batsmen in batting order: name (from the batting side's players, keyed by id),
 * runs, balls, fours and sixes. A tap on the name opens that player.
 */
public class BatsmanAdapter extends RecyclerView.Adapter<BatsmanAdapter.BatsmanHolder> {
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    public List<Batsman> batsmen;
    /**
     * Keyed by the same id string that Batsman.getBatsman returns.
     */
    public Map<String, PlayerDetailsScorecard> players;
    public Context context;

    public BatsmanAdapter(List<Batsman> batsmen, Map<String, PlayerDetailsScorecard> players, Context context) {
        this.batsmen = batsmen;
        this.players = players;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return batsmen.size();
    }

    @Override
    public BatsmanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BatsmanHolder(StringUtils.inflate(parent, R.layout.scorecard_batsman_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BatsmanHolder holder, int position) {
        Batsman batsman = batsmen.get(position);
        PlayerDetailsScorecard player = players.get(batsman.getBatsman());
        // An id missing from the map blanks the name and does not throw.
        holder.name.setText(player != null ? player.getNameFull() : "");
        // The listener still gets the id when the player lookup failed, and receives null as the
        // player in that case.
        holder.name.setOnClickListener(new PlayerClickListener(context, batsman.getBatsman(), player));
        // The numbers are shown exactly as the model returns them, with no formatting.
        holder.runs.setText(batsman.getRuns());
        holder.balls.setText(batsman.getBalls());
        holder.fours.setText(batsman.getFours());
        holder.sixes.setText(batsman.getSixes());
    }

    public class BatsmanHolder extends RecyclerView.ViewHolder {
        private final TextView name, runs, balls, fours, sixes;

        public BatsmanHolder(View view) {
            super(view);
            name = view.findViewById(R.id.batsman_name);
            runs = view.findViewById(R.id.batsman_runs);
            balls = view.findViewById(R.id.batsman_balls);
            fours = view.findViewById(R.id.batsman_fours);
            sixes = view.findViewById(R.id.batsman_sixes);
        }
    }
}
