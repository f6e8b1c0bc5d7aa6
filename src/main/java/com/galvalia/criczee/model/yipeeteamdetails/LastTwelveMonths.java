/*
 * Records a team's results over a recent period as Gson deserializes them. It has the same six
 * tallies as the home, away and neutral summaries, plus a nested PerformanceAgainst object that
 * those summaries do not carry, a top performer and a highest individual performance. Each field
 * binds to the JSON key in its annotation. The class does no filtering by date itself and only
 * holds what the input gives.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastTwelveMonths {

    /**
     * The tallies are strings. For example, "matches_played": "8" with "matches_won": "6" must be
     * parsed to compute 6 / 8 = 0.75, and a missing key yields null.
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
    /**
     * Filled from a nested performance_against object and null when that key is missing; the same
     * type also appears on Overall.
     */
    @SerializedName("performance_against")
    @Expose
    public PerformanceAgainst performanceAgainst;
    @SerializedName("top_performer")
    @Expose
    public TopPerformer topPerformer;
    /**
     * Bound to the key spelled "higest_individual_performer", so changing the annotation value
     * would stop Gson from filling this field.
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

    public PerformanceAgainst getPerformanceAgainst() {
        return performanceAgainst;
    }

    public void setPerformanceAgainst(PerformanceAgainst performanceAgainst) {
        this.performanceAgainst = performanceAgainst;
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
