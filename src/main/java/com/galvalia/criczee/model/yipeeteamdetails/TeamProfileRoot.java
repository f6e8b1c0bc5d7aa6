package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

/**
 * Outer wrapper holding a single TeamProfile, which is null when unset.
 */
public class TeamProfileRoot {

    @c_2("team_profile")
    @a_2
    public TeamProfile teamProfile;

    public TeamProfile getTeamProfile() {
        return teamProfile;
    }

    public void setTeamProfile(TeamProfile teamProfile) {
        this.teamProfile = teamProfile;
    }

}
