/*
 * Statistics tables for one competition: Gson turns the "Batting & Fielding" and "Bowling" JSON
 * objects into maps from each property name to its array of strings. Against holds one instance
 * for each competition. It is Parcelable, and CREATOR builds instances through the Parcel
 * constructor.
 */
package com.galvalia.criczee.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PlayerStatsDetails implements Parcelable {
    /**
     * Each JSON property becomes a map key with its array as a List<String>; an empty JSON object
     * gives an empty map, and an absent key leaves null.
     */
    @SerializedName("Batting & Fielding")
    @Expose
    public Map<String, List<String>> battingAndFielding;
    @SerializedName("Bowling")
    @Expose
    public Map<String, List<String>> bowling;

    public PlayerStatsDetails(Parcel in) {
    }

    public static final Creator<PlayerStatsDetails> CREATOR = new Creator<PlayerStatsDetails>() {
        @Override
        public PlayerStatsDetails createFromParcel(Parcel in) {
            return new PlayerStatsDetails(in);
        }

        @Override
        public PlayerStatsDetails[] newArray(int size) {
            return new PlayerStatsDetails[size];
        }
    };

    public Map<String, List<String>> getBattingAndFielding() {
        return battingAndFielding;
    }

    public void setBattingAndFielding(Map<String, List<String>> battingAndFielding) {
        this.battingAndFielding = battingAndFielding;
    }

    public Map<String, List<String>> getBowling() {
        return bowling;
    }

    public void setBowling(Map<String, List<String>> bowling) {
        this.bowling = bowling;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
