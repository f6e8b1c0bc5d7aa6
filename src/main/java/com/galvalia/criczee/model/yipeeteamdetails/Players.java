/*
 * Wraps the squad read from the "player" array into playerList. The list stays null when that key
 * is missing.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Players {

    @SerializedName("player")
    @Expose
    public List<Player> playerList = null;

    public List<Player> getPlayerList() {
        return playerList;
    }
}
