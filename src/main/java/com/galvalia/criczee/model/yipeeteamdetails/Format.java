/*
 * Groups a team's record in one competition: league and competition-type identifiers and names, a
 * ranking, and nested Captain, Overall and FirstMatch objects that Gson deserializes from the keys
 * named in the annotations. Navigation runs from here into Overall for the detailed tallies and
 * splits, into Captain for the captain's record, and into FirstMatch for the match under
 * first_match. All values stay as received, with no validation.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Format {

    @SerializedName("league_id")
    @Expose
    public String leagueId;
    @SerializedName("league_name")
    @Expose
    public String leagueName;
    @SerializedName("comp_type_id")
    @Expose
    public String compTypeId;
    @SerializedName("comp_type")
    @Expose
    public String compType;
    /**
     * The ranking is a string, so sorting by it as text would put "10" before "9"; parse it first.
     */
    @SerializedName("ranking")
    @Expose
    public String ranking;
    @SerializedName("captain")
    @Expose
    public Captain captain;
    @SerializedName("overall")
    @Expose
    public Overall overall;
    @SerializedName("first_match")
    @Expose
    public FirstMatch firstMatch;

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getCompTypeId() {
        return compTypeId;
    }

    public void setCompTypeId(String compTypeId) {
        this.compTypeId = compTypeId;
    }

    public String getCompType() {
        return compType;
    }

    public void setCompType(String compType) {
        this.compType = compType;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public Captain getCaptain() {
        return captain;
    }

    public void setCaptain(Captain captain) {
        this.captain = captain;
    }

    public Overall getOverall() {
        return overall;
    }

    public void setOverall(Overall overall) {
        this.overall = overall;
    }

    public FirstMatch getFirstMatch() {
        return firstMatch;
    }

    public void setFirstMatch(FirstMatch firstMatch) {
        this.firstMatch = firstMatch;
    }

}
