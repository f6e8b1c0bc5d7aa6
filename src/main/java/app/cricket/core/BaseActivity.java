/*
 * Both methods here call getSupportActionBar, so setActionBarTitle relies on an action bar being
 * present, which setupToolbar provides by installing the toolbar.
 */
package app.cricket.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens: the toolbar becomes the action bar with an Up arrow that closes the
 * screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true reports the Up press as handled once finish() has closed the screen.
        return true;
    }
}
