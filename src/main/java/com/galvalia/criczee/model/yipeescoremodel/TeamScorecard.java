/*
 * Describes one team on the scorecard: its full and short names plus a map of player entries. Gson
 * fills it as a value of the "Teams" map in MatchScoreDetails. It is Parcelable, but only the two
 * names go into the parcel. The players map is not written, so it is null after createFromParcel.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TeamScorecard implements Parcelable {

    @Expose
    @SerializedName("Name_Full")
    public String nameFull;
    @Expose
    @SerializedName("Name_Short")
    public String nameShort;
    /**
     * Keys are the object keys of the "Players" JSON object, each mapping to that player's
     * details.
     */
    @Expose
    @SerializedName("Players")
    public Map<String, PlayerDetailsScorecard> playerDetailsScorecard;

    public static final Creator<TeamScorecard> CREATOR = new Creator<TeamScorecard>() {
        @Override
        public TeamScorecard createFromParcel(Parcel in) {
            return new TeamScorecard(in);
        }

        @Override
        public TeamScorecard[] newArray(int size) {
            return new TeamScorecard[size];
        }
    };

    /**
     * Reads the names in the order writeToParcel writes them, full name then short name; swapping
     * either side would swap the two values.
     */
    public TeamScorecard(Parcel in) {
        nameFull = in.readString();
        nameShort = in.readString();
    }

    public String getNameFull() {
        return nameFull;
    }

    public String getNameShort() {
        return nameShort;
    }

    public Map<String, PlayerDetailsScorecard> getPlayerDetailsScorecard() {
        return playerDetailsScorecard;
    }

    public void setNameFull(String nameFull) {
        this.nameFull = nameFull;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public void setPlayerDetailsScorecard(Map<String, PlayerDetailsScorecard> playerDetailsScorecard) {
        this.playerDetailsScorecard = playerDetailsScorecard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the reads in the Parcel constructor.
        parcel.writeString(nameFull);
        parcel.writeString(nameShort);
    }
}
