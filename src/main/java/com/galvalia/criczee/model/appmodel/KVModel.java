/*
 * Holds one key and value pair read from JSON under the lower-case keys "key" and "value". Either
 * field stays null when its key is missing from the entry.
 */
package com.galvalia.criczee.model.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of ConfigModel's "ids" list, stored by KeyValueStore.putAll under its key.
 */
public class KVModel {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("value")
    @Expose
    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
