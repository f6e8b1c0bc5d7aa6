/*
 * Root of a player profile as Gson reads it from JSON: Bio, CareerSpan, Career, ICCRanking and
 * ManOfTheMatch each come from their own top-level key, and Gson builds each one from its declared
 * type. Any section missing from the JSON leaves its field null, so callers must check the result
 * of each getter. It is Parcelable for Android, and CREATOR creates instances through the Parcel
 * constructor.
 */
package com.galvalia.criczee.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile implements Parcelable {
    @SerializedName("Bio")
    @Expose
    public Bio bio;
    @SerializedName("Career_Span")
    @Expose
    public CareerSpan careerSpan;
    @SerializedName("Career")
    @Expose
    public Career career;
    /**
     * The field is named iCCRanking, its accessors are getICCRanking and setICCRanking, and the
     * JSON uses the "ICC_Ranking" key.
     */
    @SerializedName("ICC_Ranking")
    @Expose
    public ICCRanking iCCRanking;
    @SerializedName("Man_of_the_Match")
    @Expose
    public ManOfTheMatch manOfTheMatch;

    public Profile(Parcel in) {
    }

    /**
     * Android finds this static field by name when it unparcels a Profile; newArray returns an
     * array of null slots.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public Bio getBio() {
        return bio;
    }

    public void setBio(Bio bio) {
        this.bio = bio;
    }

    public CareerSpan getCareerSpan() {
        return careerSpan;
    }

    public void setCareerSpan(CareerSpan careerSpan) {
        this.careerSpan = careerSpan;
    }

    public Career getCareer() {
        return career;
    }

    public void setCareer(Career career) {
        this.career = career;
    }

    public ICCRanking getICCRanking() {
        return iCCRanking;
    }

    public void setICCRanking(ICCRanking iCCRanking) {
        this.iCCRanking = iCCRanking;
    }

    public ManOfTheMatch getManOfTheMatch() {
        return manOfTheMatch;
    }

    public void setManOfTheMatch(ManOfTheMatch manOfTheMatch) {
        this.manOfTheMatch = manOfTheMatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
