/*
 * Carries the identifying data of one match as plain strings read from JSON by Gson: its code, id,
 * league, number, type and schedule. Matchdetail holds one of these under its "Match" key. No
 * value is checked or converted.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Match {

    @Expose
    @SerializedName("Code")
    public String code;
    /**
     * Date, time and offset come in as three separate strings and are never combined or parsed
     * here, so building a real timestamp is up to the caller.
     */
    @Expose
    @SerializedName("Date")
    public String date;
    @Expose
    @SerializedName("Daynight")
    public String daynight;
    @Expose
    @SerializedName("Id")
    public String id;
    @Expose
    @SerializedName("League")
    public String league;
    @Expose
    @SerializedName("Livecoverage")
    public String livecoverage;
    /**
     * Kept as text like every other field, so ordering matches by number needs a numeric parse; a
     * string sort puts "10" before "2".
     */
    @Expose
    @SerializedName("Number")
    public String number;
    @Expose
    @SerializedName("Offset")
    public String offset;
    @Expose
    @SerializedName("Time")
    public String time;
    @Expose
    @SerializedName("Type")
    public String type;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDaynight() {
        return daynight;
    }

    public String getId() {
        return id;
    }

    public String getLeague() {
        return league;
    }

    public String getLivecoverage() {
        return livecoverage;
    }

    public String getNumber() {
        return number;
    }

    public String getOffset() {
        return offset;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDaynight(String daynight) {
        this.daynight = daynight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setLivecoverage(String livecoverage) {
        this.livecoverage = livecoverage;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

}
