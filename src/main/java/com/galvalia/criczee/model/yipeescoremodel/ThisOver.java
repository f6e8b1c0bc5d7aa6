/*
 * Holds two strings that Gson maps from the JSON keys "T" and "B", exposed through plain getters
 * and setters with no conversion.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThisOver {

    @Expose
    @SerializedName("T")
    public String t;
    @Expose
    @SerializedName("B")
    public String b;

    public String getB() {
        return b;
    }

    public String getT() {
        return t;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setT(String t) {
        this.t = t;
    }

}
