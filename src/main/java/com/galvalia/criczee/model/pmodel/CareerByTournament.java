/*
 * Career record for one competition: Gson fills first and last from the JSON keys "First" and
 * "Last" as raw strings.
 */
package com.galvalia.criczee.model.pmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerByTournament {
    @SerializedName("Last")
    @Expose
    public String last;
    @SerializedName("First")
    @Expose
    public String first;

    public String span;

    /**
     * This field gets the same Gson treatment as span, keyed by its own field name.
     */
    public String tournamanetType;

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSpan() {
        return span;
    }

    public void setSpan(String span) {
        this.span = span;
    }

    public String getTournamanetType() {
        return tournamanetType;
    }

    public void setTournamanetType(String tournamanetType) {
        this.tournamanetType = tournamanetType;
    }
}
