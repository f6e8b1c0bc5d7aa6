/*
 * Holds one player's entry on a team scorecard: full name, position, captain and keeper flags, and
 * nested Batting and Bowling objects. Gson fills it from each value of the "Players" map in
 * TeamScorecard.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerDetailsScorecard {
    @Expose
    @SerializedName("Name_Full")
    public String nameFull;
    @Expose
    @SerializedName("Position")
    public String position;
    /**
     * Primitive booleans default to false, so a player whose JSON lacks Iscaptain or Iskeeper
     * reads as neither captain nor keeper.
     */
    @Expose
    @SerializedName("Iscaptain")
    public boolean isCaptain;
    @Expose
    @SerializedName("Iskeeper")
    public boolean iskeeper;
    /**
     * Null when the player's JSON has no Batting or Bowling object.
     */
    @Expose
    @SerializedName("Batting")
    public Batting batting;
    @Expose
    @SerializedName("Bowling")
    public Bowling bowling;

    public Batting getBatting() {
        return batting;
    }

    public Bowling getBowling() {
        return bowling;
    }

    public String getNameFull() {
        return nameFull;
    }

    public String getPosition() {
        return position;
    }

    public boolean isCaptain() {
        return isCaptain;
    }

    public boolean isIskeeper() {
        return iskeeper;
    }

    public void setBatting(Batting batting) {
        this.batting = batting;
    }

    public void setBowling(Bowling bowling) {
        this.bowling = bowling;
    }

    /**
     * Writes the isCaptain field, pairing with isCaptain() as the usual bean accessors for a
     * boolean.
     */
    public void setCaptain(boolean captain) {
        isCaptain = captain;
    }

    public void setIskeeper(boolean iskeeper) {
        this.iskeeper = iskeeper;
    }

    public void setNameFull(String nameFull) {
        this.nameFull = nameFull;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
