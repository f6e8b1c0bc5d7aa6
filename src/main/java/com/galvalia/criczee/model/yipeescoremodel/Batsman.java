package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of an innings' "Batsmen" list. batsman is the player id, the key into the batting
 * team's PlayerDetailsScorecard map.
 */
public class Batsman {

    @Expose
    @SerializedName("Batsman")
    public String batsman;
    @Expose
    @SerializedName("Runs")
    public String runs;
    @Expose
    @SerializedName("Balls")
    public String balls;
    @Expose
    @SerializedName("Fours")
    public String fours;
    @Expose
    @SerializedName("Sixes")
    public String sixes;

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }
}
