/*
 * Shows one news story whose id arrives as the newsId intent extra. onCreate starts LoadNewsTask
 * when the id is present, and the task fetches the details off the UI thread through
 * CricketApi.fetchNewsDetails. Its onPostExecute hides the progress bar, sets the headline and
 * renders the first story entry as HTML. The task holds the activity only through a weak
 * reference, so it does not keep a closed screen in memory.
 */
package com.galvalia.criczee;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.cricket.core.BaseActivity;
import app.feed.remote.CricketApi;
import app.ui.match.AppHelper;
import com.crashlog.core.AppLogger;
import com.google.android.gms.ads.AdView;

import com.galvalia.criczee.model.cbznewsdetails.NewsDetails;

import java.lang.ref.WeakReference;

public class NewsActivity extends BaseActivity {

    public Boolean adsEnabled;
    public AdView bannerAd;

    public ProgressBar progressBar;
    public TextView headlineView;
    public TextView bodyView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        String newsId = getIntent().getStringExtra("newsId");

        progressBar = findViewById(R.id.newsProgressbar);
        headlineView = findViewById(R.id.news_headline);
        bodyView = findViewById(R.id.news_body);

        // Without an id no task runs and the progress bar stays as the layout sets it.
        if (newsId != null) {
            new NewsActivity.LoadNewsTask(NewsActivity.this).execute(newsId);
        }
    }

    /**
     * A task that takes a NewsActivity object and fetches the news details
     * in a background thread.
     */
    public static class LoadNewsTask extends AsyncTask<String, Object, Object> {

        public static final String TAG = NewsActivity.LoadNewsTask.class.getSimpleName();

        public WeakReference<NewsActivity> activityRef;

        /**
         * Constructor.
         *
         * @param context of activity.
         */
        public LoadNewsTask(NewsActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void onPostExecute(Object result) {
            // A null result, meaning the fetch failed, hides the progress bar and leaves the views
            // empty.
            if (result != null) {
                try {
                    NewsDetails newsDetails = (NewsDetails) result;

                    NewsActivity activity = activityRef.get();
                    // Hidden before the text is set, so a failure below still leaves the bar
                    // hidden.
                    activity.progressBar.setVisibility(View.GONE);

                    activity.headlineView.setText(newsDetails.getHline());
                    // Only the first entry of the story list is shown; a null or empty list leaves
                    // the body empty.
                    if (newsDetails.getStory() != null && newsDetails.getStory().size() > 0) {
                        // use this line for Android API >= 24
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.bodyView.setText(Html.fromHtml(newsDetails.getStory().get(0), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            // use this line for Android API < 24
                            activity.bodyView.setText(Html.fromHtml(newsDetails.getStory().get(0)));
                        }
                    }

                } catch (Exception e) {
                    // Failures here, such as a failed cast or a collected activity, are recorded
                    // with a custom key, a message that falls back to fixed text when the
                    // exception has none, and the exception itself.
                    AppLogger.setCustomKey(TAG, "LoadNewsTask.onPostExecute");
                    AppLogger.log("Logging: LoadNewsTask.onPostExecute throed exception "
                            + (e.getMessage() == null ? "Exception: LoadNewsTask" : e.getMessage()));
                    AppLogger.recordException(e);
                }
            } else if (activityRef.get() != null) {
                activityRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public Object doInBackground(String... param) {
            NewsDetails result = null;
            try {
                // Any exception is logged and becomes a null result, for which onPostExecute only
                // hides the progress bar.
                result = CricketApi.fetchNewsDetails(param[0]);
            } catch (Exception e) {
                AppHelper.logException(TAG, e, "doInBackground");
            }
            return result;
        }
    }

    @Override
    public void onDestroy() {
        // The guard skips the call unless adsEnabled is true and bannerAd is set.
        if (adsEnabled != null && bannerAd != null && adsEnabled) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Same guard as onDestroy: the banner is paused only when both conditions hold.
        if (adsEnabled != null && bannerAd != null && adsEnabled) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adsEnabled != null && bannerAd != null && adsEnabled) {
            bannerAd.resume();
        }
        super.onResume();
    }
}
