/*
 * Gson model holding a team's stats as a list of Format entries. getFormat returns null when the
 * JSON has no format key.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stats {

    @SerializedName("format")
    @Expose
    public List<Format> format = null;

    public List<Format> getFormat() {
        return format;
    }
}
