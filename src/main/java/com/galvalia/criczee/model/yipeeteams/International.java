/*
 * Gson target for the "international" block: a display name plus a list of Team entries, both null
 * when absent from the JSON.
 */
package com.galvalia.criczee.model.yipeeteams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class International {

    @SerializedName("display_name")
    @Expose
    public String displayName;
    /**
     * The element type is Team, unlike the TeamIPL list in Ipl.
     */
    @SerializedName("teams")
    @Expose
    public List<Team> teams = null;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

}
