/*
 * Holds a player's bowling figures as twelve public strings: average, innings, best, maidens,
 * overs, strike rate, wickets, economy, runs, three- and five-wicket counts, and a description.
 * Unlike the other classes in this package it has no Gson annotations. If Gson maps it, the JSON
 * keys must match the field names exactly, and a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip every field. Each getter and setter only reads
 * or writes its own field.
 */
package com.galvalia.criczee.model.yipeescoremodel;

public class PlayerBowlingPerformanceModel {
    /**
     * All values are text, so a figure such as "23.45" must be parsed before any arithmetic, and a
     * null field means nothing was set.
     */
    public String avg, innings, best, maiden, overs, strikeRate, wickets, econRate, runs, wickets_3, wickets_5, desc;

    public String getAvg() {
        return avg;
    }

    public String getBest() {
        return best;
    }

    public String getDesc() {
        return desc;
    }

    public String getEconRate() {
        return econRate;
    }

    public String getInnings() {
        return innings;
    }

    public String getMaiden() {
        return maiden;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public String getWickets() {
        return wickets;
    }

    /**
     * The accessors keep the underscore names as they stand.
     */
    public String getWickets_3() {
        return wickets_3;
    }

    public String getWickets_5() {
        return wickets_5;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEconRate(String econRate) {
        this.econRate = econRate;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setMaiden(String maiden) {
        this.maiden = maiden;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWickets_3(String wickets_3) {
        this.wickets_3 = wickets_3;
    }

    public void setWickets_5(String wickets_5) {
        this.wickets_5 = wickets_5;
    }

}
