/*
 * Gson target for one social link, read from three snake_case keys into strings; each getter
 * returns the raw field, which is null when its key was absent.
 */
package com.galvalia.criczee.model.yipeeteams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialDetail {

    /**
     * The id is kept as a String, so a numeric id in the JSON arrives as its text; for example, 7
     * becomes "7".
     */
    @SerializedName("social_platform_id")
    @Expose
    public String socialPlatformId;
    @SerializedName("social_platform_name")
    @Expose
    public String socialPlatformName;
    @SerializedName("social_platform_url")
    @Expose
    public String socialPlatformUrl;

    public String getSocialPlatformId() {
        return socialPlatformId;
    }

    public void setSocialPlatformId(String socialPlatformId) {
        this.socialPlatformId = socialPlatformId;
    }

    public String getSocialPlatformName() {
        return socialPlatformName;
    }

    public void setSocialPlatformName(String socialPlatformName) {
        this.socialPlatformName = socialPlatformName;
    }

    public String getSocialPlatformUrl() {
        return socialPlatformUrl;
    }

    public void setSocialPlatformUrl(String socialPlatformUrl) {
        this.socialPlatformUrl = socialPlatformUrl;
    }

}
