/*
 * Groups the text and image addresses for an install prompt that names another app package, as
 * public fields with getters and setters. Unlike the other models here it has no Gson annotations,
 * so it is filled through its setters or by field-name matching, not by short JSON keys.
 */
package com.galvalia.criczee.model.appmodel;

public class AppInstallModel {
    /**
     * Like every field here, it stays null until set; no method in this class checks or defaults
     * it.
     */
    public String newPackageName;
    /**
     * Init reads fields with these same names from the keys im and imh, but nothing in this class
     * copies values across from it.
     */
    public String installMessage;
    public String installMessageHeading;
    /**
     * Both image fields are plain strings; nothing here checks that they hold well-formed
     * addresses.
     */
    public String imageLogoUrl;
    public String imageBodyUrl;
    public String appDesc;

    public String getAppDesc() {
        return appDesc;
    }

    public String getImageBodyUrl() {
        return imageBodyUrl;
    }

    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public String getInstallMessage() {
        return installMessage;
    }

    public String getInstallMessageHeading() {
        return installMessageHeading;
    }

    public String getNewPackageName() {
        return newPackageName;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setImageBodyUrl(String imageBodyUrl) {
        this.imageBodyUrl = imageBodyUrl;
    }

    public void setImageLogoUrl(String imageLogoUrl) {
        this.imageLogoUrl = imageLogoUrl;
    }

    public void setInstallMessage(String installMessage) {
        this.installMessage = installMessage;
    }

    public void setInstallMessageHeading(String installMessageHeading) {
        this.installMessageHeading = installMessageHeading;
    }

    public void setNewPackageName(String newPackageName) {
        this.newPackageName = newPackageName;
    }
}
