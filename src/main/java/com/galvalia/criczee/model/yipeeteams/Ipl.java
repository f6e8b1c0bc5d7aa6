/*
 * Gson target for the "ipl" block, shaped like International but holding TeamIPL elements, so the
 * two lists cannot be swapped.
 */
package com.galvalia.criczee.model.yipeeteams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ipl {

    @SerializedName("display_name")
    @Expose
    public String displayName;
    /**
     * Null until Gson sees a "teams" array; an empty array gives an empty list.
     */
    @SerializedName("teams")
    @Expose
    public List<TeamIPL> teams = null;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<TeamIPL> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamIPL> teams) {
        this.teams = teams;
    }

}
