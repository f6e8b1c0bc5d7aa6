/*
 * Holds the list Gson reads from the JSON "rank" array; each element becomes a PlayerRank, and a
 * missing key leaves the list null.
 */
package com.galvalia.criczee.model.playerrankingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatRank {
    @SerializedName("rank")
    @Expose
    public List<PlayerRank> rank = null;

    public List<PlayerRank> getRank() {
        return rank;
    }

    public void setRank(List<PlayerRank> rank) {
        this.rank = rank;
    }
}
