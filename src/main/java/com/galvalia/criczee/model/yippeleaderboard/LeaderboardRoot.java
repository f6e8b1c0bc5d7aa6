/*
 * Top-level Gson target for one leaderboard. The "leaderboard" array becomes a list of Leaderboard
 * rows and "title" becomes one Title object, alongside string, integer and untyped series fields
 * describing the stat. Each getter returns its field as read, so absent keys give null, including
 * for both lists.
 */
package com.galvalia.criczee.model.yippeleaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderboardRoot {

    @SerializedName("display_name")
    @Expose
    public String displayName;
    @SerializedName("key_lookups")
    @Expose
    public List<String> keyLookups = null;
    @SerializedName("leaderboard")
    @Expose
    public List<Leaderboard> leaderboard = null;
    @SerializedName("min_criteria")
    @Expose
    public String minCriteria;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: a number becomes a Double (12
     * reads as 12.0), text becomes a String, an object becomes a map, and null stays null. Callers
     * must check the type before casting.
     */
    @SerializedName("series_id")
    @Expose
    public Object seriesId;
    @SerializedName("series_name")
    @Expose
    public Object seriesName;
    @SerializedName("series_short_name")
    @Expose
    public Object seriesShortName;
    /**
     * A JSON number with a fraction, such as 3.5, fails Gson's Integer parsing and aborts the
     * whole read. A missing key leaves null, so unboxing to int without a check throws.
     */
    @SerializedName("stat_id")
    @Expose
    public Integer statId;
    @SerializedName("stat_name")
    @Expose
    public String statName;
    @SerializedName("title")
    @Expose
    public Title title;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getKeyLookups() {
        return keyLookups;
    }

    public void setKeyLookups(List<String> keyLookups) {
        this.keyLookups = keyLookups;
    }

    public List<Leaderboard> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(List<Leaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public String getMinCriteria() {
        return minCriteria;
    }

    public void setMinCriteria(String minCriteria) {
        this.minCriteria = minCriteria;
    }

    public Object getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Object seriesId) {
        this.seriesId = seriesId;
    }

    public Object getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(Object seriesName) {
        this.seriesName = seriesName;
    }

    public Object getSeriesShortName() {
        return seriesShortName;
    }

    public void setSeriesShortName(Object seriesShortName) {
        this.seriesShortName = seriesShortName;
    }

    public Integer getStatId() {
        return statId;
    }

    public void setStatId(Integer statId) {
        this.statId = statId;
    }

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

}
