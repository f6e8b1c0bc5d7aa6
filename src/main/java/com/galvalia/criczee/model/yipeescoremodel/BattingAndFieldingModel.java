/*
 * Holds one row of a player's batting and fielding table as plain text fields. There are no Gson
 * annotations; each value is set through its setter and stays null if never set. No field is
 * derived from another, so the table shows exactly the strings it was given, even when they do not
 * agree with each other.
 */
package com.galvalia.criczee.model.yipeescoremodel;

/**
 * One row of a player's batting and fielding table, built from a "Batting & Fielding" list.
 */
public class BattingAndFieldingModel {

    public String desc;
    public String match;
    public String innings;
    public String notOuts;
    public String runs;
    public String highScore;
    public String hundred;
    public String fifty;
    public String four;
    public String six;
    /**
     * avg and strikeRate are stored as given, not computed. Recomputing the average means parsing
     * the texts first: 450 runs from 12 innings with 2 not outs gives 450 / (12 - 2) = 45.0.
     */
    public String avg;
    public String strikeRate;
    /**
     * catchTaken and stumps are the fielding half of the row; the fields above them are batting
     * figures.
     */
    public String catchTaken;
    public String stumps;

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

    public String getInnings() {
        return innings;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public String getNotOuts() {
        return notOuts;
    }

    public void setNotOuts(String notOuts) {
        this.notOuts = notOuts;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getHighScore() {
        return highScore;
    }

    public void setHighScore(String highScore) {
        this.highScore = highScore;
    }

    public String getHundred() {
        return hundred;
    }

    public void setHundred(String hundred) {
        this.hundred = hundred;
    }

    public String getFifty() {
        return fifty;
    }

    public void setFifty(String fifty) {
        this.fifty = fifty;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getSix() {
        return six;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public String getCatchTaken() {
        return catchTaken;
    }

    public void setCatchTaken(String catchTaken) {
        this.catchTaken = catchTaken;
    }

    public String getStumps() {
        return stumps;
    }

    public void setStumps(String stumps) {
        this.stumps = stumps;
    }
}
