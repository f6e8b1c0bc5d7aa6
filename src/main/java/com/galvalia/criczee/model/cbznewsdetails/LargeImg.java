/*
 * A large picture entry in a full news item, shaped exactly like this package's Img, with ipath,
 * iwth, iht and caption as strings. NewsDetails keeps these entries in a list separate from the
 * Img list.
 */
package com.galvalia.criczee.model.cbznewsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LargeImg {
    @Expose
    @SerializedName("ipath")
    public String ipath;

    @Expose
    @SerializedName("iwth")
    public String iwth;

    @Expose
    @SerializedName("iht")
    public String iht;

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
