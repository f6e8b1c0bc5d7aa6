/*
 * Gathers the match-level facts of a scorecard: the nested Match, Series, Venue and Officials
 * objects, plus toss, status, result, margin and winner as strings. Gson builds it from the
 * "Matchdetail" JSON object inside MatchScoreDetails, and callers read it through the getters. No
 * method here combines or cross-checks fields, and any field is null whenever its key is absent.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Matchdetail {

    /**
     * Nested objects each stay null when their key is missing from the JSON.
     */
    @Expose
    @SerializedName("Match")
    public Match match;
    @Expose
    @SerializedName("Equation")
    public String equation;
    /**
     * The Java name mirrors the JSON key "isso" unchanged.
     */
    @Expose
    @SerializedName("isso")
    public String isso;
    @Expose
    @SerializedName("Player_Match")
    public String playerMatch;
    @Expose
    @SerializedName("Result")
    public String result;
    @Expose
    @SerializedName("Series")
    public Series series;
    @Expose
    @SerializedName("Status")
    public String status;
    /**
     * The status id is kept as text beside the status string, so comparisons must use string
     * equality or parse it first.
     */
    @Expose
    @SerializedName("Status_Id")
    public String statusId;
    /**
     * Teams are given as plain strings, not TeamScorecard objects, and nothing here ties them to
     * entries in the team map of MatchScoreDetails.
     */
    @Expose
    @SerializedName("Team_Away")
    public String teamAway;
    @Expose
    @SerializedName("Team_Home")
    public String teamHome;
    /**
     * The toss winner and the choice come as two separate strings and are never checked against
     * each other here.
     */
    @Expose
    @SerializedName("Toss_elected_to")
    public String tossElectedTo;
    @Expose
    @SerializedName("Tosswonby")
    public String tosswonby;
    @Expose
    @SerializedName("Venue")
    public Venue venue;
    @Expose
    @SerializedName("Weather")
    public String weather;
    /**
     * Win margin and winning team are kept apart from the result string; nothing here derives one
     * from another.
     */
    @Expose
    @SerializedName("Winmargin")
    public String winmargin;
    @Expose
    @SerializedName("Winningteam")
    public String winningteam;
    @Expose
    @SerializedName("Officials")
    public Officials officials;

    public String getEquation() {
        return equation;
    }

    /**
     * Returns the raw "isso" value exactly as received.
     */
    public String getIsso() {
        return isso;
    }

    public Match getMatch() {
        return match;
    }

    public Officials getOfficials() {
        return officials;
    }

    public String getPlayerMatch() {
        return playerMatch;
    }

    public String getResult() {
        return result;
    }

    public Series getSeries() {
        return series;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTeamAway() {
        return teamAway;
    }

    public String getTeamHome() {
        return teamHome;
    }

    public String getTossElectedTo() {
        return tossElectedTo;
    }

    public String getTosswonby() {
        return tosswonby;
    }

    public Venue getVenue() {
        return venue;
    }

    public String getWeather() {
        return weather;
    }

    public String getWinmargin() {
        return winmargin;
    }

    public String getWinningteam() {
        return winningteam;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public void setIsso(String isso) {
        this.isso = isso;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setOfficials(Officials officials) {
        this.officials = officials;
    }

    public void setPlayerMatch(String playerMatch) {
        this.playerMatch = playerMatch;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTeamAway(String teamAway) {
        this.teamAway = teamAway;
    }

    public void setTeamHome(String teamHome) {
        this.teamHome = teamHome;
    }

    public void setTossElectedTo(String tossElectedTo) {
        this.tossElectedTo = tossElectedTo;
    }

    public void setTosswonby(String tosswonby) {
        this.tosswonby = tosswonby;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWinmargin(String winmargin) {
        this.winmargin = winmargin;
    }

    public void setWinningteam(String winningteam) {
        this.winningteam = winningteam;
    }
}
