/*
 * One row of a ranking list as Gson maps it from JSON: every field is a String copied from the key
 * named in its @SerializedName, with no parsing or validation, so callers must convert numeric or
 * date values themselves. A key absent from the JSON leaves its field null. Gson reads and writes
 * the public fields directly, so the getters and setters serve only other code.
 */
package com.galvalia.criczee.model.playerrankingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerRank {
    /**
     * The key is given explicitly because the hyphen in "Player-name" cannot appear in a Java
     * identifier.
     */
    @SerializedName("Player-name")
    @Expose
    public String playerName;
    @SerializedName("careerbest")
    @Expose
    public String careerbest;
    @SerializedName("Country")
    @Expose
    public String country;
    @SerializedName("no")
    @Expose
    public String no;
    @SerializedName("Player_id")
    @Expose
    public String playerId;
    /**
     * Points stays text, so parse it before comparing values: compared as strings, "99" sorts
     * after "100".
     */
    @SerializedName("Points")
    @Expose
    public String points;
    @SerializedName("rankdate")
    @Expose
    public String rankdate;
    @SerializedName("team_id")
    @Expose
    public String teamId;
    @SerializedName("team_name")
    @Expose
    public String teamName;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getCareerbest() {
        return careerbest;
    }

    public void setCareerbest(String careerbest) {
        this.careerbest = careerbest;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getRankdate() {
        return rankdate;
    }

    public void setRankdate(String rankdate) {
        this.rankdate = rankdate;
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
}
