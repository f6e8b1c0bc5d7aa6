/*
 * Handles a click on the button wired as btn_odi. It looks up the captains for comp type id "2" in
 * the fragment's loaded profile and pushes them to the adapter.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Captain;

import java.util.List;

public class OdiCaptainsClickListener implements View.OnClickListener {
    public final TeamCaptainsFragment captainsFragment;

    public OdiCaptainsClickListener(TeamCaptainsFragment fragment) {
        captainsFragment = fragment;
    }

    @Override
    public void onClick(View v) {

        final List<Captain> captains = captainsFragment.findCaptains(captainsFragment.teamProfile, "2");
        // Null means the profile has not loaded yet or has no such format, so the list keeps
        // whatever it showed.
        if(captains != null)
            captainsFragment.adapter.updateCaptains(captains);
    }
}
