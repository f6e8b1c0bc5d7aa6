/*
 * Gson fills id and name from the JSON keys of the same names. A key that is absent leaves its
 * field null, and the getters return the fields unchanged.
 */
package com.galvalia.criczee.model.yipeeteams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team of the all-teams list.
 */
public class Team {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
