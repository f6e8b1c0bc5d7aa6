/*
 * Holds one standout individual entry as Gson reads it. It records who (id, name), the figure
 * (value, display_text, type), and the match the figure came from (match_id, outcome, against,
 * match_date, venue). The against and venue objects are filled recursively from nested JSON, and
 * the remaining fields are kept as plain strings.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HigestIndividualPerformerRecord {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * The value and display_text are independent fields filled from separate keys, and nothing
     * here keeps them consistent.
     */
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("display_text")
    @Expose
    public String displayText;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("match_id")
    @Expose
    public String matchId;
    @SerializedName("outcome")
    @Expose
    public String outcome;
    @SerializedName("against")
    @Expose
    public Against against;
    /**
     * The key here is "match_date", unlike the "date" key used by FirstMatch, so the two classes
     * cannot share one field mapping.
     */
    @SerializedName("match_date")
    @Expose
    public String matchDate;
    /**
     * This flag is a string, not a boolean, and Gson turns a JSON true into "true", so compare its
     * text rather than treating it as a boolean.
     */
    @SerializedName("is_not_out")
    @Expose
    public String isNotOut;
    @SerializedName("venue")
    @Expose
    public Venue venue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public Against getAgainst() {
        return against;
    }

    public void setAgainst(Against against) {
        this.against = against;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getIsNotOut() {
        return isNotOut;
    }

    public void setIsNotOut(String isNotOut) {
        this.isNotOut = isNotOut;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }
}
