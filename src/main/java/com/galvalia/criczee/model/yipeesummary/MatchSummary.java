/*
 * Holds one match summary that Gson fills from a JSON object, using the keys named in the
 * @SerializedName annotations, and lets that summary be passed between Android components as a
 * Parcelable. Every field except the participant list is a raw String, so numbers, dates and flags
 * reach callers unparsed. writeToParcel and the Parcel constructor work as a pair: the constructor
 * reads the same 32 values in exactly the order they are written. CREATOR is how Android finds
 * that constructor when it unpacks a parcel, and nested participants are handled by Participant's
 * own Parcelable code.
 */
package com.galvalia.criczee.model.yipeesummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances come from Gson or from CREATOR. The only constructor declared here takes a Parcel, so
 * there is no public way to build an empty summary by hand.
 */
public class MatchSummary implements Parcelable {

    @SerializedName("event_status_id")
    @Expose
    public String eventStatusId;
    @SerializedName("event_state")
    @Expose
    public String eventState;
    @SerializedName("event_status")
    @Expose
    public String eventStatus;
    @SerializedName("tour_id")
    @Expose
    public String tourId;
    @SerializedName("event_duration_left")
    @Expose
    public String eventDurationLeft;
    @SerializedName("result_code")
    @Expose
    public String resultCode;
    @SerializedName("sport")
    @Expose
    public String sport;
    /**
     * This is the one field that is not a String. It is null by default, and it can also come back
     * null from a parcel, so callers must check it before they iterate.
     */
    @SerializedName("participants")
    @Expose
    public List<Participant> participants = null;
    @SerializedName("event_is_daynight")
    @Expose
    public String eventIsDaynight;
    @SerializedName("event_name")
    @Expose
    public String eventName;
    @SerializedName("event_group")
    @Expose
    public String eventGroup;
    @SerializedName("game_id")
    @Expose
    public String gameId;
    @SerializedName("series_name")
    @Expose
    public String seriesName;
    @SerializedName("event_priority")
    @Expose
    public String eventPriority;
    /**
     * The text is kept exactly as the JSON gives it, and no part of it is parsed here.
     */
    @SerializedName("event_thisover")
    @Expose
    public String eventThisover;
    @SerializedName("event_stage")
    @Expose
    public String eventStage;
    /**
     * The offset is a String, and nothing in this class applies it to startDate or endDate.
     */
    @SerializedName("venue_gmt_offset")
    @Expose
    public String venueGmtOffset;
    @SerializedName("event_day")
    @Expose
    public String eventDay;
    @SerializedName("league_code")
    @Expose
    public String leagueCode;
    @SerializedName("event_sub_status")
    @Expose
    public String eventSubStatus;
    /**
     * The date text is stored unparsed; any formatting or time-zone handling is left to whatever
     * reads it.
     */
    @SerializedName("start_date")
    @Expose
    public String startDate;
    @SerializedName("venue_id")
    @Expose
    public String venueId;
    @SerializedName("result_sub_code")
    @Expose
    public String resultSubCode;
    @SerializedName("tour_name")
    @Expose
    public String tourName;
    @SerializedName("event_session")
    @Expose
    public String eventSession;
    @SerializedName("event_livecoverage")
    @Expose
    public String eventLivecoverage;
    @SerializedName("end_date")
    @Expose
    public String endDate;
    /**
     * Like the status and result codes, the margin is a plain String. The model never combines it
     * with other fields.
     */
    @SerializedName("winning_margin")
    @Expose
    public String winningMargin;
    @SerializedName("venue_name")
    @Expose
    public String venueName;
    @SerializedName("event_islinkable")
    @Expose
    public String eventIslinkable;
    @SerializedName("event_format")
    @Expose
    public String eventFormat;
    @SerializedName("series_id")
    @Expose
    public String seriesId;

    /**
     * Parcels store values only by position, with no names. Each read here must match, by type and
     * by order, the write at the same position in writeToParcel. If one side is reordered, added
     * to or removed without the same change on the other side, every later field is shifted or
     * misread.
     */
    public MatchSummary(Parcel pin){
        eventStatusId = pin.readString();
        eventState = pin.readString();
        eventStatus = pin.readString();
        tourId = pin.readString();
        eventDurationLeft = pin.readString();
        resultCode = pin.readString();
        sport = pin.readString();
        // The eighth value is a typed list and not a String. It is read through
        // Participant.CREATOR, so Participant's own read and write order must also stay matched.
        // If a null list was written, this returns null.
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
        // seriesId is the last value read, and it matches the last write in writeToParcel.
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
     * This returns the stored list itself, not a copy. Changes made through it show up in this
     * summary and in any parcel written later.
     */
    public List<Participant> getParticipants() {
        return participants;
    }

    /**
     * The list is stored by reference; later changes the caller makes to it are seen here.
     */
    public void setParticipants(List<Participant> participants) {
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the values written are file descriptors, which are the only
        // content this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. It must match the read order in the
        // MatchSummary(Parcel) constructor line for line, with 31 strings and one typed list in
        // eighth place.
        dest.writeString(eventStatusId);
        dest.writeString(eventState);
        dest.writeString(eventStatus);
        dest.writeString(tourId);
        dest.writeString(eventDurationLeft);
        dest.writeString(resultCode);
        dest.writeString(sport);
        // writeTypedList writes a -1 count for a null list, which createTypedArrayList turns back
        // into null. For a non-null list it writes the size, then each Participant through its
        // writeToParcel.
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
     * Android finds this field by its exact name CREATOR when it rebuilds a MatchSummary from a
     * parcel or an Intent extra, so it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<MatchSummary> CREATOR = new Parcelable.Creator<MatchSummary>() {

        @Override
        public MatchSummary createFromParcel(Parcel in) {
            // Passes the parcel to the constructor, which reads all fields in the order
            // writeToParcel wrote them.
            return new MatchSummary(in);
        }

        @Override
        public MatchSummary[] newArray(int size) {
            // Makes an array of the requested length with every slot null; Android fills the slots
            // when it unpacks arrays of summaries.
            return new MatchSummary[size];

        }

    };
}
