package app.cricket.ui;

import app.player.adapter.MostWicketsAdapter.MostWicketsClickListener;

/**
 * Keeps the leaderboard fragment for the MostWicketsClickListener callbacks; adds no behaviour
 * here.
 */
public class TeamStatsCallbackImpl implements MostWicketsClickListener {

    public final LeaderBoardFragment fragment;

    public TeamStatsCallbackImpl(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }
}
