/*
 * Top-level configuration that Gson reads from JSON. It pairs a list of KVModel under the key ids
 * with a list of AdMainModel entries under the key ads.
 */
package com.galvalia.criczee.model.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigModel {
    @SerializedName("ids")
    @Expose
    public List<KVModel> ids;

    /**
     * This is null, not an empty list, when the JSON has no ads key, so callers must check it
     * before looping.
     */
    @SerializedName("ads")
    @Expose
    public List<AdMainModel> ads;

    public List<AdMainModel> getAds() {
        return ads;
    }

    public List<KVModel> getIds() {
        return ids;
    }

    public void setAds(List<AdMainModel> ads) {
        this.ads = ads;
    }

    public void setIds(List<KVModel> ids) {
        this.ids = ids;
    }
}
