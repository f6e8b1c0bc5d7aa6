package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galvalia.criczee.model.appmodel.KVModel;

import java.util.Calendar;
import java.util.List;

/**
 * Key/value cache backed by the {@code KEY_VALUE_TABLE} SQLite table.
 */
public class KeyValueStore {

    public SQLiteDatabase appCache;

    public KeyValueStore(Context context) {
        // The database is opened once here, and every method shares this handle.
        appCache = new KvDatabaseHelper(context).getWritableDatabase();
    }

    /** Returns the timestamp stored against {@code key}, or -1 if not found or on error. */
    public long getTimestamp(String key) {
        // -1 means both "key absent" and "query failed". Callers cannot tell the two apart.
        long timeStamp = -1;
        try {
            String[] columns = new String[]{"KEY_COLUMN", "VALUE_COLUMN", "TIME_STAMP"};
            String selection = "KEY_COLUMN =?";
            String[] selectionArgs = new String[]{key};
            String limit = "1";
            // The table does not enforce unique keys. If duplicates exist, LIMIT 1 returns
            // whichever row SQLite yields first.
            Cursor cursor = appCache.query("KEY_VALUE_TABLE", columns, selection, selectionArgs, null, null, null, limit);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                timeStamp = cursor.getLong(cursor.getColumnIndex("TIME_STAMP"));
            }
            cursor.close();
        } catch (Exception ignored) {
            // Any failure, including a closed database, reads the same as a missing key.
            return -1;
        }
        return timeStamp;
    }

    /** Removes any rows whose expiry timestamp has passed, then closes the database. */
    public void deleteExpired() {
        Calendar calendar = Calendar.getInstance();
        // EXPIRY_TIME is compared in epoch milliseconds, the same unit put() writes.
        long unixTime = calendar.getTimeInMillis();
        String whereClause = "EXPIRY_TIME < ?";
        String whereArgs[] = new String[]{String.valueOf(unixTime)};
        appCache.delete("KEY_VALUE_TABLE", whereClause, whereArgs);
        // This closes the shared handle. After this call the getters return -1 or null and the
        // writers throw, so it must be the last call on this instance.
        appCache.close();
    }

    /** Rewrites the value (and timestamp) for an existing key. */
    public void updateValue(String key, String value) {
        // EXPIRY_TIME is left unchanged. If no row has this key, nothing is inserted.
        Calendar cal = Calendar.getInstance();
        long uTimeStamp = cal.getTimeInMillis();
        ContentValues cv = new ContentValues();
        String whereArg[] = new String[]{key};
        cv.put("VALUE_COLUMN", value);
        cv.put("TIME_STAMP", uTimeStamp);
        appCache.update("KEY_VALUE_TABLE", cv, "KEY_COLUMN =?", whereArg);
    }

    /** Insert with explicit TTL (in ms). Existing row with the same key is removed first. */
    public void put(String key, String value, long expiryTime) {
        if (key == null || value == null) {
            // Null key or value is ignored.
            return;
        }
        ContentValues cv = new ContentValues();
        String whereArg[] = new String[]{key};
        String whereClause = "KEY_COLUMN = ?";
        // The delete happens before the insert so only one row exists per key. The two steps are
        // not in a transaction, so a failed insert leaves the key absent.
        int del = appCache.delete("KEY_VALUE_TABLE", whereClause, whereArg);
        Log.i("KeyValueStore", "addKV:Deleted : Status:" + del + " Key: " + key);
        Calendar cal = Calendar.getInstance();
        long uTimeStamp = cal.getTimeInMillis();
        cv.put("KEY_COLUMN", key);
        cv.put("VALUE_COLUMN", value);
        cv.put("TIME_STAMP", uTimeStamp);
        // Example: a write at 1,700,000,000,000 ms with a TTL of 60,000 expires at
        // 1,700,000,060,000. A TTL of zero or below is removed by the next deleteExpired. A TTL
        // near Long.MAX_VALUE overflows to a negative expiry and is removed the same way.
        cv.put("EXPIRY_TIME", uTimeStamp + expiryTime);
        appCache.insert("KEY_VALUE_TABLE", null, cv);
    }

    /** Bulk insert; existing rows with the same keys are replaced. All rows get a fixed expiry time. */
    public void putAll(List<KVModel> kvList) {
        if (kvList == null || kvList.isEmpty()) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        // One timestamp is taken for the whole batch, so every row in the batch records the same
        // TIME_STAMP.
        long uTimeStamp = cal.getTimeInMillis();
        for (KVModel kv : kvList) {
            ContentValues cv = new ContentValues();
            String whereClause = "KEY_COLUMN = ?";
            String whereARgs[] = new String[]{kv.getKey()};
            int del = appCache.delete("KEY_VALUE_TABLE", whereClause, whereARgs);
            Log.i("KeyValueStore", "Deleted : " + del);
            cv.put("KEY_COLUMN", kv.getKey());
            cv.put("VALUE_COLUMN", kv.getValue());
            cv.put("TIME_STAMP", uTimeStamp);
            cv.put("EXPIRY_TIME", 4000000000000L);
            appCache.insert("KEY_VALUE_TABLE", null, cv);
        }
    }

    /** Returns the stored value for {@code key}, or null if not found or on error. */
    public String getValue(String key) {
        // null means both "key absent" and "query failed". A stored value is never null, because
        // put() skips null values.
        String data = null;
        try {
            String[] columns = new String[]{"KEY_COLUMN", "VALUE_COLUMN", "TIME_STAMP"};
            String selection = "KEY_COLUMN =?";
            String[] selectionArgs = new String[]{key};
            String limit = "1";
            Cursor cursor = appCache.query("KEY_VALUE_TABLE", columns, selection, selectionArgs, null, null, null, limit);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                data = cursor.getString(cursor.getColumnIndex("VALUE_COLUMN"));
            }
            cursor.close();
        } catch (Exception ignored) {
            return null;
        }
        return data;
    }
}
