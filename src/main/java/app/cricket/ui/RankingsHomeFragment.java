/*
 * Hosts four ranking pages in a ViewPager: player rankings for batsmen, bowlers and all-rounders,
 * then team rankings starting at "odi". Each page is added to the pager adapter together with its
 * title string, and the adapter reads both lists by the same position.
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

import com.galvalia.criczee.R;

import java.util.ArrayList;
import java.util.List;

public class RankingsHomeFragment extends Fragment {


    /**
     * Keeps pages and titles in two parallel lists. Entries must be added in pairs so that index i
     * in titles labels index i in fragments, and getCount follows the fragments list alone.
     */
    public static class RankingsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public RankingsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public int getCount() {
            return this.fragments.size();
        }

        public int getItemPosition(Object object) {
            // With POSITION_NONE the pager treats every page as changed on
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }


    public RankingsHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rankings_home, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        RankingsPagerAdapter pagerAdapter = new RankingsPagerAdapter(getChildFragmentManager(

        ));

        // Tabs appear in insertion order: batsmen, bowlers, all-rounders, then teams. The role
        // strings passed here become each page's playerType for its ranking request.
        Fragment batsmen = PlayerRankingFragment.newInstance("batsman");
        String batsmenName = getString(R.string.batsmen);
        pagerAdapter.titles.add(batsmenName);
        pagerAdapter.fragments.add(batsmen);

        Fragment bowler = PlayerRankingFragment.newInstance("bowler");
        String bowlerName = getString(R.string.bowler);
        pagerAdapter.titles.add(bowlerName);
        pagerAdapter.fragments.add(bowler);

        Fragment allrounder = PlayerRankingFragment.newInstance("allrounder");
        String title = getString(R.string.all_rounder);
        pagerAdapter.titles.add(title);
        pagerAdapter.fragments.add(allrounder);

        Fragment teams = TeamRankingFragment.newInstance("odi");
        String teamName = getString(R.string.title_teams);
        pagerAdapter.titles.add(teamName);
        pagerAdapter.fragments.add(teams);

        // Set only after all four pages are added, so the pager sees the full count on its first
        // query.
        viewPager.setAdapter(pagerAdapter);
        return view;
    }


}
