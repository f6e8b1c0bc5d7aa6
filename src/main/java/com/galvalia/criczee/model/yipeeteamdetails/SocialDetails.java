package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

import java.util.List;

public class SocialDetails {

    @c_2("social_platform")
    @a_2
    public List<SocialPlatform> socialPlatform = null;

    /**
     * Returns the stored list itself, or null when it was never set. There is no empty-list
     * default.
     */
    public List<SocialPlatform> getSocialPlatform() {
        return socialPlatform;
    }

    public void setSocialPlatform(List<SocialPlatform> socialPlatform) {
        this.socialPlatform = socialPlatform;
    }

}
