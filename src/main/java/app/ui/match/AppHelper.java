/*
 * Static helpers for the match screens: detecting night mode, opening the Play Store listing,
 * reading the version code and string resources, mapping team codes to image URLs, colors and
 * drawables, reporting exceptions through AppLogger, and picking a promoted app that is not
 * installed. The class holds no fields, so each call depends only on its arguments, the Context,
 * the default locale and shared lookup tables. Some methods build on others: the install dialog
 * opens the store through openPlayStoreWithFallback, and findUninstalledAd chooses through
 * randomInRange. Many methods catch failures and return a fallback such as -1, null, "error" or an
 * empty list instead of throwing.
 */
package app.ui.match;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.appmodel.AdMainModel;
import com.galvalia.criczee.model.appmodel.Init;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.MatchSummaryObj;
import com.crashlog.core.AppLogger;
import app.feed.remote.RemoteConfigSource;
import app.codes.LookupTables;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class AppHelper {
    /**
     * Masks uiMode down to its night bits and returns true only for UI_MODE_NIGHT_YES, so both an
     * undefined and a NO night mode count as light.
     */
    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (mode != Configuration.UI_MODE_NIGHT_UNDEFINED && mode != Configuration.UI_MODE_NIGHT_NO) {
            return mode == Configuration.UI_MODE_NIGHT_YES;
        }
        return false;
    }

    /**
     * Tries the market: URI first so an installed store app can handle it. When no activity
     * accepts it, the web listing is opened instead, and if that fails too the error is only
     * logged, so the caller never sees an exception.
     */
    public static void openPlayStoreWithFallback(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent gotoMarket = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store out of the back stack once the user leaves it. API 21 and
        // later get NEW_DOCUMENT and older versions get CLEAR_WHEN_TASK_RESET, with MULTIPLE_TASK
        // added in both cases.
        if (Build.VERSION.SDK_INT >= 21) {
            gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            context.startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            try {
                Intent gotoMarketFallback = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                context.startActivity(gotoMarketFallback);
            } catch (Exception e2) {
                Log.e("AppHelper", "error occurred.");
            }
        }
    }

    /**
     * Runs the same market-then-web sequence as openPlayStoreWithFallback, with the arguments in
     * the opposite order. Here an exception thrown by the web fallback is not caught and reaches
     * the caller.
     */
    public static void openPlayStore(String packageName, Context context) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent gotoMarket = new Intent("android.intent.action.VIEW", uri);
        if (Build.VERSION.SDK_INT >= 21) {
            gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            context.startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            Intent gotoMarketFallback = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(gotoMarketFallback);
        }
    }

    /**
     * Reads the version code of the hard-coded app package id rather than
     * context.getPackageName(), and logs versionName and versionCode along the way. It returns -1
     * for a null context or any lookup failure, so callers must treat -1 as unknown.
     */
    public static int getAppVersionCode(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.galvalia.criczee", PackageManager.GET_META_DATA);
            Log.i("AppHelper", pInfo.versionName);
            Log.i("AppHelper", "" + pInfo.versionCode);
            return pInfo.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Builds a two-button alert from the install heading and message in appConfig. OK sends the
     * user to the store listing for the hard-coded package id. Cancel has an empty handler and
     * only closes the dialog. On API 21 and later the Material alert theme is set explicitly.
     */
    public static void showInstallDialog(final Context context, Init appConfig) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle(appConfig.getInstallMessageHeading()).setMessage(appConfig.getInstallMessage()).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AppHelper.openPlayStoreWithFallback(context, "com.galvalia.criczee");
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).show();
    }

    /**
     * Maps a team code to a team id through LookupTables.teamIdByCode. An unknown code returns
     * null and no URL is built.
     */
    public static String getTeamImageUrl(String str) {
        String teamId = LookupTables.teamIdByCode.get(str);
        if (teamId == null) {
            return null;
        }
        // The base URL comes from RemoteConfigSource.reverseBase64Decode of the fixed string. The
        // team id and a fixed .png query suffix are appended to it.
        return RemoteConfigSource.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + teamId + ".png?v=1.09&w=50";
    }

    /**
     * Matching is case-sensitive on lowercase codes. "sri" and "sl" share one color, while "tbc",
     * null and any other code fall back to colorImageBorder.
     */
    public static int getTeamColor(String teamCode, Context context) {
        int resourceId;
        if ("afg".equals(teamCode)) {
            resourceId = R.color.afgColor;
        } else if ("aus".equals(teamCode)) {
            resourceId = R.color.ausColor;
        } else if ("ban".equals(teamCode)) {
            resourceId = R.color.banColor;
        } else if ("eng".equals(teamCode)) {
            resourceId = R.color.engColor;
        } else if ("nz".equals(teamCode)) {
            resourceId = R.color.nzColor;
        } else if ("pak".equals(teamCode)) {
            resourceId = R.color.pakColor;
        } else if ("sa".equals(teamCode)) {
            resourceId = R.color.saColor;
        } else if ("sri".equals(teamCode) || "sl".equals(teamCode)) {
            resourceId = R.color.sriColor;
        } else if ("wi".equals(teamCode)) {
            resourceId = R.color.wiColor;
        } else if ("ind".equals(teamCode)) {
            resourceId = R.color.indColor;
        } else if ("tbc".equals(teamCode)) {
            return ContextCompat.getColor(context, R.color.colorImageBorder);
        } else {
            return ContextCompat.getColor(context, R.color.colorImageBorder);
        }
        return ContextCompat.getColor(context, resourceId);
    }

    /**
     * Looks up the drawable named after the code plus "_res", so "ind" resolves ind_res.
     * getIdentifier returns 0 when no such drawable exists, and then the id of team_res is
     * returned, which is itself 0 if that drawable is absent too.
     */
    public static int getTeamDrawableId(Context context, String inputTeamCode) {
        int drawableId = context.getResources().getIdentifier(inputTeamCode + "_res", "drawable", context.getPackageName());
        if (drawableId == 0) {
            return context.getResources().getIdentifier("team_res", "drawable", context.getPackageName());
        }
        return drawableId;
    }

    /**
     * Parses a fixed JSON document holding one match. Its fields are empty strings apart from
     * sport "cricket", two blank participants and two "false" flags. A parse failure yields an
     * empty list rather than null.
     */
    public static List<MatchSummary> getSampleMatches() {
        try {
            MatchSummaryObj matchSummaryObj = new Gson().fromJson("{\"matches\":[{\"event_status_id\":\"\",\"series_name\":\"\",\"game_id\":\"\",\"event_state\":\"\",\"event_priority\":\"\",\"event_status\":\"\",\"tour_id\":\"\",\"event_stage\":\"\",\"venue_gmt_offset\":\"\",\"event_duration_left\":\"\",\"event_day\":\"\",\"league_code\":\"\",\"event_sub_status\":\"\",\"result_code\":\"\",\"sport\":\"cricket\",\"participants\":[{\"name\":\"\",\"short_name\":\"\",\"id\":\"\"},{\"name\":\"\",\"short_name\":\"\",\"id\":\"\"}],\"event_is_daynight\":\"false\",\"event_name\":\"\",\"start_date\":\"\",\"venue_id\":\"\",\"result_sub_code\":\"\",\"event_session\":\"\",\"tour_name\":\"\",\"event_livecoverage\":\"\",\"venue_name\":\"\",\"winning_margin\":\"\",\"end_date\":\"\",\"event_format\":\"\",\"event_islinkable\":\"false\",\"event_group\":\"\",\"series_id\":\"\"}]}", MatchSummaryObj.class);
            return matchSummaryObj.getMatches();
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Sets tag, method, time-zone id, locale display name and exception class as AppLogger custom
     * keys before logging the message and recording the exception, so each report carries that
     * context. A null message is logged as "Exception". Any failure inside is swallowed, including
     * a null ex, which stops the work after the first two keys, so reporting never throws into the
     * caller.
     */
    public static void logException(String tag, Exception ex, String logLocation) {
        try {
            AppLogger.setCustomKey("Tag", tag);
            AppLogger.setCustomKey("Method", logLocation);
            AppLogger.setCustomKey("Location", TimeZone.getDefault().getID());
            AppLogger.setCustomKey("Language", Locale.getDefault().getDisplayName());
            AppLogger.setCustomKey("Exception", ex.getClass().getSimpleName());
            String msg = "Exception";
            if (ex.getMessage() != null) {
                msg = ex.getMessage();
            }
            AppLogger.log(msg);
            AppLogger.recordException(ex);
        } catch (Exception ignored) {
        }
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Requires at least one character, and every character must pass Character.isDigit, which also
     * accepts non-ASCII Unicode digits. A sign or decimal point fails the check, so "-1" and "1.5"
     * both give false, as do null and empty input.
     */
    public static boolean isNumeric(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }
        int sz = cs.length();
        for (int i = 0; i < sz; i++) {
            if (!Character.isDigit(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a value in [start, end] with both ends included: for (0, 3), nextInt(4) yields 0 to
     * 3 and adding start keeps it there. end must be at least start, because nextInt rejects a
     * bound of zero or below. A new Random is created on each call.
     */
    public static int randomInRange(int start, int end) {
        Random random = new Random();
        return random.nextInt((end - start) + 1) + start;
    }

    /**
     * Looks up a string resource by name. It returns the literal "error" when the name is unknown
     * (id 0) or the lookup throws.
     */
    public static String getStringResource(Context context, String input) {
        try {
            Resources resources = context.getResources();
            int id = resources.getIdentifier(input, "string", context.getPackageName());
            if (id == 0) {
                return "error";
            }
            return resources.getString(id);
        } catch (Exception e) {
            return "error";
        }
    }

    /**
     * Does the same lookup as getStringResource, but returns defaultVal when the name is missing
     * or anything fails.
     */
    public static String getStringResourceOrDefault(Context context, String input, String defaultVal) {
        try {
            Resources resources = context.getResources();
            int id = resources.getIdentifier(input, "string", context.getPackageName());
            if (id == 0) {
                return defaultVal;
            }
            return resources.getString(id);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * Gives the three-letter ISO 639-2 code of the default locale's language, for example "eng"
     * for English, not the two-letter code.
     */
    public static String getDeviceLanguageCode() {
        return Locale.getDefault().getISO3Language();
    }

    /**
     * Keeps only the ads whose package the PackageManager cannot find, then returns one of them at
     * random. It returns null for a null context, when every advertised package is installed, or
     * on any failure such as a null list.
     */
    public static AdMainModel findUninstalledAd(List<AdMainModel> ads, Context context) {
        if (context == null) {
            return null;
        }
        try {
            List<AdMainModel> shuffledAd = new ArrayList<>();
            for (AdMainModel ad : ads) {
                String packageName = ad.getPackageName();
                boolean appDeleted = false;
                PackageManager pm = context.getPackageManager();
                try {
                    // getPackageInfo throws when the package is not installed, and that exception
                    // is the only signal used to mark an ad as eligible.
                    pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                } catch (Exception ignored) {
                    appDeleted = true;
                }
                if (appDeleted) {
                    shuffledAd.add(ad);
                }
            }
            if (shuffledAd.isEmpty()) {
                return null;
            }
            if (shuffledAd.size() == 1) {
                return shuffledAd.get(0);
            }
            // randomInRange includes both ends, so a bound of size - 1 covers every index: with 3
            // candidates it picks 0, 1 or 2.
            int randomIndex = randomInRange(0, shuffledAd.size() - 1);
            return shuffledAd.get(randomIndex);
        } catch (Exception ignored) {
            return null;
        }
    }
}
