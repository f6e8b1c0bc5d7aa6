/*
 * Gson target holding one nested object for each of the keys "odi", "t20" and "test"; a field
 * stays null when its key is missing, so callers check before use.
 */
package com.galvalia.criczee.model.yipeeteams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptainDetails {

    @SerializedName("odi")
    @Expose
    public Odi odi;
    @SerializedName("t20")
    @Expose
    public T20 t20;
    @SerializedName("test")
    @Expose
    public Test test;

    public Odi getOdi() {
        return odi;
    }

    public void setOdi(Odi odi) {
        this.odi = odi;
    }

    public T20 getT20() {
        return t20;
    }

    public void setT20(T20 t20) {
        this.t20 = t20;
    }

    public Test getTest() {
        return test;
    }

    public void setTest(Test test) {
        this.test = test;
    }

}
