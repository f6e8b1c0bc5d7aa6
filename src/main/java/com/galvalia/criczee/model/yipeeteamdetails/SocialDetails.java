/*
 * Wraps the social_platform JSON array as a list of SocialPlatform entries for Gson.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialDetails {

    /**
     * Stays null when the key is missing, so callers should check for null before iterating.
     */
    @SerializedName("social_platform")
    @Expose
    public List<SocialPlatform> socialPlatform = null;

    public List<SocialPlatform> getSocialPlatform() {
        return socialPlatform;
    }

    public void setSocialPlatform(List<SocialPlatform> socialPlatform) {
        this.socialPlatform = socialPlatform;
    }

}
