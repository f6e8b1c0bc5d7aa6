package app.cricket.ui;

import app.player.adapter.BowlingLeaderboardAdapter.BowlingLeaderboardClickListener;

/**
 * Keeps the leaderboard fragment for BowlingLeaderboardClickListener callbacks; adds no behaviour
 * here.
 */
public class ListCallbackImpl implements BowlingLeaderboardClickListener {

    public final LeaderBoardFragment fragment;

    public ListCallbackImpl(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }
}
