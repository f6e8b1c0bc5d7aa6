/*
 * Turns a map of batting and fielding figures, keyed by format name, into one row model per known
 * key and shows the rows in a vertical RecyclerView. The map comes from the public field, set
 * before the view is built, or from the saved-instance bundle after recreation. It is written back
 * to the bundle on save. onCreateView asks parseBattingModel for each key in a fixed order, keeps
 * only the rows it could build, and hands that list to the adapter.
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

import app.player.adapter.BattingPerformanceAdapter;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.BattingAndFieldingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BattingPerformanceFragment extends Fragment {
    /**
     * Keys read are "Desc", "ODI", "Test", "T20I", "IPL" and "World Cup"; any other key is never
     * shown. Each value list holds thirteen strings in the order parseBattingModel reads them.
     */
    public Map<String, List<String>> battingFieldingMap;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null while onCreateView runs.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.player_performance_fragment, container, false);

        // A restored map replaces whatever the field held. On first creation the creating code
        // must already have set the field, or the list stays empty.
        if (savedInstanceState != null) {
            //noinspection unchecked
            battingFieldingMap = (Map<String, List<String>>) savedInstanceState.getSerializable(
                    "battingFieldingMapKey");
        }

        RecyclerView rv = root.findViewById(R.id.player_performance_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setNestedScrollingEnabled(false);
        List<BattingAndFieldingModel> battingAndFieldingModelList;

        // A null or empty map gives an empty immutable list, so the adapter shows no rows.
        if (battingFieldingMap == null || battingFieldingMap.isEmpty()) {
            battingAndFieldingModelList = Collections.emptyList();
        } else {
            battingAndFieldingModelList = new ArrayList<>();

            // Rows are added in this fixed order, Desc first and World Cup last. A key that is
            // missing, empty or too short yields null and is skipped, so the later rows move up.
            BattingAndFieldingModel battingAndFieldingModelDesc = parseBattingModel(
                    battingFieldingMap, "Desc");
            if (battingAndFieldingModelDesc != null) {
                battingAndFieldingModelList.add(battingAndFieldingModelDesc);
            }

            BattingAndFieldingModel battingAndFieldingModelODI = parseBattingModel(
                    battingFieldingMap, "ODI");
            if (battingAndFieldingModelODI != null) {
                battingAndFieldingModelList.add(battingAndFieldingModelODI);
            }

            BattingAndFieldingModel battingAndFieldingModelTest = parseBattingModel(
                    battingFieldingMap, "Test");
            if (battingAndFieldingModelTest != null) {
                battingAndFieldingModelList.add(battingAndFieldingModelTest);
            }

            BattingAndFieldingModel battingAndFieldingModelT20I = parseBattingModel(
                    battingFieldingMap, "T20I");
            if (battingAndFieldingModelT20I != null) {
                battingAndFieldingModelList.add(battingAndFieldingModelT20I);
            }

            BattingAndFieldingModel battingAndFieldingModelIPL = parseBattingModel(
                    battingFieldingMap, "IPL");
            if (battingAndFieldingModelIPL != null) {
                battingAndFieldingModelList.add(battingAndFieldingModelIPL);
            }

            BattingAndFieldingModel battingAndFieldingModelWorldCup = parseBattingModel(
                    battingFieldingMap, "World Cup");
            if (battingAndFieldingModelWorldCup != null) {
                battingAndFieldingModelList.add(battingAndFieldingModelWorldCup);
            }
        }

        BattingPerformanceAdapter battingPerformanceAdapter = new BattingPerformanceAdapter(
                battingAndFieldingModelList);
        rv.setAdapter(battingPerformanceAdapter);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast needs the assigned map to be a Serializable implementation such as HashMap. A
        // null field is stored as null and later restores to an empty list.
        outState.putSerializable("battingFieldingMapKey", (Serializable) battingFieldingMap);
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
     * Builds one row from map.get(constant) by reading thirteen values by position into Match,
     * Innings, NotOuts, Runs, HighScore, Hundred, Fifty, Four, Six, Avg, StrikeRate, CatchTaken
     * and Stumps. It returns null when the key is absent or its list is empty. It also returns
     * null when any read fails: a list of 12 values throws at index 12 and the catch turns that
     * into null, so a partly filled row is never returned.
     */
    public final BattingAndFieldingModel parseBattingModel(Map<String, List<String>> map, String constant) {
        BattingAndFieldingModel battingAndFieldingModel = new BattingAndFieldingModel();
        List<String> battingValues = map.get(constant);
        if (battingValues == null || battingValues.isEmpty()) {
            return null;
        }

        try {
            // The "Desc" key gets an empty label; every other key is its own label, so "T20I" is
            // shown as "T20I".
            battingAndFieldingModel.setDesc("Desc".equals(constant) ? "" : constant);
            battingAndFieldingModel.setMatch(battingValues.get(0));
            battingAndFieldingModel.setInnings(battingValues.get(1));
            battingAndFieldingModel.setNotOuts(battingValues.get(2));
            battingAndFieldingModel.setRuns(battingValues.get(3));
            battingAndFieldingModel.setHighScore(battingValues.get(4));
            battingAndFieldingModel.setHundred(battingValues.get(5));
            battingAndFieldingModel.setFifty(battingValues.get(6));
            battingAndFieldingModel.setFour(battingValues.get(7));
            battingAndFieldingModel.setSix(battingValues.get(8));
            battingAndFieldingModel.setAvg(battingValues.get(9));
            battingAndFieldingModel.setStrikeRate(battingValues.get(10));
            battingAndFieldingModel.setCatchTaken(battingValues.get(11));
            battingAndFieldingModel.setStumps(battingValues.get(12));
            return battingAndFieldingModel;
        } catch (Exception e) {
            return null;
        }
    }
}
