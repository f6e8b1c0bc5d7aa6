/*
 * Shows a cricket player's details screen. On creation it wires the toolbar, the optional banner
 * ads and every text view, then starts PlayerFetchTask with the player id and name taken from the
 * intent. When the task returns, populatePlayerData splits the response's "data" array into
 * profile, overall stats, captaincy and best-performance objects kept in fields. It then fills the
 * bio, captain button, stats fragment, best performances, rankings and career list, in that order.
 * The two AdView fields are paused, resumed and destroyed with the activity only when adsEnabled
 * is true.
 */
package com.galvalia.criczee;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.w.AdHelper;

import com.app.core.BattingTabListener;
import com.app.core.BowlingTabListener;
import com.app.core.CaptainTabListener;
import app.cricket.core.BaseActivity;
import app.cricket.ui.BattingPerformanceFragment;
import app.cricket.ui.BowlingPerformanceFragment;
import app.cricket.ui.PlayerPerformanceFragment;
import app.player.adapter.CareerAdapter;
import app.storage.KeyValueStore;
import app.feed.remote.CricketApi;
import app.feed.remote.DataRepository;
import app.ui.match.AppHelper;
import com.google.android.gms.ads.AdView;
import com.crashlog.core.AppLogger;

import com.galvalia.criczee.model.pmodel.Against;
import com.galvalia.criczee.model.pmodel.BatBowlBestPerformance;
import com.galvalia.criczee.model.pmodel.Bio;
import com.galvalia.criczee.model.pmodel.Career;
import com.galvalia.criczee.model.pmodel.CareerByTournament;
import com.galvalia.criczee.model.pmodel.CareerSpan;
import com.galvalia.criczee.model.pmodel.ICCRanking;
import com.galvalia.criczee.model.pmodel.PlayerBestPerformance;
import com.galvalia.criczee.model.pmodel.PlayerStatsDetails;
import com.galvalia.criczee.model.pmodel.Profile;
import com.galvalia.criczee.model.pmodel.Tournament;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlayerDetailsActivity extends BaseActivity {

    /**
     * Used as the tag passed to the ad helper, as the exception-logging tag and as a crash-log
     * custom key.
     */
    public static final String TAG = PlayerDetailsActivity.class.getSimpleName();
    public FragmentManager fragmentManager;
    /**
     * These stay null when ads are off or the Audience Network path runs, because that helper's
     * result is not kept; every lifecycle hook null-checks them.
     */
    public AdView bannerAd, bannerAd100dp;
    public ProgressBar progressBar;
    public TextView playerName, shortDesc, bornValue, countryValue, battingValue, bowlingValue, teamsValue;
    public TextView bestBattingTest, bestBattingOdi, bestBattingT20i, bestBattingIpl, bestBattingWorldCup;
    public TextView bestBowlingTest, bestBowlingOdi, bestBowlingT20i, bestBowlingIpl, bestBowlingWorldCup;
    public TextView testRankBatting, odiRankBatting, t20iRankBatting;
    public TextView testRankBowling, odiRankBowling, t20iRankBowling;
    /**
     * Parsed from the "bat_performance" and "bowl_performance" entries; they stay null when the
     * response has no such entry.
     */
    public BatBowlBestPerformance battingBest, bowlingBest;
    public Profile profile;
    public PlayerStatsDetails overallStats;
    /**
     * Keyed by format names such as "Test", "ODI", "World Cup", "T20I" and "IPL"; null when the
     * response has no "captaincy" entry.
     */
    public Map<String, List<String>> captaincy;
    /**
     * Decides whether the captain button is wired or removed from the layout.
     */
    public boolean hasCaptaincy;
    /**
     * Selects the stats fragment: 0 batting, 1 bowling, 2 captaincy; any other value installs no
     * fragment. It is saved and restored across recreation.
     */
    public int currentItem = 0;
    /**
     * A boxed Boolean with three states: null loads no ads at all, true uses the AdView path,
     * false uses the Audience Network path.
     */
    public Boolean adsEnabled;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_details);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        // banner ad
        final LinearLayout bottom_banner_ad_container = findViewById(R.id.bottom_banner_ad_container);
        adsEnabled = DataRepository.isNotFacebookAdProvider(new KeyValueStore(this));
        // When the provider check returns null, neither container gets an ad, and the lifecycle
        // hooks then skip the AdViews.
        if (null != adsEnabled) {
            if (adsEnabled) {
                // Each banner gets its own size from createAdSize, computed from the current
                // screen width.
                bannerAd = AdHelper.loadAdMobBanner(this, TAG, bottom_banner_ad_container, "YOUR_ADMOB_BOTTOM_BANNER_AD_UNIT_ID", createAdSize());
            } else {
                AdHelper.loadAudienceNetworkBanner(this, TAG, bottom_banner_ad_container, "YOUR_FB_BOTTOM_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
            // The 100dp container is only looked up when ads are being loaded.
            final LinearLayout banner_ad_100dp_container = findViewById(R.id.banner_ad_100dp_container);
            if (adsEnabled) {
                bannerAd100dp = AdHelper.loadAdMobBanner(this, TAG, banner_ad_100dp_container, "YOUR_ADMOB_BANNER_100DP_AD_UNIT_ID", createAdSize());
            } else {
                AdHelper.loadAudienceNetworkBanner(this, TAG, banner_ad_100dp_container, "YOUR_FB_BANNER_100DP_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }
        // Kept in a field so populatePlayerData can run its fragment transactions later, from the
        // task's callback.
        fragmentManager = getSupportFragmentManager();

        progressBar = findViewById(R.id.player_details_main_progress_bar);

        playerName = findViewById(R.id.player_name);
        shortDesc = findViewById(R.id.player_short_desc);
        bornValue = findViewById(R.id.born_value);
        countryValue = findViewById(R.id.country_value);
        battingValue = findViewById(R.id.batting_value);
        bowlingValue = findViewById(R.id.bowling_value);
        teamsValue = findViewById(R.id.teams_value);

        bestBattingTest = findViewById(R.id.best_performance_batting_test_value);
        bestBattingOdi = findViewById(R.id.best_performance_batting_odi_value);
        bestBattingT20i = findViewById(R.id.best_performance_batting_t20i_value);
        bestBattingIpl = findViewById(R.id.best_performance_batting_ipl_value);
        bestBattingWorldCup = findViewById(R.id.best_performance_batting_wc_value);
        bestBowlingTest = findViewById(R.id.best_performance_bowling_test_value);
        bestBowlingOdi = findViewById(R.id.best_performance_bowling_odi_value);
        bestBowlingT20i = findViewById(R.id.best_performance_bowling_t20i_value);
        bestBowlingIpl = findViewById(R.id.best_performance_bowling_ipl_value);
        bestBowlingWorldCup = findViewById(R.id.best_performance_bowling_wc_value);

        testRankBatting = findViewById(R.id.test_rank_batting);
        odiRankBatting = findViewById(R.id.odi_rank_batting);
        t20iRankBatting = findViewById(R.id.t20i_rank_batting);
        testRankBowling = findViewById(R.id.test_rank_bowling);
        odiRankBowling = findViewById(R.id.odi_rank_bowling);
        t20iRankBowling = findViewById(R.id.t20i_rank_bowling);

        // The team name is optional; when present, it only picks the drawable set as the player
        // image's background.
        String team = getIntent().getStringExtra("teamNameKey");
        if (team != null) {
            CircleImageView playerImage = findViewById(R.id.player_details_image);
            playerImage.setBackgroundResource(AppHelper.getTeamDrawableId(this, team));
        }
        // Without a player id no fetch starts, so the progress bar stays visible and every view
        // keeps its layout text.
        String playerId = getIntent().getStringExtra("playerIdKey");
        if (playerId != null) {
            String playerName = getIntent().getStringExtra("playerNameKey");
            // The id and name become params[0] and params[1] of doInBackground; the name may be
            // null.
            new PlayerFetchTask().execute(playerId, playerName);
        }
    }

    @Override
    public void onDestroy() {
        // Only AdViews are destroyed here; the Audience Network banner is not referenced by this
        // activity.
        if (null != adsEnabled && adsEnabled) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            if (bannerAd100dp != null) {
                bannerAd100dp.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (null != adsEnabled && adsEnabled) {
            if (bannerAd != null) {
                bannerAd.pause();
            }
            if (bannerAd100dp != null) {
                bannerAd100dp.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the chosen stats tab so a recreated activity opens the same one.
        outState.putInt("currentItem", currentItem);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The default of 0 falls back to the batting tab.
        currentItem = savedInstanceState.getInt("currentItem", 0);
    }

    @Override
    public void onResume() {
        if (null != adsEnabled && adsEnabled) {
            if (bannerAd != null) {
                bannerAd.resume();
            }
            if (bannerAd100dp != null) {
                bannerAd100dp.resume();
            }
        }
        super.onResume();
    }

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392.7, truncated to 392 dp. Any exception here falls back to
     * the fixed BANNER size.
     */
    public final com.google.android.gms.ads.AdSize createAdSize() {
        com.google.android.gms.ads.AdSize adSize;
        try {
            final Display display = getWindowManager().getDefaultDisplay();
            final DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            final float widthPixels = outMetrics.widthPixels;
            final float density = outMetrics.density;

            // The int cast truncates toward zero rather than rounding.
            final int adWidth = (int) (widthPixels / density);
            adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        } catch (final Exception e) {
            adSize = com.google.android.gms.ads.AdSize.BANNER;
        }
        return adSize;
    }

    /**
     * Fills the whole screen from the fetched response. Any exception thrown here (outside the
     * best-performance block) ends the method and is logged by the caller, so sections after
     * the failure stay as laid out.
     */
    public final void populatePlayerData(final JsonObject data) {
        // Requires a "data" member holding an array; otherwise this line throws, and the exception
        // reaches the catch in onPostExecute before any view is filled.
        final JsonArray dataArr = data.get("data").getAsJsonArray();
        // A TypeToken keeps the generic Map and List types, which a plain class literal would lose
        // to erasure.
        Type type = new TypeToken<Map<String, List<String>>>() {
        }.getType();
        final Gson gson = new Gson();
        // Each element is classified by the first matching key in this fixed order, so an element
        // holding both "profile" and "overall" only sets profile. A later element with the same
        // key overwrites the earlier one. An element that is not a JSON object throws.
        for (JsonElement jsonElement : dataArr) {
            if (jsonElement.getAsJsonObject().has("profile")) {
                profile = gson.fromJson(jsonElement.getAsJsonObject().get("profile"), Profile.class);
            } else if (jsonElement.getAsJsonObject().has("overall")) {
                overallStats = gson.fromJson(jsonElement.getAsJsonObject().get("overall"), PlayerStatsDetails.class);
            } else if (jsonElement.getAsJsonObject().has("captaincy")) {
                JsonElement captaincyJson = jsonElement.getAsJsonObject().get("captaincy");
                captaincy = captaincyJson == null ? null : gson.fromJson(captaincyJson, type);
            } else if (jsonElement.getAsJsonObject().has("against")) {
                Against against = gson.fromJson(jsonElement.getAsJsonObject().get("against"), Against.class);
            } else if (jsonElement.getAsJsonObject().has("bat_performance")) {
                battingBest = gson.fromJson(jsonElement.getAsJsonObject().get("bat_performance"), BatBowlBestPerformance.class);
            } else if (jsonElement.getAsJsonObject().has("bowl_performance")) {
                bowlingBest = gson.fromJson(jsonElement.getAsJsonObject().get("bowl_performance"), BatBowlBestPerformance.class);
            }
        }

        // populate player name, profile, bio
        if (profile != null) {
            // Assumes bio is present; a null bio throws here, ending the method before the
            // captaincy, fragment and later sections run.
            Bio bio = profile.getBio();
            playerName.setText(bio.getPlayerName());
            shortDesc.setText(bio.getSkill());
            // String concatenation turns a missing date or place into the text "null".
            bornValue.setText(bio.getDateOfBirth() + ", " + bio.getPlaceOfBirth());
            battingValue.setText(bio.getBattingStyle());
            bowlingValue.setText(bio.getBowlingStyle());
            countryValue.setText(bio.getNationality());
            teamsValue.setText(bio.getTeamsPlayed());
        }

        // captaincy
        if (captaincy != null && !captaincy.isEmpty()) {
            // Lookups are by exact, case-sensitive key; a format missing from the map yields null.
            List<String> test = captaincy.get("Test");
            List<String> odi = captaincy.get("ODI");
            List<String> worldCup = captaincy.get("World Cup");
            List<String> t20i = captaincy.get("T20I");
            List<String> ipl = captaincy.get("IPL");
            // Ends up true only when at least one of the five lists is non-null and non-empty. For
            // example, {"ODI": []} gives false, so the captain button is hidden.
            hasCaptaincy = ((test != null || odi != null || worldCup != null || t20i != null || ipl != null) &&
                (test != null && !test.isEmpty()) || (odi != null && !odi.isEmpty()) || (worldCup != null && !worldCup.isEmpty()) ||
                (t20i != null && !t20i.isEmpty()) || (ipl != null && !ipl.isEmpty()));
        } else {
            // Also resets any value left over from an earlier call.
            hasCaptaincy = false;
        }

        // performance stats
        findViewById(R.id.btn_batting).setOnClickListener(new BattingTabListener(this));
        findViewById(R.id.btn_bowling).setOnClickListener(new BowlingTabListener(this));
        Button btnCaptain = findViewById(R.id.btn_captain);
        if (hasCaptaincy) {
            btnCaptain.setOnClickListener((new CaptainTabListener(this)));
        } else {
            // GONE removes the button from the layout, not only from view.
            btnCaptain.setVisibility(View.GONE);
        }

        Fragment playerStatsFragmentImpl;
        FragmentTransaction transaction;
        // Without parsed overallStats, tabs 0 and 1 get no map, as the tab listeners do.
        if (currentItem == 0) {
            playerStatsFragmentImpl = new BattingPerformanceFragment();
            ((BattingPerformanceFragment) playerStatsFragmentImpl).battingFieldingMap = overallStats == null ? null : overallStats.getBattingAndFielding();
            transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment the container already holds, so repeated
            // population does not stack fragments.
            transaction.replace(R.id.player_performance_stats_container, playerStatsFragmentImpl, null);
            transaction.commit();
        } else if (1 == currentItem) {
            playerStatsFragmentImpl = new BowlingPerformanceFragment();
            ((BowlingPerformanceFragment) playerStatsFragmentImpl).bowlingMap = overallStats == null ? null : overallStats.getBowling();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.player_performance_stats_container, playerStatsFragmentImpl, null);
            transaction.commit();
        } else if (2 == currentItem) {
            playerStatsFragmentImpl = new PlayerPerformanceFragment();
            ((PlayerPerformanceFragment) playerStatsFragmentImpl).performanceData = captaincy;
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.player_performance_stats_container, playerStatsFragmentImpl, null);
            transaction.commit();
        }

        // populate best performance
        try {
            // Each format is filled only when its map has the key "0"; that single entry is shown
            // as "score, vs opponent, venue", and any other keys are ignored.
            if (battingBest != null) {
                Map<String, PlayerBestPerformance> bestPerformanceMap;
                PlayerBestPerformance playerBestPerformance;

                bestPerformanceMap = battingBest.getTest();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    // A key "0" mapped to null throws on the next line. The catch below then skips
                    // every remaining best-performance text, including all the bowling ones.
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBattingTest.setText(playerBestPerformance.getScore() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = battingBest.getOdi();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBattingOdi.setText(playerBestPerformance.getScore() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = battingBest.getT20i();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBattingT20i.setText(playerBestPerformance.getScore() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = battingBest.getIpl();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBattingIpl.setText(playerBestPerformance.getScore() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = battingBest.getWorldCup();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBattingWorldCup.setText(playerBestPerformance.getScore() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
            }

            if (bowlingBest != null) {
                Map<String, PlayerBestPerformance> bestPerformanceMap;
                PlayerBestPerformance playerBestPerformance;

                bestPerformanceMap = bowlingBest.getTest();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    // Bowling rows show the figure instead of the score, in the same three-part
                    // format.
                    bestBowlingTest.setText(playerBestPerformance.getFigure() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = bowlingBest.getOdi();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBowlingOdi.setText(playerBestPerformance.getFigure() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = bowlingBest.getT20i();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBowlingT20i.setText(playerBestPerformance.getFigure() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = bowlingBest.getIpl();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBowlingIpl.setText(playerBestPerformance.getFigure() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
                bestPerformanceMap = bowlingBest.getWorldCup();
                if (bestPerformanceMap != null && bestPerformanceMap.containsKey("0")) {
                    playerBestPerformance = bestPerformanceMap.get("0");
                    bestBowlingWorldCup.setText(playerBestPerformance.getFigure() + ", vs " + playerBestPerformance.getVs() + ", " + playerBestPerformance.getVenue());
                }
            }
        } catch (final Exception e) {
            // Logging here lets the method continue, so the rankings and career sections still run
            // after a failure in this block.
            AppLogger.setCustomKey(TAG, "PlayerDetailsActivity.populateBestPerformance");
            AppLogger.log("Logging: PlayerDetailsActivity.populateBestPerformance throed exception " + (e.getMessage() != null ? e.getMessage() : "Exception: populateBestPerformance"));
            AppLogger.recordException(e);
        }

        // populate rankings
        if (profile != null) {
            // Rankings exist only for Test, ODI and T20I; a missing format keeps the layout text
            // for both of its views.
            ICCRanking iccRanking = profile.getICCRanking();
            if (iccRanking != null) {
                Tournament tournament = iccRanking.getTest();
                if (tournament != null) {
                    testRankBatting.setText(tournament.getBatting());
                    testRankBowling.setText(tournament.getBowling());
                }
                tournament = iccRanking.getoDI();
                if (tournament != null) {
                    odiRankBatting.setText(tournament.getBatting());
                    odiRankBowling.setText(tournament.getBowling());
                }
                tournament = iccRanking.getT20I();
                if (tournament != null) {
                    t20iRankBatting.setText(tournament.getBatting());
                    t20iRankBowling.setText(tournament.getBowling());
                }
            }
        }

        // populate career
        if (profile != null) {
            Career career = profile.getCareer();
            CareerSpan span = profile.getCareerSpan();
            // The career list is built only when both career and span are present; otherwise the
            // RecyclerView gets no adapter.
            if (career != null && span != null) {

                // Rows follow a fixed order: Test, ODI, T20I, World Cup, IPL. A format with no
                // career entry is skipped, and its span may still be null.
                List<CareerByTournament> careerDataSet = new ArrayList<>();
                CareerByTournament tournamentCareer;
                if (career.getTest() != null) {
                    tournamentCareer = new CareerByTournament();
                    tournamentCareer.setFirst(career.getTest().getFirst());
                    tournamentCareer.setLast(career.getTest().getLast());
                    // The setter name is used as spelled; the string set here is the row's format
                    // label.
                    tournamentCareer.setTournamanetType("Test");
                    tournamentCareer.setSpan(span.getTest());
                    careerDataSet.add(tournamentCareer);
                }

                if (career.getoDI() != null) {
                    tournamentCareer = new CareerByTournament();
                    tournamentCareer.setFirst(career.getoDI().getFirst());
                    tournamentCareer.setLast(career.getoDI().getLast());
                    tournamentCareer.setTournamanetType("ODI");
                    tournamentCareer.setSpan(span.getODI());
                    careerDataSet.add(tournamentCareer);
                }

                if (career.getT20I() != null) {
                    tournamentCareer = new CareerByTournament();
                    tournamentCareer.setFirst(career.getT20I().getFirst());
                    tournamentCareer.setLast(career.getT20I().getLast());
                    tournamentCareer.setTournamanetType("T20I");
                    tournamentCareer.setSpan(span.getT20I());
                    careerDataSet.add(tournamentCareer);
                }

                if (career.getWorldCup() != null) {
                    tournamentCareer = new CareerByTournament();
                    tournamentCareer.setFirst(career.getWorldCup().getFirst());
                    tournamentCareer.setLast(career.getWorldCup().getLast());
                    tournamentCareer.setTournamanetType("World Cup");
                    tournamentCareer.setSpan(span.getWorldCup());
                    careerDataSet.add(tournamentCareer);
                }

                if (career.getiPL() != null) {
                    tournamentCareer = new CareerByTournament();
                    tournamentCareer.setFirst(career.getiPL().getFirst());
                    tournamentCareer.setLast(career.getiPL().getLast());
                    tournamentCareer.setTournamanetType("IPL");
                    tournamentCareer.setSpan(span.getIPL());
                    careerDataSet.add(tournamentCareer);
                }

                // The layout manager and adapter are replaced on each call, so the list always
                // shows the latest dataset.
                RecyclerView careerRV = findViewById(R.id.playerCareerRV);
                careerRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Disables the list's own nested scrolling.
                careerRV.setNestedScrollingEnabled(false);
                CareerAdapter careerAdapter = new CareerAdapter(careerDataSet);
                careerRV.setAdapter(careerAdapter);
            }
        }
    }

    /**
     * The lint warning is suppressed because this inner, non-static task holds a reference to the
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    public class PlayerFetchTask extends AsyncTask<String, Void, JsonObject> {
        @Override
        public JsonObject doInBackground(final String... params) {
            JsonObject data = null;
            try {
                // params[0] is the player id and params[1] the name, as passed from onCreate.
                data = CricketApi.fetchPlayerProfile(params[0], params[1]);
            } catch (final Exception e) {
                // Any failure is logged and turned into a null result, which onPostExecute treats
                // as no data.
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return data;
        }

        @Override
        public void onPostExecute(final JsonObject data) {
            // The progress bar is hidden before populating, so it is gone on a null result (no
            // view is filled) and even if populating throws partway.
            progressBar.setVisibility(View.GONE);
            // A null result leaves every view with its layout defaults.
            if (data != null) {
                try {
                    populatePlayerData(data);
                } catch (final Exception e) {
                    AppHelper.logException(TAG, e, "onPostExecute");
                }
            }
        }
    }
}
