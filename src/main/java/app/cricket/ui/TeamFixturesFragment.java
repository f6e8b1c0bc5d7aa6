/*
 * Shows a team's fixtures as two pager tabs, results and upcoming. onCreateView captures the child
 * fragment manager and views, then starts FixturesTask, which calls
 * DataRepository.getFixturesByTeam off the main thread. When the task finishes, setupViewPager
 * builds both FixturesTeamFragment pages from the stored team id and name, and the progress bar is
 * hidden. The tabs are built after the fetch finishes, whatever it returned.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TeamFixturesFragment extends Fragment {

	/**
	 * Read from the arguments in onCreate; they are null if none were given, and are passed
	 * unchanged to both the fetch and the pages.
	 */
	public String teamId, teamName;
	/**
	 * Kept so setupViewPager, called later from the task, can build the adapter on this fragment's
	 * child manager.
	 */
	public FragmentManager fragmentManager;
	public ViewPager viewPager;
	public ProgressBar progressBar;
	public Context context;
	public KeyValueStore store;

	public TeamFixturesFragment() {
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
		final View view = inflater.inflate(R.layout.fragment_team_fixtures_home, container, false);

		// context is set by onAttach, which runs before onCreateView.
		store = new KeyValueStore(context);
		fragmentManager = getChildFragmentManager();

		viewPager = view.findViewById(R.id.viewpager);
		progressBar = view.findViewById(R.id.progressbar);
		// The pager gets its adapter, and the progress bar is hidden, only once this task
		// completes.
		new FixturesTask(this).execute();
		return view;
	}

	public static class FixturesPagerAdapter extends FragmentPagerAdapter {

		public final List<Fragment> fragments = new ArrayList<>();
		public final List<String> titles = new ArrayList<>();

		public FixturesPagerAdapter(FragmentManager fm) {
			super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		/**
		 * Adds a page and its title together so the two lists stay index-aligned for getItem and
		 * getPageTitle.
		 */
		public void addFragment(Fragment fragment, String title) {
			fragments.add(fragment);
			titles.add(title);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager recreate its pages on any notifyDataSetChanged call.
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

	public static class FixturesTask extends AsyncTask<String, Void, List<MatchSummary>> {

		public static final String TAG = FixturesTask.class.getSimpleName();
		public WeakReference<TeamFixturesFragment> fragmentRef;

		public FixturesTask(TeamFixturesFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public List<MatchSummary> doInBackground(String... params) {
			List<MatchSummary> fixturesByTeam = null;
			try {
				// A collected fragment means no request is made and the result is null.
				TeamFixturesFragment fragment = fragmentRef.get();
				if (fragment != null) {
					fixturesByTeam = DataRepository.getFixturesByTeam(fragment.store, fragment.teamId, fragment.teamName);
				}
			} catch (Exception ex) {
				// a failed request leaves the result empty
			}
			return fixturesByTeam;
		}

		@Override
		public void onPostExecute(List<MatchSummary> fixturesByTeam) {
			try {
				// Runs on the main thread; exceptions raised while building the pager are logged
				// through AppHelper.
				TeamFixturesFragment fragment = fragmentRef.get();
				setupViewPager(fragment);
				fragment.progressBar.setVisibility(View.GONE);
			} catch (Exception e) {
				AppHelper.logException(TAG, e, "onPostExecute");
			}
		}
	}

	public static void setupViewPager(TeamFixturesFragment fragment) {
		// Each call makes a fresh adapter: page 0 is "PAST" under the results title and page 1 is
		// "FUTURE" under the upcoming title.
		FixturesPagerAdapter adapter = new FixturesPagerAdapter(fragment.fragmentManager);
		adapter.addFragment(FixturesTeamFragment.newInstance(fragment.teamId, fragment.teamName, "PAST"), fragment.getString(R.string.results));
		adapter.addFragment(FixturesTeamFragment.newInstance(fragment.teamId, fragment.teamName, "FUTURE"), fragment.getString(R.string.upcoming));
		fragment.viewPager.setAdapter(adapter);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared here, and set again by onAttach when the fragment is attached.
		context = null;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

}
