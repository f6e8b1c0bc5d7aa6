/*
 * Hosts four LeaderBoardFragment pages in a ViewPager, all sharing the team id and name read from
 * this fragment's arguments. Each page is given its own record-type code and title.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvalia.criczee.R;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardHomeFragment extends Fragment {

	public String teamId, teamName;

	public LeaderBoardHomeFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			teamId = bundle.getString("TEAM_ID");
			teamName = bundle.getString("TEAM_NAME");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_leader_board_home, container, false);

		ViewPager viewPager = view.findViewById(R.id.viewpager);
		// The child fragment manager keeps the pages nested under this fragment. Pages and titles
		// are added in pairs so index i of both lists describes the same tab: top score "1", best
		// bowling "12", runs "2", wickets "13".
		LeaderBoardPagerAdapter pagerAdapter = new LeaderBoardPagerAdapter(getChildFragmentManager());
		pagerAdapter.fragments.add(LeaderBoardFragment.newInstance("1", teamId, teamName));
		pagerAdapter.titles.add(getString(R.string.top_score));
		pagerAdapter.fragments.add(LeaderBoardFragment.newInstance("12", teamId, teamName));
		pagerAdapter.titles.add(getString(R.string.best_bowling));
		pagerAdapter.fragments.add(LeaderBoardFragment.newInstance("2", teamId, teamName));
		pagerAdapter.titles.add(getString(R.string.runs));
		pagerAdapter.fragments.add(LeaderBoardFragment.newInstance("13", teamId, teamName));
		pagerAdapter.titles.add(getString(R.string.wickets));

		viewPager.setAdapter(pagerAdapter);
		return view;
	}

	public static class LeaderBoardPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Parallel lists filled by the caller before setAdapter; getPageTitle relies on titles
		 * being at least as long as fragments.
		 */
		public final List<Fragment> fragments = new ArrayList<>();
		public final List<String> titles = new ArrayList<>();

		public LeaderBoardPagerAdapter(FragmentManager fm) {
			// Only the visible page is moved to RESUMED; neighbouring pages stop at STARTED.
			super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public int getItemPosition(Object object) {
			return PagerAdapter.POSITION_NONE;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

	}
}
