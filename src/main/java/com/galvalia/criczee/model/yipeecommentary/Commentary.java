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

    public void setIsball(boolean isball) {
        this.isball = isball;
    }

    public boolean getIswicket() {
        return iswicket;
    }

    public void setIswicket(boolean iswicket) {
        this.iswicket = iswicket;
    }

    public boolean getIsboundary() {
        return isboundary;
    }

    public void setIsboundary(boolean isboundary) {
        this.isboundary = isboundary;
    }

    public String getCommentary() {
        return commentary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }
}
