/*
 * Holds one record entry as Gson maps it from JSON. Each field is bound to a snake_case key
 * through @SerializedName and is filled by reflection, not through the setters. Every value stays
 * a string, so numeric-looking entries such as average or economy must be parsed by whoever reads
 * them.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Record {

    @SerializedName("average")
    @Expose
    public String average;
    @SerializedName("display_text")
    @Expose
    public String displayText;
    @SerializedName("economy")
    @Expose
    public String economy;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("matches_played")
    @Expose
    public String matchesPlayed;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("value")
    @Expose
    public String value;

    /**
     * The accessors read and write the public fields directly with no validation, so null or empty
     * strings pass through unchanged.
     */
    public String getAverage() {
        return average;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getEconomy() {
        return economy;
    }

    public String getId() {
        return id;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
