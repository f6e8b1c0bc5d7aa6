/*
 * Maps one series entry to three text fields, each read from a lower-case key. A field stays null
 * when its key is missing, and no field is validated or converted.
 */
package com.galvalia.criczee.model.yipeeseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One series. league is a code such as "icc", "ipl" or "big_bash"; id is text, handed on as
 * the SERIES_ID string extra.
 */
public class Tour {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("league")
    @Expose
    public String league;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLeague() {
        return league;
    }
}
