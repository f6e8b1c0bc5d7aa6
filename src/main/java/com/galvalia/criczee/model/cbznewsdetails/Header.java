/*
 * The header of a full news item, holding only topic, date, author, source and location strings.
 * It shares its simple name with the larger cbznews Header, so the package the caller imports
 * decides which fields exist.
 */
package com.galvalia.criczee.model.cbznewsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @Expose
    @SerializedName("topic_name")
    public String topicName;

    /**
     * The date is plain text with no parsing or format check here.
     */
    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("author_name")
    public String authorName;

    @Expose
    @SerializedName("src")
    public String src;

    @Expose
    @SerializedName("location")
    public String location;

    public String getAuthorName() {
        return authorName;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getSrc() {
        return src;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
