/*
 * Holds the match summaries in the order the JSON lists them. The list stays null when the matches
 * key is missing.
 */
package com.galvalia.criczee.model.yipeesummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of a match list: {"matches": [...]}.
 */
public class MatchSummaryObj {

    @SerializedName("matches")
    @Expose
    public List<MatchSummary> matches = null;

    public List<MatchSummary> getMatches() {
        return matches;
    }
}
