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

    public void setOver(String over) {
        this.over = over;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public void setBatsmen(List<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public void setBowlers(List<Bowler> bowlers) {
        this.bowlers = bowlers;
    }
}
