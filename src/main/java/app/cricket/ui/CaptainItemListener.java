/*
 * Click listener for captain list items; TeamCaptainsFragment installs it on its CaptainAdapter
 * and passes itself in.
 */
package app.cricket.ui;

import app.player.adapter.CaptainAdapter;

public class CaptainItemListener implements CaptainAdapter.OnCaptainClickListener {

    public final TeamCaptainsFragment captainsFragment;

    public CaptainItemListener(TeamCaptainsFragment fragment) {
        captainsFragment = fragment;
    }
}
