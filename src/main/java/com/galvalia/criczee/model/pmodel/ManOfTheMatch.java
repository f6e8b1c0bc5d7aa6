/*
 * Holds one String for each competition key ("IPL", "T20I", "Test", "World Cup", "CL", "ODI"),
 * filled by Gson from the matching JSON property; missing keys stay null.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManOfTheMatch {
    /**
     * The value is kept as text even when it looks like a count, so parse it before adding values
     * across competitions, because "3" + "2" concatenates to "32".
     */
    @SerializedName("IPL")
    @Expose
    public String iPL;
    @SerializedName("T20I")
    @Expose
    public String t20I;
    @SerializedName("Test")
    @Expose
    public String test;
    @SerializedName("World Cup")
    @Expose
    public String worldCup;
    @SerializedName("CL")
    @Expose
    public String cL;
    @SerializedName("ODI")
    @Expose
    public String oDI;

    /**
     * Gson does not use these accessors; they exist only for callers.
     */
    public String getIPL() {
        return iPL;
    }

    public void setIPL(String iPL) {
        this.iPL = iPL;
    }

    public String getT20I() {
        return t20I;
    }

    public void setT20I(String t20I) {
        this.t20I = t20I;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(String worldCup) {
        this.worldCup = worldCup;
    }

    public String getCL() {
        return cL;
    }

    public void setCL(String cL) {
        this.cL = cL;
    }

    public String getODI() {
        return oDI;
    }

    public void setODI(String oDI) {
        this.oDI = oDI;
    }

}
