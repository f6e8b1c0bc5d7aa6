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
    @SerializedName("Points")
    @Expose
    public String points;
    @SerializedName("matches")
    @Expose
    public String matches;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getMatches() {
        return matches;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }
}
