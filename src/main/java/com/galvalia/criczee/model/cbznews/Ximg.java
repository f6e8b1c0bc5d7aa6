/*
 * Second image record for a story, with the same iht, iwth and ipath String keys as Img. It is a
 * distinct type, so code written for Img does not accept it.
 */
package com.galvalia.criczee.model.cbznews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ximg {
    @SerializedName("iht")
    @Expose
    public String iht;

    @SerializedName("iwth")
    @Expose
    public String iwth;

    @SerializedName("ipath")
    @Expose
    public String ipath;

    public String getIht() {
        return iht;
    }

    public String getIpath() {
        return ipath;
    }

    public String getIwth() {
        return iwth;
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
