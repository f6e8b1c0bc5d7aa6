/*
 * A news story's header as Gson reads it from a story list, with each JSON key mapped to a String
 * field. Even date, relatedStoriesCount and isE stay text, so parsing them is up to callers. A
 * class with the same simple name in the cbznewsdetails package holds fewer fields, so the import
 * decides which one is in use.
 */
package com.galvalia.criczee.model.cbznews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    /**
     * The date is kept exactly as received; no format is enforced here.
     */
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("src")
    @Expose
    public String src;

    @SerializedName("author_name")
    @Expose
    public String authorName;

    @SerializedName("location")
    @Expose
    public String location;

    @SerializedName("topic_name")
    @Expose
    public String topicName;

    /**
     * The key and the field share the name isE, and the value is a String, not a boolean.
     */
    @SerializedName("isE")
    @Expose
    public String isE;

    @SerializedName("storyType")
    @Expose
    public String storyType;

    /**
     * This is a String, so a caller that needs a count must parse it and handle null or
     * non-numeric text.
     */
    @SerializedName("relatedStoriesCount")
    @Expose
    public String relatedStoriesCount;

    public String getAuthorName() {
        return authorName;
    }

    public String getDate() {
        return date;
    }

    public String getIsE() {
        return isE;
    }

    public String getLocation() {
        return location;
    }

    public String getRelatedStoriesCount() {
        return relatedStoriesCount;
    }

    public String getSrc() {
        return src;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsE(String isE) {
        this.isE = isE;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRelatedStoriesCount(String relatedStoriesCount) {
        this.relatedStoriesCount = relatedStoriesCount;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
