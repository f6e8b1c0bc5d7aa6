/*
 * Holds one breakdown entry's match results as Gson reads them: counts of matches played, won,
 * lost, tied and without result, plus a win percentage. The entry carries a value field but no id
 * or name.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Year {

    @SerializedName("matches_lost")
    @Expose
    public String matchesLost;
    @SerializedName("matches_played")
    @Expose
    public String matchesPlayed;
    @SerializedName("matches_tied")
    @Expose
    public String matchesTied;
    @SerializedName("matches_won")
    @Expose
    public String matchesWon;
    @SerializedName("no_result")
    @Expose
    public String noResult;
    /**
     * Unlike Team and Venue, this type has no id or name, and value is its only field outside the
     * match figures. It stays null if the JSON omits it.
     */
    @SerializedName("value")
    @Expose
    public String value;
    /**
     * Stored as received, not derived. To compute one instead, parse both strings first: 3 won of
     * 4 played gives 3 * 100 / 4 = 75.
     */
    @SerializedName("win_percentage")
    @Expose
    public String winPercentage;

    public String getMatchesLost() {
        return matchesLost;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getMatchesTied() {
        return matchesTied;
    }

    public String getMatchesWon() {
        return matchesWon;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getValue() {
        return value;
    }

    public String getWinPercentage() {
        return winPercentage;
    }

    public void setMatchesLost(String matchesLost) {
        this.matchesLost = matchesLost;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public void setMatchesTied(String matchesTied) {
        this.matchesTied = matchesTied;
    }

    public void setMatchesWon(String matchesWon) {
        this.matchesWon = matchesWon;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWinPercentage(String winPercentage) {
        this.winPercentage = winPercentage;
    }

}
