/*
 * One final field holds the LeaderBoardFragment, and it is assigned exactly once, by the only
 * constructor.
 */
package app.cricket.ui;

import app.player.adapter.MostWicketsAdapter.MostWicketsClickListener;

/**
 * Keeps the leaderboard fragment for the MostWicketsClickListener callbacks; adds no behaviour
 * here.
 */
public class MostWicketsItemListener implements MostWicketsClickListener {

    public final LeaderBoardFragment fragment;

    public MostWicketsItemListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }
}
