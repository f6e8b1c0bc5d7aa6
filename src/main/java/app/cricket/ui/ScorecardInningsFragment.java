/*
 * Shows one innings of a match scorecard: the batting team header, extras, total, fall of wickets,
 * and batsman and bowler lists, with a banner ad above them. The caller sets matchDetails and
 * inningsNumber through the setters before the view is built. onSaveInstanceState stores both
 * values and onCreateView restores them, with -1 standing for no innings. Ad loading depends only
 * on the context and the ad-provider flag. The scorecard part runs only when both values are
 * present, inside one catch that abandons the remaining views on the first failure.
 */
package app.cricket.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.Batsman;
import com.galvalia.criczee.model.yipeescoremodel.Bowler;
import com.galvalia.criczee.model.yipeescoremodel.FallofWicket;
import com.galvalia.criczee.model.yipeescoremodel.Inning;
import com.galvalia.criczee.model.yipeescoremodel.MatchScoreDetails;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;
import com.galvalia.criczee.model.yipeescoremodel.TeamScorecard;
import com.facebook.ads.NativeBannerAdView;

import app.player.adapter.BatsmanAdapter;
import app.player.adapter.BowlerAdapter;
import app.feed.remote.DataRepository;
import app.storage.KeyValueStore;
import com.google.android.gms.ads.AdSize;

import java.util.List;
import java.util.Map;

public class ScorecardInningsFragment extends Fragment {

    /**
     * Used as the log tag passed to both banner loaders.
     */
    public static final String TAG = ScorecardInningsFragment.class.getSimpleName();
    public Context context;
    public MatchScoreDetails matchDetails;
    /**
     * Index into matchDetails.getInnings(); both -1 and null mean there is no innings to show.
     */
    public Integer inningsNumber;

    public ScorecardInningsFragment() {
        // Required empty public constructor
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
        View view = inflater.inflate(R.layout.scorecard_innings_fragment, container, false);

        // Restored values replace whatever the setters held, so after re-creation the saved state
        // decides what is shown.
        if (savedInstanceState != null) {
            matchDetails = savedInstanceState.getParcelable("matchScoreDetails");
            inningsNumber = savedInstanceState.getInt("inningsNumber", -1);
        }

        // context is null before onAttach and after onDetach; in that case no ad is loaded.
        if (this.context != null) {
            LinearLayout bannerAdContainer = view.findViewById(R.id.banner_ad_100dp_container);
            Boolean notFacebook = DataRepository.isNotFacebookAdProvider(new KeyValueStore(context));
            // The provider flag has three outcomes: true loads an AdMob banner, false loads an
            // Audience Network native banner of height 50, and null loads nothing.
            if (notFacebook != null) {
                if (notFacebook) {
                    // adaptive banner width in dp, or the default size without an activity
                    AdSize adSize;
                    // Without an activity the fixed AdSize.BANNER is used; otherwise an adaptive
                    // anchored size is computed from the screen width in dp.
                    if (getActivity() == null) {
                        adSize = AdSize.BANNER;
                    } else {
                        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(outMetrics);
                        // Pixels divided by density give dp, truncated to an int; for example,
                        // 1080 px at density 2.75 gives 392 dp.
                        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
                    }
                    b.w.AdHelper.loadAdMobBanner(context,
                            TAG,
                            bannerAdContainer,
                            "ca-app-pub-0000000000000000/0000000000",
                            adSize);
                }
                else {
                    b.w.AdHelper.loadAudienceNetworkBanner(context,
                            TAG,
                            bannerAdContainer,
                            "000000000000000_000000000000000",
                            NativeBannerAdView.Type.HEIGHT_50);
                }
            }
        }

        // All three checks are needed: a restored bundle without the key yields -1, and a field
        // that was never set stays null.
        if (matchDetails != null && inningsNumber != null && inningsNumber != -1) {
            try {
                TextView teamLabel = view.findViewById(R.id.team_header_sc);
                Inning inningObject = matchDetails.getInnings().get(inningsNumber);
                String homeTeamKey = matchDetails.getMatchdetail().getTeamHome();
                String awayTeamKey = matchDetails.getMatchdetail().getTeamAway();
                String battingTeamKey = inningObject.getBattingteam();
                // The bowling side is whichever of home and away is not batting; for example, home
                // A, away B, batting B gives A. A batting key that matches neither falls back to
                // home.
                String bowlingTeamKey = homeTeamKey.equals(battingTeamKey) ? awayTeamKey : homeTeamKey;
                // Player details for the batting side, looked up by fall-of-wicket batsman keys in
                // buildFallOfWicketText and handed to BatsmanAdapter. A missing team entry throws
                // and ends setup through the outer catch.
                Map<String, PlayerDetailsScorecard> batsmanMap = matchDetails.getTeamsScorecard().get(battingTeamKey).getPlayerDetailsScorecard();
                teamLabel.setText(matchDetails.getTeamsScorecard().get(battingTeamKey).getNameFull() + " " + getResources().getString(R.string.innings));

                TextView extraVal = view.findViewById(R.id.extra_batsman_sc_value);
                String extraRuns = "";
                try {
                    // The extras total is the sum of byes, leg byes, no balls and wides, each
                    // parsed as an int. If any of them fails to parse, the total stays empty but
                    // the breakdown is still shown. For example, "1", "2", "0", "3" gives "6 (b 1,
                    // lb 2, nb 0, w 3)".
                    extraRuns = String.valueOf(Integer.parseInt(inningObject.getByes()) +
                            Integer.parseInt(inningObject.getLegbyes()) +
                            Integer.parseInt(inningObject.getNoballs()) +
                            Integer.parseInt(inningObject.getWides()));
                } catch (Exception e) {
                    // no need to handle
                }
                extraVal.setText(new StringBuilder().append(extraRuns)
                                                    .append(" (b ")
                                                    .append(inningObject.getByes())
                                                    .append(", lb ")
                                                    .append(inningObject.getLegbyes())
                                                    .append(", nb ")
                                                    .append(inningObject.getNoballs())
                                                    .append(", w ")
                                                    .append(inningObject.getWides())
                                                    .append(")")
                                                    .toString());

                TextView totalVal = view.findViewById(R.id.total_team_sc_value);
                // Reads as total, wickets, overs and run rate, for example "245 (7 wickets, 50
                // overs) RR 4.90".
                totalVal.setText(new StringBuilder().append(inningObject.getTotal())
                        .append(" (")
                        .append(inningObject.getWickets())
                        .append(" wickets, ")
                        .append(inningObject.getOvers())
                        .append(" overs) RR ")
                        .append(inningObject.getRunrate())
                        .toString());

                TextView fowVal = view.findViewById(R.id.fall_of_wicket_team_sc_value);
                String fowText = buildFallOfWicketText(inningObject, batsmanMap);
                fowVal.setText(fowText);

                RecyclerView batsmanRv = view.findViewById(R.id.rv_scorecard_batsman);
                LinearLayoutManager batsmanLayoutManager = new LinearLayoutManager(batsmanRv.getContext(), LinearLayoutManager.VERTICAL, false);
                batsmanRv.setLayoutManager(batsmanLayoutManager);
                DividerItemDecoration dividerDecorator = new DividerItemDecoration(batsmanRv.getContext(), batsmanLayoutManager.getOrientation());
                // The custom divider drawable is applied only when it resolves; otherwise the
                // decoration keeps its default divider.
                Drawable verticalDivider = ContextCompat.getDrawable(batsmanRv.getContext(), R.drawable.decoration_divider_on_surface);
                if (verticalDivider != null)
                    dividerDecorator.setDrawable(verticalDivider);
                batsmanRv.addItemDecoration(dividerDecorator);
                batsmanRv.setNestedScrollingEnabled(false);

                List<Batsman> batsmenList = inningObject.getBatsmen();
                BatsmanAdapter batsmanAdapter = new BatsmanAdapter(batsmenList, batsmanMap, context);
                batsmanRv.setAdapter(batsmanAdapter);
                // Bowler details come from the other team's scorecard, using the bowling key
                // chosen above.
                Map<String, PlayerDetailsScorecard> bowlerMap = matchDetails.getTeamsScorecard().get(bowlingTeamKey).getPlayerDetailsScorecard();

                RecyclerView bowlerRv = view.findViewById(R.id.rv_scorecard_bowler);
                LinearLayoutManager bowlerLayoutManager = new LinearLayoutManager(bowlerRv.getContext(), LinearLayoutManager.VERTICAL, false);
                bowlerRv.setLayoutManager(bowlerLayoutManager);
                DividerItemDecoration bowlerDividerDecorator = new DividerItemDecoration(bowlerRv.getContext(), batsmanLayoutManager.getOrientation());
                Drawable bowlerVerticalDivider = ContextCompat.getDrawable(bowlerRv.getContext(), R.drawable.decoration_divider_on_surface);
                if (bowlerVerticalDivider != null)
                    bowlerDividerDecorator.setDrawable(bowlerVerticalDivider);
                bowlerRv.addItemDecoration(bowlerDividerDecorator);
                bowlerRv.setNestedScrollingEnabled(false);

                List<Bowler> bowlersList = inningObject.getBowlers();
                BowlerAdapter bowlerAdapter = new BowlerAdapter(bowlersList, bowlerMap, context);
                bowlerRv.setAdapter(bowlerAdapter);
            } catch (Exception e) {
                // no need to handle
            }
        }
        // The view is returned even when scorecard setup failed part way, in which case the later
        // views stay unfilled.
        return view;
    }

    /**
     * Builds entries such as "1-23 (Name, 5.2ov), 2-41 (Name, 9.1ov)", numbered from 1 in list
     * order, with ", " added before each entry after the first. An empty list gives an empty
     * string. A batsman key absent from batsmanMap throws NullPointerException, which
     * onCreateView's catch absorbs.
     */
    public final String buildFallOfWicketText(Inning inningObject, Map<String, PlayerDetailsScorecard> batsmanMap) {
        StringBuilder fowSb = new StringBuilder();
        int fowNum = 1;
        String delimeter = "";
        for( FallofWicket fallofWicket : inningObject.getFallofWickets()) {
            fowSb.append(delimeter)
                 .append(fowNum)
                 .append("-")
                 .append(fallofWicket.getScore())
                 .append(" (")
                 .append(batsmanMap.get(fallofWicket.getBatsman()).getNameFull())
                 .append(", ")
                 .append(fallofWicket.getOvers())
                 .append("ov)");
            delimeter = ", ";
            fowNum++;
        }
        return fowSb.toString();
    }

    public void setMatchDetails(MatchScoreDetails match) {
        matchDetails = match;
    }

    public void setInningsNumber(Integer num) {
        inningsNumber = num;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("matchScoreDetails", matchDetails);
        // A null innings is saved as -1, the same value the restore path and the display check
        // treat as no innings.
        outState.putInt("inningsNumber", inningsNumber == null ? -1 : inningsNumber);
    }
}
