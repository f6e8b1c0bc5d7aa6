/*
 * Shows a player's career per tournament type as a RecyclerView list, each row giving the type,
 * the span, and the first and last appearance. The holder caches the four text views of the
 * inflated row, and each bind fills them from the tournament entry at that position. The
 * tournament list is held by reference from the constructor and is not copied.
 */
package app.player.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.pmodel.CareerByTournament;

import java.util.List;

public class CareerAdapter extends RecyclerView.Adapter<CareerAdapter.CareerHolder> {
    /**
     * One entry per row, in display order; a null list makes getItemCount throw.
     */
    public List<CareerByTournament> tournaments;

    public CareerAdapter(List<CareerByTournament> tournaments) {
        this.tournaments = tournaments;
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    @Override
    public CareerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = StringUtils.inflate(parent, R.layout.player_career_layout, parent, false);
        return new CareerHolder(view);
    }

    @Override
    public void onBindViewHolder(CareerHolder holder, int position) {
        // The type label is read through getTournamanetType, spelled as the model declares it. The
        // debut cell takes getFirst and the last cell takes getLast.
        CareerByTournament tournament = tournaments.get(position);
        holder.tournamentTypeView.setText(tournament.getTournamanetType());
        holder.spanView.setText(tournament.getSpan());
        holder.debutView.setText(tournament.getFirst());
        holder.lastView.setText(tournament.getLast());
    }

    public class CareerHolder extends RecyclerView.ViewHolder {

        public TextView tournamentTypeView;
        public TextView spanView;
        public TextView debutView;
        public TextView lastView;

        public CareerHolder(View view) {
            super(view);

            // Ids come from the career row layout; each must be present there, or the field is
            // null and binding that cell throws.
            tournamentTypeView = view.findViewById(R.id.tournament_type_label);
            spanView = view.findViewById(R.id.tournament_span_value);
            debutView = view.findViewById(R.id.tournament_debut_value);
            lastView = view.findViewById(R.id.tournament_last_value);
        }
    }
}
