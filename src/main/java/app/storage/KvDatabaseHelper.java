package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper backing {@link KeyValueStore}. Holds three tables:
 * <ul>
 *   <li>{@code KEY_VALUE_TABLE} - key/value store with per-row expiry</li>
 *   <li>{@code CONFIG_TABLE} - config name/value entries</li>
 *   <li>{@code MATCH_SUMMARY_TABLE_NAME} - match summary entries by game id</li>
 * </ul>
 * On upgrade all tables are dropped and recreated.
 */
public class KvDatabaseHelper extends SQLiteOpenHelper {

    public KvDatabaseHelper(Context context) {
        // Schema version 1. Raising it runs onUpgrade, which drops every table and all cached
        // data.
        super(context, "KEY_VALUE_DB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No primary key or unique constraint exists, so one row per key holds only because
        // writers delete before inserting.
        db.execSQL("CREATE TABLE KEY_VALUE_TABLE(KEY_COLUMN TEXT,VALUE_COLUMN TEXT,TIME_STAMP INTEGER,EXPIRY_TIME INTEGER);");
        db.execSQL("CREATE TABLE CONFIG_TABLE(CONFIG_NAME TEXT,CONFIG_VALUE TEXT,TIME_STAMP INTEGER);");
        db.execSQL("CREATE TABLE MATCH_SUMMARY_TABLE_NAME(GAME_ID TEXT,GAME_DETAILS TEXT,TIME_STAMP INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        db.execSQL("DROP TABLE IF EXISTS KEY_VALUE_TABLE");
        db.execSQL("DROP TABLE IF EXISTS CONFIG_TABLE");
        db.execSQL("DROP TABLE IF EXISTS MATCH_SUMMARY_TABLE_NAME");
        // The upgrade path migrates nothing: tables are recreated empty.
        onCreate(db);
    }
}
