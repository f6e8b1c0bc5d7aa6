/*
 * Career records for each competition, one CareerByTournament for each JSON key "IPL", "T20I",
 * "Test", "World Cup", "CL" and "ODI", as Gson deserializes them. A competition missing from the
 * JSON leaves its field null. Nothing here sets the span and tournamanetType fields of the nested
 * objects.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Career {
    @SerializedName("IPL")
    @Expose
    public CareerByTournament iPL;
    @SerializedName("T20I")
    @Expose
    public CareerByTournament t20I;
    @SerializedName("Test")
    @Expose
    public CareerByTournament test;
    @SerializedName("World Cup")
    @Expose
    public CareerByTournament worldCup;
    @SerializedName("CL")
    @Expose
    public CareerByTournament cL;
    @SerializedName("ODI")
    @Expose
    public CareerByTournament oDI;

    /**
     * Getter names such as getiPL follow the field names and not the JSON keys; Gson maps through
     * the fields, so renaming a getter does not change parsing.
     */
    public CareerByTournament getiPL() {
        return iPL;
    }

    public void setiPL(CareerByTournament iPL) {
        this.iPL = iPL;
    }

    public CareerByTournament getT20I() {
        return t20I;
    }

    public void setT20I(CareerByTournament t20I) {
        this.t20I = t20I;
    }

    public CareerByTournament getTest() {
        return test;
    }

    public void setTest(CareerByTournament test) {
        this.test = test;
    }

    public CareerByTournament getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(CareerByTournament worldCup) {
        this.worldCup = worldCup;
    }

    public CareerByTournament getcL() {
        return cL;
    }

    public void setcL(CareerByTournament cL) {
        this.cL = cL;
    }

    public CareerByTournament getoDI() {
        return oDI;
    }

    public void setoDI(CareerByTournament oDI) {
        this.oDI = oDI;
    }

}
