package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

/**
 * Plain holder of one record's fields. Every field is kept as a String, including the
 * numeric-looking average and economy. Callers must parse them and handle null or non-numeric text
 * themselves.
 */
public class Record {

    @c_2("average")
    @a_2
    public String average;
    @c_2("display_text")
    @a_2
    public String displayText;
    @c_2("economy")
    @a_2
    public String economy;
    @c_2("id")
    @a_2
    public String id;
    @c_2("matches_played")
    @a_2
    public String matchesPlayed;
    @c_2("name")
    @a_2
    public String name;
    @c_2("type")
    @a_2
    public String type;
    @c_2("value")
    @a_2
    public String value;

    /**
     * The fields are public, so they can change without going through these setters. The getters
     * add no checks or defaults.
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
