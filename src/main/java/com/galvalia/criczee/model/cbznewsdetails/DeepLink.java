package com.galvalia.criczee.model.cbznewsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds two link strings for a news item, read by Gson from the keys app_url and web_url. Either
 * one is null when its key is missing.
 */
public class DeepLink {
    @Expose
    @SerializedName("app_url")
    public String appUrl;

    @Expose
    @SerializedName("web_url")
    public String webUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
