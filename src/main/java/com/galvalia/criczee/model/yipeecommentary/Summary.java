/*
 * Maps the end-of-over block of a commentary entry, with all figures as text. The batsmen and
 * bowler lists use this package's own Batsman and Bowler, not the scorecard classes with the same
 * names. Both lists stay null when their keys are missing.
 */
package com.galvalia.criczee.model.yipeecommentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * End-of-over summary: runs and wickets in the over, the score so far, and the players at the crease.
 */
public class Summary {

    @Expose
    @SerializedName("Over")
    public String over;
    @Expose
    @SerializedName("Runs")
    public String runs;
    @Expose
    @SerializedName("Wickets")
    public String wickets;
    @Expose
    @SerializedName("Score")
    public String score;
    @Expose
    @SerializedName("Batsmen")
    public List<Batsman> batsmen = null;
    @Expose
    @SerializedName("Bowlers")
    public List<Bowler> bowlers = null;

    public String getOver() {
        return over;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getScore() {
        return score;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }
}
