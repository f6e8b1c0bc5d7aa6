/*
 * Fills one row per Venue with the team's record at that ground, passing every figure from the
 * model straight to its text view. The constructor keeps the caller's list itself. setVenues takes
 * a copy and redraws, so after a setVenues call the caller's later edits to its list no longer
 * show.
 */
package app.player.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Venue;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a team's record per venue: name, matches played, won, lost, no result and win percentage.
 */
public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.VenueViewHolder> {
    public List<Venue> venues;

    /**
     * Stores the given list itself, unlike setVenues.
     */
    public VenueAdapter(List<Venue> venues) {
        this.venues = venues;
    }

    /**
     * Keeps a copy, so later changes to the given list are not seen.
     */
    public void setVenues(List<Venue> venues) {
        this.venues = new ArrayList<>(venues);
        // Redraws every row, since the copied list can differ in size and order from the one it
        // replaces.
        notifyDataSetChanged();
    }

    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VenueViewHolder(StringUtils.inflate(parent, R.layout.team_venue_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VenueViewHolder holder, int position) {
        Venue venue = venues.get(position);
        holder.venueNameView.setText(venue.getName());
        holder.matchesPlayedView.setText(venue.getMatchesPlayed());
        holder.matchesWonView.setText(venue.getMatchesWon());
        holder.matchesLostView.setText(venue.getMatchesLost());
        // The no-result figure goes into the view whose id is matches_draw.
        holder.noResultView.setText(venue.getNoResult());
        holder.winPercentageView.setText(venue.getWinPercentage());
    }

    @Override
    public int getItemCount() {
        return venues.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. It only caches the six views, which
     * are found once when the row is inflated.
     */
    public static class VenueViewHolder extends RecyclerView.ViewHolder {
        public TextView venueNameView, matchesPlayedView, matchesWonView, matchesLostView, noResultView, winPercentageView;

        public VenueViewHolder(View view) {
            super(view);
            venueNameView = view.findViewById(R.id.venue_name);
            matchesPlayedView = view.findViewById(R.id.matches_played);
            matchesWonView = view.findViewById(R.id.matches_won);
            matchesLostView = view.findViewById(R.id.matches_lost);
            noResultView = view.findViewById(R.id.matches_draw);
            winPercentageView = view.findViewById(R.id.win_percentage);
        }
    }
}
