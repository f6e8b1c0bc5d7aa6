/*
 * Shows a captaincy record as a list of rows, one per format, built from performanceData. The
 * field must be set before onCreateView runs, the only place that reads it. Rows are tried in the
 * fixed order Desc, ODI, Test, T20I, IPL, World Cup. A row is kept only when
 * createPerformanceModel returns one, so formats that are missing or short are dropped without
 * changing the order of the rest.
 */
package app.cricket.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeescoremodel.CaptaincyPerformanceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.player.adapter.CaptaincyPerformanceAdapter;

public class PlayerPerformanceFragment extends Fragment {

    /**
     * Keyed by format name. Each list holds seven strings in this order: matches, wins, losses,
     * ties, no result, win percentage and loss percentage.
     */
    public Map<String, List<String>> performanceData;

    public Context context;

    /**
     * Clears the context. The layout manager in onCreateView reads context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.player_performance_fragment, container,
                false);

        RecyclerView recyclerView = rootView.findViewById(R.id.player_performance_rv);

        // context is set in onAttach, which runs before onCreateView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turns off nested scrolling so the list defers to an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        List<CaptaincyPerformanceModel> performanceModelList = null;
        if (performanceData != null && !performanceData.isEmpty()) {
            performanceModelList = new ArrayList<>();

            CaptaincyPerformanceModel descPerformance = createPerformanceModel(performanceData,"Desc");
            if(descPerformance != null)
                performanceModelList.add(descPerformance);

            CaptaincyPerformanceModel ODIPerformance = createPerformanceModel(performanceData,"ODI");
            if(ODIPerformance != null)
                performanceModelList.add(ODIPerformance);

            CaptaincyPerformanceModel TestPerformance = createPerformanceModel(performanceData,"Test");
            if(TestPerformance != null)
                performanceModelList.add(TestPerformance);

            CaptaincyPerformanceModel T20Performance = createPerformanceModel(performanceData,"T20I");
            if(T20Performance != null)
                performanceModelList.add(T20Performance);

            CaptaincyPerformanceModel IPLPerformance = createPerformanceModel(performanceData,"IPL");
            if(IPLPerformance != null)
                performanceModelList.add(IPLPerformance);

            CaptaincyPerformanceModel WCPerformance = createPerformanceModel(performanceData,"World Cup");
            if(WCPerformance != null)
                performanceModelList.add(WCPerformance);
        } else {
            // Gives the adapter an empty, non-null list when there is no data.
            performanceModelList = Collections.emptyList();
        }
        CaptaincyPerformanceAdapter adapter = new CaptaincyPerformanceAdapter(performanceModelList);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Returns null when the format key is absent or its list is empty. Returns null too when the
     * list holds fewer than seven values, because the out-of-range get throws and the catch
     * returns null. The "Desc" row gets an empty description, and every other row uses its format
     * name. "ODI" mapped to ["40","25","12","1","2","62.5","30.0"] gives a row with description
     * ODI, 40 matches, 25 wins, 12 losses, 1 tie, 2 no results, 62.5 win percentage and 30.0 loss
     * percentage.
     */
    public final CaptaincyPerformanceModel createPerformanceModel(Map<String,List<String>> performanceData, String format)
    {
        CaptaincyPerformanceModel model = new CaptaincyPerformanceModel();

        List<String> formatValues = performanceData.get(format);

        if(formatValues == null || formatValues.isEmpty())
            return null;
        try {
            model.setDesc("Desc".equals(format) ? "": format);
            model.setMatch(formatValues.get(0));
            model.setWin(formatValues.get(1));
            model.setLose(formatValues.get(2));
            model.setTied(formatValues.get(3));
            model.setNoResult(formatValues.get(4));
            model.setWinPerc(formatValues.get(5));
            model.setLossPerc(formatValues.get(6));
        }
        catch(Exception ex)
        {
            return null;
        }
        return model;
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
}
