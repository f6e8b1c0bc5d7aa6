/*
 * Shows ball-by-ball commentary in a RecyclerView, one Commentary per row, all drawn from one
 * layout whose over summary, ball part and text part are shown or hidden per entry.
 * setCommentaries swaps the data and redraws every row. scorecardsById maps the player ids that
 * the commentary carries to full names and click handlers, and assigning it does not redraw
 * anything by itself. Binding runs in two stages: first the summary, inside a try that logs and
 * swallows any exception, then the ball or text part outside it, so a failed summary still leaves
 * the rest of the row bound.
 */
package app.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.ui.match.AppHelper;
import com.google.android.gms.ads.AdSize;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeecommentary.Batsman;
import com.galvalia.criczee.model.yipeecommentary.Bowler;
import com.galvalia.criczee.model.yipeecommentary.Commentary;
import com.galvalia.criczee.model.yipeecommentary.Summary;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Binds each Commentary to one row: an optional over summary block on top, then either a ball row
 * or a plain text row. While scorecardsById is null, the summary's batsman and bowler lines and
 * the "bowler to batsman" line are not written at all.
 */
public class CommentaryAdapter extends RecyclerView.Adapter<CommentaryAdapter.CommentaryViewHolder> {
    /**
     * Starts as the constructor's list, held by reference; setCommentaries replaces it with its
     * own copy.
     */
    public List<Commentary> commentaries;
    /**
     * Maps player ids from Batsman, Bowler and Commentary to scorecard details. It is null until
     * assigned from outside, and an id missing from it leaves that name blank.
     */
    public Map<String, PlayerDetailsScorecard> scorecardsById;
    public Context context;

    /**
     * Keeps the list by reference and keeps the context for strings, drawables and click handlers.
     */
    public CommentaryAdapter(List<Commentary> commentaries, boolean showHeroLayout, Context context, AdSize mrecSize, Boolean isBrandTest) {
        this.commentaries = commentaries;
        this.context = context;

    }

    /**
     * The list handed to the constructor is emptied first, unless it is the argument itself. The
     * field is then replaced by a copy, so later changes to the argument do not reach the adapter.
     * Every row is redrawn.
     */
    public void setCommentaries(List<Commentary> commentaries) {
        // The check is by identity, not equals. If the current list is the very object passed in,
        // clearing it would empty the source before the copy below is taken.
        if (this.commentaries != commentaries) {
            this.commentaries.clear();
        }
        this.commentaries = new ArrayList<>(commentaries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return commentaries.size();
    }

    @Override
    public CommentaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, ball or text, uses this one layout, so viewType is not consulted.
        View v = StringUtils.inflate(parent, R.layout.commentary_layout, parent, false);
        return new CommentaryViewHolder(v);
    }

    /**
     * Holds every child view of the shared layout; the bind decides which parts are visible.
     */
    public class CommentaryViewHolder  extends RecyclerView.ViewHolder{
        public TextView runsThisBall, overElapsed, bowlerToBatsman, fullCommentary, batsmanOne,
                batsmanOneRuns, batsmanOneFour, batsmanOneSix, batsmanTwo,
                batsmanTwoRuns, batsmanTwoFour, batsmanTwoSix, bowlerBowling, bowlerStats,
                nonBallCommentary, overNumber, runsThisOver, wicketsThisOver, wicketsThisOverLabel,
                scoreTillNow;
        public ConstraintLayout overSummary, commentaryLayout;

        public CommentaryViewHolder(View v) {
            super(v);

            runsThisBall = v.findViewById(R.id.runs_this_ball);
            overElapsed = v.findViewById(R.id.over_elapsed);
            bowlerToBatsman = v.findViewById(R.id.bowler_to_batsman);
            fullCommentary = v.findViewById(R.id.full_commentary);
            batsmanOne = v.findViewById(R.id.batsman_one);
            batsmanOneRuns = v.findViewById(R.id.batsman_one_runs);
            batsmanOneFour = v.findViewById(R.id.batsman_one_four);
            batsmanOneSix = v.findViewById(R.id.batsman_one_six);
            batsmanTwo = v.findViewById(R.id.batsman_two);
            batsmanTwoRuns = v.findViewById(R.id.batsman_two_runs);
            batsmanTwoFour = v.findViewById(R.id.batsman_two_four);
            batsmanTwoSix = v.findViewById(R.id.batsman_two_six);
            bowlerBowling = v.findViewById(R.id.bowler_bowling);
            bowlerStats = v.findViewById(R.id.bowler_stats);
            nonBallCommentary = v.findViewById(R.id.non_ball_commentary);
            overSummary = v.findViewById(R.id.over_summary);
            commentaryLayout = v.findViewById(R.id.commentary_cl);
            overNumber = v.findViewById(R.id.over_number);
            runsThisOver = v.findViewById(R.id.runs_this_over);
            wicketsThisOver = v.findViewById(R.id.wickets_this_over);
            wicketsThisOverLabel = v.findViewById(R.id.wickets_this_over_label);
            scoreTillNow = v.findViewById(R.id.score_till_now);
        }
    }

    @Override
    public void onBindViewHolder(CommentaryViewHolder holder, int position) {
        Commentary commentary = commentaries.get(position);

        // The try covers only the summary block; the ball or text part below is bound even if this
        // block fails.
        try {
            Summary summary = commentary.getSummary();

            if (summary == null) {
                // Rows are reused, so the block must be hidden explicitly when this entry has no
                // summary.
                holder.overSummary.setVisibility(View.GONE);
            } else {
                holder.overSummary.setVisibility(View.VISIBLE);

                // Wickets arrive as a string: "2" shows the count and its label, while "0" or an
                // empty value hides both.
                if (!AppHelper.isEmpty(summary.getWickets()) && !"0".equals(summary.getWickets())) {
                    holder.wicketsThisOver.setVisibility(View.VISIBLE);
                    holder.wicketsThisOverLabel.setVisibility(View.VISIBLE);
                    holder.wicketsThisOver.setText(summary.getWickets());
                } else {
                    holder.wicketsThisOver.setVisibility(View.GONE);
                    holder.wicketsThisOverLabel.setVisibility(View.GONE);
                }

                // The over text is the resource string followed directly by the over value, so any
                // spacing has to come from the resource.
                String overStr = context.getString(R.string.overs) + summary.getOver();

                holder.overNumber.setText(overStr);
                holder.runsThisOver.setText(summary.getRuns());
                holder.scoreTillNow.setText(summary.getScore());

                if (scorecardsById != null) {
                    List<Batsman> batsmen = summary.getBatsmen();

                    if (batsmen != null) {
                        // Only the first two batsmen are shown. With one batsman, the second
                        // slot is blank.
                        if (batsmen.size() > 0) {
                            Batsman batsman1 = batsmen.get(0);
                            // Batsman ids index scorecardsById; a missing id gives null and takes
                            // the blank-name branch.
                            PlayerDetailsScorecard batsman1Details = scorecardsById.get(batsman1.getBatsman());

                            // The name and its click handler are set only when the name resolves
                            // in the scorecard map; otherwise the name is blank and has no click
                            // handler. Runs, balls, fours and sixes are written either way. A
                            // trailing " *" marks the striker.
                            if (batsman1Details != null) {
                                holder.batsmanOne.setText(batsman1Details.getNameFull() + (batsman1.getIsonstrike() ? " *" : ""));
                                holder.batsmanOne.setOnClickListener(new PlayerClickListener(context, batsman1.getBatsman(), batsman1Details));
                            } else {
                                holder.batsmanOne.setText("");
                                holder.batsmanOne.setOnClickListener(null);
                            }

                            // For 34 runs off 22 balls with 3 fours and 1 six, the row reads "34
                            // (22)", "3 (4s)" and "1 (6s)".
                            holder.batsmanOneRuns.setText(batsman1.getRuns() + " (" + batsman1.getBalls() + ")");
                            holder.batsmanOneFour.setText(batsman1.getFours() + " (4s)");
                            holder.batsmanOneSix.setText(batsman1.getSixes() + " (6s)");
                        }

                        if (batsmen.size() > 1) {
                            Batsman batsman2 = batsmen.get(1);
                            PlayerDetailsScorecard batsman2Details = scorecardsById.get(batsman2.getBatsman());

                            if (batsman2Details != null) {
                                holder.batsmanTwo.setText(batsman2Details.getNameFull() + (batsman2.getIsonstrike() ? " *" : ""));
                                holder.batsmanTwo.setOnClickListener(new PlayerClickListener(context, batsman2.getBatsman(), batsman2Details));
                            } else {
                                holder.batsmanTwo.setText("");
                                holder.batsmanTwo.setOnClickListener(null);
                            }

                            holder.batsmanTwoRuns.setText(batsman2.getRuns() + " (" + batsman2.getBalls() + ")");
                            holder.batsmanTwoFour.setText(batsman2.getFours() + " (4s)");
                            holder.batsmanTwoSix.setText(batsman2.getSixes() + " (6s)");
                        } else {
                            // A reused row may still hold a previous over's second batsman, so
                            // every field and the click handler are cleared here.
                            holder.batsmanTwo.setText("");
                            holder.batsmanTwo.setOnClickListener(null);
                            holder.batsmanTwoRuns.setText("");
                            holder.batsmanTwoFour.setText("");
                            holder.batsmanTwoSix.setText("");
                        }
                    }

                    List<Bowler> bowlers = summary.getBowlers();

                    if (bowlers != null) {
                        // Only the first bowler in the summary is shown.
                        if (bowlers.size() > 0) {
                            Bowler bowler = bowlers.get(0);
                            PlayerDetailsScorecard bowlerDetails = scorecardsById.get(bowler.getBowler());

                            if (bowlerDetails != null) {
                                holder.bowlerBowling.setText(bowlerDetails.getNameFull());
                                holder.bowlerBowling.setOnClickListener(new PlayerClickListener(context, bowler.getBowler(), bowlerDetails));
                            } else {
                                holder.bowlerBowling.setText("");
                                holder.bowlerBowling.setOnClickListener(null);
                            }

                            // Bowler figures use spaced hyphens: 4 overs, 0 maidens, 28 runs and 2
                            // wickets read "4 - 0 - 28 - 2".
                            holder.bowlerStats.setText(bowler.getOvers() + " - " + bowler.getMaidens() + " - " + bowler.getRuns() + " - " + bowler.getWickets());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // The exception is logged under this adapter's tag with "populateSummary" and is not
            // rethrown, so binding goes on with the ball or text part.
            AppHelper.logException("CommentaryAdapter", ex, "populateSummary");
        }

        if (commentary.getIsball()) {
            holder.commentaryLayout.setVisibility(View.VISIBLE);
            holder.nonBallCommentary.setVisibility(View.GONE);
            holder.fullCommentary.setText(commentary.getCommentary());
            holder.overElapsed.setText(commentary.getOver());
            // Runs are followed directly by the upper-cased detail: runs "1" with detail "lb"
            // gives "1LB". Locale.US keeps the case mapping the same whatever the device locale.
            holder.runsThisBall.setText(commentary.getRuns() + commentary.getDetail().toUpperCase(Locale.US));

            if (scorecardsById != null) {
                PlayerDetailsScorecard batsman = scorecardsById.get(commentary.getBatsman());
                PlayerDetailsScorecard bowler = scorecardsById.get(commentary.getBowler());

                // The line is set only when both the batsman and the bowler names resolve;
                // otherwise it is blank.
                if (batsman != null && bowler != null) {
                    // The joining text comes from R.string.to and sits between the two names, with
                    // no extra spacing added here.
                    holder.bowlerToBatsman.setText(bowler.getNameFull() + context.getString(R.string.to) + batsman.getNameFull());
                } else {
                    holder.bowlerToBatsman.setText("");
                }
            }

            // The ball's circle background depends on wicket / boundary / plain run
            if (commentary.getIswicket()) {
                // A wicket replaces the runs text set above with "W".
                holder.runsThisBall.setText("W");
                holder.runsThisBall.setBackground(context.getResources().getDrawable(R.drawable.circle_wicket));
            } else if (commentary.getIsboundary()) {
                // A boundary keeps the runs text and changes only the background.
                holder.runsThisBall.setBackground(context.getResources().getDrawable(R.drawable.circle_four));
            } else {
                holder.runsThisBall.setBackground(context.getResources().getDrawable(R.drawable.circle_run));
            }
        } else {
            // Non-ball entries hide the ball part and show the commentary as plain text.
            holder.commentaryLayout.setVisibility(View.GONE);
            holder.nonBallCommentary.setVisibility(View.VISIBLE);
            holder.nonBallCommentary.setText(commentary.getCommentary());
        }
    }


}
