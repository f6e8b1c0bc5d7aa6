/*
 * Gson model holding a team's top performers as a list of Record entries. getRecord returns null
 * when the JSON has no record key.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopPerformer {

    @SerializedName("record")
    @Expose
    public List<Record> record = null;

    public List<Record> getRecord() {
        return record;
    }
}
