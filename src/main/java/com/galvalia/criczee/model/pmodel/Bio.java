/*
 * Biographical details of one player as Gson maps them from a JSON object whose keys are the
 * underscored names in each @SerializedName. Every value is kept as a raw String, including dates
 * and identifiers, so nothing here parses, formats or checks them. A field whose key is absent
 * stays null. The getters and setters only read and write the public fields, which Gson itself
 * accesses directly.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bio {
    @SerializedName("Batting_Style")
    @Expose
    public String battingStyle;
    @SerializedName("Bowling_Style")
    @Expose
    public String bowlingStyle;
    /**
     * This is stored exactly as the JSON supplies it and no date format is assumed, so parse it
     * where it is displayed or compared.
     */
    @SerializedName("Date_of_Birth")
    @Expose
    public String dateOfBirth;
    /**
     * This is null when the JSON omits the key, so check for null before using it.
     */
    @SerializedName("Date_of_Death")
    @Expose
    public String dateOfDeath;
    @SerializedName("Nationality")
    @Expose
    public String nationality;
    @SerializedName("Place_of_Birth")
    @Expose
    public String placeOfBirth;
    /**
     * The identifier is kept as a String, so compare ids with string equality and not by numeric
     * order.
     */
    @SerializedName("Player_Id")
    @Expose
    public String playerId;
    @SerializedName("Player_Name")
    @Expose
    public String playerName;
    @SerializedName("Player_Name_Full")
    @Expose
    public String playerNameFull;
    @SerializedName("Skill")
    @Expose
    public String skill;
    /**
     * This is the companion id to skill, but Gson fills the two independently, so nothing keeps
     * them consistent.
     */
    @SerializedName("Skill_Id")
    @Expose
    public String skillId;
    /**
     * This is a single String and not a list; any separator inside it comes from the data and is
     * not split here.
     */
    @SerializedName("Teams_Played")
    @Expose
    public String teamsPlayed;
    @SerializedName("Writeup")
    @Expose
    public String writeup;

    public String getBattingStyle() {
        return battingStyle;
    }

    public void setBattingStyle(String battingStyle) {
        this.battingStyle = battingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public void setBowlingStyle(String bowlingStyle) {
        this.bowlingStyle = bowlingStyle;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfDeath() {
        return dateOfDeath;
    }

    public void setDateOfDeath(String dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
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

    public String getPlayerNameFull() {
        return playerNameFull;
    }

    public void setPlayerNameFull(String playerNameFull) {
        this.playerNameFull = playerNameFull;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getTeamsPlayed() {
        return teamsPlayed;
    }

    public void setTeamsPlayed(String teamsPlayed) {
        this.teamsPlayed = teamsPlayed;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }

}
