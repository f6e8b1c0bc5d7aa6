/*
 * Posted by FixturesFragment to its refresh layout; it shows the spinner and then starts another
 * fixtures load.
 */
package app.cricket.ui;

public class RefreshRunnable implements Runnable {
   public final FixturesFragment fixturesFragment;

   public RefreshRunnable(FixturesFragment fragment) {
      fixturesFragment = fragment;
   }

   @Override
   public void run() {
      fixturesFragment.swipeRefresh.setRefreshing(true);
      fixturesFragment.refreshFixtures();
   }
}
