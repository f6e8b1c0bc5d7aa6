/*
 * Stores a team's home-match summary as Gson decodes it: six tallies, a top performer and a
 * highest individual performance, each field filled from the JSON key in its @SerializedName. The
 * layout matches AwayRecords and NeutralRecords field for field, but the three are separate types
 * with no shared supertype, so code that handles them cannot be shared between them. The getters
 * and setters only read and write the public fields that Gson sets by reflection.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeRecords {

    @SerializedName("matches_played")
    @Expose
    public String matchesPlayed;
    @SerializedName("matches_won")
    @Expose
    public String matchesWon;
    @SerializedName("matches_lost")
    @Expose
    public String matchesLost;
    @SerializedName("matches_tied")
    @Expose
    public String matchesTied;
    @SerializedName("no_result")
    @Expose
    public String noResult;
    /**
     * The win percentage arrives as text and is never checked against the counts, so it can
     * disagree with matches_won divided by matches_played.
     */
    @SerializedName("win_percentage")
    @Expose
    public String winPercentage;
    /**
     * Null when the JSON omits top_performer.
     */
    @SerializedName("top_performer")
    @Expose
    public TopPerformer topPerformer;
    @SerializedName("higest_individual_performer")
    @Expose
    public HigestIndividualPerformer higestIndividualPerformer;

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public String getMatchesWon() {
        return matchesWon;
    }

    public void setMatchesWon(String matchesWon) {
        this.matchesWon = matchesWon;
    }

    public String getMatchesLost() {
        return matchesLost;
    }

    public void setMatchesLost(String matchesLost) {
        this.matchesLost = matchesLost;
    }

    public String getMatchesTied() {
        return matchesTied;
    }

    public void setMatchesTied(String matchesTied) {
        this.matchesTied = matchesTied;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public String getWinPercentage() {
        return winPercentage;
    }

    public void setWinPercentage(String winPercentage) {
        this.winPercentage = winPercentage;
    }

    public TopPerformer getTopPerformer() {
        return topPerformer;
    }

    public void setTopPerformer(TopPerformer topPerformer) {
        this.topPerformer = topPerformer;
    }

    public HigestIndividualPerformer getHigestIndividualPerformer() {
        return higestIndividualPerformer;
    }

    public void setHigestIndividualPerformer(HigestIndividualPerformer higestIndividualPerformer) {
        this.higestIndividualPerformer = higestIndividualPerformer;
    }

}
