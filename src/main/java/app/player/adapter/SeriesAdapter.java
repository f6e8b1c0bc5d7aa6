/*
 * Shows one row per tour with its name and a league label, and opens the fixtures screen for a
 * tour when its row is tapped, passing the tour's id and name. The tapped tour is read from the
 * adapter that HomeFragment.getSeriesAdapter returns for the listener's fragment, so the row
 * position must index that adapter's tours.
 */
package app.player.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.HomeFragment;
import app.cricket.ui.SeriesClickListener;

import app.util.StringUtils;

import com.galvalia.criczee.FixtureActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeseries.Tour;

import java.util.List;

/**
 * Lists tours. Clicks go through clickListener, which must be a SeriesClickListener or the cast
 * in onClick throws.
 */
public class SeriesAdapter extends RecyclerView.Adapter {
    public OnSeriesClickListener clickListener;
    /**
     * The constructor keeps the caller's list itself, and nothing in this class copies it or
     * replaces it.
     */
    public List<Tour> tours;

    public SeriesAdapter(List<Tour> list) {
        this.tours = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SeriesViewHolder(StringUtils.inflate(viewGroup, R.layout.series_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        Tour tour = this.tours.get(position);
        seriesViewHolder.nameView.setText(tour.getName());
        // The label is chosen in this order: a league of "ipl" in any case gives "Indian Premier
        // League", "icc" gives "International", a name containing "League" or "league" gives
        // "Premier League", and anything else shows the league with underscores turned into
        // spaces, e.g. "domestic_t20" becomes "domestic t20".
        seriesViewHolder.typeView.setText(tour.getLeague().equalsIgnoreCase("ipl") ? "Indian Premier League" : tour.getLeague().equalsIgnoreCase("icc") ? "International" : !tour.getName().contains("League") && !tour.getName().contains("league") ? tour.getLeague().replace("_", " ") : "Premier League");
    }

    @Override
    public int getItemCount() {
        return this.tours.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView typeView;

        public SeriesViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.nameView = view.findViewById(R.id.series_name);
            this.typeView = view.findViewById(R.id.series_type);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A row that was removed or not yet laid out reports NO_POSITION, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return;
            SeriesClickListener seriesListener = (SeriesClickListener) clickListener;
            Tour tour = HomeFragment.getSeriesAdapter(seriesListener.fragment).tours.get(position);
            Intent intent = new Intent(seriesListener.fragment.context, FixtureActivity.class);
            intent.putExtra("SERIES_ID", tour.getId());
            intent.putExtra("SERIES_NAME", tour.getName());
            seriesListener.fragment.startActivity(intent);
        }
    }

    public interface OnSeriesClickListener {
    }
}
