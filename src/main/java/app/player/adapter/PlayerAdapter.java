/*
 * Lists a team's players, each with a name marked for captain and keeper, a skill label and a
 * team-tinted avatar, and opens a player details screen on tap. Binding reads from players at the
 * row position. onClick instead casts clickListener to ForwardingListener and reads the player
 * from the adapter that TeamPlayersFragment.getPlayerAdapter returns for that listener's delegate.
 * teamKey and context are set at construction and used for every row's background, border colour
 * and image loading.
 */
package app.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.ForwardingListener;
import app.cricket.ui.TeamPlayersFragment;
import app.ui.match.AppHelper;

import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeeteamdetails.Player;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class PlayerAdapter extends RecyclerView.Adapter {
    /**
     * Must be a ForwardingListener before any row is tapped, since onClick casts it and uses its
     * delegate.
     */
    public OnPlayerClickListener clickListener;
    public Context context;
    public List<Player> players;
    /**
     * Selects the background drawable and the border colour that every avatar shares.
     */
    public String teamKey;

    public PlayerAdapter(List<Player> list, String teamKey, Context context) {
        this.players = list;
        this.teamKey = teamKey;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlayerViewHolder(StringUtils.inflate(viewGroup, R.layout.team_player_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        Player player = this.players.get(position);
        String shortName = player.getShortName();
        // The flags are compared with the string "true", so any other value, null included, leaves
        // the name unmarked; a captain who also keeps wicket gets both marks in this order, e.g.
        // "Name (C) (WK)".
        if ("true".equals(player.getIsCaptain())) {
            shortName = StringUtils.append(shortName, " (C)");
        }
        if ("true".equals(player.getIsKeeper())) {
            shortName = StringUtils.append(shortName, " (WK)");
        }
        playerViewHolder.playerNameView.setText(shortName);
        playerViewHolder.playerTypeView.setText(player.getSkillName());
        // Background and border come from the team, while Glide loads the same player_sm drawable
        // into every avatar; a new Glide load into a recycled view replaces the request made for
        // its earlier row.
        playerViewHolder.playerImageView.setBackgroundResource(AppHelper.getTeamDrawableId(this.context, this.teamKey));
        playerViewHolder.playerImageView.setBorderColor(AppHelper.getTeamColor(this.teamKey, this.context));
        Glide.with(this.context).load(R.drawable.player_sm).into(playerViewHolder.playerImageView);
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CircleImageView playerImageView;
        public TextView playerNameView;
        public TextView playerTypeView;

        public PlayerViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.playerImageView = view.findViewById(R.id.player_image);
            this.playerNameView = view.findViewById(R.id.player_name);
            this.playerTypeView = view.findViewById(R.id.player_type);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A row that was removed or not yet laid out reports NO_POSITION, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return;
            ForwardingListener forwardingListener = (ForwardingListener) clickListener;
            // The position must index the list of the adapter returned here, which is the one the
            // tapped player is read from.
            Player player = TeamPlayersFragment.getPlayerAdapter(forwardingListener.delegate).players.get(position);
            if (player != null && !AppHelper.isEmpty(player.getId())) {
                Intent intent = new Intent(forwardingListener.delegate.context, PlayerDetailsActivity.class);
                intent.putExtra("playerIdKey", player.getId());
                // The full name is sent as it is, while the row itself shows the short name.
                intent.putExtra("playerNameKey", player.getName());
                // Lower-casing with Locale.US gives the same result whatever the device language
                // is.
                intent.putExtra("teamNameKey", forwardingListener.delegate.teamName.toLowerCase(Locale.US));
                forwardingListener.delegate.startActivity(intent);
            } else {
                // Shown when the player is null or has no id.
                Snackbar snackbar = Snackbar.make(view, "Player details not found.", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }
    }

    public interface OnPlayerClickListener {
    }
}
