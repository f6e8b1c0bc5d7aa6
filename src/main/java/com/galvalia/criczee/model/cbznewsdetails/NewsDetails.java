/*
 * The full body of one news item as Gson reads it: image lists, the story text as a list of
 * strings, headline, id, a DeepLink, related links and a Header from this package. Every list
 * starts null and stays null when its key is absent, so callers must check each one before
 * iterating.
 */
package com.galvalia.criczee.model.cbznewsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsDetails {
    @Expose
    @SerializedName("img")
    public List<Img> img = null;

    @Expose
    @SerializedName("largeImg")
    public List<LargeImg> largeImg = null;

    /**
     * Each element is one string from the JSON array, kept in the array's order.
     */
    @Expose
    @SerializedName("story")
    public List<String> story = null;

    @Expose
    @SerializedName("hline")
    public String hline;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("deep_link")
    public DeepLink deepLink;

    /**
     * Because the element type is Object, Gson fills it with generic values, such as maps for JSON
     * objects and Double for numbers, so callers must cast each element.
     */
    @Expose
    @SerializedName("RLinks")
    public List<Object> rLinks = null;

    @Expose
    @SerializedName("header")
    public Header header;

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public Header getHeader() {
        return header;
    }

    public String getHline() {
        return hline;
    }

    public String getId() {
        return id;
    }

    public List<Img> getImg() {
        return img;
    }

    public List<LargeImg> getLargeImg() {
        return largeImg;
    }

    /**
     * The getter and setter capitalise the R, so bean tools see the property as RLinks, not
     * rLinks.
     */
    public List<Object> getRLinks() {
        return rLinks;
    }

    public List<String> getStory() {
        return story;
    }

    public void setDeepLink(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(List<Img> img) {
        this.img = img;
    }

    public void setLargeImg(List<LargeImg> largeImg) {
        this.largeImg = largeImg;
    }

    public void setRLinks(List<Object> rLinks) {
        this.rLinks = rLinks;
    }

    public void setStory(List<String> story) {
        this.story = story;
    }
}
