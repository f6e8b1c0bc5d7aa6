/*
 * One row of a player statistics leaderboard as Gson reads it. Each snake_case key of a row maps
 * through @SerializedName to a String field, and each getter and setter only reads or writes that
 * same public field. Numbers stay text here, so any sorting, summing or display formatting happens
 * in callers, which must parse values and guard against null. The team and vs_team fields hold the
 * same id, name and short name keys for the two teams in the row.
 */
package com.galvalia.criczee.model.yippeleaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Built by Gson through the implicit no-argument constructor; any key the row lacks leaves its
 * field null, so a sparse row has null in every field it does not carry.
 */
public class Leaderboard {

    /**
     * Stored as text: Double.parseDouble("45.50") gives 45.5, while null throws
     * NullPointerException and "" or "-" throws NumberFormatException. Gson also accepts a JSON
     * number here and keeps its text, so 45.5 arrives as "45.5".
     */
    @SerializedName("average")
    @Expose
    public String average;
    @SerializedName("balls_faced")
    @Expose
    public String ballsFaced;
    /**
     * Comparing these strings directly orders them by characters, not by value:
     * "99.5".compareTo("120.0") is positive, so a sort on the raw text puts 99.5 above 120.0.
     */
    @SerializedName("batting_strike_rate")
    @Expose
    public String battingStrikeRate;
    @SerializedName("best_bowling_average")
    @Expose
    public String bestBowlingAverage;
    /**
     * Kept as a single string; nothing here splits it into parts.
     */
    @SerializedName("best_bowling_figures")
    @Expose
    public String bestBowlingFigures;
    @SerializedName("bowling_strike_rate")
    @Expose
    public String bowlingStrikeRate;
    @SerializedName("economy")
    @Expose
    public String economy;
    @SerializedName("fifties")
    @Expose
    public String fifties;
    @SerializedName("five_wickets_haul")
    @Expose
    public String fiveWicketsHaul;
    @SerializedName("fours")
    @Expose
    public String fours;
    @SerializedName("highest_score")
    @Expose
    public String highestScore;
    /**
     * The feed key is singular "hundred" while its neighbour is "fifties". The annotation text,
     * not the Java name, must match the JSON, so renaming the field is harmless but editing the
     * string breaks the mapping.
     */
    @SerializedName("hundred")
    @Expose
    public String hundred;
    @SerializedName("innings_played")
    @Expose
    public String inningsPlayed;
    /**
     * Raw text; no date parsing or validation happens here.
     */
    @SerializedName("match_date")
    @Expose
    public String matchDate;
    @SerializedName("match_id")
    @Expose
    public String matchId;
    @SerializedName("matches_played")
    @Expose
    public String matchesPlayed;
    @SerializedName("most_maidens")
    @Expose
    public String mostMaidens;
    @SerializedName("not_outs")
    @Expose
    public String notOuts;
    @SerializedName("overs")
    @Expose
    public String overs;
    /**
     * Ids are strings, so compare them with equals: Integer.parseInt("007") gives 7, but
     * "007".equals("7") is false.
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
    @SerializedName("runs_scored")
    @Expose
    public String runsScored;
    @SerializedName("sixes")
    @Expose
    public String sixes;
    /**
     * The vs_team fields below repeat these same three keys for the other team in the row.
     */
    @SerializedName("team_id")
    @Expose
    public String teamId;
    @SerializedName("team_name")
    @Expose
    public String teamName;
    /**
     * team_score is a separate key from runs_scored, so the two can differ, and neither is derived
     * from the other here.
     */
    @SerializedName("team_score")
    @Expose
    public String teamScore;
    @SerializedName("team_short_name")
    @Expose
    public String teamShortName;
    @SerializedName("three_wickets_haul")
    @Expose
    public String threeWicketsHaul;
    @SerializedName("vs_team_id")
    @Expose
    public String vsTeamId;
    @SerializedName("vs_team_name")
    @Expose
    public String vsTeamName;
    @SerializedName("vs_team_short_name")
    @Expose
    public String vsTeamShortName;
    @SerializedName("wickets")
    @Expose
    public String wickets;
    @SerializedName("zeroes")
    @Expose
    public String zeroes;

    /**
     * Returns the stored text untouched, with no parsing, trimming or default, so null passes
     * through.
     */
    public String getAverage() {
        return average;
    }

    /**
     * Setters store the argument as given with no checks; writing the public field directly has
     * the same effect.
     */
    public void setAverage(String average) {
        this.average = average;
    }

    public String getBallsFaced() {
        return ballsFaced;
    }

    public void setBallsFaced(String ballsFaced) {
        this.ballsFaced = ballsFaced;
    }

    public String getBattingStrikeRate() {
        return battingStrikeRate;
    }

    public void setBattingStrikeRate(String battingStrikeRate) {
        this.battingStrikeRate = battingStrikeRate;
    }

    public String getBestBowlingAverage() {
        return bestBowlingAverage;
    }

    public void setBestBowlingAverage(String bestBowlingAverage) {
        this.bestBowlingAverage = bestBowlingAverage;
    }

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

    public String getFifties() {
        return fifties;
    }

    public void setFifties(String fifties) {
        this.fifties = fifties;
    }

    public String getFiveWicketsHaul() {
        return fiveWicketsHaul;
    }

    public void setFiveWicketsHaul(String fiveWicketsHaul) {
        this.fiveWicketsHaul = fiveWicketsHaul;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public void setHighestScore(String highestScore) {
        this.highestScore = highestScore;
    }

    public String getHundred() {
        return hundred;
    }

    public void setHundred(String hundred) {
        this.hundred = hundred;
    }

    public String getInningsPlayed() {
        return inningsPlayed;
    }

    public void setInningsPlayed(String inningsPlayed) {
        this.inningsPlayed = inningsPlayed;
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

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public String getMostMaidens() {
        return mostMaidens;
    }

    public void setMostMaidens(String mostMaidens) {
        this.mostMaidens = mostMaidens;
    }

    public String getNotOuts() {
        return notOuts;
    }

    public void setNotOuts(String notOuts) {
        this.notOuts = notOuts;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    /**
     * Returns the id exactly as read. Callers that group rows by player rely on equal strings, so
     * "12" and "12.0" would count as different players.
     */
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

    public String getRunsScored() {
        return runsScored;
    }

    public void setRunsScored(String runsScored) {
        this.runsScored = runsScored;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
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

    public String getTeamScore() {
        return teamScore;
    }

    public void setTeamScore(String teamScore) {
        this.teamScore = teamScore;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public String getThreeWicketsHaul() {
        return threeWicketsHaul;
    }

    public void setThreeWicketsHaul(String threeWicketsHaul) {
        this.threeWicketsHaul = threeWicketsHaul;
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

    public String getZeroes() {
        return zeroes;
    }

    public void setZeroes(String zeroes) {
        this.zeroes = zeroes;
    }

}
