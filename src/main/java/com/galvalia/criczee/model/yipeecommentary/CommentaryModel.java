/*
 * Bundles the results of one commentary load so they travel to the screen together. There are no
 * constructor arguments: each part is set through its setter, and any part never set stays null.
 * The screen must therefore check commentaryRoot and matchScoreDetails before use.
 */
package com.galvalia.criczee.model.yipeecommentary;

import com.galvalia.criczee.model.yipeescoremodel.MatchScoreDetails;

/**
 * What one commentary load hands to the screen: the commentary, the innings it is for, and the
 * score details fetched with it (null when that fetch failed).
 */
public class CommentaryModel {

    public CommentaryRoot commentaryRoot;
    public String innings;
    public MatchScoreDetails matchScoreDetails;

    public CommentaryRoot getCommentaryRoot() {
        return commentaryRoot;
    }

    public void setCommentaryRoot(CommentaryRoot commentaryRoot) {
        this.commentaryRoot = commentaryRoot;
    }

    public String getInnings() {
        return innings;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public MatchScoreDetails getMatchScoreDetails() {
        return matchScoreDetails;
    }

    public void setMatchScoreDetails(MatchScoreDetails matchScoreDetails) {
        this.matchScoreDetails = matchScoreDetails;
    }
}
