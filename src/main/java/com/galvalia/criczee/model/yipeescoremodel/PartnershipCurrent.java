/*
 * Describes the batting partnership in progress for an innings: runs and balls as strings, plus a
 * list of per-batsman entries. Gson fills it from the "Partnership_Current" JSON object under
 * Inning.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnershipCurrent {

    @Expose
    @SerializedName("Runs")
    public String runs;
    @Expose
    @SerializedName("Balls")
    public String balls;
    /**
     * The JSON key is "Batsmen", the same key Inning uses for its own batsman list, but here it
     * maps to BatsmanPartnership items. The list is null when the key is absent.
     */
    @Expose
    @SerializedName("Batsmen")
    public List<BatsmanPartnership> batsmanPartnerships = null;

    public String getBalls() {
        return balls;
    }

    public List<BatsmanPartnership> getBatsmanPartnerships() {
        return batsmanPartnerships;
    }

    public String getRuns() {
        return runs;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBatsmanPartnerships(List<BatsmanPartnership> batsmanPartnerships) {
        this.batsmanPartnerships = batsmanPartnerships;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

}
