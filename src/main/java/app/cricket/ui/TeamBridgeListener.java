package app.cricket.ui;

import app.player.adapter.PlayerRankingAdapter;

/**
 * Links PlayerRankingAdapter rank clicks to the fragment given at construction.
 */
public class TeamBridgeListener implements PlayerRankingAdapter.PlayerRankClickListener {

    public final PlayerRankingFragment fragment;

    public TeamBridgeListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }
}
