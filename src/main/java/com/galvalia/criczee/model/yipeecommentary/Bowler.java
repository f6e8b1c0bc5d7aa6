/*
 * Maps one bowler's figures from an over summary. Every figure, overs included, arrives as text
 * and is passed on unparsed. No getter converts a value or supplies a default, so any missing key
 * reads as null.
 */
package com.galvalia.criczee.model.yipeecommentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bowler in an over summary; bowler is the player id.
 */
public class Bowler {

    @Expose
    @SerializedName("Bowler")
    public String bowler;
    @Expose
    @SerializedName("Overs")
    public String overs;
    @Expose
    @SerializedName("Maidens")
    public String maidens;
    @Expose
    @SerializedName("Runs")
    public String runs;
    @Expose
    @SerializedName("Wickets")
    public String wickets;

    public String getBowler() {
        return bowler;
    }

    public String getOvers() {
        return overs;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }
}
