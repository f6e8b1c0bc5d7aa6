/*
 * Holds one team's away-match tallies as Gson reads them from JSON. Each field takes the value of
 * the key named in its @SerializedName, and @Expose keeps the field in play when the Gson instance
 * handles only exposed fields. Gson fills the public fields directly by reflection, so the getters
 * and setters are another route to the same state. Counts and the win percentage stay strings, and
 * a key missing from the input leaves its field null.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwayRecords {

    /**
     * All six tally fields are text, so a JSON value of 12 arrives as "12" and must be parsed
     * before any arithmetic.
     */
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
    @SerializedName("win_percentage")
    @Expose
    public String winPercentage;
    @SerializedName("top_performer")
    @Expose
    public TopPerformer topPerformer;
    /**
     * The key must be spelled exactly as written here for Gson to fill this field.
     */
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
