/*
 * Facebook interstitial listener for one tapped team. It records when the ad is shown and opens
 * the team at the stored position once the ad is dismissed. Load, error, click and impression
 * events do nothing.
 */
package app.cricket.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.util.Calendar;

public class TeamsInterstitialListener implements InterstitialAdListener {

    /**
     * The fragment whose store receives the display time and whose openTeam is called on
     * dismissal.
     */
    private final TeamsFragment owner;
    private final int position;


    public TeamsInterstitialListener(TeamsFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // store the display time as the time of the last interstitial ad
        owner.store.put("LAST_INTERSTITIAL_AD",
                String.valueOf(Calendar.getInstance().getTimeInMillis()), 4000000000L);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Opening waits for dismissal, so the team screen appears after the ad closes.
        owner.openTeam(position);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
