/*
 * Opens the player details screen when a view is clicked. It passes the player id and, when a
 * scorecard is present, the player's full name as intent extras under fixed keys.
 */
package app.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;

public class PlayerClickListener implements View.OnClickListener {

  /**
   * Used both to build the intent and to start the activity.
   */
  public final Context context;
  public final String playerId;
  public final PlayerDetailsScorecard scorecard;

  public PlayerClickListener(Context context, String playerId,
                             PlayerDetailsScorecard scorecard) {
    this.context = context;
    this.playerId = playerId;
    this.scorecard = scorecard;
  }

  @Override
  public void onClick(View v) {
    try {
      Intent intent = new Intent(context, PlayerDetailsActivity.class);
      intent.putExtra("playerIdKey", playerId);

      // A null scorecard still opens the screen, just without the name extra.
      if (scorecard != null) {
        intent.putExtra("playerNameKey", scorecard.getNameFull());
      }
      // Any exception while building or starting the intent is caught and dropped, so a failed
      // launch leaves the current screen as it is.
      context.startActivity(intent);
    } catch (Exception e) {

    }
  }
}
