/*
 * Shows one team's scorecard as a list of players under a banner ad. The public scorecard field is
 * replaced by the copy saved in instance state when there is one. It is written back under the
 * same key on save, so it survives recreation. The context captured in onAttach decides whether an
 * ad is requested, and a stored provider flag picks the network. When the scorecard has a player
 * details map, its keys set the row order and the map supplies each row's data to the scorecard
 * adapter.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.remote.DataRepository;
import app.player.adapter.ScorecardPlayerAdapter;
import app.storage.KeyValueStore;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.TeamScorecard;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class PlayerListFragment extends Fragment {
    public static final String TAG = PlayerListFragment.class.getSimpleName();
    /**
     * When this is null, or has no player details map, onCreateView returns the layout with only
     * the ad area set up.
     */
    public TeamScorecard scorecard;

    public Context context;

    public PlayerListFragment() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        context  = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_list_fragment, container, false);
        // The scorecard saved by onSaveInstanceState(Bundle) under "teamScoreCardKey" replaces the field, so both
        // places must use the same key.
        if (savedInstanceState != null) {
            scorecard = savedInstanceState.getParcelable("teamScoreCardKey");
        }

        // The ad is set up only while context holds the value from onAttach(Context); once onDetach() has
        // cleared it, no ad is requested.
        if (context != null) {
            LinearLayout adContainer = view.findViewById(R.id.banner_ad_100dp_container);
            // This flag has three states: null requests no ad, true requests an AdMob banner and
            // false requests an Audience Network banner.
            Boolean admobAdProvider = DataRepository.isNotFacebookAdProvider(new KeyValueStore(context));
            if (admobAdProvider != null) {
                if (admobAdProvider) {
                    // show google ads, sized to the screen width in dp
                    com.google.android.gms.ads.AdSize adSize;
                    // With no attached activity there is no display to measure, so the fixed
                    // standard banner size is used instead of an adaptive one.
                    if (getActivity() == null) {
                        adSize = com.google.android.gms.ads.AdSize.BANNER;
                    } else {
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getMetrics(metrics);
                        // Converts the screen width from pixels to dp for the adaptive size,
                        // truncating the result. For example, 1080 px at density 2.75 gives 392.7,
                        // stored as 392 dp.
                        int adWidth = (int) (metrics.widthPixels / metrics.density);
                        adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
                    }
                    b.w.AdHelper.loadAdMobBanner(this.context, TAG, adContainer, "ca-app-pub-0000000000000000/0000000000", adSize);
                } else {
                    // A false flag selects a native banner of the 50dp height type.
                    b.w.AdHelper.loadAudienceNetworkBanner(this.context, TAG, adContainer, "YOUR_FACEBOOK_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
                }
            }
        }

        if (scorecard == null || scorecard.getPlayerDetailsScorecard() == null) {
            return view;
        }

        try {
            // Rows follow the map's key iteration order. The ids are copied into a list so the
            // adapter can look them up by position.
            List<String> playerIds = new ArrayList<>(scorecard.getPlayerDetailsScorecard().keySet());

            // find the RecyclerView
            RecyclerView recyclerView = view.findViewById(R.id.rv_scorecard_players);
            // create a LinearLayoutManager. App users can scroll the view vertically
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // The layout manager uses context, which can be null here if the fragment has already
            // been detached.
            recyclerView.setLayoutManager(layoutManager);

            // add a divider to distinguish the list items
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                    ((LinearLayoutManager) layoutManager).getOrientation()));
            // The adapter gets the ordered ids plus the full map, so each row can fetch its
            // player's details by id.
            RecyclerView.Adapter<ScorecardPlayerAdapter.ScorecardHolder> adapter = new ScorecardPlayerAdapter(playerIds,
                    scorecard.getPlayerDetailsScorecard(), context);
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the field as it stands, null included. A restored null makes onCreateView skip
        // building the list.
        outState.putParcelable("teamScoreCardKey", scorecard);
    }
}
