/*
 * Robolectric tests of MainActivity: bottom navigation swapping fragments into
 * frame_container_main and setting the toolbar title, the banner container, recreation, the
 * day/night menu and the More tab's privacy entry. The service starts before each test. Night mode
 * is reset afterwards because AppCompatDelegate's default is process-wide and would carry into
 * later tests.
 */
package com.galvalia.criczee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.cricket.ui.FixturesHomeFragment;
import app.cricket.ui.HomeFragment;
import app.cricket.ui.MoreFragment;
import app.cricket.ui.RankingsHomeFragment;
import app.cricket.ui.TeamsFragment;
import app.storage.KeyValueStore;
import com.google.android.gms.ads.AdView;
import dataservice.StandInService;

/** Jobs 2, 3 and 10: the main screen's tabs and banner, the day/night menu, the More tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() {
        StandInService.start();
    }

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static Fragment shown(MainActivity main) {
        // Returns the fragment currently in the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container_main);
    }

    private static void select(MainActivity main, int tab) {
        // Selecting the item runs the navigation listener, and idling the looper commits the
        // fragment transaction it queues.
        main.bottomNav.setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabShowsItsFragmentUnderItsTitleAboveTheBanner() {
        // INIT_KEY is cached with provider admob before launch, and the banner container is then
        // expected to hold an AdView.
        new KeyValueStore(app).put("INIT_KEY", "{\"ap\":\"admob\"}", 60_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = main.findViewById(R.id.bottom_banner_ad_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // A banner with no ad takes no room: the tab keeps its height and the navigation stays on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.frame_container_main).getHeight() > 0);
        Rect navOnScreen = new Rect();
        assertTrue(main.bottomNav.getGlobalVisibleRect(navOnScreen));
        // The visible height equals the full height, so the navigation is not pushed partly off
        // screen.
        assertEquals(main.bottomNav.getHeight(), navOnScreen.height());
        assertTrue(shown(main) instanceof HomeFragment);

        // The tabs, fragments and titles arrays match by index; home comes last to check the way
        // back.
        int[] tabs = {R.id.navigation_fixtures, R.id.navigation_rankings, R.id.navigation_teams,
                R.id.navigation_more, R.id.navigation_home};
        Class<?>[] fragments = {FixturesHomeFragment.class, RankingsHomeFragment.class, TeamsFragment.class,
                MoreFragment.class, HomeFragment.class};
        int[] titles = {R.string.score, R.string.title_rankings, R.string.title_teams, R.string.more, R.string.app_name};
        for (int i = 0; i < tabs.length; i++) {
            select(main, tabs[i]);
            assertEquals(fragments[i], shown(main).getClass());
            assertEquals(main.getString(titles[i]), main.toolbar.getTitle().toString());
        }
    }

    @Test
    public void homeTabIsShownOnceAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        select(controller.get(), R.id.navigation_home);
        MainActivity main = controller.recreate().get();
        // After recreate, exactly one HomeFragment exists, so the restored fragment is not added a
        // second time.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void nightMenuSavesAppliesAndChecksTheChoice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_night_mode_night));
        // The choice is saved as 2, the value of AppCompatDelegate.MODE_NIGHT_YES, under
        // "nightMode" in "dayNightPref".
        assertEquals(2, app.getSharedPreferences("dayNightPref", Context.MODE_PRIVATE).getInt("nightMode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new menu run through create and prepare shows the saved choice is what gets checked.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_night_mode_night).isChecked());
        assertFalse(menu.findItem(R.id.menu_night_mode_system).isChecked());
    }

    @Test
    public void privacyPolicyOpensABrowserOrToastsWhenNoneCan() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(main, R.id.navigation_more);
        View entry = main.findViewById(R.id.privacy_policy);
        entry.performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());

        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // second click takes the toast path.
        shadowOf(app).checkActivities(true);
        entry.performClick();
        assertEquals("No browser installed", ShadowToast.getTextOfLatestToast());
    }
}
