/*
 * One picture in a full news item, with the iht, iwth and ipath strings plus a caption. The fields
 * match LargeImg exactly, but the two are separate types, so values must be copied between them by
 * hand.
 */
package com.galvalia.criczee.model.cbznewsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Img {
    @Expose
    @SerializedName("ipath")
    public String ipath;

    @Expose
    @SerializedName("iwth")
    public String iwth;

    @Expose
    @SerializedName("iht")
    public String iht;

    /**
     * This is null when the JSON item has no caption key.
     */
    @Expose
    @SerializedName("caption")
    public String caption;

    public String getCaption() {
        return caption;
    }

    public String getIht() {
        return iht;
    }

    public String getIpath() {
        return ipath;
    }

    public String getIwth() {
        return iwth;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setIht(String iht) {
        this.iht = iht;
    }

    public void setIpath(String ipath) {
        this.ipath = ipath;
    }

    public void setIwth(String iwth) {
        this.iwth = iwth;
    }
}
