/*
 * Maps one role entry of the JSON into string fields for Gson. It pairs the role's own id and name
 * with the id, full name and short name of the person the entry names.
 */
package com.galvalia.criczee.model.yipeeteamdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Role {

    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Typed as String, so Gson's String adapter turns a JSON boolean into "true" or "false" and a
     * number into its text. Readers must compare the text and handle null when the key is absent.
     */
    @SerializedName("is_primary")
    @Expose
    public String isPrimary;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("person_id")
    @Expose
    public String personId;
    @SerializedName("person_name")
    @Expose
    public String personName;
    @SerializedName("person_short_name")
    @Expose
    public String personShortName;

    public String getId() {
        return id;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public String getName() {
        return name;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonShortName() {
        return personShortName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPrimary(String isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonShortName(String personShortName) {
        this.personShortName = personShortName;
    }
}
