/*
 * Describes a single match record read from JSON: its id, outcome, the opposing side, the date and
 * the venue. Gson fills the two object fields, against and venue, by recursing into the nested
 * JSON objects, and leaves them null when those keys are absent.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirstMatch {

    @SerializedName("match_id")
    @Expose
    public String matchId;
    @SerializedName("outcome")
    @Expose
    public String outcome;
    @SerializedName("against")
    @Expose
    public Against against;
    /**
     * The date is stored as raw text with no parsing, so any date handling is left to the caller.
     */
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("venue")
    @Expose
    public Venue venue;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public Against getAgainst() {
        return against;
    }

    public void setAgainst(Against against) {
        this.against = against;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }
}
