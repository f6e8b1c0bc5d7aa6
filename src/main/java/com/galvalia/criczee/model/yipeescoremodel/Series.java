/*
 * Maps the series name and the tour name, the latter from the underscored key Tour_Name. Either
 * field is null when its key is missing.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The series a match belongs to, read from Matchdetail's "Series" key.
 */
public class Series {

    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("Tour_Name")
    public String tourName;

    public String getName() {
        return name;
    }

    public String getTourName() {
        return tourName;
    }
}
