/*
 * Holds one participant in a match summary: seven String fields decoded from JSON by Gson and sent
 * through parcels as part of MatchSummary's participants list. The Parcel constructor reads the
 * seven strings in the same order that writeToParcel writes them. MatchSummary depends on this
 * pairing through CREATOR when it calls writeTypedList and createTypedArrayList.
 */
package com.galvalia.criczee.model.yipeesummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Apart from the Parcel constructor used by CREATOR, instances come only from Gson.
 */
public class Participant implements Parcelable {

    /**
     * Every JSON value, including id and value, is kept as an unparsed String.
     */
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("short_name")
    @Expose
    public String shortName;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("firstup")
    @Expose
    public String firstup;
    @SerializedName("highlight")
    @Expose
    public String highlight;
    @SerializedName("now")
    @Expose
    public String now;

    /**
     * The reads follow the order of writeToParcel: name, shortName, id, value, firstup, highlight,
     * now. Changing either side alone breaks this participant and every field after it in an
     * enclosing MatchSummary parcel.
     */
    public Participant(Parcel pin){
        name = pin.readString();
        shortName = pin.readString();
        id = pin.readString();
        value = pin.readString();
        firstup = pin.readString();
        highlight = pin.readString();
        now = pin.readString();

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFirstup() {
        return firstup;
    }

    public void setFirstup(String firstup) {
        this.firstup = firstup;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow the same order as the reads in the Parcel constructor.
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(firstup);
        dest.writeString(highlight);
        dest.writeString(now);

    }
    /**
     * MatchSummary passes this CREATOR to createTypedArrayList, so the name and signature must
     * stay as they are.
     */
    public static final Parcelable.Creator<Participant> CREATOR = new Parcelable.Creator<Participant>() {

        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            // Returns an array of the given length whose slots are all null.
            return new Participant[size];

        }

    };
}
