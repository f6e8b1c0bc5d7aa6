/*
 * Holds the innings' commentary entries in the order the JSON lists them. The list stays null when
 * the Commentary key is absent.
 */
package com.galvalia.criczee.model.yipeecommentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of one innings' ball-by-ball commentary.
 */
public class CommentaryRoot {

    @Expose
    @SerializedName("Commentary")
    public List<Commentary> commentary = null;

    public List<Commentary> getCommentary() {
        return commentary;
    }
}
