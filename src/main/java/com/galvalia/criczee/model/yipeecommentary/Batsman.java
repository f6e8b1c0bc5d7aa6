package com.galvalia.criczee.model.yipeecommentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A batsman in an over summary; batsman is the player id.
 */
public class Batsman {

    @Expose
    @SerializedName("Batsman")
    public String batsman;
    @Expose
    @SerializedName("Isonstrike")
    public boolean isonstrike;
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

    public boolean getIsonstrike() {
        return isonstrike;
    }

    public void setIsonstrike(boolean isonstrike) {
        this.isonstrike = isonstrike;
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
