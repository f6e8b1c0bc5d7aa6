/*
 * Holds the series entries in JSON order. The list stays null when the tours key is absent.
 */
package com.galvalia.criczee.model.yipeeseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the series list.
 */
public class TourRoot {

    @SerializedName("tours")
    @Expose
    public List<Tour> tours = null;

    public List<Tour> getTours() {
        return tours;
    }
}
