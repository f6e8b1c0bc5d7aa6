/*
 * When its view is tapped, this opens the store page of the app named by an ad model's package
 * name, using the home fragment's context.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.appmodel.AdMainModel;

import app.ui.match.AppHelper;

public class OpenAppPageClickListener implements View.OnClickListener {

    public final HomeFragment owner;
    public final AdMainModel model;

    public OpenAppPageClickListener(HomeFragment owner, AdMainModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openPlayStore(model.getPackageName(), owner.context);
    }
}
