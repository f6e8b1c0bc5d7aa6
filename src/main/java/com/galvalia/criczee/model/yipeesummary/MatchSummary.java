package com.galvalia.criczee.model.yipeesummary;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.d.b0.a_2;
import c.e.d.b0.c_2;

import java.util.List;

/**
 * Holds one match summary, with every field kept as the raw string it arrived as. Nothing here
 * parses dates, offsets, codes or flags, so callers must convert startDate, venueGmtOffset,
 * eventDay and the like themselves and handle null.
 */
public class MatchSummary implements Parcelable {

    @c_2("event_status_id")
    @a_2
    public String eventStatusId;
    @c_2("event_state")
    @a_2
    public String eventState;
    @c_2("event_status")
    @a_2
    public String eventStatus;
    @c_2("tour_id")
    @a_2
    public String tourId;
    @c_2("event_duration_left")
    @a_2
    public String eventDurationLeft;
    @c_2("result_code")
    @a_2
    public String resultCode;
    @c_2("sport")
    @a_2
    public String sport;
    @c_2("participants")
    @a_2
    public List<Participant> participants = null;
    @c_2("event_is_daynight")
    @a_2
    public String eventIsDaynight;
    @c_2("event_name")
    @a_2
    public String eventName;
    @c_2("event_group")
    @a_2
    public String eventGroup;
    @c_2("game_id")
    @a_2
    public String gameId;
    @c_2("series_name")
    @a_2
    public String seriesName;
    @c_2("event_priority")
    @a_2
    public String eventPriority;
    @c_2("event_thisover")
    @a_2
    public String eventThisover;
    @c_2("event_stage")
    @a_2
    public String eventStage;
    @c_2("venue_gmt_offset")
    @a_2
    public String venueGmtOffset;
    @c_2("event_day")
    @a_2
    public String eventDay;
    @c_2("league_code")
    @a_2
    public String leagueCode;
    @c_2("event_sub_status")
    @a_2
    public String eventSubStatus;
    @c_2("start_date")
    @a_2
    public String startDate;
    @c_2("venue_id")
    @a_2
    public String venueId;
    @c_2("result_sub_code")
    @a_2
    public String resultSubCode;
    @c_2("tour_name")
    @a_2
    public String tourName;
    @c_2("event_session")
    @a_2
    public String eventSession;
    @c_2("event_livecoverage")
    @a_2
    public String eventLivecoverage;
    @c_2("end_date")
    @a_2
    public String endDate;
    @c_2("winning_margin")
    @a_2
    public String winningMargin;
    @c_2("venue_name")
    @a_2
    public String venueName;
    @c_2("event_islinkable")
    @a_2
    public String eventIslinkable;
    @c_2("event_format")
    @a_2
    public String eventFormat;
    @c_2("series_id")
    @a_2
    public String seriesId;

    /**
     * Rebuilds the object from a Parcel written by writeToParcel. A Parcel carries no field names,
     * only values in sequence, so these reads must follow the exact order and types of the writes.
     * If a field is added, removed or swapped on one side only, every later value shifts into the
     * wrong field and no error is raised.
     */
    public MatchSummary(Parcel pin){
        // readString gives back null where null was written, so fields missing from the source
        // stay null after a round trip.
        eventStatusId = pin.readString();
        eventState = pin.readString();
        eventStatus = pin.readString();
        tourId = pin.readString();
        eventDurationLeft = pin.readString();
        resultCode = pin.readString();
        sport = pin.readString();
        // Participants sit eighth, between sport and eventIsDaynight, matching writeTypedList
        // below. A null list is written as a count of -1 and comes back as null rather than empty.
        // Elements are read through Participant.CREATOR, so any change to Participant's parcel
        // layout also changes this stream.
        participants=pin.createTypedArrayList(Participant.CREATOR);
        eventIsDaynight = pin.readString();
        eventName = pin.readString();
        eventGroup = pin.readString();
        gameId = pin.readString();
        seriesName = pin.readString();
        eventPriority = pin.readString();
        eventThisover = pin.readString();
        eventStage = pin.readString();
        venueGmtOffset = pin.readString();
        eventDay = pin.readString();
        leagueCode = pin.readString();
        eventSubStatus = pin.readString();
        startDate = pin.readString();
        venueId = pin.readString();
        resultSubCode = pin.readString();
        tourName = pin.readString();
        eventSession = pin.readString();
        eventLivecoverage = pin.readString();
        endDate = pin.readString();
        winningMargin = pin.readString();
        venueName = pin.readString();
        eventIslinkable = pin.readString();
        eventFormat = pin.readString();
        seriesId = pin.readString();

    }

    public String getEventStatusId() {
        return eventStatusId;
    }

    public void setEventStatusId(String eventStatusId) {
        this.eventStatusId = eventStatusId;
    }

    public String getEventState() {
        return eventState;
    }

    public void setEventState(String eventState) {
        this.eventState = eventState;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getTourId() {
        return tourId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public String getEventDurationLeft() {
        return eventDurationLeft;
    }

    public void setEventDurationLeft(String eventDurationLeft) {
        this.eventDurationLeft = eventDurationLeft;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object and in any later parceling.
     */
    public List<com.galvalia.criczee.model.yipeesummary.Participant> getParticipants() {
        return participants;
    }

    /**
     * Stores the given reference as is. Null is accepted and survives parceling as null.
     */
    public void setParticipants(List<com.galvalia.criczee.model.yipeesummary.Participant> participants) {
        this.participants = participants;
    }

    public String getEventIsDaynight() {
        return eventIsDaynight;
    }

    public void setEventIsDaynight(String eventIsDaynight) {
        this.eventIsDaynight = eventIsDaynight;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventGroup() {
        return eventGroup;
    }

    public void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getEventPriority() {
        return eventPriority;
    }

    public void setEventPriority(String eventPriority) {
        this.eventPriority = eventPriority;
    }

    public String getEventThisover() {
        return eventThisover;
    }

    public void setEventThisover(String eventThisover) {
        this.eventThisover = eventThisover;
    }

    public String getEventStage() {
        return eventStage;
    }

    public void setEventStage(String eventStage) {
        this.eventStage = eventStage;
    }

    public String getVenueGmtOffset() {
        return venueGmtOffset;
    }

    public void setVenueGmtOffset(String venueGmtOffset) {
        this.venueGmtOffset = venueGmtOffset;
    }

    public String getEventDay() {
        return eventDay;
    }

    public void setEventDay(String eventDay) {
        this.eventDay = eventDay;
    }

    public String getLeagueCode() {
        return leagueCode;
    }

    public void setLeagueCode(String leagueCode) {
        this.leagueCode = leagueCode;
    }

    public String getEventSubStatus() {
        return eventSubStatus;
    }

    public void setEventSubStatus(String eventSubStatus) {
        this.eventSubStatus = eventSubStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getResultSubCode() {
        return resultSubCode;
    }

    public void setResultSubCode(String resultSubCode) {
        this.resultSubCode = resultSubCode;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getEventSession() {
        return eventSession;
    }

    public void setEventSession(String eventSession) {
        this.eventSession = eventSession;
    }

    public String getEventLivecoverage() {
        return eventLivecoverage;
    }

    public void setEventLivecoverage(String eventLivecoverage) {
        this.eventLivecoverage = eventLivecoverage;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getWinningMargin() {
        return winningMargin;
    }

    public void setWinningMargin(String winningMargin) {
        this.winningMargin = winningMargin;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getEventIslinkable() {
        return eventIslinkable;
    }

    public void setEventIslinkable(String eventIslinkable) {
        this.eventIslinkable = eventIslinkable;
    }

    public String getEventFormat() {
        return eventFormat;
    }

    public void setEventFormat(String eventFormat) {
        this.eventFormat = eventFormat;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Zero because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them, so any edit
     * here must be mirrored there. flags is not passed on, and participants are written inline
     * through Participant.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventStatusId);
        dest.writeString(eventState);
        dest.writeString(eventStatus);
        dest.writeString(tourId);
        dest.writeString(eventDurationLeft);
        dest.writeString(resultCode);
        dest.writeString(sport);
        dest.writeTypedList(participants);
        dest.writeString(eventIsDaynight);
        dest.writeString(eventName);
        dest.writeString(eventGroup);
        dest.writeString(gameId);
        dest.writeString(seriesName);
        dest.writeString(eventPriority);
        dest.writeString(eventThisover);
        dest.writeString(eventStage);
        dest.writeString(venueGmtOffset);
        dest.writeString(eventDay);
        dest.writeString(leagueCode);
        dest.writeString(eventSubStatus);
        dest.writeString(startDate);
        dest.writeString(venueId);
        dest.writeString(resultSubCode);
        dest.writeString(tourName);
        dest.writeString(eventSession);
        dest.writeString(eventLivecoverage);
        dest.writeString(endDate);
        dest.writeString(winningMargin);
        dest.writeString(venueName);
        dest.writeString(eventIslinkable);
        dest.writeString(eventFormat);
        dest.writeString(seriesId);
    }
    /**
     * Android finds this public static field by the name CREATOR when reading a MatchSummary back
     * out of a Parcel. Renaming or removing it breaks unparceling from Bundles and Intents.
     */
    public static final Parcelable.Creator<MatchSummary> CREATOR = new Parcelable.Creator<MatchSummary>() {

        @Override
        public MatchSummary createFromParcel(Parcel in) {
            return new MatchSummary(in);
        }

        @Override
        public MatchSummary[] newArray(int size) {
            return new MatchSummary[size];

        }

    };
}
