/*
 * Holds the top-level team profile as Gson reads it: identity and home-venue fields as strings,
 * plus nested Players, RoleDetails, SocialDetails and Stats objects that Gson builds from their
 * own JSON objects. Nothing here is computed. Each getter returns the field Gson set, and each
 * setter stores the reference it is given. A key absent from the JSON leaves the matching field
 * null, nested objects included, so callers walking the tree need null checks at each level.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamProfile {

    @SerializedName("home_venue_id")
    @Expose
    public String homeVenueId;
    @SerializedName("home_venue_name")
    @Expose
    public String homeVenueName;
    @SerializedName("home_venue_short_name")
    @Expose
    public String homeVenueShortName;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Kept as an unparsed string, so any date or time handling is left to the reader.
     */
    @SerializedName("last_updated")
    @Expose
    public String lastUpdated;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Nested objects are shared by reference. The getter hands back the same instance, so changes
     * made through it show up in this profile.
     */
    @SerializedName("players")
    @Expose
    public Players players;
    @SerializedName("role_details")
    @Expose
    public RoleDetails roleDetails;
    @SerializedName("short_name")
    @Expose
    public String shortName;
    @SerializedName("social_details")
    @Expose
    public SocialDetails socialDetails;
    /**
     * Gson builds this from the "stats" key and expects a JSON object there. A different shape,
     * such as an array, makes deserialization fail with a JsonSyntaxException.
     */
    @SerializedName("stats")
    @Expose
    public Stats stats;
    @SerializedName("writeup")
    @Expose
    public String writeup;

    public String getHomeVenueId() {
        return homeVenueId;
    }

    public String getHomeVenueName() {
        return homeVenueName;
    }

    public String getHomeVenueShortName() {
        return homeVenueShortName;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public Players getPlayers() {
        return players;
    }

    public RoleDetails getRoleDetails() {
        return roleDetails;
    }

    public String getShortName() {
        return shortName;
    }

    public SocialDetails getSocialDetails() {
        return socialDetails;
    }

    public Stats getStats() {
        return stats;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setHomeVenueId(String homeVenueId) {
        this.homeVenueId = homeVenueId;
    }

    public void setHomeVenueName(String homeVenueName) {
        this.homeVenueName = homeVenueName;
    }

    public void setHomeVenueShortName(String homeVenueShortName) {
        this.homeVenueShortName = homeVenueShortName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayers(Players players) {
        this.players = players;
    }

    public void setRoleDetails(RoleDetails roleDetails) {
        this.roleDetails = roleDetails;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSocialDetails(SocialDetails socialDetails) {
        this.socialDetails = socialDetails;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }

}
