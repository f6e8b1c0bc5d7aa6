/*
 * Maps one fall-of-wicket entry, keeping score and overs as unparsed text. Any key missing from
 * the entry reads as null.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of an innings' "FallofWickets" list. batsman is the id of the player out.
 */
public class FallofWicket {

    @Expose
    @SerializedName("Batsman")
    public String batsman;
    @Expose
    @SerializedName("Score")
    public String score;
    @Expose
    @SerializedName("Overs")
    public String overs;

    public String getBatsman() {
        return batsman;
    }

    public String getScore() {
        return score;
    }

    public String getOvers() {
        return overs;
    }
}
