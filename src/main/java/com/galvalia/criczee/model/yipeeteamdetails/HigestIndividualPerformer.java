/*
 * Wraps the list of entries found under the "record" key of a higest_individual_performer JSON
 * object.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HigestIndividualPerformer {

    /**
     * Stays null when the key is absent, while an empty JSON array yields an empty list.
     */
    @SerializedName("record")
    @Expose
    public List<HigestIndividualPerformerRecord> record = null;

    public List<HigestIndividualPerformerRecord> getRecord() {
        return record;
    }

    public void setRecord(List<HigestIndividualPerformerRecord> record) {
        this.record = record;
    }

}
