/*
 * Tests KeyValueStore's row rules against its SQLite table: put replaces by key and stamps the
 * time, updateValue changes only an existing row's value, and putAll writes a batch. rows counts
 * the table entries for a key through appCache, to show that a write replaced a row instead of
 * adding one. Expiry is observed by calling deleteExpired and then reading through a new store on
 * the same context.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import com.galvalia.criczee.model.appmodel.KVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    /**
     * Every store in these tests is built on this one context and so shares one database, which is
     * why a new KeyValueStore sees earlier rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static KVModel kv(String key, String value) {
        KVModel kv = new KVModel();
        kv.setKey(key);
        kv.setValue(value);
        return kv;
    }

    private static long rows(KeyValueStore store, String key) {
        // Counts rows whose KEY_COLUMN equals key; a count of 1 after two puts shows replacement.
        return DatabaseUtils.queryNumEntries(store.appCache, "KEY_VALUE_TABLE", "KEY_COLUMN = ?", new String[]{key});
    }

    @Test
    public void putReplacesTheRowAndGetReadsIt() {
        KeyValueStore store = new KeyValueStore(context);
        long before = System.currentTimeMillis();
        store.put("INIT_KEY", "{\"v\":1}", 60_000);
        store.put("INIT_KEY", "{\"v\":2}", 60_000);

        assertEquals("{\"v\":2}", store.getValue("INIT_KEY"));
        assertEquals(1, rows(store, "INIT_KEY"));
        // The timestamp is taken at write time, so it is at least before. A missing key gives -1
        // and a null value.
        assertTrue(store.getTimestamp("INIT_KEY") >= before);
        assertNull(store.getValue("MISSING"));
        assertEquals(-1, store.getTimestamp("MISSING"));

        // A put with a null value is skipped and the previous row remains.
        store.put("INIT_KEY", null, 60_000);
        assertEquals("a null value is ignored", "{\"v\":2}", store.getValue("INIT_KEY"));
    }

    @Test
    public void updateValueKeepsTheExpiryAndInsertsNothing() {
        KeyValueStore store = new KeyValueStore(context);
        // Lifetime -1 makes the row expired from the start. updateValue keeps that expiry, and on
        // an absent key it inserts nothing.
        store.put("TOUR_LIST", "old", -1);
        store.updateValue("TOUR_LIST", "new");
        store.updateValue("ABSENT", "x");
        assertEquals("new", store.getValue("TOUR_LIST"));
        assertEquals(0, rows(store, "ABSENT"));

        store.deleteExpired();
        assertNull("the update did not renew the expired row", new KeyValueStore(context).getValue("TOUR_LIST"));
    }

    @Test
    public void putAllReplacesRowsWithTheSameKeys() {
        KeyValueStore store = new KeyValueStore(context);
        store.put("ap", "admob", 60_000);
        // putAll replaces the existing "ap" row and adds TAG_FREQUENCY_KEY; a null list is
        // accepted and writes nothing.
        store.putAll(Arrays.asList(kv("ap", "fb"), kv("TAG_FREQUENCY_KEY", "3600000")));
        store.putAll(null);

        assertEquals("fb", store.getValue("ap"));
        assertEquals(1, rows(store, "ap"));
        assertEquals("3600000", store.getValue("TAG_FREQUENCY_KEY"));
        // Rows from one putAll call share a single timestamp.
        assertEquals(store.getTimestamp("ap"), store.getTimestamp("TAG_FREQUENCY_KEY"));

        // Unlike the -1 row in the test above, rows written by putAll survive deleteExpired.
        store.deleteExpired();
        assertEquals("the bulk rows outlive deleteExpired", "fb", new KeyValueStore(context).getValue("ap"));
    }
}
