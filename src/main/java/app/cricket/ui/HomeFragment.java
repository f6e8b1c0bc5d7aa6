/*
 * Builds the home screen: a horizontal pager of current matches at the top, a vertical list of
 * league tours below it, and, when a stored ad list yields an uninstalled app, a tappable
 * promotion block. onCreateView wires the adapters and creates the store, then starts three
 * background tasks that each hold the fragment only through a WeakReference. InitLoadTask fetches
 * the init config and current matches and may open the install screen or an update dialog.
 * TourListTask loads and filters tours into the series adapter, and HomeRefreshTask refreshes the
 * ads config in the store.
 */
package app.cricket.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.AppInstallActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.appmodel.AdMainModel;
import com.galvalia.criczee.model.appmodel.Init;
import com.galvalia.criczee.model.appmodel.TagModel;
import com.galvalia.criczee.model.yipeeseries.Tour;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.player.adapter.MatchSummaryAdapter;
import app.player.adapter.SeriesAdapter;
import app.storage.KeyValueStore;
import app.feed.remote.DataRepository;
import app.ui.match.AppHelper;
import app.ui.match.MatchDateUtils;
import app.ui.match.PageIndicatorDecoration;
import app.error.MissingDataException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends Fragment {

    public ProgressBar progressBar;
    /**
     * Created in onCreateView and read from background threads by all three tasks, so it must
     * exist before they are started.
     */
    public KeyValueStore prefs;
    /**
     * Set in onAttach and cleared to null in onDetach, so code that reaches it after detachment
     * sees null.
     */
    public Context context;
    /**
     * Kept as a field so InitLoadTask can scroll it to the live match once results arrive.
     */
    public RecyclerView matchesView;
    public MatchSummaryAdapter matchAdapter;
    public SeriesAdapter seriesAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Static accessor used by TourListTask.onPostExecute; it returns whichever adapter
     * onCreateView last installed, and null if the view has never been created.
     */
    public static SeriesAdapter getSeriesAdapter(HomeFragment fragment) {
        return fragment.seriesAdapter;
    }

    /**
     * Static accessor used by InitLoadTask.onPostExecute to push the fetched current matches into
     * the pager.
     */
    public static MatchSummaryAdapter getMatchAdapter(HomeFragment fragment) {
        return fragment.matchAdapter;
    }

    /**
     * Stores param1 in the argument bundle under the key "param1", which the framework keeps when
     * it re-creates the fragment.
     */
    public static HomeFragment newInstance(String param1) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_with_series, container, false);

        // Built from the context captured in onAttach; this must come before the task launches
        // below, because each task reads this field.
        prefs = new KeyValueStore(context);

        progressBar = view.findViewById(R.id.mainProgressbar);

        matchesView = view.findViewById(R.id.current_matches_rv);
        // Makes the horizontal match list settle on one card at a time after a fling.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(matchesView);
        matchesView.addItemDecoration(new PageIndicatorDecoration(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        matchesView.setLayoutManager(linearLayoutManager);
        // Starts with the list from AppHelper.getSampleMatches(); InitLoadTask swaps in the
        // fetched list through setMatches, but only when the init result carries a non-null match
        // list.
        matchAdapter = new MatchSummaryAdapter(AppHelper.getSampleMatches(), context);
        matchAdapter.listener = new MatchSummaryClickListener(this);
        matchesView.setAdapter(matchAdapter);

        RecyclerView recyclerView = view.findViewById(R.id.rv_news_main);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation()));

        // Starts empty; TourListTask later replaces the adapter's tours and calls
        // notifyDataSetChanged.
        seriesAdapter = new SeriesAdapter(Collections.emptyList());
        seriesAdapter.clickListener = new SeriesClickListener(this);
        recyclerView.setAdapter(seriesAdapter);

        // Ad block: the JSON stored under ADS_LIST_KEY is parsed with Gson into AdMainModel items,
        // and AppHelper.findUninstalledAd picks one to show. With no stored value nothing happens.
        // Any exception, such as bad JSON, is swallowed and skips only this block, so the rest of
        // the screen still loads.
        try {
            if (prefs != null) {
                String adListJson = prefs.getValue("ADS_LIST_KEY");
                if (adListJson != null) {
                    Gson g = new Gson();
                    // Gson needs the full generic list type because the element type is erased at
                    // runtime; AdListTypeToken supplies it through getType().
                    Type listTypeToken = new AdListTypeToken().getType();
                    List<AdMainModel> adInstallList = g.fromJson(adListJson, listTypeToken);
                    AdMainModel adInstall = AppHelper.findUninstalledAd(adInstallList, context);
                    if (adInstall != null) {
                        ImageView adMainImageId = view.findViewById(R.id.adMainImageId);
                        TextView adMainNameId = view.findViewById(R.id.adMainNameId);
                        TextView adMainDescId = view.findViewById(R.id.adMainDescId);
                        ConstraintLayout adMainLayout = view.findViewById(R.id.adMainLayout);
                        adMainLayout.setVisibility(View.VISIBLE);
                        Glide.with(context).load(adInstall.getAppImageUrl()).into(adMainImageId);
                        adMainNameId.setText(adInstall.getAppName());
                        adMainDescId.setText(adInstall.getAppDesc());
                        // Tapping the block hands this fragment and the chosen ad to
                        // OpenAppPageClickListener.
                        adMainLayout.setOnClickListener(new OpenAppPageClickListener(this,
                                adInstall));
                    }
                }
            }
        } catch (Exception exception) {
        }
        // InitLoadTask and TourListTask run in parallel on the thread pool. HomeRefreshTask uses
        // execute(), so it goes through AsyncTask's default serial executor.
        new InitLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new TourListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new HomeRefreshTask(this).execute();

        return view;
    }

    /**
     * Loads the tour list off the main thread and shows only league tours in the series adapter. A
     * null list from the fetch leaves the adapter unchanged, and so does an exception, which is
     * swallowed and becomes null.
     */
    public static class TourListTask extends AsyncTask<String,
            Void, List<Tour>> {

        public static final String TAG = TourListTask.class.getSimpleName();
        public WeakReference<HomeFragment> fragmentRef;

        public TourListTask(HomeFragment homeFragment) {
            fragmentRef = new WeakReference<>(homeFragment);
        }

        /**
         * Keeps a tour when its league equals icc or ipl ignoring case, or when its name contains
         * League or league, and input order is kept. For example, a tour named "T20 LEAGUE" with
         * league "bbl" is dropped, because contains is case-sensitive. If the league does not
         * match and the name is null, this throws, and onPostExecute's catch logs it.
         */
        public final List<Tour> filterLeagueTours(List<Tour> allTours) {
            List<Tour> leagueTours = new ArrayList<>();
            for (Tour tour : allTours) {
                if ("icc".equalsIgnoreCase(tour.getLeague()) || "ipl".equalsIgnoreCase(tour.getLeague())
                        || tour.getName().contains("League") || tour.getName().contains("league")) {
                    leagueTours.add(tour);
                }
            }
            return leagueTours;
        }

        @Override
        public List<Tour> doInBackground(String... strings) {
            List<Tour> tourList = null;
            try {
                // If the fragment has been collected, get() returns null, the field access throws,
                // and the catch turns that into a null result.
                HomeFragment homeFragment = fragmentRef.get();
                KeyValueStore prefs = homeFragment.prefs;
                tourList = DataRepository.getSeriesList(prefs);
            } catch (Exception exception) {
                // no need to handle
            }
            return tourList;
        }

        @Override
        public void onPostExecute(List<Tour> tourList) {
            try {
                // A null list keeps whatever the adapter already shows.
                if(tourList == null) return;
                HomeFragment homeFragment = fragmentRef.get();
                List<Tour> leagueTours = filterLeagueTours(tourList);
                SeriesAdapter seriesAdapter = getSeriesAdapter(homeFragment);
                // The old list is cleared and then replaced by a new copy of the filtered tours,
                // so the adapter does not share a list with this task.
                seriesAdapter.tours.clear();
                seriesAdapter.tours = new ArrayList<>(leagueTours);
                seriesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "onPostExecute");
            }
        }
    }

    /**
     * Refreshes the ads configuration in the fragment's store in the background. It has no result
     * and no onPostExecute, and failures, including a collected fragment, are ignored.
     */
    public static class HomeRefreshTask extends AsyncTask<String, Void, Void> {
        public WeakReference<HomeFragment> fragmentRef;

        public HomeRefreshTask(HomeFragment homeFragment) {
            fragmentRef = new WeakReference<>(homeFragment);
        }
        @Override
        public Void doInBackground(String... strings) {
            try {
                HomeFragment homeFragment = fragmentRef.get();
                DataRepository.updateAdsConfig(homeFragment.prefs);
            } catch (Exception e) {
                // nothing to do
            }
            return null;
        }
    }

    /**
     * Fetches the tag, then the init config that depends on it, then the current matches. On the
     * main thread it then routes the user: a forced install opens AppInstallActivity; otherwise an
     * older app version shows the install dialog and the current matches are loaded into the top
     * pager.
     */
    public static class InitLoadTask extends AsyncTask<String, Void, Init> {

        public static final String TAG = InitLoadTask.class.getSimpleName();
        public WeakReference<HomeFragment> fragmentRef;

        public InitLoadTask(HomeFragment homeFragment) {
            fragmentRef = new WeakReference<>(homeFragment);
        }

        @Override
        public Init doInBackground(String... strings) {
            Init initObj = null;
            try {
                HomeFragment homeFragment = fragmentRef.get();
                if (homeFragment == null) {
                    AppHelper.logException(TAG, new MissingDataException("homeFragmentWithNews is null"), "doInBackground");
                } else {
                    KeyValueStore prefs = homeFragment.prefs;

                    // 1. retrieving and updating tag value
                    TagModel tag = DataRepository.getTag(prefs);
                    // getInit takes the tag fetched just before, so the tag fetch must run first.
                    Init loadedInit = DataRepository.getInit(prefs, tag);
                    // Kept at once, so a failure in the steps below does not lose it.
                    initObj = loadedInit;
                    if (loadedInit != null) {
                        // The init gives a tag-check interval in hours as text; only a non-empty
                        // numeric value is stored, converted to milliseconds in long arithmetic.
                        // For example, "6" becomes 6 × 60 × 60 × 1000 = 21600000.
                        String tagFrequencyHour = loadedInit.getTimeToCheckTag();
                        if (!AppHelper.isEmpty(tagFrequencyHour) && AppHelper.isNumeric(tagFrequencyHour))
                            prefs.put("TAG_FREQUENCY_KEY", String.valueOf(Long.parseLong(tagFrequencyHour) * 60 * 60 * 1000), 4_000_000_000L);

                        // 2. retrieving and updating match score data
                        loadedInit.setCurrentMatchList(DataRepository.getCurrentMatches(prefs, loadedInit.getyASource()));
                    }
                    // When getInit returns null, null reaches onPostExecute, which only hides the
                    // progress bar.
                }
            } catch (Exception exception) {
                AppHelper.logException(TAG, exception, "doInBackground");
            }
            return initObj;
        }

        @Override
        public void onPostExecute(Init initObj) {
            try {
                HomeFragment homeFragment = fragmentRef.get();
                // A collected fragment means there is no screen left to update, so the result is
                // dropped.
                if (homeFragment ==  null) return;
                if (initObj == null) {
                    homeFragment.progressBar.setVisibility(View.GONE);
                    return;
                }
                // if forced install is set, open the install screen
                if (initObj.isForcedInstall()) {
                    // On a forced install only the install screen is started, using the context
                    // captured in onAttach; the progress bar stays visible and the match pager is
                    // not updated.
                    Context context = homeFragment.context;
                    Intent intent = new Intent(context, AppInstallActivity.class);
                    context.startActivity(intent);
                } else {
                    // check version and invoke install dialog if version is small
                    int currentVersionCode = AppHelper.getAppVersionCode(homeFragment.context);
                    // A version code of -1 from getAppVersionCode suppresses the check. For
                    // example, installed 12 with init version 14 shows the dialog, while 14 with
                    // 14 does not.
                    boolean appUpdateNeeded = currentVersionCode != -1 && (currentVersionCode < initObj.getVersion());
                    if (appUpdateNeeded)
                        AppHelper.showInstallDialog(homeFragment.context, initObj);

                    // show current matches on top if available
                    if (initObj.getCurrentMatchList() != null) {
                        MatchSummaryAdapter matchSummaryAdapter = getMatchAdapter(homeFragment);
                        matchSummaryAdapter.setMatches(initObj.getCurrentMatchList());
                        // The pager scrolls to the index that MatchDateUtils picks as live, so
                        // that match is the first one seen.
                        int liveMatch = MatchDateUtils.findLiveMatchIndex(initObj.getCurrentMatchList());
                        homeFragment.matchesView.scrollToPosition(liveMatch);
                    }

                    // hide progress bar
                    homeFragment.progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "onPostExecute");
            }
        }
    }
}
