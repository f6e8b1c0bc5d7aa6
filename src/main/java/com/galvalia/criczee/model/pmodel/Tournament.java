/*
 * Ranking values for one competition: one String each for the batting, bowling and all-rounder
 * positions, plus a matching progress string for each. Gson fills them from the keys in
 * @SerializedName, and an absent key leaves null. Nothing here converts ranks to numbers, so "10"
 * sorts before "9" when compared as text.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tournament {
    @SerializedName("Allrounder")
    @Expose
    public String allrounder;
    /**
     * Each progress field pairs with the ranking field for the same role but is read from its own
     * key, so either one can be null on its own.
     */
    @SerializedName("Bat_Progress")
    @Expose
    public String batProgress;
    @SerializedName("Batting")
    @Expose
    public String batting;
    @SerializedName("Bowl_Progress")
    @Expose
    public String bowlProgress;
    @SerializedName("Bowling")
    @Expose
    public String bowling;
    @SerializedName("Allrounder_Progress")
    @Expose
    public String allrounderProgress;

    public String getAllrounder() {
        return allrounder;
    }

    public void setAllrounder(String allrounder) {
        this.allrounder = allrounder;
    }

    public String getBatProgress() {
        return batProgress;
    }

    public void setBatProgress(String batProgress) {
        this.batProgress = batProgress;
    }

    public String getBatting() {
        return batting;
    }

    public void setBatting(String batting) {
        this.batting = batting;
    }

    public String getBowlProgress() {
        return bowlProgress;
    }

    public void setBowlProgress(String bowlProgress) {
        this.bowlProgress = bowlProgress;
    }

    public String getBowling() {
        return bowling;
    }

    public void setBowling(String bowling) {
        this.bowling = bowling;
    }

    public String getAllrounderProgress() {
        return allrounderProgress;
    }

    public void setAllrounderProgress(String allrounderProgress) {
        this.allrounderProgress = allrounderProgress;
    }

}
