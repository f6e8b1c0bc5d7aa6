/*
 * Holds the two power play values of an innings, pP1 and pP2, as strings taken from the JSON keys
 * "PP1" and "PP2"; each is null when its key is absent.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PowerPlay {

    @Expose
    @SerializedName("PP1")
    public String pP1;
    @Expose
    @SerializedName("PP2")
    public String pP2;

    public String getpP1() {
        return pP1;
    }

    public String getpP2() {
        return pP2;
    }

    public void setpP1(String pP1) {
        this.pP1 = pP1;
    }

    public void setpP2(String pP2) {
        this.pP2 = pP2;
    }

}
