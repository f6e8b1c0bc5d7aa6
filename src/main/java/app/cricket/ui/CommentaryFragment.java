/*
 * Shows the commentary for one match under a header of team names, flags, scores and result, and
 * reloads it on first layout or when the user swipes. onAttach stores the context and onCreate
 * reads the match summary from the arguments. onCreateView then builds the list, its adapter and
 * the filter button, and posts a ReloadRunnable that calls loadCommentary. loadCommentary allows
 * one request per 20 seconds, using a timestamp kept in shared preferences, builds request tokens
 * from the summary, and starts CommentaryLoadTask. The task fetches score details and commentary
 * off the main thread. Its onPostExecute stores the innings and details, filters the list by the
 * filter field, and fills the header through populateMatchSummary.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.remote.CricketApi;
import app.feed.remote.RemoteConfigSource;
import app.feed.remote.DataRepository;
import app.player.adapter.CommentaryAdapter;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeecommentary.Commentary;
import com.galvalia.criczee.model.yipeecommentary.CommentaryModel;
import com.galvalia.criczee.model.yipeecommentary.CommentaryRoot;
import com.galvalia.criczee.model.yipeescoremodel.Inning;
import com.galvalia.criczee.model.yipeescoremodel.MatchScoreDetails;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;
import com.galvalia.criczee.model.yipeescoremodel.TeamScorecard;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.Participant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class CommentaryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommentaryFilterDialog.CommentaryFilterListener {
    /**
     * Read from the "matchSummaryKey" argument in onCreate. loadCommentary reads its game id,
     * participants, event name, start date and venue, and needs at least two participants.
     */
    public MatchSummary matchSummary;
    /**
     * Null until a load returns details. onPostExecute replaces it only with a non-null value, so
     * earlier details survive a response without them. Once it is set, loadCommentary sends "N"
     * instead of "Y".
     */
    public MatchScoreDetails matchScoreDetails = null;
    public static final String TAG = CommentaryFragment.class.getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach. resetReloadTimestamp and the filter button check it
     * for null, but loadCommentary and the Glide calls use it directly, so they need an attached
     * fragment.
     */
    public Context context;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Made visible when a load task starts, and hidden on every path of onPostExecute, including a
     * null result.
     */
    public ProgressBar progressBar;
    public CommentaryAdapter commentaryAdapter;
    public View rootView;
    /**
     * Holds the last unfiltered commentary list from the server, even while the adapter shows a
     * filtered subset.
     */
    public List<Commentary> commentaries;
    /**
     * "WICKETS" or "BOUNDARY" narrows the list in onPostExecute. Any other value, including null,
     * shows every entry. The filter dialog is given "ALL" when this is unset.
     */
    public String filter;
    /**
     * Null until the first load completes. onPostExecute then sets it to the innings number that
     * was actually requested. loadCommentary sends it as a string, or "-1" while it is null.
     */
    public Integer innings;

    /**
     * Populates the match summary section of the UI with team names, scores, flags, and match result information.
     */
    public static void populateMatchSummary(CommentaryFragment commentaryFragment) {
        // The header is filled only when score details exist. Without them every header view is
        // left as it was.
        if (Objects.nonNull(commentaryFragment.matchScoreDetails)) {
            try {
                // The views are looked up again on each call, so this works on whichever rootView
                // onCreateView inflated last.
                TextView matchResult = commentaryFragment.rootView.findViewById(R.id.matchResultId);
                ImageView team1ImageId = commentaryFragment.rootView.findViewById(R.id.team1ImageId);
                TextView team1NameId = commentaryFragment.rootView.findViewById(R.id.team1NameId);
                TextView team1ScoreId = commentaryFragment.rootView.findViewById(R.id.team1ScoreId);
                TextView team2NameId = commentaryFragment.rootView.findViewById(R.id.team2NameId);
                TextView team2ScoreId = commentaryFragment.rootView.findViewById(R.id.team2ScoreId);
                ImageView team2ImageId = commentaryFragment.rootView.findViewById(R.id.team2ImageId);
                ImageView trophyFirst = commentaryFragment.rootView.findViewById(R.id.trophyFirst);
                ImageView trophySecond = commentaryFragment.rootView.findViewById(R.id.trophySecond);

                RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");

                if (Objects.nonNull(commentaryFragment.matchScoreDetails.getMatchdetail())) {
                    Inning firstInning;
                    String home = commentaryFragment.matchScoreDetails.getMatchdetail().getTeamHome();
                    String away = commentaryFragment.matchScoreDetails.getMatchdetail().getTeamAway();
                    String teamImageUrl;
                    // With at least one innings, the header follows batting order. With none, the
                    // else branch shows home then away, taken straight from the scorecard map.
                    if (Objects.nonNull(commentaryFragment.matchScoreDetails.getInnings()) && commentaryFragment.matchScoreDetails.getInnings().size() != 0) {
                        CharSequence result;
                        // The result line prefers the match equation and falls back to the first
                        // nugget. If both are empty, the previous text stays.
                        if (!AppHelper.isEmpty(commentaryFragment.matchScoreDetails.getMatchdetail().getEquation())) {
                            result = commentaryFragment.matchScoreDetails.getMatchdetail().getEquation();
                            matchResult.setText(result);
                        } else {
                            if (Objects.nonNull(commentaryFragment.matchScoreDetails.getNuggets()) && commentaryFragment.matchScoreDetails.getNuggets().size() > 0) {
                                result = commentaryFragment.matchScoreDetails.getNuggets().get(0);
                                matchResult.setText(result);
                            }
                        }
                        firstInning = commentaryFragment.matchScoreDetails.getInnings().get(0);
                        String team1 = firstInning.getBattingteam();
                        // team1 is the side that batted first and team2 is the other of home and
                        // away. Example: home "IND", away "AUS" and a first innings batted by
                        // "AUS" give team1 "AUS" and team2 "IND".
                        String team2 = home.equals(team1) ? away : home;
                        TeamScorecard battingTeam;
                        TeamScorecard bowlingTeam;
                        final Map<String, TeamScorecard> teamsScorecards = commentaryFragment.matchScoreDetails.getTeamsScorecard();
                        if (teamsScorecards != null) {
                            // A team missing from the scorecard map, or one with no full name,
                            // leaves its name, flag and score views unchanged.
                            if (teamsScorecards.containsKey(team1)) {
                                battingTeam = teamsScorecards.get(team1);
                                String name1Short = battingTeam.getNameShort();
                                String name1 = battingTeam.getNameFull();
                                if (name1 != null) {
                                    team1NameId.setText(name1);
                                    // A null URL from AppHelper.getTeamImageUrl falls back to the
                                    // bundled flag drawable. Glide circle-crops both.
                                    teamImageUrl = AppHelper.getTeamImageUrl(name1Short);
                                    if (teamImageUrl != null)
                                        Glide.with(commentaryFragment.context).load(teamImageUrl).apply(RequestOptions.circleCropTransform()).into(team1ImageId);
                                    else
                                        Glide.with(commentaryFragment.context).load(R.drawable.flag).apply(RequestOptions.circleCropTransform()).into(team1ImageId);
                                    // Joins every innings team1 has batted, so a two-innings match
                                    // shows both scores in one label.
                                    String scoreLabel = commentaryFragment.buildInningsScore(commentaryFragment.matchScoreDetails.getInnings(), team1);
                                    team1ScoreId.setText(scoreLabel);
                                }
                            }
                            if (teamsScorecards.containsKey(team2)) {
                                bowlingTeam = teamsScorecards.get(team2);
                                String name2Short = bowlingTeam.getNameShort();
                                String name2 = bowlingTeam.getNameFull();
                                if (name2 != null) {
                                    team2NameId.setText(name2);
                                    teamImageUrl = AppHelper.getTeamImageUrl(name2Short);
                                    if (teamImageUrl != null)
                                        Glide.with(commentaryFragment.context).load(teamImageUrl).apply(RequestOptions.circleCropTransform()).into(team2ImageId);
                                    else
                                        Glide.with(commentaryFragment.context).load(R.drawable.flag).apply(RequestOptions.circleCropTransform()).into(team2ImageId);
                                    // The second team's score is written only once a second
                                    // innings exists. During the first innings its score view is
                                    // left untouched.
                                    if (commentaryFragment.matchScoreDetails.getInnings().size() > 1) {
                                        String scoreLabel = commentaryFragment.buildInningsScore(commentaryFragment.matchScoreDetails.getInnings(), team2);
                                        team2ScoreId.setText(scoreLabel);
                                    }
                                }
                            }
                        }
                        // With status id "114", exactly one trophy shows: the first when the
                        // winning team equals team1, otherwise the second. Any other status hides
                        // both.
                        if ("114".equals(commentaryFragment.matchScoreDetails.getMatchdetail().getStatusId())) {
                            if (team1 != null && team1.equals(commentaryFragment.matchScoreDetails.getMatchdetail().getWinningteam())) {
                                trophyFirst.setVisibility(View.VISIBLE);
                                trophySecond.setVisibility(View.INVISIBLE);
                            } else {
                                trophyFirst.setVisibility(View.INVISIBLE);
                                trophySecond.setVisibility(View.VISIBLE);
                            }
                        } else {
                            trophyFirst.setVisibility(View.INVISIBLE);
                            trophySecond.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        // Before any innings, home and away come directly from the scorecard map.
                        // A missing entry throws here and is caught below.
                        TeamScorecard homeTeam = commentaryFragment.matchScoreDetails.getTeamsScorecard().get(home);
                        String home1Name = homeTeam.getNameFull();
                        team1NameId.setText(home1Name);
                        String home1Id = homeTeam.getNameShort();
                        teamImageUrl = AppHelper.getTeamImageUrl(home1Id);
                        if (teamImageUrl != null)
                            Glide.with(commentaryFragment.context).load(teamImageUrl).apply(RequestOptions.circleCropTransform()).into(team1ImageId);
                        else
                            Glide.with(commentaryFragment.context).load(R.drawable.flag).apply(RequestOptions.circleCropTransform()).into(team1ImageId);

                        TeamScorecard awayTeam = commentaryFragment.matchScoreDetails.getTeamsScorecard().get(away);
                        String away1Name = awayTeam.getNameFull();
                        team2NameId.setText(away1Name);
                        String away1Id = awayTeam.getNameShort();
                        teamImageUrl = AppHelper.getTeamImageUrl(away1Id);
                        if (teamImageUrl != null)
                            Glide.with(commentaryFragment.context).load(teamImageUrl).apply(RequestOptions.circleCropTransform()).into(team2ImageId);
                        else
                            Glide.with(commentaryFragment.context).load(R.drawable.flag).apply(RequestOptions.circleCropTransform()).into(team2ImageId);
                        // The result text falls back to the match status while no result is set.
                        if (Objects.isNull(commentaryFragment.matchScoreDetails.getMatchdetail().getResult())) {
                            matchResult.setText(commentaryFragment.matchScoreDetails.getMatchdetail().getStatus());
                        } else {
                            matchResult.setText(commentaryFragment.matchScoreDetails.getMatchdetail().getResult());

                        }
                    }
                }
            } catch (Exception exception) {
                // An exception stops filling at that point and is only logged. Views written
                // before it keep their new values, and later ones keep their old values.
                AppHelper.logException(TAG, exception, "populateMatchSummary");
            }
        }
    }

    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, matchSummary stays null. loadCommentary then throws inside its own
        // try, so no task starts.
        Bundle args = getArguments();
        if (args != null)
            matchSummary = args.getParcelable("matchSummaryKey");
    }

    /**
     * Initializes the UI components for the commentary fragment, sets up the CommentaryRecyclerView and SwipeRefreshLayout,
     * and schedules an immediate reload of commentary data.
     *
     * @param inflater           The LayoutInflater object to inflate views.
     * @param parent             The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     *
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.commentary_fragment, parent, false);

        progressBar = rootView.findViewById(R.id.commentaryProgressbar);
        // Clearing the stored timestamp lets the reload posted at the end of this method pass the
        // 20-second check even if a load ran recently. context is already set here because
        // onAttach runs before onCreateView.
        resetReloadTimestamp();
        rootView.findViewById(R.id.commentaryFabBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog opens only after details have loaded and while the fragment is
                    // attached. Any exception, such as one from an empty innings list or a batting
                    // team missing from the scorecard map, is swallowed and no dialog appears.
                    if(Objects.nonNull(matchScoreDetails) && Objects.nonNull(context)){

                        Inning firstInning = matchScoreDetails.getInnings().get(0);
                        String team1 = matchScoreDetails.getMatchdetail().getTeamHome();
                        String team2 = matchScoreDetails.getMatchdetail().getTeamAway();
                        String firstInningTeam = firstInning.getBattingteam();

                        boolean isTeam1Home = team1.equals(firstInningTeam);

                        TeamScorecard firstInningTeamdetails = matchScoreDetails.getTeamsScorecard().get(firstInningTeam);
                        String firstInningsTeamName = firstInningTeamdetails.getNameFull();

                        // Names for innings two to four stay empty strings unless that innings
                        // exists, so the dialog always receives four names.
                        String secondInningTeamName= "";
                        String thirdInningTeamName = "";
                        String fourthInningTeamName = "";

                        if(matchScoreDetails.getInnings().size() > 1){
                            Inning secondInning = matchScoreDetails.getInnings().get(1);
                            String secondInningTeam = secondInning.getBattingteam();
                            TeamScorecard secondInningTeamdetails = matchScoreDetails.getTeamsScorecard().get(secondInningTeam);
                            secondInningTeamName = secondInningTeamdetails.getNameFull();
                        }
                        if(matchScoreDetails.getInnings().size() > 2){
                            Inning thirdInning = matchScoreDetails.getInnings().get(2);
                            String thirdInningTeam = thirdInning.getBattingteam();
                            TeamScorecard thirdInningTeamdetails = matchScoreDetails.getTeamsScorecard().get(thirdInningTeam);
                            thirdInningTeamName = thirdInningTeamdetails.getNameFull();
                        }
                        if(matchScoreDetails.getInnings().size() > 3){
                            Inning fourthInning = matchScoreDetails.getInnings().get(3);
                            String fourthInningsTeam  = fourthInning.getBattingteam();
                            TeamScorecard fourthInningTeamdetails = matchScoreDetails.getTeamsScorecard().get(fourthInningsTeam);
                            fourthInningTeamName = fourthInningTeamdetails.getNameFull();
                        }

                        int inningSize = matchScoreDetails.getInnings().size();

                        // Compared with "Test" ignoring case. The dialog receives this flag
                        // together with the innings count.
                        boolean isTest = "Test"
                                .equalsIgnoreCase(matchScoreDetails.getMatchdetail().getMatch().getType());
                        FragmentManager fm = getChildFragmentManager();

                        String selectedFilter;
                        Integer selectedInning;

                        // Both branches clear the reload timestamp, so the next loadCommentary
                        // call is not held back by the 20-second check. The dialog preselects the
                        // current innings and filter. When innings is null it uses innings 1 with
                        // "ALL". When innings is set but filter is not, it keeps the innings and
                        // uses "ALL".
                        if(Objects.nonNull(innings) && Objects.nonNull(filter)){
                            resetReloadTimestamp();
                            selectedInning = innings;
                            selectedFilter = filter;
                        }else{
                            resetReloadTimestamp();
                            selectedInning = Objects.isNull(innings) ? 1 : innings;
                            selectedFilter = "ALL";
                        }

                        // Shown through the child fragment manager with tag "dialog", so it
                        // belongs to this fragment rather than the activity.
                        CommentaryFilterDialog commentaryFilterDialog = CommentaryFilterDialog.newInstance(firstInningsTeamName, secondInningTeamName, thirdInningTeamName, fourthInningTeamName, selectedFilter, selectedInning, inningSize, isTest);
                        commentaryFilterDialog.show(fm, "dialog");
                    }
                }catch(Exception ignored){
                }
            }
        });
        RecyclerView commentaryRecyclerView = rootView.findViewById(R.id.commentaryRV);
        commentaryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentaryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        boolean isDarkMode = AppHelper.isDarkMode(context);
        // Dark mode and the ad provider flag are read once here and passed to the adapter, so
        // later changes to either need a new view.
        Boolean notFacebook = DataRepository.isNotFacebookAdProvider(new KeyValueStore(context));
        com.google.android.gms.ads.AdSize adSize;
        try {
            // When getActivity() returns null or measuring throws, AdSize.BANNER is used instead of a
            // width-based size.
            if (getActivity() == null) {
                adSize = com.google.android.gms.ads.AdSize.BANNER;
            } else {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float widthPixels = outMetrics.widthPixels;
                // The adaptive banner width is the screen width in dp, truncated. Example: 1080
                // pixels at density 2.625 give 411.43, so the width is 411.
                float widthDp = widthPixels / density;
                int adWidth = (int) widthDp;
                adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
            }
        } catch (Exception ex) {
            adSize = com.google.android.gms.ads.AdSize.BANNER;
        }
        // The adapter starts with an empty list. onPostExecute later supplies the commentary and
        // the player scorecards.
        commentaryAdapter = new CommentaryAdapter(Collections.emptyList(), isDarkMode, context, adSize, notFacebook);
        commentaryRecyclerView.setAdapter(commentaryAdapter);

        // Lookup the swipe container view
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_container_commentary);
        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark
        );

        // Posting to the view queues the first load on the main thread instead of running it
        // inside onCreateView. It reaches loadCommentary through ReloadRunnable and
        // runLoadCommentary.
        swipeRefreshLayout.post(new ReloadRunnable(this));
        return rootView;
    }

    /**
     * Static entry point used by ReloadRunnable. It only forwards to loadCommentary.
     */
    public static void runLoadCommentary(CommentaryFragment commentaryFragment) {
        commentaryFragment.loadCommentary();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With context cleared, resetReloadTimestamp does nothing and the filter button opens no
        // dialog until the fragment is attached again.
        context = null;
    }

    /**
     * Merges the player scorecard details of both teams in the current match.
     *
     * @return Combined map of PlayerDetailsScorecard objects of both teams.
     */
    public final Map<String, PlayerDetailsScorecard> getPlayerDetails() {
        // Home players go in first and away players second, so an id present in both maps keeps
        // the away entry. A team missing from the map, or one without a player map, adds nothing.
        // matchScoreDetails, its match detail and its scorecard map must be non-null.
        // onPostExecute calls this only after checking matchScoreDetails.
        Map<String, PlayerDetailsScorecard> playerDetailsModeMap = new HashMap<>();
        String team1 = matchScoreDetails.getMatchdetail().getTeamHome();
        String team2 = matchScoreDetails.getMatchdetail().getTeamAway();
        TeamScorecard teamScorecard1 = matchScoreDetails.getTeamsScorecard().get(team1);
        TeamScorecard teamScorecard2 = matchScoreDetails.getTeamsScorecard().get(team2);
        if(Objects.nonNull(teamScorecard1)){
            Map<String, PlayerDetailsScorecard> map1 = teamScorecard1.getPlayerDetailsScorecard();
            if(Objects.nonNull(map1)){
                playerDetailsModeMap.putAll(map1);
            }
        }
        if(Objects.nonNull(teamScorecard2)){
            Map<String, PlayerDetailsScorecard> map2 = teamScorecard2.getPlayerDetailsScorecard();
            if(Objects.nonNull(map2)) {
                playerDetailsModeMap.putAll(map2);
            }
        }
        return playerDetailsModeMap;
    }

    /**
     * Loads commentary data for the current match if enough time has elapsed since the last reload,
     * updates the timestamp, and triggers an asynchronous commentary load operation.
     */
    public final void loadCommentary() {

        // The "timestamp" key in the "commReloadPref" file is shared with resetReloadTimestamp. A
        // missing value reads as 0, so the first call passes the check.
        SharedPreferences pref = context.getSharedPreferences("commReloadPref", Context.MODE_PRIVATE);
        long timestamp = pref.getLong("timestamp", 0l);
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        String token = "";
        String venueName = "";
        // A load runs only when more than 20000 ms have passed since the stored time. Example:
        // stored 100000 and now 115000 give 15000, so the call only stops the refresh spinner. At
        // 120001 it loads.
        if ((currentTimestamp - timestamp) > 20000) {
            // Update preference
            SharedPreferences.Editor editor = pref.edit();
            // The time is saved before the request is built, so a request that fails or never
            // starts still holds off the next one for 20 seconds, unless resetReloadTimestamp
            // clears it.
            editor.putLong("timestamp", currentTimestamp);
            editor.apply();
            swipeRefreshLayout.setRefreshing(true);
            String needMatchScoreDetails = Objects.isNull(matchScoreDetails) ? "Y" : "N";
            try {
                String gameId = matchSummary.getGameId();
                // Participant 0 is treated as home and participant 1 as away. Fewer than two
                // throws, the exception is caught below, and no task starts.
                Participant home = matchSummary.getParticipants().get(0);
                Participant away = matchSummary.getParticipants().get(1);
                // Team names are lowercased with underscores for spaces: "New Zealand" becomes
                // "new_zealand". Event names use hyphens instead: "World Cup" becomes "world-cup".
                String homeName = home.getName().replace(" ", "_").toLowerCase(Locale.US);
                String awayName = away.getName().replace(" ", "_").toLowerCase(Locale.US);
                String eventName = matchSummary.getEventName();
                String startDate = CricketApi.formatMatchDateSlug(matchSummary.getStartDate());

                // A decoded prefix followed by home-vs-away, event, formatted start date, game id
                // and "-summary", joined by hyphens.
                String summaryToken = RemoteConfigSource.reverseBase64Decode("vMXZy92Yz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") +
                        homeName + "-vs-" + awayName + "-" + eventName.toLowerCase(Locale.US).replace(" ", "-") +
                        "-" + startDate + "-" + matchSummary.getGameId() + "-summary";

                venueName = matchSummary.getVenueName();
                // Only the text after the last comma of the venue is used. Example: "City Oval,
                // Riverside" gives " Riverside", which buildCommentaryToken trims and lowercases.
                // A venue made only of commas splits into nothing, so venue becomes empty.
                String[] splitToken = venueName.split(",");
                String venue = splitToken.length != 0 ? splitToken[splitToken.length - 1] : "";
                token = buildCommentaryToken(homeName, awayName, venue);
                // The task starts only with a non-empty summary token and game id. Its arguments
                // are, in order: game id, summary token, the Y/N flag, the commentary token, and
                // the innings ("-1" while unknown).
                if (!AppHelper.isEmpty(summaryToken)
                        && !AppHelper.isEmpty(gameId)) {
                    progressBar.setVisibility(View.VISIBLE);
                    new CommentaryLoadTask().execute(gameId, summaryToken, needMatchScoreDetails, token, String.valueOf(Objects.isNull(innings) ? -1 : innings));
                }

            } catch (Exception ignored) {
            }
        }
        // The swipe spinner stops here whether or not a task started, because the task runs
        // asynchronously. progressBar shows the load instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Resets the timestamp for commentary reload by updating the shared preference value.
     */
    public final void resetReloadTimestamp() {
        // Writing 0 lets the next loadCommentary pass the 20-second check. Before attach or after
        // detach this does nothing.
        if(Objects.nonNull(context)){
            SharedPreferences pref = context.getSharedPreferences("commReloadPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong("timestamp", 0l);
            editor.apply();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onRefresh() {
        // A swipe goes through the same throttle, so pulling within 20 seconds of the last load
        // does nothing beyond stopping the spinner.
        loadCommentary();
    }

    /**
     * Builds the commentary token from the team names, event name, venue and game id,
     * prefixed according to the device language.
     *
     * @param team1 Name of the first team.
     * @param team2 Name of the second team.
     * @param venue Venue of the match.
     * @return The constructed commentary token.
     */
    public final String buildCommentaryToken(String team1, String team2, String venue) {
        // The prefix depends on the device language code: "hin" and "ben" each select their own,
        // and any other code gets the default. The rest is team1-vs-team2, event, venue and game
        // id. Example: "india", "new_zealand", "World Cup", " Riverside" and game id 123 give
        // "india-vs-new_zealand-world-cup-riverside-123" after the prefix.
        String languageCode = AppHelper.getDeviceLanguageCode();
        StringBuilder tokenBuilder =
                new StringBuilder(RemoteConfigSource.reverseBase64Decode("hin".equalsIgnoreCase(languageCode) ? "=8yclJ3bjNXLlZXas9Cdlt2YpJ3YvkGZulGav02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa" :
                        "ben".equalsIgnoreCase(languageCode) ? "==wLzVmcvN2ctUmdpx2L0V2ajlmcj9SasF2ZuVmYv02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa" :
                                "vknchRnbl1WbvNWLlZXas9Cdlt2YpJ3Yv02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa"))
                        .append(team1).append("-").append("vs").append("-")
                        .append(team2).append("-")
                        .append(matchSummary.getEventName().toLowerCase(Locale.US).replace(" ", "-")).append("-")
                        .append(venue.toLowerCase(Locale.US).trim()).append("-").append(matchSummary.getGameId());
        return tokenBuilder.toString();
    }

    /**
     * Builds a score string for the specified team from the list of innings.
     * Multiple innings of the team are joined with " &amp; ".
     *
     * @param innings  List of innings to search for team.
     * @param teamName Name of the team.
     * @return Formatted score string (e.g., "210/5 (45)").
     */
    public final String buildInningsScore(List<Inning> innings, String teamName) {
        // The builder stays null until the team's first innings, so a team that has not batted
        // gets an empty string.
        StringBuilder inningsScore = null;
        for (Inning inning : innings) {
            if (teamName.equals(inning.getBattingteam())) {
                String wicket = "";
                // The wicket count is shown only when it is neither "0" nor "10". So 210 all out
                // in 45 overs reads "210 (45)", and a later innings joins as "210 (45) & 180/6
                // (50)".
                if (!("0".equals(inning.getWickets()) || "10".equals(inning.getWickets()))) {
                    wicket = "/" + inning.getWickets();
                }
                if (null == inningsScore) {
                    inningsScore = new StringBuilder(String.valueOf(inning.getTotal()))
                            .append(wicket).append(" (").append(inning.getOvers()).append(")");
                } else {
                    inningsScore.append(" & ").append(inning.getTotal())
                            .append(wicket).append(" (")
                            .append(inning.getOvers()).append(")");
                }
            }
        }
        return null == inningsScore ? "" : inningsScore.toString();
    }

    /**
     * As an inner class, it reads and writes the enclosing fragment's innings, filter,
     * matchScoreDetails, commentaries, adapter and progress bar directly. The requests run on the
     * background thread, and the fields change only in onPostExecute on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class CommentaryLoadTask extends AsyncTask<String, Void, CommentaryModel> {
        public final String tag = CommentaryLoadTask.class.getSimpleName();

        @Override
        public CommentaryModel doInBackground(String... params) {
            CommentaryModel commentaryModel = null;
            try {
                String matchScoreToken = params[0];
                String summaryToken = params[1];
                String needMatchScoreDetails = params[2];
                // The game id in params[0] goes to both requests. Score details are fetched first
                // because an innings of "-1" is resolved from them.
                MatchScoreDetails matchScoreDetails = CricketApi.fetchMatchScoreDetails(matchScoreToken,summaryToken);

                String commentaryToken = params[3];
                String inning = params[4];

                // -1 resolves to the number of innings, meaning the latest one, or to 1 when no
                // score details or no innings list came back. Example: three innings give "3".
                if ("-1".equalsIgnoreCase(inning) && Objects.nonNull(matchScoreDetails) && Objects.nonNull(matchScoreDetails.getInnings())) {
                    inning = String.valueOf(matchScoreDetails.getInnings().size());
                } else if ("-1".equalsIgnoreCase(inning)) {
                    inning = "1";
                }
                CommentaryRoot commentaryRoot = CricketApi.fetchCommentary(matchScoreToken,commentaryToken,inning);

                commentaryModel = new CommentaryModel();
                commentaryModel.setCommentaryRoot(commentaryRoot);
                // The resolved number is stored, not "-1", so onPostExecute can parse it into the
                // fragment's innings field.
                commentaryModel.setInnings(inning);
                if (Objects.nonNull(matchScoreDetails)) {
                    commentaryModel.setMatchScoreDetails(matchScoreDetails);
                }

            } catch (Exception exception) {
                // Any failure returns null, and onPostExecute then only hides the progress bar.
                AppHelper.logException(tag, exception, "doInBackground");
                commentaryModel = null;
            }
            return commentaryModel;
        }

        @Override
        public void onPostExecute(CommentaryModel commentaryModel) {
            if (Objects.nonNull(commentaryModel)) {
                try {
                    // Keeping the resolved innings makes later loads ask for that innings instead
                    // of resolving "-1" to the latest again.
                    innings = Integer.parseInt(commentaryModel.getInnings());
                    if (Objects.nonNull(commentaryModel.getMatchScoreDetails())) {
                        matchScoreDetails = commentaryModel.getMatchScoreDetails();
                    }
                    if (Objects.nonNull(matchScoreDetails)) {
                        // The player scorecards are rebuilt on each load from the newest details,
                        // keyed as in the teams' scorecard maps.
                        commentaryAdapter.scorecardsById = getPlayerDetails();
                    }
                    if (Objects.nonNull(commentaryModel.getCommentaryRoot())) {
                        commentaries = commentaryModel.getCommentaryRoot().getCommentary();
                        // "WICKETS" keeps the entries whose wicket flag is set and "BOUNDARY"
                        // keeps those whose boundary flag is set. The commentaries field holds the
                        // full list either way.
                        if("WICKETS".equals(filter)){
                            List<Commentary> filteredCommentaries =new ArrayList<>();
                            for(Commentary commentary :commentaries){
                                if(commentary.getIswicket()){
                                    filteredCommentaries.add(commentary);
                                }
                            }
                            commentaryAdapter.setCommentaries(filteredCommentaries);
                        }else if("BOUNDARY".equals(filter)){
                            List<Commentary> filteredCommentaries =new ArrayList<>();
                            for(Commentary commentary :commentaries){
                                if(commentary.getIsboundary()){
                                    filteredCommentaries.add(commentary);
                                }
                            }
                            commentaryAdapter.setCommentaries(filteredCommentaries);
                        }else{
                            // Only this unfiltered branch refreshes the header through
                            // populateMatchSummary.
                            commentaryAdapter.setCommentaries(commentaryModel.getCommentaryRoot().getCommentary());
                            populateMatchSummary(CommentaryFragment.this);
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception exception) {
                    // A failure while applying the result is logged by its message, and the
                    // progress bar is still hidden.
                    Log.e(tag, exception.getMessage());
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

}
