package app.cricket.ui;

import com.galvalia.criczee.model.appmodel.AdMainModel;

import java.util.List;

/**
 * Type token for a list of advertisement models.
 */
public class AdListTypeToken extends c.e.d.d0.a_2<List<AdMainModel>> {

    /**
     * Nothing is stored; the class exists to carry its List<AdMainModel> type argument at runtime.
     */
    public AdListTypeToken(HomeFragment homeFragment) {
    }
}
