/*
 * Wraps the per-opponent records read from the "team" array. The list stays null when that key is
 * absent.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PerformanceAgainst {

    @SerializedName("team")
    @Expose
    public List<Team> team = null;

    public List<Team> getTeam() {
        return team;
    }
}
