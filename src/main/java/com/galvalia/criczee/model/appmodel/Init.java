/*
 * Startup settings that Gson reads from short JSON keys, plus a match list filled separately. The
 * primitive fields take Java defaults when their key is absent: version becomes 0 and
 * forcedInstall becomes false. The String fields become null in that case. Getters and setters
 * simply expose the public fields.
 */
package com.galvalia.criczee.model.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;

import java.util.List;

public class Init {
    /**
     * Version is an int, so a missing v key reads as 0. A non-numeric value makes Gson throw
     * during parsing.
     */
    @Expose
    @SerializedName("v")
    public int version;
    /**
     * A missing fi key leaves this false, which is indistinguishable from an explicit false.
     */
    @Expose
    @SerializedName("fi")
    public boolean forcedInstall;
    @Expose
    @SerializedName("im")
    public String installMessage;
    @Expose
    @SerializedName("imh")
    public String installMessageHeading;
    @SerializedName("ap")
    @Expose
    public String adProvider;
    /**
     * Kept as a String even though its name mentions time, so any parsing into a number or
     * duration is left to callers.
     */
    @SerializedName("ttctag")
    @Expose
    public String timeToCheckTag;
    @SerializedName("yas")
    @Expose
    public String yASource;

    /**
     * This field has no annotations, so it is not read from a short key. It is null until
     * setCurrentMatchList is called, or until Gson matches the field name itself.
     */
    public List<MatchSummary> currentMatchList;

    public String getAdProvider() {
        return adProvider;
    }

    public List<MatchSummary> getCurrentMatchList() {
        return currentMatchList;
    }

    public String getInstallMessage() {
        return installMessage;
    }

    public String getInstallMessageHeading() {
        return installMessageHeading;
    }

    public String getTimeToCheckTag() {
        return timeToCheckTag;
    }

    public int getVersion() {
        return version;
    }

    /**
     * The getter and setter keep the field's leading lowercase y, so tools that derive property
     * names from getters see the name yASource.
     */
    public String getyASource() {
        return yASource;
    }

    public boolean isForcedInstall() {
        return forcedInstall;
    }

    public void setAdProvider(String adProvider) {
        this.adProvider = adProvider;
    }

    public void setCurrentMatchList(List<MatchSummary> currentMatchList) {
        this.currentMatchList = currentMatchList;
    }

    public void setForcedInstall(boolean forcedInstall) {
        this.forcedInstall = forcedInstall;
    }

    public void setInstallMessage(String installMessage) {
        this.installMessage = installMessage;
    }

    public void setInstallMessageHeading(String installMessageHeading) {
        this.installMessageHeading = installMessageHeading;
    }

    public void setTimeToCheckTag(String timeToCheckTag) {
        this.timeToCheckTag = timeToCheckTag;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setyASource(String yASource) {
        this.yASource = yASource;
    }
}
