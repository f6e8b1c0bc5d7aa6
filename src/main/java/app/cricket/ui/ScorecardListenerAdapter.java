package app.cricket.ui;

import app.player.adapter.MostRunsAdapter;

/**
 * Declares no methods of its own and keeps a reference to the host LeaderBoardFragment.
 */
public class ScorecardListenerAdapter implements  MostRunsAdapter.MostRunsClickListener {

    public final LeaderBoardFragment host;

    public ScorecardListenerAdapter(LeaderBoardFragment leaderBoardFragment) {
        this.host = leaderBoardFragment;
    }
}
