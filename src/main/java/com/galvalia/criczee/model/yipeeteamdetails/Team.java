/*
 * Holds one team's win–loss summary as Gson fills it from JSON: the team id and names, counts of
 * matches played, won, lost, tied and without result, and a win percentage. Every value is kept as
 * the string received. No total is checked here, so played is not verified against won plus lost
 * plus tied plus no result.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Counts arrive as strings, and a missing key leaves null. Integer.parseInt throws
     * NumberFormatException for null, for an empty string, or for text such as "12.0", so parse
     * with care.
     */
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
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("no_result")
    @Expose
    public String noResult;
    @SerializedName("short_name")
    @Expose
    public String shortName;
    /**
     * Taken from the JSON as is, not computed from the counts above. It does not change when a
     * setter later updates matchesWon or matchesPlayed.
     */
    @SerializedName("win_percentage")
    @Expose
    public String winPercentage;

    public String getId() {
        return id;
    }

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

    public String getName() {
        return name;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getShortName() {
        return shortName;
    }

    public String getWinPercentage() {
        return winPercentage;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setWinPercentage(String winPercentage) {
        this.winPercentage = winPercentage;
    }

}
