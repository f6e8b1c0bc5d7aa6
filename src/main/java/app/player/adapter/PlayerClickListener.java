package app.player.adapter;

import android.content.Intent;
import android.view.View;

import com.galvalia.criczee.PlayerDetailsActivity;
import com.galvalia.criczee.model.yipeescoremodel.PlayerDetailsScorecard;

/**
 * Opens the player details screen for one scorecard row.
 */
public class PlayerClickListener implements View.OnClickListener {

  public final ScorecardPlayerAdapter adapter;
  public final String playerId;
  public final PlayerDetailsScorecard scorecard;

  public PlayerClickListener(ScorecardPlayerAdapter adapter, String playerId,
                             PlayerDetailsScorecard scorecard) {
    this.adapter = adapter;
    this.playerId = playerId;
    this.scorecard = scorecard;
  }

  @Override
  public void onClick(View v) {
    // Any exception while building or starting the activity is caught and ignored, so a failed
    // launch leaves the screen as it was.
    try {
      Intent intent = new Intent(adapter.context, PlayerDetailsActivity.class);
      intent.putExtra("playerIdKey", playerId);

      // The player id is always sent. The name is sent only when a scorecard was found.
      if (scorecard != null) {
        intent.putExtra("playerNameKey", scorecard.getNameFull());
      }
      adapter.context.startActivity(intent);
    } catch (Exception e) {

    }
  }
}
