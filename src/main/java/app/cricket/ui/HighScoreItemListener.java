/*
 * The fragment reference is fixed at construction, and the class adds no behaviour beyond
 * implementing HighScoreClickListener.
 */
package app.cricket.ui;

import app.player.adapter.HighScoreLeaderboardAdapter;

/**
 * Declares no methods of its own and keeps a reference to the host LeaderBoardFragment.
 */
public class HighScoreItemListener implements HighScoreLeaderboardAdapter.HighScoreClickListener {

    public final LeaderBoardFragment fragment;

    public HighScoreItemListener(LeaderBoardFragment leaderBoardFragment) {
        this.fragment = leaderBoardFragment;
    }
}
