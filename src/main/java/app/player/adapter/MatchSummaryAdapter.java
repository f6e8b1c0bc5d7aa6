/*
 * Binds MatchSummary entries to match cards showing the tour name, an event and venue line, a
 * status or start time, two teams each with a logo or short-name badge, their scores, a trophy and
 * a live label. setMatches replaces the data with a copy and redraws every card, and a tap
 * forwards the holder's adapter position to the listener. Which team is drawn first depends on the
 * participants' firstup flag, and status ids "115" and "114" switch the time and trophy handling.
 * Every bind sets the visibility of each view it toggles, so reused cards do not keep an earlier
 * card's state.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.ui.match.AppHelper;
import app.ui.match.MatchDateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.Participant;

import java.util.ArrayList;
import java.util.List;

public class MatchSummaryAdapter extends RecyclerView.Adapter<MatchSummaryAdapter.MatchSummaryViewHolder> {

    /**
     * Public with no setter; onClick calls it directly, so it must be set before any row is
     * tapped.
     */
    public MatchSummaryClickListener listener;
    public List<MatchSummary> matches;

    /**
     * Stores the list itself; setMatches later replaces it with a copy.
     */
    public MatchSummaryAdapter(List<MatchSummary> matches, Context context) {
        this.matches = matches;
    }

    /**
     * The list handed to the constructor is emptied first, unless it is the list passed here, then
     * the field is replaced by a copy and every row is redrawn.
     */
    public void setMatches(List<MatchSummary> matches) {
        // An identity check: when the same list object is passed in, clearing it would empty the
        // source before the copy below is taken.
        if (this.matches != matches) {
            this.matches.clear();
        }
        this.matches = new ArrayList<>(matches);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.matches.size();
    }

    public MatchSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchSummaryViewHolder(StringUtils.inflate(parent, R.layout.current_match_layout, parent, false));
    }

    public void onBindViewHolder(MatchSummaryViewHolder holder, int position) {
        // The context comes from the row view and is used for the Glide loads.
        Context context = holder.matchNumber.getContext();
        MatchSummary matchSummary = this.matches.get(position);
        holder.matchNumber.setText(matchSummary.getTourName());
        StringBuilder venueString = new StringBuilder().append(matchSummary.getEventName()).append(" \u25cf ");
        String venueName = matchSummary.getVenueName();
        // Only the last comma-separated part of the venue is shown
        if (!AppHelper.isEmpty(venueName)) {
            if (venueName.contains(",")) {
                String[] split = venueName.split(",");
                // String.split drops trailing empty parts: "Ground, Town" gives "Town", "Ground,"
                // gives "Ground", and "," gives an empty array, hence the empty-venue branch.
                if (split.length > 0) {
                    venueName = split[split.length - 1].trim();
                } else {
                    venueName = "";
                }
            }
        } else {
            // A null or empty venue leaves the line ending in the separator and a space, as in
            // "Final ● ".
            venueName = "";
        }
        holder.matchVenue.setText(venueString.append(venueName).toString());
        String matchResult;
        // Status id "115" puts the formatted start date and time in the result line and hides the
        // separate time view; INVISIBLE keeps that view's space in the layout.
        if ("115".equals(matchSummary.getEventStatusId())) {
            matchResult = MatchDateUtils.formatIsoDateTime(matchSummary.getStartDate());
            holder.matchTime.setVisibility(View.INVISIBLE);
        } else {
            // Otherwise the sub-status is used, with the status text as the fallback when the
            // sub-status is empty.
            if (AppHelper.isEmpty(matchSummary.getEventSubStatus())) {
                matchResult = matchSummary.getEventStatus();
            } else {
                matchResult = matchSummary.getEventSubStatus();
            }
            holder.matchTime.setVisibility(View.VISIBLE);
            String matchDate = MatchDateUtils.formatMatchDate(matchSummary.getStartDate());
            holder.matchTime.setText(matchDate);
        }
        holder.matchResult.setText(matchResult);
        // The participant marked as "firstup" is shown as the first team
        Participant team1;
        Participant team2;
        // Participants must hold at least two entries. Only index 1 is checked: if its firstup is
        // the string "true" the two are swapped, otherwise they keep their order, so a null
        // firstup counts as not first.
        if ("true".equals(matchSummary.getParticipants().get(1).getFirstup())) {
            team1 = matchSummary.getParticipants().get(1);
            team2 = matchSummary.getParticipants().get(0);
        } else {
            team1 = matchSummary.getParticipants().get(0);
            team2 = matchSummary.getParticipants().get(1);
        }
        // A null image source switches to the text badge showing the short name. Each branch sets
        // both views' visibility, so a reused card never shows both.
        String imageTeam1 = AppHelper.getTeamImageUrl(team1.getShortName());
        if (imageTeam1 != null) {
            holder.team1Image.setVisibility(View.VISIBLE);
            holder.team1TextImage.setVisibility(View.GONE);
            Glide.with(context).load(imageTeam1).apply(RequestOptions.circleCropTransform()).into(holder.team1Image);
        } else {
            holder.team1TextImage.setVisibility(View.VISIBLE);
            holder.team1Image.setVisibility(View.GONE);
            holder.team1TextImage.setText(team1.getShortName());
        }
        String imageTeam2 = AppHelper.getTeamImageUrl(team2.getShortName());
        if (imageTeam2 != null) {
            holder.team2Image.setVisibility(View.VISIBLE);
            holder.team2TextImage.setVisibility(View.GONE);
            Glide.with(context).load(imageTeam2).apply(RequestOptions.circleCropTransform()).into(holder.team2Image);
        } else {
            holder.team2TextImage.setVisibility(View.VISIBLE);
            holder.team2Image.setVisibility(View.GONE);
            holder.team2TextImage.setText(team2.getShortName());
        }
        holder.team1Name.setText(team1.getName());
        holder.team2Name.setText(team2.getName());
        // Any exception while writing the scores is ignored, and binding goes on with the
        // trophies.
        try {
            if (AppHelper.isEmpty(team1.getValue())) {
                holder.team1Score.setText("");
            } else {
                holder.team1Score.setText(team1.getValue());
            }
            if (AppHelper.isEmpty(team2.getValue())) {
                holder.team2Score.setText("");
            } else {
                holder.team2Score.setText(team2.getValue());
            }
        } catch (Exception ignored) { }
        // With status id "114", the trophy goes next to the team whose highlight is non-null,
        // checking team 1 first. With neither highlighted, no trophy shows.
        if ("114".equals(matchSummary.getEventStatusId())) {
            if (team1.getHighlight() != null) {
                holder.firstTrophy.setVisibility(View.VISIBLE);
                holder.secondTrophy.setVisibility(View.INVISIBLE);
            } else if (team2.getHighlight() != null) {
                holder.firstTrophy.setVisibility(View.INVISIBLE);
                holder.secondTrophy.setVisibility(View.VISIBLE);
            } else {
                holder.firstTrophy.setVisibility(View.INVISIBLE);
                holder.secondTrophy.setVisibility(View.INVISIBLE);
            }
        } else {
            // For any status id other than "114", both trophies are hidden; INVISIBLE rather than
            // GONE keeps their space in the layout.
            holder.firstTrophy.setVisibility(View.INVISIBLE);
            holder.secondTrophy.setVisibility(View.INVISIBLE);
        }
        // Only event state "L" shows the live label.
        if ("L".equals(matchSummary.getEventState())) {
            holder.liveLabel.setVisibility(View.VISIBLE);
        } else {
            holder.liveLabel.setVisibility(View.INVISIBLE);
        }
    }

    public void onViewRecycled(MatchSummaryViewHolder holder) {
        // Stops any animation left on the card before it is reused.
        holder.itemView.clearAnimation();
    }

    public interface MatchSummaryClickListener {
        /**
         * position is the holder's adapter position at tap time, already checked against
         * NO_POSITION.
         */
        void onItemClick(View v, int position);
    }

    /**
     * Caches the card's child views and acts as the click handler for the whole card.
     */
    public class MatchSummaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView liveLabel;
        public TextView matchNumber;
        public TextView matchResult;
        public TextView matchTime;
        public TextView matchVenue;
        public ImageView firstTrophy, secondTrophy, team1Image, team2Image;
        public TextView team1Name, team1Score, team2Name, team2Score, team1TextImage, team2TextImage;

        public MatchSummaryViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.matchNumber = itemView.findViewById(R.id.matchNoId);
            this.matchVenue = itemView.findViewById(R.id.matchVenueId);
            this.matchTime = itemView.findViewById(R.id.matchTimeId);
            this.matchResult = itemView.findViewById(R.id.matchResultId);
            this.team1Image = itemView.findViewById(R.id.team1ImageId);
            this.team1Name = itemView.findViewById(R.id.team1NameId);
            this.team1Score = itemView.findViewById(R.id.team1ScoreId);
            this.team2Name = itemView.findViewById(R.id.team2NameId);
            this.team2Score = itemView.findViewById(R.id.team2ScoreId);
            this.team2Image = itemView.findViewById(R.id.team2ImageId);
            this.team1TextImage = itemView.findViewById(R.id.team1TextImageId);
            this.team2TextImage = itemView.findViewById(R.id.team2TextImageId);
            this.firstTrophy = itemView.findViewById(R.id.trophyFirst);
            this.secondTrophy = itemView.findViewById(R.id.trophySecond);
            this.liveLabel = itemView.findViewById(R.id.live_label);
        }

        public void onClick(View v) {
            // getAdapterPosition() returns NO_POSITION (-1) if the row is no longer in the
            // adapter or not yet laid out after an update; such a tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            MatchSummaryAdapter.this.listener.onItemClick(v, getAdapterPosition());
        }
    }
}
