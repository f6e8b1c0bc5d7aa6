package com.galvalia.criczee.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.MatchSummaryObj;
import com.galvalia.criczee.model.yipeeteamdetails.Format;
import com.galvalia.criczee.model.yipeeteamdetails.Overall;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfile;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;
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
    public void matchSummaryReadsItsKeysAndParticipants() {
        MatchSummary match = parseMatch();
        assertEquals("g7", match.getGameId());
        assertEquals("115", match.getEventStatusId());
        assertEquals("2026-12-15T09:30+05:30", match.getStartDate());
        assertEquals("icc", match.getLeagueCode());
        assertEquals("true", match.getEventIslinkable());
        assertEquals("IND", match.getParticipants().get(0).getShortName());
        assertEquals("250/6 (50.0)", match.getParticipants().get(0).getValue());
        assertEquals("1", match.getParticipants().get(1).getNow());
    }

    @Test
    public void matchSummarySurvivesAParcelRoundTrip() {
        MatchSummary match = parseMatch();
        Parcel parcel = Parcel.obtain();
        match.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MatchSummary copy = MatchSummary.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(new Gson().toJson(match), new Gson().toJson(copy));
        assertEquals("s3", copy.getSeriesId());
        assertNull(copy.getEndDate());
    }

    @Test
    public void teamProfileReadsItsNestedSections() {
        String json = "{\"team_profile\":{\"id\":\"4\",\"name\":\"India\",\"short_name\":\"IND\","
                + "\"players\":{\"player\":[{\"id\":\"11\",\"name\":\"A Batter\",\"is_captain\":\"true\"}]},"
                + "\"role_details\":{\"role\":[{\"name\":\"Coach\",\"person_name\":\"C Coach\"}]},"
                + "\"stats\":{\"format\":[{\"comp_type\":\"ODI\",\"overall\":{\"matches_played\":\"9\","
                + "\"performance_against\":{\"team\":[{\"name\":\"Australia\",\"matches_won\":\"3\"}]},"
                + "\"venues_based_performance\":{\"venue\":[{\"short_name\":\"Eden\"}]},"
                + "\"list_of_captains\":{\"captain\":[{\"name\":\"A Batter\",\"matches_won\":\"5\"}]},"
                + "\"top_performer\":{\"record\":[{\"name\":\"B Bowler\",\"economy\":\"4.1\"}]},"
                + "\"higest_individual_performer\":{\"record\":[{\"value\":\"150\",\"against\":{\"name\":\"Pakistan\"}}]}}}]}}}";
        TeamProfile profile = new Gson().fromJson(json, TeamProfileRoot.class).getTeamProfile();

        assertEquals("IND", profile.getShortName());
        assertEquals("true", profile.getPlayers().getPlayerList().get(0).getIsCaptain());
        assertEquals("C Coach", profile.getRoleDetails().getRole().get(0).getPersonName());
        Format format = profile.getStats().getFormat().get(0);
        assertEquals("ODI", format.getCompType());
        Overall overall = format.getOverall();
        assertEquals("9", overall.getMatchesPlayed());
        assertEquals("3", overall.getPerformanceAgainst().getTeam().get(0).getMatchesWon());
        assertEquals("Eden", overall.getVenuesBasedPerformance().getVenue().get(0).getShortName());
        assertEquals("5", overall.getListOfCaptains().getCaptain().get(0).getMatchesWon());
        assertEquals("4.1", overall.getTopPerformer().getRecord().get(0).getEconomy());
        assertEquals("Pakistan", overall.getHigestIndividualPerformer().getRecord().get(0).getAgainst().getName());
    }
}
