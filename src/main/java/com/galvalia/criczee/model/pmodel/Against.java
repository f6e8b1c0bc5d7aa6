/*
 * Groups one PlayerStatsDetails for each competition key ("IPL", "ODI", "T20I", "Test", "World
 * Cup") as Gson deserializes it from JSON, and a key absent from the JSON leaves its field null.
 * It implements Parcelable so Android Parcel APIs can pass it, and CREATOR builds instances
 * through the Parcel constructor. Because the only constructor takes a Parcel, Gson has no
 * no-argument constructor to call and allocates the object without running any constructor.
 */
package com.galvalia.criczee.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Against implements Parcelable {
    @SerializedName("IPL")
    @Expose
    public PlayerStatsDetails ipl;
    @SerializedName("ODI")
    @Expose
    public PlayerStatsDetails odi;
    @SerializedName("T20I")
    @Expose
    public PlayerStatsDetails t20;
    @SerializedName("Test")
    @Expose
    public PlayerStatsDetails test;
    @SerializedName("World Cup")
    @Expose
    public PlayerStatsDetails worldCup;

    public Against(Parcel in) {
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds Against objects; newArray
     * returns an array of the given size with null slots.
     */
    public static final Creator<Against> CREATOR = new Creator<Against>() {
        @Override
        public Against createFromParcel(Parcel in) {
            return new Against(in);
        }

        @Override
        public Against[] newArray(int size) {
            return new Against[size];
        }
    };

    public PlayerStatsDetails getIpl() {
        return ipl;
    }

    public void setIpl(PlayerStatsDetails ipl) {
        this.ipl = ipl;
    }

    public PlayerStatsDetails getOdi() {
        return odi;
    }

    public void setOdi(PlayerStatsDetails odi) {
        this.odi = odi;
    }

    public PlayerStatsDetails getT20() {
        return t20;
    }

    public void setT20(PlayerStatsDetails t20) {
        this.t20 = t20;
    }

    public PlayerStatsDetails getTest() {
        return test;
    }

    public void setTest(PlayerStatsDetails test) {
        this.test = test;
    }

    public PlayerStatsDetails getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(PlayerStatsDetails worldCup) {
        this.worldCup = worldCup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
