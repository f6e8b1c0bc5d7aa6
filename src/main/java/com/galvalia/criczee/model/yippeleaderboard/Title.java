/*
 * Gson target for the "title" object of a leaderboard root, holding seventeen String fields whose
 * JSON keys each also appear in Leaderboard. It has none of average, balls_faced, runs_scored,
 * fours, sixes or fifties. Gson ignores unknown keys, so a Leaderboard-shaped object read into
 * Title keeps only these seventeen.
 */
package com.galvalia.criczee.model.yippeleaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson through the implicit no-argument constructor; every field starts null, and a key
 * missing from the object leaves it null.
 */
public class Title {

    /**
     * These annotation strings repeat Leaderboard's exactly; changing one here without the other
     * makes the two classes read different keys for the same stat.
     */
    @SerializedName("best_bowling_figures")
    @Expose
    public String bestBowlingFigures;
    @SerializedName("bowling_strike_rate")
    @Expose
    public String bowlingStrikeRate;
    /**
     * Text, not a number: Double.parseDouble("6.25") gives 6.25, while null throws
     * NullPointerException and an empty string throws NumberFormatException.
     */
    @SerializedName("economy")
    @Expose
    public String economy;
    /**
     * Kept as raw text; nothing here parses or checks a date format.
     */
    @SerializedName("match_date")
    @Expose
    public String matchDate;
    @SerializedName("match_id")
    @Expose
    public String matchId;
    @SerializedName("most_maidens")
    @Expose
    public String mostMaidens;
    @SerializedName("overs")
    @Expose
    public String overs;
    /**
     * Ids stay strings, so matching a Title to a Leaderboard row means comparing playerId with
     * equals, not ==.
     */
    @SerializedName("player_id")
    @Expose
    public String playerId;
    @SerializedName("player_name")
    @Expose
    public String playerName;
    @SerializedName("runs_given")
    @Expose
    public String runsGiven;
    @SerializedName("team_id")
    @Expose
    public String teamId;
    @SerializedName("team_name")
    @Expose
    public String teamName;
    @SerializedName("team_short_name")
    @Expose
    public String teamShortName;
    /**
     * The vs_team fields repeat the id, name and short name keys of the team fields above for the
     * other team.
     */
    @SerializedName("vs_team_id")
    @Expose
    public String vsTeamId;
    @SerializedName("vs_team_name")
    @Expose
    public String vsTeamName;
    @SerializedName("vs_team_short_name")
    @Expose
    public String vsTeamShortName;
    /**
     * A String even though it is a count: "10".compareTo("9") is negative, so an ascending sort on
     * the raw text puts 10 before 9.
     */
    @SerializedName("wickets")
    @Expose
    public String wickets;

    /**
     * Getters return the stored field unchanged and setters store their argument with no checks,
     * so both paths and direct field access see one value.
     */
    public String getBestBowlingFigures() {
        return bestBowlingFigures;
    }

    public void setBestBowlingFigures(String bestBowlingFigures) {
        this.bestBowlingFigures = bestBowlingFigures;
    }

    public String getBowlingStrikeRate() {
        return bowlingStrikeRate;
    }

    public void setBowlingStrikeRate(String bowlingStrikeRate) {
        this.bowlingStrikeRate = bowlingStrikeRate;
    }

    public String getEconomy() {
        return economy;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMostMaidens() {
        return mostMaidens;
    }

    public void setMostMaidens(String mostMaidens) {
        this.mostMaidens = mostMaidens;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getRunsGiven() {
        return runsGiven;
    }

    public void setRunsGiven(String runsGiven) {
        this.runsGiven = runsGiven;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public String getVsTeamId() {
        return vsTeamId;
    }

    public void setVsTeamId(String vsTeamId) {
        this.vsTeamId = vsTeamId;
    }

    public String getVsTeamName() {
        return vsTeamName;
    }

    public void setVsTeamName(String vsTeamName) {
        this.vsTeamName = vsTeamName;
    }

    public String getVsTeamShortName() {
        return vsTeamShortName;
    }

    public void setVsTeamShortName(String vsTeamShortName) {
        this.vsTeamShortName = vsTeamShortName;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

}
