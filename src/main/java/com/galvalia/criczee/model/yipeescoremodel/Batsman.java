/*
 * Maps one batting row of an innings scorecard, with all figures as text. It reads the same keys
 * as the commentary Batsman but has no Isonstrike flag. The two classes are distinct types, so a
 * list of one cannot be passed where the other is expected.
 */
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
