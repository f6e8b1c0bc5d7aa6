/*
 * Handles a tap on a team row by opening the team, sometimes after an interstitial ad. The
 * fragment's three-state admobAdProvider picks the path: null opens the team with no ad, true uses
 * the AdMob interstitialAd and false uses the Audience Network facebookAd. An ad is shown only
 * when AdHelper.canShowInterstitial allows it and that ad exists and is loaded. Otherwise the team
 * opens at once.
 */
package app.cricket.ui;

import android.view.View;

import app.player.adapter.TeamsAdapter;

public class AdInterstitialItemClickListener implements TeamsAdapter.OnItemClickListener {

    public final TeamsFragment owner;

    public AdInterstitialItemClickListener(TeamsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (owner.admobAdProvider == null) {
            // the ad provider is not known: open the team without an ad
            owner.openTeam(position);
            return;
        }

        // true: admob interstitial, false: facebook interstitial
        if (owner.admobAdProvider) {
            if (b.w.AdHelper.canShowInterstitial(owner.context) && owner.interstitialAd != null && owner.interstitialAd.isLoaded()) {
                // The listener gets the owner and the tapped position, and it is set before show()
                // so it receives this ad's events.
                owner.interstitialAd.setAdListener(new InterstitialCallback(owner, position));
                owner.interstitialAd.show();
            } else {
                owner.openTeam(position);
            }
        } else {
            if (b.w.AdHelper.canShowInterstitial(owner.context) && owner.facebookAd != null
                    && owner.facebookAd.isAdLoaded()) {
                owner.facebookAd.setAdListener(new TeamsInterstitialListener(owner, position));
                owner.facebookAd.show();
            } else {
                owner.openTeam(position);
            }
        }
    }
}
