/*
 * Maps only the ground's name from the match details. A missing Name key leaves it null.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ground of a match, read from Matchdetail's "Venue" key. Not the team-profile Venue.
 */
public class Venue {

    @Expose
    @SerializedName("Name")
    public String name;

    public String getName() {
        return name;
    }
}
