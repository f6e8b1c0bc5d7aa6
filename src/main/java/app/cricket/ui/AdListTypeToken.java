package app.cricket.ui;

import com.galvalia.criczee.model.appmodel.AdMainModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for a list of advertisement models.
 */
public class AdListTypeToken extends TypeToken<List<AdMainModel>> {

    /**
     * Nothing is stored; the class exists to carry its List<AdMainModel> type argument at runtime.
     */
    public AdListTypeToken() {
    }
}
