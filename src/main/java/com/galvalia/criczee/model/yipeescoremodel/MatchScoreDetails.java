/*
 * The root object of a scorecard response: Gson fills the notes, nuggets, innings list, match
 * detail and per-team scorecards from the JSON. It is also Parcelable so it can pass between
 * Android components, but the parcel carries only the nuggets list. After createFromParcel, notes,
 * innings, matchdetail and teamsScorecard are all null.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class MatchScoreDetails implements Parcelable {

    /**
     * Each map key is a JSON object key, and its value is the list of strings under that key.
     */
    @Expose
    @SerializedName("Notes")
    public Map<String, List<String>> notes;
    @Expose
    @SerializedName("Nuggets")
    public List<String> nuggets = null;
    @Expose
    @SerializedName("Innings")
    public List<Inning> innings = null;
    @Expose
    @SerializedName("Matchdetail")
    public Matchdetail matchdetail;
    /**
     * Keyed by the object keys of the "Teams" JSON object, each mapping to that team's scorecard.
     */
    @Expose
    @SerializedName("Teams")
    public Map<String, TeamScorecard> teamsScorecard;

    public static final Creator<MatchScoreDetails> CREATOR = new Creator<MatchScoreDetails>() {
        @Override
        public MatchScoreDetails createFromParcel(Parcel in) {
            return new MatchScoreDetails(in);
        }

        @Override
        public MatchScoreDetails[] newArray(int size) {
            return new MatchScoreDetails[size];
        }
    };

    /**
     * Reads back exactly what writeToParcel wrote, one string list. Adding a field to the parcel
     * means writing and reading it in the same order in both methods.
     */
    public MatchScoreDetails(Parcel in) {
        nuggets = in.createStringArrayList();
    }

    public List<Inning> getInnings() {
        return innings;
    }

    public Matchdetail getMatchdetail() {
        return matchdetail;
    }

    public Map<String, List<String>> getNotes() {
        return notes;
    }

    public List<String> getNuggets() {
        return nuggets;
    }

    public Map<String, TeamScorecard> getTeamsScorecard() {
        return teamsScorecard;
    }

    public void setInnings(List<Inning> innings) {
        this.innings = innings;
    }

    public void setMatchdetail(Matchdetail matchdetail) {
        this.matchdetail = matchdetail;
    }

    public void setNotes(Map<String, List<String>> notes) {
        this.notes = notes;
    }

    public void setNuggets(List<String> nuggets) {
        this.nuggets = nuggets;
    }

    public void setTeamsScorecard(Map<String, TeamScorecard> teamsScorecard) {
        this.teamsScorecard = teamsScorecard;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(nuggets);
    }
}
