/*
 * Details of one match as Gson maps it from JSON: match id, date, opponent, score or figure, venue
 * and result, each as a raw String. Instances are the values of the maps in
 * BatBowlBestPerformance. A key missing from the JSON leaves its field null, and nothing links a
 * display value to its id field.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerBestPerformance {
    @SerializedName("Match_Id")
    @Expose
    public String matchId;
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("Vs")
    @Expose
    public String vs;
    /**
     * Score and figure come from separate keys and are filled independently, so either one can be
     * null when its key is absent.
     */
    @SerializedName("Score")
    @Expose
    public String score;
    @SerializedName("Venue")
    @Expose
    public String venue;
    @SerializedName("Match_result")
    @Expose
    public String matchResult;
    @SerializedName("Figure")
    @Expose
    public String figure;
    /**
     * venueId and vsId pair with venue and vs, but Gson sets each from its own key, so a name can
     * be present while its id is null.
     */
    @SerializedName("Venue_Id")
    @Expose
    public String venueId;
    @SerializedName("Vs_Id")
    @Expose
    public String vsId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVs() {
        return vs;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getVsId() {
        return vsId;
    }

    public void setVsId(String vsId) {
        this.vsId = vsId;
    }

}
