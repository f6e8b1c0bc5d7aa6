package app.cricket.ui;

import app.player.adapter.BowlingLeaderboardClickListener;

/**
 * Keeps the leaderboard fragment for BowlingLeaderboardClickListener callbacks; adds no behaviour
 * here.
 */
public class ListCallbackImpl implements BowlingLeaderboardClickListener {

    public final LeaderBoardFragment statsFragment;

    public ListCallbackImpl(LeaderBoardFragment fragment) {
        statsFragment = fragment;
    }
}
