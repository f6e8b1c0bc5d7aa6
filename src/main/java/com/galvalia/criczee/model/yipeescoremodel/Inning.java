/*
 * Holds one innings of a scorecard as Gson maps it from JSON. The scalar figures are text, the
 * per-player rows are lists, and the power play and current partnership are nested objects.
 * MatchScoreDetails keeps these in its innings list, and callers read them through the getters
 * below. No parsing or arithmetic happens here: totals, overs and run rate arrive already as
 * strings, so any sum or comparison must parse them first and must handle null when a key is
 * absent from the JSON.
 */
package com.galvalia.criczee.model.yipeescoremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Inning {

    @Expose
    @SerializedName("AllottedOvers")
    public String allottedOvers;
    @Expose
    @SerializedName("Battingteam")
    public String battingteam;
    @Expose
    @SerializedName("Byes")
    public String byes;
    @Expose
    @SerializedName("Legbyes")
    public String legbyes;
    @Expose
    @SerializedName("Noballs")
    public String noballs;
    @Expose
    @SerializedName("Number")
    public String number;
    @Expose
    @SerializedName("Overs")
    public String overs;
    @Expose
    @SerializedName("Penalty")
    public String penalty;
    @Expose
    @SerializedName("Runrate")
    public String runrate;
    @Expose
    @SerializedName("Target")
    public String target;
    @Expose
    @SerializedName("Total")
    public String total;
    @Expose
    @SerializedName("Wickets")
    public String wickets;
    @Expose
    @SerializedName("Wides")
    public String wides;
    /**
     * The three lists start as null and stay null when the JSON lacks the key, so callers must
     * null-check before iterating instead of expecting an empty list.
     */
    @Expose
    @SerializedName("Batsmen")
    public List<Batsman> batsmen = null;
    @Expose
    @SerializedName("Bowlers")
    public List<Bowler> bowlers = null;
    @Expose
    @SerializedName("FallofWickets")
    public List<FallofWicket> fallofWickets = null;
    /**
     * Nested objects are left null when the JSON omits them.
     */
    @Expose
    @SerializedName("PowerPlay")
    public PowerPlay powerPlay;
    @Expose
    @SerializedName("Partnership_Current")
    public PartnershipCurrent partnershipCurrent;

    public String getAllottedOvers() {
        return allottedOvers;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this inning.
     */
    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public String getBattingteam() {
        return battingteam;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public String getByes() {
        return byes;
    }

    public List<FallofWicket> getFallofWickets() {
        return fallofWickets;
    }

    public String getLegbyes() {
        return legbyes;
    }

    public String getNoballs() {
        return noballs;
    }

    public String getNumber() {
        return number;
    }

    public String getOvers() {
        return overs;
    }

    public PartnershipCurrent getPartnershipCurrent() {
        return partnershipCurrent;
    }

    public String getPenalty() {
        return penalty;
    }

    public PowerPlay getPowerPlay() {
        return powerPlay;
    }

    public String getRunrate() {
        return runrate;
    }

    public String getTarget() {
        return target;
    }

    public String getTotal() {
        return total;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    public void setAllottedOvers(String allottedOvers) {
        this.allottedOvers = allottedOvers;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list shows up here.
     */
    public void setBatsmen(List<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBattingteam(String battingteam) {
        this.battingteam = battingteam;
    }

    public void setBowlers(List<Bowler> bowlers) {
        this.bowlers = bowlers;
    }

    public void setByes(String byes) {
        this.byes = byes;
    }

    public void setFallofWickets(List<FallofWicket> fallofWickets) {
        this.fallofWickets = fallofWickets;
    }

    public void setLegbyes(String legbyes) {
        this.legbyes = legbyes;
    }

    public void setNoballs(String noballs) {
        this.noballs = noballs;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPartnershipCurrent(PartnershipCurrent partnershipCurrent) {
        this.partnershipCurrent = partnershipCurrent;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setPowerPlay(PowerPlay powerPlay) {
        this.powerPlay = powerPlay;
    }

    public void setRunrate(String runrate) {
        this.runrate = runrate;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }

}
