package app.cricket.ui;

import java.util.Calendar;

/**
 * Both onAdClosed() and onAdFailedToLoad(int) open the tapped team, so the team opens on either
 * callback.
 */
public class InterstitialCallback extends com.google.android.gms.ads.AdListener {

    private final TeamsFragment teamsFragment;
    private final int position;

    public InterstitialCallback(TeamsFragment fragment, int position) {
        super();
        this.teamsFragment = fragment;
        this.position = position;
    }


    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        teamsFragment.openTeam(position);
    }


    @Override
    public void onAdClosed() {
        teamsFragment.openTeam(position);
    }

    /**
     * Stores the time in milliseconds, as a string, under the same key TeamsInterstitialListener
     * writes.
     */
    @Override
    public void onAdOpened() {
        // store the current time as the time of the last interstitial ad
        teamsFragment.store.put("LAST_INTERSTITIAL_AD",
                String.valueOf(Calendar.getInstance().getTimeInMillis()), 4000000000L);
    }
}
