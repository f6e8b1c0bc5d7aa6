/*
 * Holds one row of a captaincy table as text fields. Each is filled through its setter and left
 * null if never set, and no field is computed from another.
 */
package com.galvalia.criczee.model.yipeescoremodel;

/**
 * One row of a player's captaincy table, built from a "captaincy" list.
 */
public class CaptaincyPerformanceModel {

    public String desc;
    public String match;
    public String win;
    public String lose;
    public String tied;
    public String noResult;
    /**
     * winPerc and lossPerc are stored as given. Recomputed from the counts, 6 wins in 10 matches
     * gives 6 / 10 * 100 = 60 percent.
     */
    public String winPerc;
    public String lossPerc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getTied() {
        return tied;
    }

    public void setTied(String tied) {
        this.tied = tied;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public String getWinPerc() {
        return winPerc;
    }

    public void setWinPerc(String winPerc) {
        this.winPerc = winPerc;
    }

    public String getLossPerc() {
        return lossPerc;
    }

    public void setLossPerc(String lossPerc) {
        this.lossPerc = lossPerc;
    }
}
