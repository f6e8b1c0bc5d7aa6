package app.cricket.ui;

import app.player.adapter.PlayerAdapter;

/**
 * Holds the PlayerListFragment given at construction; the reference never changes.
 */
public class ForwardingListener implements PlayerAdapter.OnPlayerClickListener {

    public final PlayerListFragment delegate;

    public ForwardingListener(PlayerListFragment delegate) {
        this.delegate = delegate;
    }

}
