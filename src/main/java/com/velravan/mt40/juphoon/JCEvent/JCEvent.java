package com.velravan.mt40.juphoon.JCEvent;

/**
 * A video-call event posted on EventBus by JCManager; subclasses carry the event's data.
 */
public class JCEvent {

    public enum EventType {
        LOGIN,
        CALL_ADD,
        CALL_REMOVE,
        CALL_UI,
        CALL_MESSAGE_RECEIVED,
        CALL_DTMF_RECEIVED,
        CONFERENCE_JOIN,
        CONFERENCE_LEAVE,
        CONFERENCE_STOP,
        JCLOG
    }

    private final EventType eventType;

    public JCEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
