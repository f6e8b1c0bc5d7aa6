/*
 * Wraps the "role" array of the team details. The list stays null when that key is missing.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoleDetails {

    @SerializedName("role")
    @Expose
    public List<Role> role = null;

    public List<Role> getRole() {
        return role;
    }
}
