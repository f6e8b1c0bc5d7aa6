/*
 * Builds the first activity from system properties, then repeatedly idles the main looper and
 * builds each activity the app starts, until ten seconds pass with no new start. Each newly built
 * activity replaces the previous one, so the dump and the screenshot always come from the last
 * activity reached. launchIntent resolves the entry point and its extras, and activityClass turns
 * any intent's component into the class Robolectric builds. dump then walks the decor view
 * depth-first to standard output before the same view is drawn into a bitmap.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import dataservice.StandInService;

/**
 * Starts the app under Robolectric, its host here, against the stand-in data service: launches the manifest's LAUNCHER activity (or the one that
 * -Dlaunch.activity names, with -Dlaunch.extras=key=value,key2=value2 as string extras), follows the activities
 * it starts, prints the last one's view tree and saves a screenshot to target/screenshots/.
 * Not matched by surefire's default includes, so `mvn test` skips it: run it with `mvn -q test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    /**
     * Length of the quiet period, in milliseconds. Each new start pushes the deadline back by this
     * amount, so the loop ends only after no activity has been started for this long.
     */
    private static final long FOLLOW_MILLIS = 10_000;

    @Test
    public void launch() throws Exception {
        StandInService.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launchIntent(app);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the looper is idled.
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        // follow the activities it starts (StartActivity opens MainActivity from a background thread)
        long end = System.currentTimeMillis() + FOLLOW_MILLIS;
        while (System.currentTimeMillis() < end) {
            // Runs the work that has been posted to the main looper, including work posted there
            // by background threads, before the next started intent is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity returns each started intent once. An intent without a
            // component, such as an implicit view intent, is skipped because activityClass needs a
            // class name.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
                // Restarts the quiet period, because the newly built activity may start another
                // one.
                end = System.currentTimeMillis() + FOLLOW_MILLIS;
            }
            // The short sleep gives background threads time to finish and post their results
            // between polls.
            Thread.sleep(50);
        }
        // One last drain, so that results posted after the loop ended still reach the views before
        // they are dumped.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " (title: " + activity.getTitle() + ")");
        dump(root, "");
        // Bitmap.createBitmap throws on a zero width or height, so the decor view must already be
        // laid out at the configured w360dp-h640dp-xhdpi size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir property overrides the output folder. The file is named after the
        // activity's simple name, so a later run that ends on the same activity overwrites the
        // earlier file.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + ": " + out.getAbsolutePath());
    }

    private static Intent launchIntent(Application app) {
        // A name given in launch.activity is used exactly as written, as a class name inside the
        // app's own package.
        String name = System.getProperty("launch.activity");
        Intent intent;
        if (name != null) {
            intent = new Intent().setClassName(app, name);
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Without an override, the first ACTION_MAIN / CATEGORY_LAUNCHER match in the app's
            // package becomes the target. An empty result stops the run.
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
            intent = main.setClassName(app, found.get(0).activityInfo.name);
        }
        String extras = System.getProperty("launch.extras", "");
        // The input is split at commas and then at the first '=' of each pair. For example,
        // "a=1,b=x=y" gives a→"1" and b→"x=y". Pairs with no '=', or with '=' at index 0, are
        // dropped, and the empty default yields only one empty pair, which is dropped too.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Requires an explicit component. The loop in launch only passes intents whose
        // getComponent() is not null.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void dump(View v, String indent) {
        // Each line has the form: indent, class name, optional #entry, then [left,top
        // widthxheight]. An example is: TextView #title [0,48 360x56] "Hi".
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that have no resource entry. The catch
                // leaves the #name out of the line instead of aborting the dump.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) { /* generated id */ }
        }
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Only views that are not VISIBLE get a tag, so untagged lines are visible.
        if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are indented two more spaces than their parent, so the depth in the tree
            // can be read from the indentation.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
