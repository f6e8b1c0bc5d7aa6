/*
 * Maps one ranking row, keeping every figure as text, including position, rating and points. Key
 * case must match exactly: Country and Points are capitalised in the JSON and the rest are not.
 */
package com.galvalia.criczee.model.teamrankingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a team ranking. shortname is the upper-case team code, such as "IND".
 */
public class Rank {

    @SerializedName("no")
    @Expose
    public String no;
    @SerializedName("shortname")
    @Expose
    public String shortname;
    @SerializedName("Country")
    @Expose
    public String country;
    @SerializedName("rating")
    @Expose
    public String rating;
    /**
     * Parse points and rating before comparing them, since as text "9" sorts after "10".
     */
    @SerializedName("Points")
    @Expose
    public String points;
    @SerializedName("matches")
    @Expose
    public String matches;

    public String getNo() {
        return no;
    }

    public String getShortname() {
        return shortname;
    }

    public String getCountry() {
        return country;
    }

    public String getRating() {
        return rating;
    }

    public String getPoints() {
        return points;
    }

    public String getMatches() {
        return matches;
    }
}
