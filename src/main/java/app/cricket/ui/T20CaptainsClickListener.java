/*
 * Handles a click on the button wired as btn_t20. It looks up the captains for comp type id "3" in
 * the fragment's loaded profile and pushes them to the adapter.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Captain;

import java.util.List;

public class T20CaptainsClickListener implements View.OnClickListener {
    public final TeamCaptainsFragment captainsFragment;

    public T20CaptainsClickListener(TeamCaptainsFragment fragment) {
        captainsFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final List<Captain> captains = captainsFragment.findCaptains(captainsFragment.teamProfile, "3");
        // Null means the profile has not loaded yet or has no such format, so the list stays as it
        // is.
        if(captains != null)
            captainsFragment.adapter.updateCaptains(captains);
    }
}
