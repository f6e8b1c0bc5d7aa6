/*
 * Parses one match from JSON with Gson into MatchSummary, writes it to an Android Parcel and reads
 * it back through CREATOR. The copy is compared with the original by their Gson JSON, so any field
 * the parcel code drops or reads back in the wrong order shows up as a difference. Robolectric
 * supplies a working Parcel.
 */
package com.galvalia.criczee.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.MatchSummaryObj;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParseTest {

    private static final String MATCHES = "{\"matches\":[{\"game_id\":\"g7\",\"event_status_id\":\"115\","
            + "\"start_date\":\"2026-12-15T09:30+05:30\",\"league_code\":\"icc\",\"event_islinkable\":\"true\","
            + "\"series_id\":\"s3\",\"result_sub_code\":\"\",\"participants\":[{\"name\":\"India\",\"short_name\":\"IND\","
            + "\"id\":\"4\",\"value\":\"250/6 (50.0)\"},{\"name\":\"Australia\",\"short_name\":\"AUS\",\"id\":\"5\",\"now\":\"1\"}]}]}";

    private static MatchSummary parseMatch() {
        return new Gson().fromJson(MATCHES, MatchSummaryObj.class).getMatches().get(0);
    }

    @Test
    public void matchSummarySurvivesAParcelRoundTrip() {
        MatchSummary match = parseMatch();
        Parcel parcel = Parcel.obtain();
        match.writeToParcel(parcel, 0);
        // Rewinds so that createFromParcel reads from the start; otherwise reading would begin
        // after the written data.
        parcel.setDataPosition(0);
        MatchSummary copy = MatchSummary.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Comparing JSON strings checks every serialized field, without MatchSummary needing an
        // equals method.
        assertEquals(new Gson().toJson(match), new Gson().toJson(copy));
        assertEquals("s3", copy.getSeriesId());
        // end_date is absent from the JSON, so its null must survive the round trip.
        assertNull(copy.getEndDate());
    }
}
