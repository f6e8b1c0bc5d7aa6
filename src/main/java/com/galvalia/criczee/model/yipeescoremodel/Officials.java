/*
 * Holds the match officials as two strings, the referee and the umpires, read by Gson from the
 * "Officials" object of Matchdetail. The umpires arrive as a single string, not a list, so
 * splitting out names is left to callers.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Officials {

    @Expose
    @SerializedName("Referee")
    public String referee;
    @Expose
    @SerializedName("Umpires")
    public String umpires;

    public String getReferee() {
        return referee;
    }

    public String getUmpires() {
        return umpires;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setUmpires(String umpires) {
        this.umpires = umpires;
    }

}
