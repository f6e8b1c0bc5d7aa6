/*
 * Handles taps on the match notes header: each tap flips the fragment's expanded flag, then shows
 * the body with a down arrow or hides it with an up arrow. On the first expansion it also tries
 * once to load a banner into the notes view, choosing the ad kind from a provider setting read
 * through KeyValueStore.
 */
package app.cricket.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.galvalia.criczee.R;
import com.facebook.ads.NativeBannerAdView;

import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;

public class NotesToggleListener implements View.OnClickListener {

    private final MatchNotesFragment fragment;
    private final View rootView;

    NotesToggleListener(MatchNotesFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        fragment.expanded = !fragment.expanded;
        if (fragment.expanded) {
            fragment.toggleIcon.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
            fragment.bodyContainer.setVisibility(View.VISIBLE);

            // the banner is loaded only the first time the notes are expanded
            if (fragment.adsPending) {
                // The flag is cleared before the context check, so the single attempt is used up
                // even when the fragment is detached at that moment.
                fragment.adsPending = false;
                if (fragment.context != null) {
                    LinearLayout adLayout = rootView.findViewById(R.id.banner_ad_100dp_container);
                    KeyValueStore cacheUtil = new KeyValueStore(fragment.context);
                    Boolean notFacebook = DataRepository.isNotFacebookAdProvider(cacheUtil);
                    // A null provider setting loads no banner; true selects the AdMob banner and
                    // false the Audience Network one.
                    if (notFacebook != null) {
                        if (notFacebook) {
                            com.google.android.gms.ads.AdSize size;
                            // Without an activity there are no display metrics, so the fixed
                            // standard banner size is used.
                            if (fragment.getActivity() == null) {
                                size = com.google.android.gms.ads.AdSize.BANNER;
                            } else {
                                Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                display.getMetrics(outMetrics);

                                float widthPixels = outMetrics.widthPixels;
                                float density = outMetrics.density;

                                // Converts the screen width from pixels to density-independent
                                // pixels and truncates it; for example, 1080 px at density 2.75
                                // gives 392, which then sizes an adaptive banner for the current
                                // orientation.
                                int adWidth = (int) (widthPixels / density);
                                size = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.getActivity(), adWidth);
                            }
                            b.w.AdHelper.loadAdMobBanner(fragment.context, MatchNotesFragment.TAG, adLayout,
                                    "ca-app-pub-0000000000000000/0000000000", size);
                        } else {
                            b.w.AdHelper.loadAudienceNetworkBanner(fragment.context, MatchNotesFragment.TAG, adLayout,
                                    "000000000000000_000000000000000", NativeBannerAdView.Type.HEIGHT_50);
                        }
                    }
                }
            }
        } else {
            fragment.toggleIcon.setImageResource(R.drawable.baseline_keyboard_arrow_up_24);
            // GONE drops the body from the layout, so the header takes only its own height.
            fragment.bodyContainer.setVisibility(View.GONE);
        }
    }
}
