/*
 * Shows three tabs for one team in a ViewPager: against, captains and venue. onCreate reads the
 * team id and name from the arguments. onCreateView gives each child fragment its own arguments
 * bundle and adds it, with its title, to a pager adapter.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.R;

import java.util.ArrayList;
import java.util.List;

public class TeamStatsFragment extends Fragment {
    public String teamId;
    public String teamName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_stats_home, container, false);

        ViewPager viewPager = view.findViewById(R.id.viewpager);

        // Set Adapter PageAdapter and glue it together
        TeamStatsPagerAdapter adapter = new TeamStatsPagerAdapter(getChildFragmentManager());

        Fragment againstFragment = new TeamAgainstFragment();
        Bundle againstArgs = new Bundle();
        againstArgs.putString("TEAM_ID", teamId);
        againstFragment.setArguments(againstArgs);
        String againstTitle = getString(R.string.against);
        // fragments and titles are parallel lists. Each add to one needs a matching add to the
        // other, because getPageTitle(i) reads titles at page index i.
        adapter.fragments.add(againstFragment);
        adapter.titles.add(againstTitle);

        Fragment captainsFragment = new TeamCaptainsFragment();
        Bundle captainsArgs = new Bundle();
        captainsArgs.putString("TEAM_ID", teamId);
        // Only the captains page also receives the team name.
        captainsArgs.putString("TEAM_NAME", teamName);
        captainsFragment.setArguments(captainsArgs);
        String captainTitle = getString(R.string.captain);
        adapter.fragments.add(captainsFragment);
        adapter.titles.add(captainTitle);

        Fragment venueFragment = new TeamVenueFragment();
        Bundle venueArgs = new Bundle();
        venueArgs.putString("TEAM_ID", teamId);
        venueFragment.setArguments(venueArgs);
        String venueTitle = getString(R.string.venue);
        adapter.fragments.add(venueFragment);
        adapter.titles.add(venueTitle);

        viewPager.setAdapter(adapter);

        return view;
    }

    public static class TeamStatsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TeamStatsPagerAdapter(FragmentManager fm) {
            // With this behaviour only the page on screen is moved to the resumed state, and the
            // other pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int index) {
            return titles.get(index);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so it rebuilds them instead of keeping the old ones.
            return POSITION_NONE;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            teamId = extras.getString("TEAM_ID");
            teamName = extras.getString("TEAM_NAME");
        }
    }
}
