/*
 * Holds a team's full statistical summary for the competition described by the enclosing Format,
 * as Gson deserializes it. It has six headline tallies, then nested breakdowns for home, away and
 * recent results, splits by opponent and by year, venue-based performance, a top performer, a
 * highest individual performance and the list of captains. Format reaches this class through its
 * overall field, and each nested type carries its own subset of the same tallies. Gson fills every
 * field by reflection from the key named in its @SerializedName. Nothing here combines or checks
 * the nested figures.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Overall {

    /**
     * The headline tallies are strings, so a caller summing home and away figures such as "4" and
     * "3" must parse each to get 7; string concatenation would give "43".
     */
    @SerializedName("matches_played")
    @Expose
    public String matchesPlayed;
    @SerializedName("matches_won")
    @Expose
    public String matchesWon;
    @SerializedName("matches_lost")
    @Expose
    public String matchesLost;
    @SerializedName("matches_tied")
    @Expose
    public String matchesTied;
    @SerializedName("no_result")
    @Expose
    public String noResult;
    /**
     * Stored as received; nothing recomputes it from matches_won and matches_played.
     */
    @SerializedName("win_percentage")
    @Expose
    public String winPercentage;
    /**
     * HomeRecords and AwayRecords carry their own tallies here, and no code checks whether they
     * add up to the overall counts, so that depends entirely on the input.
     */
    @SerializedName("home_records")
    @Expose
    public HomeRecords homeRecords;
    @SerializedName("away_records")
    @Expose
    public AwayRecords awayRecords;
    @SerializedName("last_twelve_months")
    @Expose
    public LastTwelveMonths lastTwelveMonths;
    /**
     * This is the same PerformanceAgainst type as in LastTwelveMonths, but it is filled from this
     * object's own performance_against key, so the two can differ.
     */
    @SerializedName("performance_against")
    @Expose
    public PerformanceAgainst performanceAgainst;
    /**
     * Filled from the split_by_year object and null when that key is absent, so check it before
     * reading.
     */
    @SerializedName("split_by_year")
    @Expose
    public SplitByYear splitByYear;
    @SerializedName("venues_based_performance")
    @Expose
    public VenuesBasedPerformance venuesBasedPerformance;
    @SerializedName("top_performer")
    @Expose
    public TopPerformer topPerformer;
    @SerializedName("higest_individual_performer")
    @Expose
    public HigestIndividualPerformer higestIndividualPerformer;
    /**
     * Filled from list_of_captains and null if that key is absent.
     */
    @SerializedName("list_of_captains")
    @Expose
    public ListOfCaptains listOfCaptains;

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public String getMatchesWon() {
        return matchesWon;
    }

    public void setMatchesWon(String matchesWon) {
        this.matchesWon = matchesWon;
    }

    public String getMatchesLost() {
        return matchesLost;
    }

    public void setMatchesLost(String matchesLost) {
        this.matchesLost = matchesLost;
    }

    public String getMatchesTied() {
        return matchesTied;
    }

    public void setMatchesTied(String matchesTied) {
        this.matchesTied = matchesTied;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public String getWinPercentage() {
        return winPercentage;
    }

    public void setWinPercentage(String winPercentage) {
        this.winPercentage = winPercentage;
    }

    public HomeRecords getHomeRecords() {
        return homeRecords;
    }

    public void setHomeRecords(HomeRecords homeRecords) {
        this.homeRecords = homeRecords;
    }

    public AwayRecords getAwayRecords() {
        return awayRecords;
    }

    public void setAwayRecords(AwayRecords awayRecords) {
        this.awayRecords = awayRecords;
    }

    public LastTwelveMonths getLastTwelveMonths() {
        return lastTwelveMonths;
    }

    public void setLastTwelveMonths(LastTwelveMonths lastTwelveMonths) {
        this.lastTwelveMonths = lastTwelveMonths;
    }

    public PerformanceAgainst getPerformanceAgainst() {
        return performanceAgainst;
    }

    public void setPerformanceAgainst(PerformanceAgainst performanceAgainst) {
        this.performanceAgainst = performanceAgainst;
    }

    public SplitByYear getSplitByYear() {
        return splitByYear;
    }

    public void setSplitByYear(SplitByYear splitByYear) {
        this.splitByYear = splitByYear;
    }

    public VenuesBasedPerformance getVenuesBasedPerformance() {
        return venuesBasedPerformance;
    }

    public void setVenuesBasedPerformance(VenuesBasedPerformance venuesBasedPerformance) {
        this.venuesBasedPerformance = venuesBasedPerformance;
    }

    public TopPerformer getTopPerformer() {
        return topPerformer;
    }

    public void setTopPerformer(TopPerformer topPerformer) {
        this.topPerformer = topPerformer;
    }

    public HigestIndividualPerformer getHigestIndividualPerformer() {
        return higestIndividualPerformer;
    }

    public void setHigestIndividualPerformer(HigestIndividualPerformer higestIndividualPerformer) {
        this.higestIndividualPerformer = higestIndividualPerformer;
    }

    public ListOfCaptains getListOfCaptains() {
        return listOfCaptains;
    }

    public void setListOfCaptains(ListOfCaptains listOfCaptains) {
        this.listOfCaptains = listOfCaptains;
    }

}
