/*
 * Maps one batsman's line from an over summary, with runs, balls, fours and sixes as unparsed
 * text.
 */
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
    /**
     * A JSON boolean. A missing key reads as false, the same as off strike.
     */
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

    public boolean getIsonstrike() {
        return isonstrike;
    }

    public String getRuns() {
        return runs;
    }

    public String getBalls() {
        return balls;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }
}
