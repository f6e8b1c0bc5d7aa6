/*
 * Holds one advertised app entry that Gson reads from JSON, with each one-letter key filling a
 * named field. It is plain mutable state: public fields with matching getters and setters, so
 * callers may use either.
 */
package com.galvalia.criczee.model.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdMainModel {
    @SerializedName("i")
    @Expose
    public String appImageUrl;

    @SerializedName("n")
    @Expose
    public String appName;

    @SerializedName("p")
    @Expose
    public String packageName;

    @SerializedName("d")
    @Expose
    public String appDesc;

    public Boolean packageExists;

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppImageUrl() {
        return appImageUrl;
    }

    public String getAppName() {
        return appName;
    }

    public Boolean getPackageExists() {
        return packageExists;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageExists(Boolean packageExists) {
        this.packageExists = packageExists;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
