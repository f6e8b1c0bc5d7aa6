/*
 * Maps only the opponent's name. A missing lower-case name key leaves it null.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The opponent of a recorded match.
 */
public class Against {

    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }
}
