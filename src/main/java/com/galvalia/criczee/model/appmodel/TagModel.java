/*
 * Holds a numeric tag id and its name with no annotations.
 */
package com.galvalia.criczee.model.appmodel;

/**
 * The release tag that names the config files. Plain fields: Gson reads and writes the field
 * names themselves as keys (the cached copy and the fallback tag file).
 */
public class TagModel {

    /**
     * Renaming either field changes its JSON key, so copies written earlier would no longer fill
     * it. A missing tagId key reads as 0.
     */
    public long tagId;
    public String tagName;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
