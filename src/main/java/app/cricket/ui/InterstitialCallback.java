package app.cricket.ui;

import java.util.Calendar;

/**
 * Both a() and a(int) open the tapped team, so the team opens on either callback.
 */
public class InterstitialCallback extends c.e.b.a.a.b_2 {

    private final TeamsFragment teamsFragment;
    private final int position;

    public InterstitialCallback(TeamsFragment fragment, int position) {
        super();
        this.teamsFragment = fragment;
        this.position = position;
    }


    @Override
    public void d() {
    }

    @Override
    public void a(int i) {
        teamsFragment.openTeam(position);
    }


    @Override
    public void a() {
        teamsFragment.openTeam(position);
    }

    /**
     * Stores the time in milliseconds, as a string, under the same key TeamsInterstitialListener
     * writes.
     */
    @Override
    public void e() {
        // store the current time as the time of the last interstitial ad
        teamsFragment.store.put("LAST_INTERSTITIAL_AD",
                String.valueOf(Calendar.getInstance().getTimeInMillis()), 4000000000L);
    }
}
