/*
 * Builds a tabbed pager of fixture lists with one tab per date range. The ranges come from six
 * month offsets, three back through two ahead, each paired with the current time. Each range
 * becomes a FixturesFragment whose arguments carry the range's present flag, range string and
 * label. Its name becomes the tab title. The pager then opens on the tab whose range reports
 * "PRESENT", or on the first tab when none does.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.match.MatchDateUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteams.FixtureDateRange;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * This fragment class that shows all the cricket fixtures.
 */
public class FixturesHomeFragment extends Fragment {

    public FixturesHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fixtures_home, container, false);

        ViewPager viewPager = view.findViewById(R.id.viewpager);

        FixturesPagerAdapter adapter = new FixturesPagerAdapter(getChildFragmentManager());

        // set the range
        DateTime now = new DateTime();

        List<FixtureDateRange> ranges = new ArrayList<>();
        ranges.add(MatchDateUtils.buildFixtureDateRange(now.minusMonths(3), now));
        ranges.add(MatchDateUtils.buildFixtureDateRange(now.minusMonths(2), now));
        ranges.add(MatchDateUtils.buildFixtureDateRange(now.minusMonths(1), now));
        ranges.add(MatchDateUtils.buildFixtureDateRange(now, now));
        ranges.add(MatchDateUtils.buildFixtureDateRange(now.plusMonths(1), now));
        ranges.add(MatchDateUtils.buildFixtureDateRange(now.plusMonths(2), now));

        // This stays 0 when no range reports PRESENT, and the last match wins if several do. For
        // example, if only the fourth range, built from (now, now), matched, index would be 3 at
        // that point and the pager would open there.
        int currentPageIndex = 0;
        int index = -1;

        // initialize tabs
        for (FixtureDateRange range : ranges) {
            Fragment fragment = new FixturesFragment();
            Bundle args = new Bundle();
            args.putString("PRESENT", range.getPresent());
            args.putString("RANGE", range.getRange());
            args.putString("LABEL", range.getLabel());
            fragment.setArguments(args);

            // The fragments and titles lists are filled in step, so getPageTitle(i) names the page
            // returned by getItem(i).
            adapter.fragments.add(fragment);
            adapter.titles.add(range.getName());

            index++;

            if ("PRESENT".equals(range.getPresent())) {
                currentPageIndex = index;
            }
        }

        viewPager.setAdapter(adapter);
        // This must follow setAdapter, since the pager has no pages to select before it has an
        // adapter.
        viewPager.setCurrentItem(currentPageIndex);

        return view;
    }

    public static class FixturesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Filled by onCreateView before the adapter is set on the pager. The adapter itself only
         * reads this list.
         */
        public final List<Fragment> fragments = new ArrayList<>();

        public final List<String> titles = new ArrayList<>();

        public FixturesPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state, and the other
            // pages are held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // pages are always recreated when the data set changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
