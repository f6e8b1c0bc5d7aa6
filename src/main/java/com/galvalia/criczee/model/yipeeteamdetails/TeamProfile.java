package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

/**
 * Top-level profile of one team: identity strings, home venue fields, and nested Players,
 * RoleDetails, SocialDetails and Stats objects. Any nested object can be null, so check each one
 * before walking into it, for example getSocialDetails() before getSocialPlatform().
 */
public class TeamProfile {

    @c_2("home_venue_id")
    @a_2
    public String homeVenueId;
    @c_2("home_venue_name")
    @a_2
    public String homeVenueName;
    @c_2("home_venue_short_name")
    @a_2
    public String homeVenueShortName;
    @c_2("id")
    @a_2
    public String id;
    @c_2("last_updated")
    @a_2
    public String lastUpdated;
    @c_2("name")
    @a_2
    public String name;
    @c_2("players")
    @a_2
    public Players players;
    @c_2("role_details")
    @a_2
    public RoleDetails roleDetails;
    @c_2("short_name")
    @a_2
    public String shortName;
    @c_2("social_details")
    @a_2
    public SocialDetails socialDetails;
    @c_2("stats")
    @a_2
    public Stats stats;
    @c_2("writeup")
    @a_2
    public String writeup;

    /**
     * The three home venue fields are set independently. Nothing keeps the id, name and short name
     * describing the same venue.
     */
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

    /**
     * lastUpdated is raw text and is never parsed into a time here. Comparing two profiles by it
     * is a string comparison unless the caller converts it first.
     */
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
