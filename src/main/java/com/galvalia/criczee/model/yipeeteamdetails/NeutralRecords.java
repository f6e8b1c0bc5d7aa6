/*
 * Holds a team's record at neutral venues as Gson parses it from JSON, with the same eight fields
 * as HomeRecords and AwayRecords. Scalar values stay strings, and the two nested objects,
 * TopPerformer and HigestIndividualPerformer, are built recursively from their own JSON objects.
 * No field is required: an absent key leaves null, and nothing here computes or checks a value.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NeutralRecords {

    /**
     * Gson's string handling accepts a JSON number here too and stores 5 as "5", so the input may
     * send either form.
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
     * TopPerformer is a nested object, and a JSON null or a missing key leaves this field null, so
     * check it before calling its getters.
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
