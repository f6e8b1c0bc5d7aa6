package app.cricket.ui;

import app.player.adapter.MostWicketsClickListener;

/**
 * Keeps the leaderboard fragment for the MostWicketsClickListener callbacks; adds no behaviour
 * here.
 */
public class TeamStatsCallbackImpl implements MostWicketsClickListener {

    public final LeaderBoardFragment statsFragment;

    public TeamStatsCallbackImpl(LeaderBoardFragment fragment) {
        statsFragment = fragment;
    }
}
