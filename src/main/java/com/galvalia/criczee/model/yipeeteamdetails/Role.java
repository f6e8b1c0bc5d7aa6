package com.galvalia.criczee.model.yipeeteamdetails;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

/**
 * Holder of one role entry that ties a role to a person by id and names. Nothing here links
 * personId to any other object; it stays plain text.
 */
public class Role {

    @c_2("id")
    @a_2
    public String id;
    @c_2("is_primary")
    @a_2
    public String isPrimary;
    @c_2("name")
    @a_2
    public String name;
    @c_2("person_id")
    @a_2
    public String personId;
    @c_2("person_name")
    @a_2
    public String personName;
    @c_2("person_short_name")
    @a_2
    public String personShortName;

    public String getId() {
        return id;
    }

    /**
     * isPrimary is a String, not a boolean. Callers decide which text counts as true, and it is
     * null when unset.
     */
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
