/*
 * Image data attached to a news story, read by Gson from the keys iht, iwth and ipath into String
 * fields. Any number held in these fields must be parsed by the caller.
 */
package com.galvalia.criczee.model.cbznews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Img {
    @Expose
    @SerializedName("iht")
    public String iht;
    @Expose
    @SerializedName("iwth")
    public String iwth;
    @Expose
    @SerializedName("ipath")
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
