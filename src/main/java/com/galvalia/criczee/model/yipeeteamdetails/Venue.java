package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

/**
 * Results at one venue. It has the same String fields as Team but is a separate type, so a change
 * to one is not carried to the other. No count is checked against another.
 */
public class Venue {

    @c_2("id")
    @a_2
    public String id;
    @c_2("matches_lost")
    @a_2
    public String matchesLost;
    @c_2("matches_played")
    @a_2
    public String matchesPlayed;
    @c_2("matches_tied")
    @a_2
    public String matchesTied;
    @c_2("matches_won")
    @a_2
    public String matchesWon;
    @c_2("name")
    @a_2
    public String name;
    @c_2("no_result")
    @a_2
    public String noResult;
    @c_2("short_name")
    @a_2
    public String shortName;
    @c_2("win_percentage")
    @a_2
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

    /**
     * Stored text only, null when absent and never verified against matchesWon and matchesPlayed.
     * Recompute it rather than trust it if the two must agree.
     */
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
