package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

/**
 * Results grouped under a value, held as Strings like Team and Venue but without id or name
 * fields. Counts are not checked against each other, and any field may be null.
 */
public class Year {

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
    @c_2("no_result")
    @a_2
    public String noResult;
    @c_2("value")
    @a_2
    public String value;
    @c_2("win_percentage")
    @a_2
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

    /**
     * value is returned as stored text; nothing here parses or validates it.
     */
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
