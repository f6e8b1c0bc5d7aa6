/*
 * Wraps the captains read from the "captain" array. The list stays null when that key is absent.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListOfCaptains {

    @SerializedName("captain")
    @Expose
    public List<Captain> captain = null;

    public List<Captain> getCaptain() {
        return captain;
    }
}
