/*
 * Shows a team's test venue performance when the test button is tapped. It asks the owning
 * fragment for the venues of competition type "1", sorts them by name and passes them to the venue
 * adapter.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Venue;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TestVenueClickListener implements View.OnClickListener {

    public final TeamVenueFragment owner;

    public TestVenueClickListener(TeamVenueFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        List<Venue> venues = owner.venuesForFormat(owner.teamProfile, "1");
        // The result is null when the profile has not loaded yet or has no format with that id.
        // The list on screen then stays as it was.
        if (venues != null) {
            //sort the venue list alphabetically
            Collections.sort(venues, new Comparator<Venue>() {
                @Override
                public int compare(Venue o1, Venue o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            owner.venueAdapter.setVenues(venues);
        }
    }
}
