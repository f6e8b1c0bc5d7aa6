/*
 * Shows one row per captain with matches played, won, lost, no-result and a whole-number win
 * percentage, and opens a player details screen when a row is tapped. onCreateViewHolder inflates
 * the row and the view holder looks up its text views once, and onBindViewHolder fills them from
 * the captain at that position. A tap goes through clickListener, which onClick casts to
 * CaptainItemListener, and the captain is then read from the list held by that listener's fragment
 * adapter. updateCaptains swaps in a new list and asks RecyclerView to rebind every row.
 */
package app.player.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.CaptainItemListener;
import app.ui.match.AppHelper;

import app.util.StringUtils;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Captain;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CaptainAdapter extends RecyclerView.Adapter {
    /**
     * Must be a CaptainItemListener with its fragment set before any row is tapped, since onClick
     * casts it and reads the fragment through it.
     */
    public OnCaptainClickListener clickListener;
    /**
     * The constructor keeps the caller's list itself, so both share it until updateCaptains
     * replaces it.
     */
    public List<Captain> captains;

    public CaptainAdapter(List<Captain> list) {
        this.captains = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CaptainViewHolder(StringUtils.inflate(viewGroup, R.layout.team_captains_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String winPercentage;
        CaptainViewHolder captainViewHolder = (CaptainViewHolder) holder;
        Captain captain = this.captains.get(position);
        // Turns each run of exactly three spaces into one, so "A   B" shows as "A B", while a run
        // of two spaces is left as it is.
        captainViewHolder.captainNameView.setText(captain.getName().replace("   ", " "));
        captainViewHolder.matchesPlayedView.setText(captain.getMatchesPlayed());
        captainViewHolder.matchesWonView.setText(captain.getMatchesWon());
        captainViewHolder.matchesLostView.setText(captain.getMatchesLost());
        captainViewHolder.noResultView.setText(captain.getNoResult());
        // Keeps only the text before the first dot, so the value is truncated rather than rounded:
        // "66.67" shows as "66", and "100" stays "100".
        if (captain.getWinPercentage().contains(".")) {
            winPercentage = captain.getWinPercentage().substring(0, captain.getWinPercentage().indexOf("."));
        } else {
            winPercentage = captain.getWinPercentage();
        }
        captainViewHolder.winPercentageView.setText(winPercentage);
    }

    @Override
    public int getItemCount() {
        return this.captains.size();
    }

    /**
     * Empties the previously held list, unless it is list itself, before replacing it with a copy,
     * so later changes to list are not seen.
     */
    public void updateCaptains(List<Captain> list) {
        if (this.captains != list) {
            this.captains.clear();
        }
        this.captains = new ArrayList<>(list);
        // The old and new lists are not compared, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public class CaptainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView captainNameView;
        public TextView matchesLostView;
        public TextView matchesPlayedView;
        public TextView matchesWonView;
        public TextView noResultView;
        public TextView winPercentageView;

        public CaptainViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.captainNameView = view.findViewById(R.id.captain_name);
            this.matchesPlayedView = view.findViewById(R.id.matches_played);
            this.matchesWonView = view.findViewById(R.id.matches_won);
            this.matchesLostView = view.findViewById(R.id.matches_lost);
            this.noResultView = view.findViewById(R.id.matches_draw);
            this.winPercentageView = view.findViewById(R.id.win_percentage);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION comes back when the row was removed or the data changed before layout
            // finished, and ignoring the tap avoids indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return;
            CaptainItemListener itemListener = (CaptainItemListener) clickListener;
            // Reads from the fragment's adapter, not this adapter, so position must index
            // that list.
            Captain captain = itemListener.captainsFragment.adapter.captains.get(position);
            // Only a captain with a non-empty id opens the details screen; a null captain or an
            // empty id shows a snackbar instead.
            if (captain != null && !AppHelper.isEmpty(captain.getId())) {
                Intent intent = new Intent(itemListener.captainsFragment.context, PlayerDetailsActivity.class);
                intent.putExtra("playerIdKey", captain.getId());
                intent.putExtra("playerNameKey", captain.getName().replace("   ", " "));
                // Lower-casing with Locale.US gives the same result whatever the device language
                // is.
                intent.putExtra("teamNameKey", itemListener.captainsFragment.teamName.toLowerCase(Locale.US));
                itemListener.captainsFragment.startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(view, "Player details not found.", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }
    }

    public interface OnCaptainClickListener {
    }
}
