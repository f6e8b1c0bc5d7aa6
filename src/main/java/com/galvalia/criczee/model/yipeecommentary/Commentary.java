/*
 * Maps one entry of ball-by-ball commentary. The three flags are primitives, so they read false
 * when their keys are absent; an entry missing Isball is therefore treated as a text line. Over,
 * runs and detail stay as text. Because summary is null on entries that do not end an over,
 * readers must null-check it before building an over block.
 */
package com.galvalia.criczee.model.yipeecommentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One commentary entry: a ball (isball) or a text line. batsman and bowler are player ids; summary
 * is set on the entry that ends an over.
 */
public class Commentary {

    @Expose
    @SerializedName("Isball")
    public boolean isball;
    @Expose
    @SerializedName("Iswicket")
    public boolean iswicket;
    @Expose
    @SerializedName("Isboundary")
    public boolean isboundary;
    @Expose
    @SerializedName("Commentary")
    public String commentary;
    @Expose
    @SerializedName("Over")
    public String over;
    @Expose
    @SerializedName("Runs")
    public String runs;
    @Expose
    @SerializedName("Detail")
    public String detail;
    @Expose
    @SerializedName("Batsman")
    public String batsman;
    @Expose
    @SerializedName("Bowler")
    public String bowler;
    @Expose
    @SerializedName("Summary")
    public Summary summary;

    public boolean getIsball() {
        return isball;
    }

    public boolean getIswicket() {
        return iswicket;
    }

    public boolean getIsboundary() {
        return isboundary;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getOver() {
        return over;
    }

    public String getRuns() {
        return runs;
    }

    public String getDetail() {
        return detail;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public Summary getSummary() {
        return summary;
    }
}
