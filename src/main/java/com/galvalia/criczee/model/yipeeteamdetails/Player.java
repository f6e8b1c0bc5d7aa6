/*
 * Describes one player as Gson reads it from a JSON object: identity, short name, skill id and
 * name, and keeper and captain flags, each bound to the key in its @SerializedName. The class only
 * stores these values, and the accessor pairs read and write the same public fields.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("short_name")
    @Expose
    public String shortName;
    @SerializedName("skill_id")
    @Expose
    public String skillId;
    @SerializedName("skill_name")
    @Expose
    public String skillName;
    /**
     * Both flags are strings rather than booleans, so a caller must compare their text. Gson turns
     * a JSON true into "true" and keeps a quoted value as given.
     */
    @SerializedName("is_keeper")
    @Expose
    public String isKeeper;
    @SerializedName("is_captain")
    @Expose
    public String isCaptain;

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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getIsKeeper() {
        return isKeeper;
    }

    public void setIsKeeper(String isKeeper) {
        this.isKeeper = isKeeper;
    }

    public String getIsCaptain() {
        return isCaptain;
    }

    public void setIsCaptain(String isCaptain) {
        this.isCaptain = isCaptain;
    }

}
