package app.cricket.ui;

import android.view.View;

/**
 * Delegates to MoreFragment.launchPrivacyPolicy with the fragment given at construction.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MoreFragment moreFragment;

    public PrivacyPolicyClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        MoreFragment.launchPrivacyPolicy(moreFragment);
    }
}
