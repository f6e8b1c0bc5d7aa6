/*
 * Launches AppInstallActivity against StandInService, waits until its progress bar is hidden, then
 * checks the three texts. It then checks that each of the three clickable views starts an activity
 * whose data is the new app's market URI.
 */
package com.galvalia.criczee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Await;
import dataservice.StandInService;

/** The install screen shows the install data and its buttons open the new app's store page. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallActivityTest {

    @Test
    public void showsTheInstallDataAndOpensTheStorePage() {
        StandInService.start();
        Application app = RuntimeEnvironment.getApplication();
        AppInstallActivity screen = Robolectric.buildActivity(AppInstallActivity.class).setup().get();
        // Idles the main looper until the progress bar is GONE, which is taken as the loaded data
        // being on screen.
        Await.until(() -> screen.installProgressBar.getVisibility() == View.GONE);
        assertEquals("Our new app is here", screen.newAppNameView.getText().toString());
        assertEquals("Live scores, scorecards and commentary in a faster app.", screen.appDescView.getText().toString());
        assertEquals("This app is no longer updated. Install the new one to keep following live scores.",
                screen.installMessageView.getText().toString());

        for (View button : new View[]{screen.installNowView, screen.appLogoView, screen.appMainImageView}) {
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // its own click's intent.
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals("market://details?id=com.example.cricketscores2", store.getDataString());
        }
    }
}
