/*
 * Loads a team profile on a background task and fills many views from it. onAttach keeps the
 * context, onCreate reads the team id from the arguments and builds store, and onCreateView binds
 * every view and starts TeamInfoLoadTask with that id. When the task returns, it stores
 * teamProfile, fills the header through populateHeader and findRanking, then shows the ODI stats
 * through findFormat and populateStats. populateStats only overwrites view text, so running it
 * again for another Format refills the same views in place.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.feed.remote.RemoteConfigSource;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;
import app.ui.match.MatchDateUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.AwayRecords;
import com.galvalia.criczee.model.yipeeteamdetails.Format;
import com.galvalia.criczee.model.yipeeteamdetails.HigestIndividualPerformerRecord;
import com.galvalia.criczee.model.yipeeteamdetails.HomeRecords;
import com.galvalia.criczee.model.yipeeteamdetails.Overall;
import com.galvalia.criczee.model.yipeeteamdetails.Record;
import com.galvalia.criczee.model.yipeeteamdetails.Role;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfile;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Shows a team's header (flag, name, coach, rank per format) and the stats of one format, fetched
 * through DataRepository each time the view is built.
 */
public class TeamSummaryFragment extends Fragment {

    /**
     * Image host prefix; flag URLs append "large/<team id>.png" to it.
     */
    public static final String BASE_IMAGE_URL = RemoteConfigSource.reverseBase64Decode("==wLzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    /**
     * The fragment's own errors, including those from populateStats, are logged under this tag.
     */
    public static final String TAG = TeamSummaryFragment.class.getSimpleName();
    public ImageView teamFlagView;
    public TextView teamNameView;
    public TextView coachView;
    public TextView odiRankView;
    public TextView testRankView;
    public TextView t20RankView;
    public ProgressBar progressBar;
    /**
     * Read from the arguments in onCreate and passed unchanged to each load.
     */
    public String teamId;
    /**
     * Stored in onAttach and cleared in onDetach; used to build store and to load the flag image.
     */
    public Context context;
    /**
     * Handed to DataRepository.getTeamDetails by the background task, so it must be built before
     * onCreateView starts a load.
     */
    public KeyValueStore store;
    /**
     * Null until a load returns data; replaced on every successful load.
     */
    public TeamProfile teamProfile;

    public TextView captainView;
    public TextView matchesView;
    public TextView wonView;
    public TextView lostView;
    public TextView tiedView;
    public TextView noResultView;
    public TextView winPercentageView;

    public TextView homeMatchesView;
    public TextView homeWonView;
    public TextView homeLostView;
    public TextView homeTiedView;
    public TextView homeNoResultView;
    public TextView homeWinPercentageView;

    public TextView awayMatchesView;
    public TextView awayWonView;
    public TextView awayLostView;
    public TextView awayTiedView;
    public TextView awayNoResultView;
    public TextView awayWinPercentageView;

    public TextView highestScoreView, highestScoreCaptionView;
    public TextView mostRunsView, mostRunsCaptionView;
    public TextView bestBowlingView, bestBowlingCaptionView;
    public TextView mostWicketsView, mostWicketsCaptionView;

    /**
     * Fragments are recreated through this no-argument constructor, so the team id travels in the
     * arguments bundle and not as a constructor parameter.
     */
    public TeamSummaryFragment() {
    }

    /**
     * Binds every view and starts a fresh load each time it runs; the progress bar is hidden when
     * that load ends.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_teams_info_new, container, false);

        final View btnODI = view.findViewById(R.id.btn_odi);
        // Each of the three format buttons gets its own listener, and every one of them receives
        // this fragment.
        btnODI.setOnClickListener(new FormatOdiClickListener(this));

        final View btnTest = view.findViewById(R.id.btn_test);
        btnTest.setOnClickListener(new FormatTestClickListener(this));

        final View btnT20 = view.findViewById(R.id.btn_t20);
        btnT20.setOnClickListener(new FormatT20ClickListener(this));

        teamFlagView = view.findViewById(R.id.team_flag);
        teamNameView = view.findViewById(R.id.team_name);
        coachView = view.findViewById(R.id.team_coach);
        odiRankView = view.findViewById(R.id.odi_rank);
        testRankView = view.findViewById(R.id.test_rank);
        t20RankView = view.findViewById(R.id.t20_rank);

        // Nothing here shows the bar again; it starts visible from the layout and is only ever
        // hidden once a load finishes.
        progressBar = view.findViewById(R.id.progressbar);

        captainView = view.findViewById(R.id.captain_name);
        matchesView = view.findViewById(R.id.match);
        wonView = view.findViewById(R.id.won);
        lostView = view.findViewById(R.id.lost);
        tiedView = view.findViewById(R.id.tied);
        noResultView = view.findViewById(R.id.no_result);
        winPercentageView = view.findViewById(R.id.win_percentage);

        homeMatchesView = view.findViewById(R.id.match_home);
        homeWonView = view.findViewById(R.id.won_home);
        homeLostView = view.findViewById(R.id.lost_home);
        homeTiedView = view.findViewById(R.id.tied_home);
        homeNoResultView = view.findViewById(R.id.no_result_home);
        homeWinPercentageView = view.findViewById(R.id.win_percentage_home);

        awayMatchesView = view.findViewById(R.id.match_away);
        awayWonView = view.findViewById(R.id.won_away);
        awayLostView = view.findViewById(R.id.lost_away);
        awayTiedView = view.findViewById(R.id.tied_away);
        awayNoResultView = view.findViewById(R.id.no_result_away);
        awayWinPercentageView = view.findViewById(R.id.win_percentage_away);

        highestScoreView = view.findViewById(R.id.highest_individual_score);
        highestScoreCaptionView = view.findViewById(R.id.highest_individual_score_caption);

        mostRunsView = view.findViewById(R.id.most_runs);
        mostRunsCaptionView = view.findViewById(R.id.most_runs_caption);

        bestBowlingView = view.findViewById(R.id.best_bowling);
        bestBowlingCaptionView = view.findViewById(R.id.best_bowling_caption);

        mostWicketsView = view.findViewById(R.id.most_wickets);
        mostWicketsCaptionView = view.findViewById(R.id.most_wickets_caption);

        // Passes teamId as it stands, which may be null; the task reads the fragment's store
        // for the fetch.
        new TeamInfoLoadTask(this).execute(new String[]{teamId});
        // The load runs asynchronously, so the views start with their layout defaults until
        // onPostExecute fills them.
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getArguments();
        // Without extras teamId stays null, and the load is still attempted with a null id.
        if(extras != null){
            // The key matches the one TeamClickListener puts on the team details intent.
            teamId = extras.getString("TEAM_ID");
        }

        // Built once from whatever context holds at that moment, then reused on later calls.
        if(store == null)
            store = new KeyValueStore(context);
    }

    /**
     * Fetches the team profile off the main thread; the weak reference keeps a pending load from
     * holding the fragment alive.
     */
    public static class TeamInfoLoadTask extends AsyncTask {

        /**
         * get() returns null once the fragment has been collected, and both task callbacks have to
         * allow for that.
         */
        public WeakReference<TeamSummaryFragment> fragmentRef;

        public TeamInfoLoadTask(TeamSummaryFragment fragment){
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Object doInBackground(Object[] params) {

            // params is the single-element String array built in onCreateView, so index 0 holds
            // the team id.
            final String teamId = ((String[]) params)[0];

            TeamProfileRoot root = null;
            // Any exception, including a failed fetch, is logged and becomes a null result, on which
            // onPostExecute only hides the progress bar.
            try{
                // If the fragment is already gone, get() yields null and the resulting exception
                // lands in the catch below, giving a null result.
                root = DataRepository.getTeamDetails(teamId, fragmentRef.get().store);
            }
            catch (Exception e){
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return root;
        }

        @Override
        public void onPostExecute(Object result) {

            // The cast matches what doInBackground returns: a TeamProfileRoot, or null after a
            // failure.
            final TeamProfileRoot root = (TeamProfileRoot) result;
            if(root != null){
                try{
                    // A fragment that has been collected makes the next line throw, and the catch
                    // only logs the exception, so no view is touched.
                    final TeamSummaryFragment fragment = fragmentRef.get();
                    // The progress bar is hidden and teamProfile stored before the header is
                    // filled, so a later failure still leaves both done.
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.teamProfile = root.getTeamProfile();
                    populateHeader(fragment, root);

                    // ODI ("2") stats are shown first
                    final Format odiFormat = fragment.findFormat(root.getTeamProfile(), "2");
                    // When the profile has no ODI entry, the stats views keep their layout
                    // defaults until a format button is used.
                    if(odiFormat != null)
                        fragment.populateStats(odiFormat);
                }
                catch (Exception e){
                    AppHelper.logException(TAG, e, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                // The reference is checked because the fragment may have been collected while the
                // fetch ran.
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Coach text is set only when the first role is named "Coach" (any case); a missing or
         * empty role list gives an empty label.
         */
        public final void populateHeader(TeamSummaryFragment fragment, TeamProfileRoot root) {

            final TeamProfile teamProfile = root.getTeamProfile();
            String coachName = "";
            try {
                // A null role-details object, or an empty role list where get(0) throws, both end
                // in the catch and leave the coach label empty.
                final List<Role> roles = teamProfile.getRoleDetails().getRole();
                final Role role = roles.get(0);
                if("Coach".equalsIgnoreCase(role.getName()))
                    coachName = "Coach: " + role.getPersonShortName();
            } catch (Exception e) {
                coachName = "";
            }

            // Example: team id "4" loads BASE_IMAGE_URL + "large/4.png" into the flag view.
            Glide.with(fragment.context)
                    .load(BASE_IMAGE_URL + "large/" + teamProfile.getId() + ".png")
                    .apply(RequestOptions.circleCropTransform())
                    .into(fragment.teamFlagView);

            // populateHeader has no try of its own, so a failure here reaches the catch in
            // onPostExecute, and the views after it stay unset.
            fragment.teamNameView.setText(teamProfile.getName());
            fragment.coachView.setText(coachName);

            // Ids "2", "1" and "3" are ODI, Test and T20, the same ids the captain and refresh
            // listeners use.
            fragment.odiRankView.setText(findRanking(teamProfile, "2"));
            fragment.testRankView.setText(findRanking(teamProfile, "1"));
            fragment.t20RankView.setText(findRanking(teamProfile, "3"));
        }

        /**
         * Returns the ranking of the first format whose comp type id equals format. No match or
         * any exception gives "", so the label is blanked.
         */
        public final String findRanking(TeamProfile teamProfile, String format){
            try {
                Format result = null;
                // A null stats object or format list throws, and the catch turns that into "".
                final List<Format> formats = teamProfile.getStats().getFormat();
                for (final Format formatItem : formats) {
                    // Matching is exact string equality, so "2" matches only "2" and not " 2" or
                    // "02".
                    if (format.equals(formatItem.getCompTypeId())) {
                        result = formatItem;
                        break;
                    }
                }

                if (result == null)
                    return "";

                return result.getRanking();

            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Shadows the outer TAG, so errors in this task are logged under the task's name.
         */
        public static final String TAG = TeamInfoLoadTask.class.getSimpleName();
    }

    /**
     * Returns the first format with a matching comp type id, or null when profile is null or
     * nothing matches. Stats and its format list must be non-null.
     */
    public final Format findFormat(TeamProfile profile, String format){
        // Unlike findRanking there is no try here, so a null stats object throws to the caller; in
        // onPostExecute that caller's catch logs it.
        if(profile != null) {
            final List<Format> formats = profile.getStats().getFormat();
            for (final Format formatItem : formats) {
                if (format.equals(formatItem.getCompTypeId()))
                    return formatItem;
            }
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onCreate can build store and populateHeader can hand it to Glide.
        this.context = context;
    }

    /**
     * Fills the captain, overall, home/away and record views for one format. One try covers all of
     * it, so the first exception stops filling and leaves the later views with their earlier text.
     */
    public final void populateStats(Format format){

        try{
            captainView.setText(format.getCaptain().getShortName());

            final Overall overall = format.getOverall();

            // Each overall counter is written straight to its view in the same order as the layout
            // columns: played, won, lost, tied, no result, win percentage.
            matchesView.setText(overall.getMatchesPlayed());
            wonView.setText(overall.getMatchesWon());
            lostView.setText(overall.getMatchesLost());
            tiedView.setText(overall.getMatchesTied());
            noResultView.setText(overall.getNoResult());
            winPercentageView.setText(overall.getWinPercentage());

            // Home and away blocks are optional; when one is absent its views keep whatever they
            // showed before.
            final AwayRecords awayRecords = overall.getAwayRecords();
            if(awayRecords != null) {
                awayMatchesView.setText(awayRecords.getMatchesPlayed());
                awayWonView.setText(awayRecords.getMatchesWon());
                awayLostView.setText(awayRecords.getMatchesLost());
                awayTiedView.setText(awayRecords.getMatchesTied());
                awayNoResultView.setText(awayRecords.getNoResult());
                awayWinPercentageView.setText(awayRecords.getWinPercentage());
            }

            final HomeRecords homeRecords = overall.getHomeRecords();
            if(homeRecords != null) {
                homeMatchesView.setText(homeRecords.getMatchesPlayed());
                homeWonView.setText(homeRecords.getMatchesWon());
                homeLostView.setText(homeRecords.getMatchesLost());
                homeTiedView.setText(homeRecords.getMatchesTied());
                homeNoResultView.setText(homeRecords.getNoResult());
                homeWinPercentageView.setText(homeRecords.getWinPercentage());
            }

            // Records are picked by type. If a type appears twice the later record wins, and types
            // other than batting and bowling are ignored.
            List<HigestIndividualPerformerRecord> records = overall.getHigestIndividualPerformer().getRecord();
            // Each record overwrites the views of its type. For example, two batting records leave
            // only the second one's name and caption showing.
            for(HigestIndividualPerformerRecord record : records){
                String type = record.getType();
                if("batting".equals(type)){
                    // Example: a record with name "A" and value "183" shows "A - 183".
                    String info = record.getName() + " - " + record.getValue();
                    highestScoreView.setText(info);
                    // type is reused here to hold the match date, reformatted from dd/MM/yyyy to
                    // MMM dd, yyyy.
                    type = MatchDateUtils.reformatDate(record.getMatchDate(), "dd/MM/yyyy", "MMM dd, yyyy");
                    // Caption reads "vs <opponent> at <venue short name> on <date>".
                    info = "vs " + record.getAgainst().getName() + " at " + record.getVenue().getShortName() + " on " + type;
                    highestScoreCaptionView.setText(info);
                }else if("bowling".equals(type)){
                    String info = record.getName() + " - " + record.getValue();
                    bestBowlingView.setText(info);
                    // Same steps as the batting branch, but written to the best bowling views.
                    type = MatchDateUtils.reformatDate(record.getMatchDate(), "dd/MM/yyyy", "MMM dd, yyyy");
                    info = "vs " + record.getAgainst().getName() + " at " + record.getVenue().getShortName() + " on " + type;
                    bestBowlingCaptionView.setText(info);
                }
            }

            // A null top-performer block throws here after the individual records are already
            // shown, so only the most runs and most wickets views stay as they were.
            List<Record> topPerformerRecords = overall.getTopPerformer().getRecord();
            for(Record record : topPerformerRecords) {
                String type = record.getType();
                if ("batting".equals(type)) {
                    // Example: name "B" with value "512" shows "B - 512 runs"; the caption then
                    // reads "in 20 matches with batting average of 32.0" for those two fields.
                    String info = record.getName() + " - " + record.getValue() + " runs";
                    mostRunsView.setText(info);
                    info = "in " + record.getMatchesPlayed() + " matches with batting average of " + record.getAverage();
                    mostRunsCaptionView.setText(info);
                } else if ("bowling".equals(type)) {
                    String info = record.getName() + " - " + record.getValue() + " wickets";
                    mostWicketsView.setText(info);
                    // The caption inserts the record's economy after "an average economy of",
                    // taking the value as it comes.
                    info = "in " + record.getMatchesPlayed() + " matches with an average economy of " + record.getEconomy();
                    mostWicketsCaptionView.setText(info);
                }
            }
        } catch (Exception e){

            // The label "populateTeamStats" is what identifies this method in the log.
            AppHelper.logException(TAG, e, "populateTeamStats");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the stored context; anything that reads it after onDetach sees null.
        context = null;
    }
}
