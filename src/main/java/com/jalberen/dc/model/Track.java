package com.jalberen.dc.model;

/** An event (EVENT): its id, name and tag, and when it happened. */
public class Track {

    private String eventId;
    private String eventName;
    private String eventTag;
    private String eventTime;

    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    public void realmSet$eventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void realmSet$eventTime(String eventTime) {
        this.eventTime = eventTime;
    }
}
