/*
 * Top-level wrapper that Gson fills from JSON; its "bat-rank" object becomes a BatRank, which
 * holds the PlayerRank list.
 */
package com.galvalia.criczee.model.playerrankingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerRanking {
    @SerializedName("bat-rank")
    @Expose
    public BatRank batRank;

    public BatRank getBatRank() {
        return batRank;
    }

    public void setBatRank(BatRank batRank) {
        this.batRank = batRank;
    }
}
