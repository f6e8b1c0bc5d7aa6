/*
 * Takes its fragment once in the constructor and keeps it in a final public field that cannot be
 * reassigned.
 */
package app.cricket.ui;

import app.player.adapter.BowlingLeaderboardAdapter.BowlingLeaderboardClickListener;

/**
 * Keeps the leaderboard fragment for BowlingLeaderboardClickListener callbacks; adds no behaviour
 * here.
 */
public class BestBowlingItemListener implements BowlingLeaderboardClickListener {

    public final LeaderBoardFragment fragment;

    public BestBowlingItemListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }
}
