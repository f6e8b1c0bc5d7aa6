/*
 * Stores the PlayerRankingFragment once in a final field and declares no methods of its own.
 */
package app.cricket.ui;

import app.player.adapter.PlayerRankingAdapter;

/**
 * Links PlayerRankingAdapter rank clicks to the fragment given at construction.
 */
public class PlayerRankItemListener implements PlayerRankingAdapter.PlayerRankClickListener {

    public final PlayerRankingFragment fragment;

    public PlayerRankItemListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }
}
