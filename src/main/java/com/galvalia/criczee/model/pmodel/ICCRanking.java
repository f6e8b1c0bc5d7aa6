/*
 * Ranking data for each competition: each JSON key ("IPL", "T20I", "Test", "World Cup", "CL",
 * "ODI") maps to a Tournament that holds batting, bowling and all-rounder values and their
 * progress strings. Gson fills the fields directly, and a competition absent from the JSON leaves
 * its Tournament null, so any getter may return null.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ICCRanking {
    /**
     * The declared type Tournament tells Gson which class to build for the nested "IPL" object.
     */
    @SerializedName("IPL")
    @Expose
    public Tournament iPL;
    @SerializedName("T20I")
    @Expose
    public Tournament t20I;
    @SerializedName("Test")
    @Expose
    public Tournament test;
    @SerializedName("World Cup")
    @Expose
    public Tournament worldCup;
    @SerializedName("CL")
    @Expose
    public Tournament cL;
    @SerializedName("ODI")
    @Expose
    public Tournament oDI;

    public Tournament getiPL() {
        return iPL;
    }

    public void setiPL(Tournament iPL) {
        this.iPL = iPL;
    }

    public Tournament getT20I() {
        return t20I;
    }

    public void setT20I(Tournament t20I) {
        this.t20I = t20I;
    }

    public Tournament getTest() {
        return test;
    }

    public void setTest(Tournament test) {
        this.test = test;
    }

    public Tournament getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(Tournament worldCup) {
        this.worldCup = worldCup;
    }

    public Tournament getcL() {
        return cL;
    }

    public void setcL(Tournament cL) {
        this.cL = cL;
    }

    public Tournament getoDI() {
        return oDI;
    }

    public void setoDI(Tournament oDI) {
        this.oDI = oDI;
    }

}
