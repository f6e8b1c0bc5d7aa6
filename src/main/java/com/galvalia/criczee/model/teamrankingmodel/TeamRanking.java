/*
 * Holds the ranking list under the hyphenated key "bat-rank", which no Java field name could match
 * without the annotation.
 */
package com.galvalia.criczee.model.teamrankingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root of a team ranking response, shaped like PlayerRanking.
 */
public class TeamRanking {

    @SerializedName("bat-rank")
    @Expose
    public BatRank batRank;

    public BatRank getBatRank() {
        return batRank;
    }
}
