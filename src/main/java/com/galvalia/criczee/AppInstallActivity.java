package com.galvalia.criczee;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.feed.remote.DataRepository;
import app.feed.remote.RemoteConfigSource;
import app.storage.KeyValueStore;
import app.ui.match.AppHelper;

import com.galvalia.criczee.model.appmodel.AppInstallModel;

import java.lang.ref.WeakReference;

/**
 * Full-screen prompt to install another app. Back never closes it (see onBackPressed), so the user
 * stays here until they act on the prompt.
 */
public class AppInstallActivity extends AppCompatActivity {
    // UI refs
    public ImageView appLogoView;
    public ImageView appMainImageView;
    public TextView newAppNameView;
    public TextView appDescView;
    public TextView installNowView;
    public TextView installMessageView;
    public ProgressBar installProgressBar;

    public KeyValueStore helper = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called before setContentView; Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_install);

        // Created before the task starts because doInBackground reads activity.helper to choose
        // the config file name.
        helper = new KeyValueStore(AppInstallActivity.this);

        // Get references to view elements
        appLogoView = findViewById(R.id.app_logo);
        appMainImageView = findViewById(R.id.app_main_image);
        newAppNameView = findViewById(R.id.new_app_name);
        appDescView = findViewById(R.id.app_desc);
        installMessageView = findViewById(R.id.install_message);
        installNowView = findViewById(R.id.install_now);
        installProgressBar = findViewById(R.id.appInstallProgressbar);

        // Load the install data in the background
        new LoadInstallTask(AppInstallActivity.this).execute();
    }


    /**
     * A task that takes an AppInstallActivity object and fetches the app install data
     * in a background thread.
     */
    public static class LoadInstallTask extends AsyncTask<String, Object, Object> {

        public static final String TAG = LoadInstallTask.class.getSimpleName();
        /**
         * Held weakly so a task still running does not keep a finished activity alive.
         */
        public WeakReference<AppInstallActivity> activityRef;

        /**
         * Constructor.
         *
         * @param context of activity.
         */
        public LoadInstallTask(AppInstallActivity context) {
            activityRef = new WeakReference<>(context);

        }

        @Override
        public void onPostExecute(Object result) {
            // A null result means the fetch failed. The views keep their layout defaults and the
            // progress bar is hidden.
            if (result != null) {
                try {
                    final AppInstallModel model = (AppInstallModel) result;
                    AppInstallActivity activity = activityRef.get();

                    // The bar is hidden before the views are filled. If anything throws, such as
                    // a failed cast, it is logged.
                    activity.installProgressBar.setVisibility(View.GONE);

                    populateViews(model, activity);

                } catch (Exception e) {
                    AppHelper.logException(TAG, e, "onPostExecute");
                }
            } else if (activityRef.get() != null) {
                activityRef.get().installProgressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Runs on the main thread from onPostExecute. The install button, logo and main image all
         * open the store page for the same package name.
         */
        public static void populateViews(final AppInstallModel model, AppInstallActivity activity) {

            // The click listeners start the store page from the activity: the application context
            // cannot start an activity without a new task.
            final Context context = activity;

            activity.newAppNameView.setText(model.getInstallMessageHeading());
            activity.appDescView.setText(model.getAppDesc());
            activity.installMessageView.setText(model.getInstallMessage());
            Glide.with(context).load(model.getImageLogoUrl())
                    .apply(RequestOptions.centerCropTransform()).into(activity.appLogoView);
            Glide.with(context).load(model.getImageBodyUrl())
                    .apply(RequestOptions.centerCropTransform()).into(activity.appMainImageView);

            activity.installNowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.openPlayStoreWithFallback(context, model.getNewPackageName());
                }
            });
            activity.appLogoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.openPlayStoreWithFallback(context, model.getNewPackageName());
                }
            });
            activity.appMainImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.openPlayStoreWithFallback(context, model.getNewPackageName());
                }
            });
        }

        @Override
        public Object doInBackground(String... params) {
            // Any failure, including an activity that has already been collected, ends in null,
            // for which onPostExecute only hides the progress bar.
            AppInstallModel result = null;
            try {
                AppInstallActivity activity = activityRef.get();

                String fileName = DataRepository.getTag(activity.helper).getTagName();

                result = RemoteConfigSource.getAppInstallData(fileName);

            } catch (Exception e) {
                AppHelper.logException(TAG, e, "doInBackground");
            }

            return result;
        }
    }

    /**
     * Does not call super, so Back only shows a toast and never leaves this screen.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(AppInstallActivity.this,
                "Please install our new app.",
                Toast.LENGTH_SHORT)
                .show();
    }
}
