package app.cricket.ui;

import app.player.adapter.PlayerAdapter;

/**
 * Holds the TeamPlayersFragment given at construction; the reference never changes.
 */
public class ForwardingListener implements PlayerAdapter.OnPlayerClickListener {

    public final TeamPlayersFragment delegate;

    public ForwardingListener(TeamPlayersFragment delegate) {
        this.delegate = delegate;
    }

}
