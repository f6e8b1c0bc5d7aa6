/*
 * Only stores the fragment passed to the constructor in a final field, then serves as a
 * MostRunsClickListener.
 */
package app.cricket.ui;

import app.player.adapter.MostRunsAdapter;

/**
 * Declares no methods of its own and keeps a reference to the host LeaderBoardFragment.
 */
public class MostRunsItemListener implements  MostRunsAdapter.MostRunsClickListener {

    public final LeaderBoardFragment fragment;

    public MostRunsItemListener(LeaderBoardFragment leaderBoardFragment) {
        this.fragment = leaderBoardFragment;
    }
}
