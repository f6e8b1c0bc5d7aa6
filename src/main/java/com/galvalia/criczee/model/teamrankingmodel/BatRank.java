/*
 * Holds the team ranking rows. The list stays null when the response has no "rank" array.
 */
package com.galvalia.criczee.model.teamrankingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "rank" array of a team ranking response.
 */
public class BatRank {

    @SerializedName("rank")
    @Expose
    public List<Rank> rank = null;

    public List<Rank> getRank() {
        return rank;
    }
}
