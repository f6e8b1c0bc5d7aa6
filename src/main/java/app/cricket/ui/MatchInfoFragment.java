/*
 * Shows one cricket match's header (teams, logos, scores, result, trophy, notes) and its info
 * table, and fetches the full score details in the background. onCreate takes the MatchSummary
 * from the arguments. onCreateView inflates the layout, places a banner ad, fills fields that are
 * still empty from saved state, draws any details already held, and starts MatchLoader with the
 * game id and a page path built from the summary. MatchLoader fetches MatchScoreDetails on a
 * worker thread, then on the main thread stores the result in details and calls
 * populateMatchSummary and populateMatchInfo again. Both populate methods read only the fragment's
 * details, context and the given view, and do nothing while details is null, so they can run
 * before and after the fetch. formatInnings builds the score text shown under each team.
 */
package app.cricket.ui;

import com.crashlog.core.AppLogger;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.Inning;
import com.galvalia.criczee.model.yipeescoremodel.Match;
import com.galvalia.criczee.model.yipeescoremodel.MatchScoreDetails;
import com.galvalia.criczee.model.yipeescoremodel.Matchdetail;
import com.galvalia.criczee.model.yipeescoremodel.TeamScorecard;
import com.galvalia.criczee.model.yipeescoremodel.Venue;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.Participant;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.feed.remote.CricketApi;
import app.feed.remote.RemoteConfigSource;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

public class MatchInfoFragment extends Fragment {

    /**
     * Used as the tag for exception logging in MatchLoader and as the tag handed to both ad helper
     * calls in showBannerAds.
     */
    public static final String TAG = MatchInfoFragment.class.getSimpleName();

    /**
     * Set in onAttach(Context) and cleared in onDetach(). It is null once onDetach() has run, and
     * then showBannerAds adds no ad.
     */
    public Context context;

    /**
     * hold reference to MatchSummary of this.
     */
    public MatchSummary summary;
    /**
     * hold reference to matchscoredetails of match.
     */
    public MatchScoreDetails details;

    /**
     * Kept as a field so MatchLoader.onPostExecute can fill the same view hierarchy once the fetch
     * ends. showBannerAds returns the view it was given, so the reassignment in onCreateView keeps
     * the same object.
     */
    public View rootView;

    /**
     * Hidden only in MatchLoader.onPostExecute, on success and on a null result alike; nothing
     * else in this class hides it.
     */
    public ProgressBar progressBar;

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * Builds the view and restores summary and details from saved state only when those fields are
     * still empty, and fills the views from any details held. It then starts a MatchLoader with the
     * match id and a page path built from the summary.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container adds the returned view itself.
        rootView = inflater.inflate(R.layout.match_info_fragment, container, false);

        progressBar = rootView.findViewById(R.id.matchSummaryProgressbar);

        // Must come after inflation because showBannerAds looks up the ad container inside
        // rootView.
        rootView = showBannerAds(rootView);
        if(savedInstanceState != null)
        {
            // Values already set, such as the summary taken from arguments in onCreate(Bundle), win over
            // the saved copies. Saved state only fills gaps.
            if(details == null)
                details = savedInstanceState.getParcelable("matchScoreDetails");
            if(summary == null)
                summary = savedInstanceState.getParcelable("matchSummaryKey");
        }
        // Details already held fill the views at once; the load below refreshes them.
        populateMatchSummary(this, rootView);
        populateMatchInfo(this, rootView);

        // The game id becomes params[0] of MatchLoader and is also the last part of the page path
        // built below.
        String matchGuid = summary.getGameId();

        // Stays empty if any step in the try block throws, for example when the summary has fewer
        // than two participants (get(1) throws) or a name or the event name is null. The loader
        // still starts, with an empty path.
        String url = "";


        try {
            Participant participant = summary.getParticipants().get(0);

            Participant otherParticipant = summary.getParticipants().get(1);

            // Locale.US keeps lower-casing independent of the device locale. "New Zealand" becomes
            // "new-zealand".
            String teamOne = participant.getName().replace(" ", "-").toLowerCase(Locale.US);
            String teamTwo = otherParticipant.getName().replace(" ", "-").toLowerCase(Locale.US);
            // Appends teamOne-vs-teamTwo-event-date-gameId-summary to the prefix from
            // RemoteConfigSource.reverseBase64Decode. Teams "India" and "New Zealand" with event "Final" give
            // "india-vs-new-zealand-final-<date>-<gameId>-summary".
            url = RemoteConfigSource.reverseBase64Decode("vMXZy92Yz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + teamOne + "-vs-" + teamTwo + "-"
                    + summary.getEventName().toLowerCase(Locale.US).replace(" ", "-") + "-"
                    + CricketApi.formatMatchDateSlug(summary.getStartDate()) + "-" + summary.getGameId() + "-summary";
        } catch (Exception ex) {

        }

        // The loader starts only when a summary is held.
        if (summary != null) {
            // Argument order matters: doInBackground reads the game id from params[0] and the path
            // from params[1].
            new MatchLoader().execute(matchGuid, url);
        }

        return rootView;
    }

    /**
     * Takes summary from the arguments bundle when that bundle is non-null. Otherwise summary keeps
     * whatever value it already had.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was created without setArguments, and
        // summary is then left as it was.
        Bundle bundle = getArguments();
        if (bundle != null)
            summary = bundle.getParcelable("matchSummaryKey");

    }

    /**
     * Picks the ad type from a stored setting read through DataRepository.isNotFacebookAdProvider.
     * TRUE loads an adaptive banner with loadAdMobBanner, FALSE loads a 50dp-high native banner
     * with loadAudienceNetworkBanner, and null loads neither. In every case it returns the view it
     * was given.
     */
    private View showBannerAds(View rootView) {
        if (context != null) {
            LinearLayout adLayout = rootView.findViewById(R.id.banner_ad_100dp_container);
            // true shows a Google banner, false a Facebook native banner
            KeyValueStore store = new KeyValueStore(context);
            Boolean notFacebook = DataRepository.isNotFacebookAdProvider(store);
            if (notFacebook != null) {
                if (notFacebook) {
                    com.google.android.gms.ads.AdSize adSize;
                    // When getActivity() returns null, the fixed size AdSize.BANNER is used instead of one
                    // built from the screen width.
                    if (getActivity() == null) {
                        adSize = com.google.android.gms.ads.AdSize.BANNER;
                    } else {
                        // banner width in dp taken from the screen width
                        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(metrics);
                        // Converts pixels to dp, and the int cast truncates. A 1080 px wide screen
                        // at density 2.75 gives 392.7, so adWidth is 392.
                        int adWidth = (int) (metrics.widthPixels / metrics.density);
                        // Returns a banner size whose height suits that width in the current
                        // orientation.
                        adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
                    }
                    b.w.AdHelper.loadAdMobBanner(context, TAG, adLayout, "ca-app-pub-0000000000000000/0000000000", adSize);
                }
                else
                {
                    b.w.AdHelper.loadAudienceNetworkBanner(context, TAG, adLayout, "FACEBOOK_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
                }
            }
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assigned after super.onAttach. showBannerAds and the Glide calls in the populate methods
        // depend on this value.
        this.context = context;
    }

    /**
     * Saves both values under the same keys that onCreateView reads back. details is still null if the
     * fetch has not finished.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones onCreateView reads. "matchSummaryKey" is also the key
        // onCreate reads from the arguments bundle.
        outState.putParcelable("matchScoreDetails", details);
        outState.putParcelable("matchSummaryKey", summary);
    }

    /**
     * MatchLoader is an inner, non-static class, so it reaches the fragment's details, rootView
     * and progressBar through MatchInfoFragment.this. The annotation silences the lint warning
     * about that held reference. doInBackground runs on a worker thread and onPostExecute on the
     * main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class MatchLoader extends AsyncTask<String, Void, MatchScoreDetails> {

        @Override
        public MatchScoreDetails doInBackground(String... params) {
            // Stays null when the fetch throws. onPostExecute treats a null result as failure.
            MatchScoreDetails details = null;
            try {
                // params[0] is the game id and params[1] is the page path, in the order passed to
                // execute in onCreateView.
                details = CricketApi.fetchMatchScoreDetails(params[0], params[1]);

            } catch (Exception e) {
                // The exception is logged and not rethrown, so the task still completes and
                // onPostExecute still runs.
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return details;
        }

        @Override
        public void onPostExecute(final MatchScoreDetails matchDetails) {

            // On a null result only the progress bar is hidden. Otherwise the bar is hidden after
            // both populate calls return.
            if (matchDetails != null) {
                try {
                    // Stored before the populate calls because both read fragment.details, not
                    // this parameter. The stored value is also what onSaveInstanceState saves
                    // afterwards.
                    MatchInfoFragment.this.details = matchDetails;

                    // Redraws the views already drawn from saved details, overwriting their text
                    // and visibility.
                    populateMatchSummary(MatchInfoFragment.this, MatchInfoFragment.this.rootView);
                    populateMatchInfo(MatchInfoFragment.this, MatchInfoFragment.this.rootView);

                    // once match info summary is loaded. hide progress bar
                    progressBar.setVisibility(View.GONE);

                } catch (Exception ignored) {
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fills the match header. With no innings, team 1 is the home team and team 2 the away team,
     * and only names, logos and the result or status are set. With innings, team 1 is whichever
     * team batted the first innings and team 2 is the other; scores, notes cards and the trophy
     * are set as well. Any exception is caught at the end and reported through AppLogger, and
     * views already set keep their values.
     */
    public static void populateMatchSummary(MatchInfoFragment fragment, View rootView) {
        if (fragment.details != null) {
            try {


                TextView matchNo = rootView.findViewById(R.id.matchNoId);
                TextView matchVenue = rootView.findViewById(R.id.matchVenueId);
                TextView matchResult = rootView.findViewById(R.id.matchResultId);

                ImageView team1Image = rootView.findViewById(R.id.team1ImageId);
                TextView team1Name = rootView.findViewById(R.id.team1NameId);
                TextView team1Score = rootView.findViewById(R.id.team1ScoreId);

                TextView team2Name = rootView.findViewById(R.id.team2NameId);
                TextView team2Score = rootView.findViewById(R.id.team2ScoreId);
                ImageView team2Image = rootView.findViewById(R.id.team2ImageId);

                ImageView trophyFirst = rootView.findViewById(R.id.trophyFirst);
                ImageView trophySecond = rootView.findViewById(R.id.trophySecond);

                TextView team1TextImage = rootView.findViewById(R.id.team1TextImageId);
                TextView team2TextImage = rootView.findViewById(R.id.team2TextImageId);

                RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");

                // With no match detail the header stays as inflated and nothing throws.
                if (fragment.details.getMatchdetail() != null) {

                    Match match = fragment.details.getMatchdetail().getMatch();
                    if (match != null)
                        matchNo.setText(match.getNumber() + " " + "\u25CF" + " " + fragment.details.getMatchdetail().getSeries().getTourName());

                    Venue venue = fragment.details.getMatchdetail().getVenue();
                    if (venue != null)
                        matchVenue.setText(venue.getName());

                    String battingTeamId = null;
                    String secondBattingTeamId = null;

                    // These home and away ids key the teams scorecard map in both branches below.
                    String teamHomeId = fragment.details.getMatchdetail().getTeamHome();
                    String teamAwayId = fragment.details.getMatchdetail().getTeamAway();

                    // first check if inning is null or empty
                    if (fragment.details.getInnings() == null
                            || fragment.details.getInnings().size() == 0) {

                        // This branch handles the case with no innings. Teams come straight from
                        // the scorecard map by their home and away ids.
                        TeamScorecard team1Scorecard = fragment.details.getTeamsScorecard().get(teamHomeId);

                        team1Name.setText(team1Scorecard.getNameFull());

                        TeamScorecard team2Scorecard = fragment.details.getTeamsScorecard().get(teamAwayId);

                        team2Name.setText(team2Scorecard.getNameFull());

                        String result = fragment.details.getMatchdetail().getResult();
                        String status = fragment.details.getMatchdetail().getStatus();
                        // The result text wins when present. Otherwise the status is shown.
                        matchResult.setText(result == null ? status : result);

                        // set image for team 1
                        String imageUrl = AppHelper.getTeamImageUrl(team1Scorecard.getNameShort());
                        // A null URL means no logo exists for that short name, so the short name
                        // is shown as text in place of the image.
                        if (imageUrl != null) {
                            team1Image.setVisibility(View.VISIBLE);
                            team1TextImage.setVisibility(View.GONE);

                            // Glide loads the logo with a circular crop. The fragment's context is
                            // passed to Glide.with here.
                            Glide.with(fragment.context)
                                    .load(imageUrl)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(team1Image);
                        } else {

                            team1TextImage.setVisibility(View.VISIBLE);
                            team1Image.setVisibility(View.GONE);
                            team1TextImage.setText(team1Scorecard.getNameShort());
                        }

                        String other_imageUrl = AppHelper.getTeamImageUrl(team2Scorecard.getNameShort());
                        if (other_imageUrl != null) {
                            team2Image.setVisibility(View.VISIBLE);
                            team2TextImage.setVisibility(View.GONE);

                            Glide.with(fragment.context)
                                    .load(other_imageUrl)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(team2Image);
                        } else {

                            team2TextImage.setVisibility(View.VISIBLE);
                            team2Image.setVisibility(View.GONE);
                            team2TextImage.setText(team2Scorecard.getNameShort());
                        }
                    } else {

                        String matchResultString = null;

                        // A non-empty equation is shown directly when statusId is "114". Otherwise
                        // it is prefixed by the short name of the team batting the last innings,
                        // so "IND" and an equation "need 45 runs" give "IND need 45 runs". Without
                        // an equation, the first nugget is used if there is one, and the result
                        // view otherwise keeps its current text.
                        if (!AppHelper.isEmpty(fragment.details.getMatchdetail().getEquation())) {
                            String statusId = fragment.details.getMatchdetail().getStatusId();
                            if ("114".equals(statusId)) {
                                matchResultString = fragment.details.getMatchdetail().getEquation();
                                matchResult.setText(matchResultString);
                            } else {
                                if (fragment.details.getInnings() != null && !fragment.details.getInnings().isEmpty()) {
                                    // The last innings in the list is taken as the current one.
                                    int pos = fragment.details.getInnings().size() - 1;
                                    Inning currentInning = fragment.details.getInnings().get(pos);
                                    TeamScorecard teamScorecard = fragment.details.getTeamsScorecard().get(currentInning.getBattingteam());
                                    // With no scorecard for that team, the result text is left
                                    // unchanged.
                                    if (teamScorecard != null) {
                                        matchResultString = teamScorecard.getNameShort() + " " + fragment.details.getMatchdetail().getEquation();
                                        matchResult.setText(matchResultString);
                                    }
                                } else {

                                    matchResultString = fragment.details.getMatchdetail().getEquation();
                                    matchResult.setText(matchResultString);
                                }
                            }
                        } else if (fragment.details.getNuggets() != null
                                && fragment.details.getNuggets().size() > 0) {
                            matchResultString = fragment.details.getNuggets().get(0);
                            matchResult.setText(matchResultString);
                        }

                        // The team that batted the first innings is shown as team 1. Team 2 is the
                        // away team when that id equals the home id, and the home team otherwise.
                        battingTeamId = fragment
                                .details.getInnings().get(0).getBattingteam();
                        // get batting team data from team scorecard;
                        if (teamHomeId.equals(battingTeamId))
                            secondBattingTeamId = teamAwayId;
                        else
                            secondBattingTeamId = teamHomeId;
                        // A null map leaves names, logos, scores and notes unset, but the trophy
                        // logic below still runs.
                        Map<String, TeamScorecard> playerTeamMap = fragment.details.getTeamsScorecard();
                        if (playerTeamMap != null) {
                            if (playerTeamMap.containsKey(battingTeamId)) {
                                String nameFull = playerTeamMap.get(battingTeamId).getNameFull();
                                String shortNameValue = playerTeamMap.get(battingTeamId).getNameShort();
                                // A null full name skips this team's logo, score and notes card,
                                // not just its name.
                                if (nameFull != null) {
                                    team1Name.setText(nameFull);

                                    String imageUrl = AppHelper.getTeamImageUrl(shortNameValue);
                                    if (imageUrl != null) {
                                        team1Image.setVisibility(View.VISIBLE);
                                        team1TextImage.setVisibility(View.GONE);

                                        Glide.with(fragment.context)
                                                .load(imageUrl)
                                                .apply(RequestOptions.circleCropTransform())
                                                .into(team1Image);
                                    } else {

                                        team1TextImage.setVisibility(View.VISIBLE);
                                        team1Image.setVisibility(View.GONE);
                                        team1TextImage.setText(shortNameValue);
                                    }

                                    // set score for batting team 1
                                    String score = fragment.formatInnings(fragment.details.getInnings(), battingTeamId);
                                    team1Score.setText(score);

                                    // Heading for the first notes card. Test matches use the day_1
                                    // string, and other formats use the full name and score
                                    // separated by two spaces, for example "India  287/6 (50)".
                                    String day1;
                                    if (match != null && ("Test".equalsIgnoreCase(match.getType()))) {
                                        day1 = fragment.getString(R.string.day_1);
                                    } else {
                                        day1 = nameFull + "  " + score;
                                    }
                                    // Notes are keyed "1" to "5". Keys "1" and "2" feed the two
                                    // team cards, and "3" to "5" feed the day 3 to day 5 cards for
                                    // Test matches.
                                    Map<String, List<String>> notes = fragment.details.getNotes();
                                    ArrayList<String> notes1 = (ArrayList<String>) notes.get("1");

                                    if (notes1 != null && !notes1.isEmpty()) {
                                        // Each non-empty notes list puts its own MatchNotesFragment
                                        // through a separate transaction, in place of one already
                                        // in the container (restored or from an earlier load).
                                        FragmentTransaction transaction = fragment.getChildFragmentManager()
                                                .beginTransaction();
                                        MatchNotesFragment notesDetailFragment = MatchNotesFragment.newInstance(
                                                day1,
                                                notes1);
                                        transaction.replace(R.id.notes_team_one_score_container,
                                                notesDetailFragment);
                                        transaction.commit();
                                    }
                                }
                            }
                            // set image and score of non-batting team

                            if (playerTeamMap.containsKey(secondBattingTeamId)) {

                                String nameFull = playerTeamMap.get(secondBattingTeamId).getNameFull();
                                String shortNameValue = playerTeamMap.get(secondBattingTeamId).getNameShort();
                                if (nameFull != null) {
                                    team2Name.setText(nameFull);
                                    String imageUrl = AppHelper.getTeamImageUrl(shortNameValue);
                                    if (imageUrl != null) {
                                        team2Image.setVisibility(View.VISIBLE);
                                        team2TextImage.setVisibility(View.GONE);

                                        Glide.with(fragment.context)
                                                .load(imageUrl)
                                                .apply(RequestOptions.circleCropTransform())
                                                .into(team2Image);
                                    } else {

                                        team2TextImage.setVisibility(View.VISIBLE);
                                        team2Image.setVisibility(View.GONE);
                                        team2TextImage.setText(shortNameValue);
                                    }
                                    // check if other team batted??
                                    // then show its score.
                                    if (fragment.details.getInnings().size() > 1) {
                                        String score = fragment.formatInnings(fragment.details.getInnings(), secondBattingTeamId);
                                        team2Score.setText(score);

                                        final Map<String, List<String>> notes = fragment.details.getNotes();

                                        ArrayList<String> notes2 = (ArrayList<String>) notes.get("2");

                                        String day = null;

                                        // This card also needs a non-null match, unlike the card
                                        // for notes "1".
                                        if ((notes2 != null) && (match != null) && (!notes2.isEmpty())) {
                                            if ("Test".equalsIgnoreCase(match.getType())) {
                                                day = fragment.getString(R.string.day_2);
                                            } else {
                                                day = nameFull + "  " + score;
                                            }
                                            FragmentTransaction transaction = fragment.getChildFragmentManager()
                                                    .beginTransaction();
                                            MatchNotesFragment notesDetailFragment = MatchNotesFragment.newInstance(
                                                    day,
                                                    notes2);
                                            transaction.replace(R.id.notes_team_two_score_container,
                                                    notesDetailFragment);
                                            transaction.commit();

                                        }
                                        if (match != null) {

                                            FragmentTransaction transaction = null;
                                            MatchNotesFragment notesDetailFragment = null;
                                            ArrayList<String> note = null;

                                            // Days 3 to 5 apply only to Test matches, and each
                                            // goes into its own container through its own
                                            // transaction. The checks below repeat the same steps
                                            // with keys "4" and "5".
                                            if ("Test".equalsIgnoreCase(match.getType())) {
                                                if (notes.containsKey("3")) {
                                                    note = (ArrayList<String>) notes.get("3");
                                                    if (note != null && !note.isEmpty()) {
                                                        transaction = fragment
                                                                .getChildFragmentManager().beginTransaction();
                                                        notesDetailFragment = MatchNotesFragment.newInstance(
                                                                fragment.getString(R.string.day_3),
                                                                note);
                                                        transaction.replace(R.id.notes_day3_container,
                                                                notesDetailFragment);
                                                        transaction.commit();

                                                    }

                                                }
                                                // Same steps as for key "3", with the day_4 heading
                                                // and container.
                                                if (notes.containsKey("4")) {
                                                    note = (ArrayList<String>) notes.get("4");
                                                    if (note != null && !note.isEmpty()) {
                                                        transaction = fragment
                                                                .getChildFragmentManager().beginTransaction();
                                                        notesDetailFragment = MatchNotesFragment.newInstance(
                                                                fragment.getString(R.string.day_4),
                                                                note);
                                                        transaction.replace(R.id.notes_day4_container,
                                                                notesDetailFragment);
                                                        transaction.commit();

                                                    }
                                                }
                                                // Same steps as for key "3", with the day_5 heading
                                                // and container.
                                                if (notes.containsKey("5")) {
                                                    note = (ArrayList<String>) notes.get("5");
                                                    if (note != null && !note.isEmpty()) {
                                                        transaction = fragment
                                                                .getChildFragmentManager().beginTransaction();
                                                        notesDetailFragment = MatchNotesFragment.newInstance(
                                                                fragment.getString(R.string.day_5),
                                                                note);
                                                        transaction.replace(R.id.notes_day5_container,
                                                                notesDetailFragment);
                                                        transaction.commit();

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // When statusId is not "114", both trophies end up invisible. When it is
                        // "114", trophyFirst shows if the winning team id equals the first-innings
                        // batting team, and trophySecond shows otherwise, including when
                        // battingTeamId is null. This block runs only in the branch with innings.
                        if (!"114".equals(fragment.details.getMatchdetail()
                                .getStatusId())) {
                            trophyFirst.setVisibility(View.INVISIBLE);
                        } else {
                            if (battingTeamId == null
                                    || !battingTeamId.equals(fragment.details
                                    .getMatchdetail().getWinningteam())) {
                                trophySecond.setVisibility(View.VISIBLE);
                                trophyFirst.setVisibility(View.INVISIBLE);
                                // Returning here skips the line below that hides trophySecond,
                                // which keeps it visible.
                                return;

                            } else {
                                // else show this trophy for first team batting.
                                trophyFirst.setVisibility(View.VISIBLE);
                            }
                        }
                        trophySecond.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                // The custom key and message let the crash report show which method failed. When
                // the exception has no message, a fixed text is used.
                AppLogger.setCustomKey(TAG, "MatchInfoFragment.populateMatchSummary");
                String msg = "Logging: MatchInfoFragment.populateMatchSummary throed exception "
                        + (e.getMessage() == null ? "Exception: populateMatchSummary"
                        : e.getMessage());
                AppLogger.log(msg);
                AppLogger.recordException(e);


            }
        }
    }


    /**
     * Fills the info table: player of the match, match number, series, date and time, venue, toss,
     * umpires and referee, in that order. The first exception, for example from a missing match,
     * series, venue, officials or toss scorecard, stops the remaining rows; rows already set keep
     * their text, and nothing is logged.
     */
    public static void populateMatchInfo(MatchInfoFragment fragment, View rootView) {
        if (fragment.details != null) {
            try {

                final Matchdetail matchDetail = fragment.details.getMatchdetail();

                TextView momValue = rootView.findViewById(R.id.mom_value);
                TextView matchValue = rootView.findViewById(R.id.match_value);
                TextView seriesValue = rootView.findViewById(R.id.series_value);
                TextView dateTimeValue = rootView.findViewById(R.id.date_time_value);
                TextView venueValue = rootView.findViewById(R.id.venue_value);
                TextView tossValue = rootView.findViewById(R.id.toss_value);
                TextView umpiresValue = rootView.findViewById(R.id.umpire_value);
                TextView refereeValue = rootView.findViewById(R.id.referee_value);

                if (matchDetail.getPlayerMatch() != null)
                    momValue.setText(matchDetail.getPlayerMatch());

                matchValue.setText(matchDetail.getMatch().getNumber());

                seriesValue.setText(matchDetail.getSeries().getName());

                // The leading empty string forces string concatenation. Date "12 Mar" and time
                // "14:00" give "12 Mar 14:00".
                String datetimeStr = "" + matchDetail.getMatch().getDate() + " " + matchDetail.getMatch().getTime();

                dateTimeValue.setText(datetimeStr);

                venueValue.setText(matchDetail.getVenue().getName());

                // Looks up the toss winner's scorecard by the tosswonby id.
                TeamScorecard teamScorecard = fragment.details.getTeamsScorecard().get(fragment.details.getMatchdetail().getTosswonby());
                String tossValueString = "";
                String elictedToString = fragment.details.getMatchdetail().getTossElectedTo();
                // With no elected choice, the first nugget is shown if there is one, and an empty
                // string otherwise. With a choice the text reads, for example, "India won the toss
                // and elected to bat".
                if (AppHelper.isEmpty(elictedToString)) {
                    if (fragment.details.getNuggets() != null && !fragment.details.getNuggets().isEmpty()) {
                        tossValueString = fragment.details.getNuggets().get(0);
                    }
                } else {
                    tossValueString = teamScorecard.getNameFull() + " won the toss and elected to " + (elictedToString == null ? "" : elictedToString);
                }
                tossValue.setText(tossValueString);

                umpiresValue.setText(matchDetail.getOfficials().getUmpires());
                refereeValue.setText(matchDetail.getOfficials().getReferee());


            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Joins, in list order, every innings whose batting team equals teamId, using " & ". Wickets
     * appear as "/n" except when they are "0" or "10", which show the total alone. Total 287,
     * wickets 6 and overs 50, followed by total 150, wickets 10 and overs 40.2, give "287/6 (50) &
     * 150 (40.2)". When no innings match, the result is an empty string.
     */
    public final String formatInnings(List<Inning> innings, String teamId) {
        StringBuilder result = null;
        for (Inning inning : innings) {
            if (!teamId.equals(inning.getBattingteam()))
                continue;
            String wickets = "";
            if (!"0".equals(inning.getWickets()) && !"10".equals(inning.getWickets())) {
                wickets = new StringBuilder("/").append(inning.getWickets()).toString();
            }
            if (result == null)
                result = new StringBuilder(inning.getTotal() + wickets + " ("
                        + inning.getOvers() + ")");
            else {
                result.append(" & ");
                result.append(inning.getTotal());
                result.append(wickets);
                result.append(" (");
                result.append(inning.getOvers());
                result.append(")");
            }
        }
        return result != null ? result.toString() : "";
    }



}
