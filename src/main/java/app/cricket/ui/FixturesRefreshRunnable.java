/*
 * Posted through the swipe layout's post(), this turns the refresh indicator on and starts another
 * fixtures load for the owning fragment.
 */
package app.cricket.ui;

public class FixturesRefreshRunnable implements Runnable {

    public final FixturesTeamFragment fragment;

    public FixturesRefreshRunnable(FixturesTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeRefresh.setRefreshing(true);
        fragment.loadFixtures();
    }
}
