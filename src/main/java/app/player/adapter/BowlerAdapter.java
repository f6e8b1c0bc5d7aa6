/*
 * For each row, the bowler at the position is matched to a player by the id from getBowler, and
 * that pair fills the name, overs, maidens, runs and wickets views. Holders look their views up
 * once when a row is inflated, and later binds reuse them.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.Bowler;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Map;

/**
 * One innings' bowlers: name (from the fielding side's players, keyed by id), overs, maidens,
 * runs and wickets. A tap on the name opens that player.
 */
public class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.BowlerHolder> {
    /**
     * getItemCount reads its size without a null check, so a null list fails on the first layout.
     */
    public List<Bowler> bowlers;
    /**
     * The lookup key is the id string that Bowler.getBowler returns.
     */
    public Map<String, PlayerDetailsScorecard> players;
    public Context context;

    public BowlerAdapter(List<Bowler> bowlers, Map<String, PlayerDetailsScorecard> players, Context context) {
        this.bowlers = bowlers;
        this.players = players;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return bowlers.size();
    }

    @Override
    public BowlerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BowlerHolder(StringUtils.inflate(parent, R.layout.scorecard_bowler_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BowlerHolder holder, int position) {
        Bowler bowler = bowlers.get(position);
        PlayerDetailsScorecard player = players.get(bowler.getBowler());
        // When the id has no entry in the map, the name shows as empty text.
        holder.name.setText(player != null ? player.getNameFull() : "");
        // The bowler id is passed even when player is null, so the listener gets both the id and a
        // possibly null player.
        holder.name.setOnClickListener(new PlayerClickListener(context, bowler.getBowler(), player));
        // The overs value comes straight from the model, for example "10" or "9.4", and is set
        // without formatting.
        holder.overs.setText(bowler.getOvers());
        holder.maidens.setText(bowler.getMaidens());
        holder.runs.setText(bowler.getRuns());
        holder.wickets.setText(bowler.getWickets());
    }

    public class BowlerHolder extends RecyclerView.ViewHolder {
        private final TextView name, overs, maidens, runs, wickets;

        public BowlerHolder(View view) {
            super(view);
            name = view.findViewById(R.id.bowler_name);
            overs = view.findViewById(R.id.bowler_overs);
            maidens = view.findViewById(R.id.bowler_maidens);
            runs = view.findViewById(R.id.bowler_runs);
            wickets = view.findViewById(R.id.bowler_wickets);
        }
    }
}
