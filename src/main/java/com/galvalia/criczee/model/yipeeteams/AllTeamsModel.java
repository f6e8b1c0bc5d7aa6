/*
 * Root object that Gson fills from a teams response. The "international" and "ipl" keys each
 * become a holder with a display name and its own team list, "key_details" becomes a list of
 * strings, and "keys_language_translation" becomes an empty holder. Every field starts null and
 * stays null when its key is absent.
 */
package com.galvalia.criczee.model.yipeeteams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTeamsModel {

    @SerializedName("international")
    @Expose
    public International international;
    @SerializedName("ipl")
    @Expose
    public Ipl ipl;
    /**
     * The explicit null equals the default, so a missing key leaves this null rather than an empty
     * list.
     */
    @SerializedName("key_details")
    @Expose
    public List<String> keyDetails = null;
    @SerializedName("keys_language_translation")
    @Expose
    public KeysLanguageTranslation keysLanguageTranslation;

    public International getInternational() {
        return international;
    }

    public void setInternational(International international) {
        this.international = international;
    }

    public Ipl getIpl() {
        return ipl;
    }

    public void setIpl(Ipl ipl) {
        this.ipl = ipl;
    }

    public List<String> getKeyDetails() {
        return keyDetails;
    }

    public void setKeyDetails(List<String> keyDetails) {
        this.keyDetails = keyDetails;
    }

    public KeysLanguageTranslation getKeysLanguageTranslation() {
        return keysLanguageTranslation;
    }

    public void setKeysLanguageTranslation(KeysLanguageTranslation keysLanguageTranslation) {
        this.keysLanguageTranslation = keysLanguageTranslation;
    }

}
