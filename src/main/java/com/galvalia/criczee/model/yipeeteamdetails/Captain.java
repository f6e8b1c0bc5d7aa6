/*
 * Carries one captain's identity and win-loss record as Gson parses them from a JSON object, with
 * each field bound to the key given in its @SerializedName. The public fields and the accessor
 * pairs read and write the same values, and nothing is derived or checked here.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Captain {

    /**
     * The id is kept as a string, so comparing two captains means string equality, not numeric
     * equality.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("short_name")
    @Expose
    public String shortName;
    /**
     * These tallies are strings, so a captain with "matches_won": "3" out of "matches_played": "5"
     * needs both parsed before a ratio can be computed. An absent key leaves null, which
     * Integer.parseInt rejects with a NumberFormatException.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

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

}
