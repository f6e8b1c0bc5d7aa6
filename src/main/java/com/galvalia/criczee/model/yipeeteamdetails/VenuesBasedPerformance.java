/*
 * Gson model holding a team's results per ground as a list of Venue entries. getVenue returns null
 * when the JSON has no venue key.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenuesBasedPerformance {

    @SerializedName("venue")
    @Expose
    public List<Venue> venue = null;

    public List<Venue> getVenue() {
        return venue;
    }
}
