/*
 * Turns a map of bowling figures, keyed by format name, into row models and lists them in a
 * vertical RecyclerView. The map comes from the public field on first creation and from the
 * saved-instance bundle after recreation; onSaveInstanceState stores it again. For each known key
 * in a fixed order, onCreateView calls parseBowlingModel and keeps the non-null results for the
 * adapter.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.adapter.BowlingPerformanceAdapter;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.PlayerBowlingPerformanceModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BowlingPerformanceFragment extends Fragment {
    /**
     * Uses the same six keys as the batting screen, but each value list holds eleven strings in
     * the order parseBowlingModel reads them.
     */
    public Map<String, List<String>> bowlingMap;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.player_performance_fragment, container, false);

        // When restoring, the bundle's map overwrites the field. Otherwise the field must already
        // hold the data when the view is built.
        if (savedInstanceState != null) {
            //noinspection unchecked
            bowlingMap = (Map<String, List<String>>) savedInstanceState.getSerializable(
                    "bowlingMapKey");
        }

        RecyclerView rv = root.findViewById(R.id.player_performance_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setNestedScrollingEnabled(false);
        List<PlayerBowlingPerformanceModel> bowlingPerformanceModelList;

        // With no data the adapter gets an empty immutable list and shows nothing.
        if (bowlingMap == null || bowlingMap.isEmpty()) {
            bowlingPerformanceModelList = Collections.emptyList();
        } else {
            bowlingPerformanceModelList = new ArrayList<>();
            // The row order is fixed here. A missing key or a malformed list gives null and simply
            // leaves that row out.
            PlayerBowlingPerformanceModel bowlingPerformanceModelDesc = parseBowlingModel(bowlingMap, "Desc");
            if (bowlingPerformanceModelDesc != null) {
                bowlingPerformanceModelList.add(bowlingPerformanceModelDesc);
            }

            PlayerBowlingPerformanceModel bowlingPerformanceModelODI = parseBowlingModel(bowlingMap, "ODI");
            if (bowlingPerformanceModelODI != null) {
                bowlingPerformanceModelList.add(bowlingPerformanceModelODI);
            }

            PlayerBowlingPerformanceModel bowlingPerformanceModelTest = parseBowlingModel(bowlingMap, "Test");
            if (bowlingPerformanceModelTest != null) {
                bowlingPerformanceModelList.add(bowlingPerformanceModelTest);
            }

            PlayerBowlingPerformanceModel bowlingPerformanceModelT20I = parseBowlingModel(bowlingMap, "T20I");
            if (bowlingPerformanceModelT20I != null) {
                bowlingPerformanceModelList.add(bowlingPerformanceModelT20I);
            }

            PlayerBowlingPerformanceModel bowlingPerformanceModelIPL = parseBowlingModel(bowlingMap, "IPL");
            if (bowlingPerformanceModelIPL != null) {
                bowlingPerformanceModelList.add(bowlingPerformanceModelIPL);
            }

            PlayerBowlingPerformanceModel bowlingPerformanceModelWorldCup = parseBowlingModel(bowlingMap, "World Cup");
            if (bowlingPerformanceModelWorldCup != null) {
                bowlingPerformanceModelList.add(bowlingPerformanceModelWorldCup);
            }
        }

        BowlingPerformanceAdapter bowlingPerformanceAdapter = new BowlingPerformanceAdapter(bowlingPerformanceModelList);
        rv.setAdapter(bowlingPerformanceAdapter);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Casting requires a Serializable map implementation. Null is stored as null and restores
        // to the empty list.
        outState.putSerializable("bowlingMapKey", (Serializable) bowlingMap);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Reads eleven positional values into Innings, Overs, Maiden, Runs, Wickets, Best, Wickets_3,
     * Wickets_5, Avg, EconRate and StrikeRate. A missing or empty list returns null at once. A
     * list of 10 values throws at index 10, and the catch returns null rather than a partly filled
     * model.
     */
    public final PlayerBowlingPerformanceModel parseBowlingModel(
            Map<String, List<String>> map, String constant) {
        PlayerBowlingPerformanceModel model = new PlayerBowlingPerformanceModel();
        List<String> performanceValues = map.get(constant);
        if (performanceValues == null || performanceValues.isEmpty()) {
            return null;
        }

        try {
            // "Desc" is labelled with an empty string, and any other key is shown as given.
            model.setDesc("Desc".equals(constant) ? "" : constant);
            model.setInnings(performanceValues.get(0));
            model.setOvers(performanceValues.get(1));
            model.setMaiden(performanceValues.get(2));
            model.setRuns(performanceValues.get(3));
            model.setWickets(performanceValues.get(4));
            model.setBest(performanceValues.get(5));
            model.setWickets_3(performanceValues.get(6));
            model.setWickets_5(performanceValues.get(7));
            model.setAvg(performanceValues.get(8));
            model.setEconRate(performanceValues.get(9));
            model.setStrikeRate(performanceValues.get(10));
            return model;
        } catch (Exception e) {
            return null;
        }
    }
}
