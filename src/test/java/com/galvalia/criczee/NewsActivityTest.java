/*
 * Opens NewsActivity for news id 101 against StandInService and checks the headline and body it
 * shows. The progress bar going away signals that the load has finished, so the text checks come
 * after it.
 */
package com.galvalia.criczee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Await;
import dataservice.StandInService;

/** The news screen shows the headline and the story of its "newsId". */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void showsHeadlineAndStory() {
        StandInService.start();
        // Only the id is passed; the activity fetches the headline and story itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("newsId", "101");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        Await.until(() -> news.progressBar.getVisibility() == View.GONE);
        assertEquals("Rao's century puts India in control in Adelaide", news.headlineView.getText().toString());
        assertTrue(news.bodyView.getText().toString().startsWith("Vikram Rao made an unbeaten 112"));
    }
}
