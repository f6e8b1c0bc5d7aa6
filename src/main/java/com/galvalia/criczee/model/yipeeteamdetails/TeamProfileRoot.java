/*
 * Outer wrapper for JSON whose team_profile key holds the profile. Gson fills it, and
 * getTeamProfile returns null if that key is absent.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamProfileRoot {

    @SerializedName("team_profile")
    @Expose
    public TeamProfile teamProfile;

    public TeamProfile getTeamProfile() {
        return teamProfile;
    }

    public void setTeamProfile(TeamProfile teamProfile) {
        this.teamProfile = teamProfile;
    }

}
