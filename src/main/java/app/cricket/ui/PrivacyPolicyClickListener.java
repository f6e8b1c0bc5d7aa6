package app.cricket.ui;

import android.view.View;

/**
 * Delegates to MoreFragment.openPrivacyPolicy on the fragment given at construction.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MoreFragment moreFragment;

    public PrivacyPolicyClickListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onClick(View v) {
        moreFragment.openPrivacyPolicy();
    }
}
