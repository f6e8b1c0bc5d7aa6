/*
 * Holds a map from JSON property name to PlayerBestPerformance for each competition key ("IPL",
 * "ODI", "T20I", "Test", "World Cup"). Gson turns each competition's JSON object into a Map and
 * uses every property name inside it as a key, so the set of keys comes from the data and not from
 * this class. The class is Parcelable, and its CREATOR rebuilds objects through the Parcel
 * constructor.
 */
package com.galvalia.criczee.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BatBowlBestPerformance implements Parcelable {
    /**
     * This is null when the "IPL" key is missing, but an empty JSON object gives an empty map, so
     * callers must handle both cases.
     */
    @SerializedName("IPL")
    @Expose
    public Map<String, PlayerBestPerformance> ipl;
    @SerializedName("ODI")
    @Expose
    public Map<String, PlayerBestPerformance> odi;
    @SerializedName("T20I")
    @Expose
    public Map<String, PlayerBestPerformance> t20i;
    @SerializedName("Test")
    @Expose
    public Map<String, PlayerBestPerformance> test;
    @SerializedName("World Cup")
    @Expose
    public Map<String, PlayerBestPerformance> worldCup;

    public BatBowlBestPerformance(Parcel in) {
    }

    public static final Creator<BatBowlBestPerformance> CREATOR = new Creator<BatBowlBestPerformance>() {
        @Override
        public BatBowlBestPerformance createFromParcel(Parcel in) {
            return new BatBowlBestPerformance(in);
        }

        @Override
        public BatBowlBestPerformance[] newArray(int size) {
            return new BatBowlBestPerformance[size];
        }
    };

    public Map<String, PlayerBestPerformance> getIpl() {
        return ipl;
    }

    public void setIpl(Map<String, PlayerBestPerformance> ipl) {
        this.ipl = ipl;
    }

    public Map<String, PlayerBestPerformance> getOdi() {
        return odi;
    }

    public void setOdi(Map<String, PlayerBestPerformance> odi) {
        this.odi = odi;
    }

    public Map<String, PlayerBestPerformance> getT20i() {
        return t20i;
    }

    public void setT20i(Map<String, PlayerBestPerformance> t20i) {
        this.t20i = t20i;
    }

    public Map<String, PlayerBestPerformance> getTest() {
        return test;
    }

    public void setTest(Map<String, PlayerBestPerformance> test) {
        this.test = test;
    }

    public Map<String, PlayerBestPerformance> getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(Map<String, PlayerBestPerformance> worldCup) {
        this.worldCup = worldCup;
    }

    /**
     * Returning 0 tells Android that the parcel carries no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
