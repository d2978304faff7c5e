/*
 * A serializable carrier for an integer event type, optional typed content and a text message. The
 * static factories return raw instances with only a type or only a message set. The public
 * constructor sets the type and the content, leaving the message null.
 */
package com.zennevel.android.widget.event;

import java.io.Serializable;

public class EventMessage<T> implements Serializable {

    public int mEventType;

    public T mContent;

    public String message;

    private EventMessage(final int mEventType) {
        this.mEventType = mEventType;
    }

    private EventMessage(final String message) {
        this.message = message;
    }

    public static EventMessage getInstance(final int eventType) {
        return new EventMessage(eventType);
    }

    public static EventMessage getInstance(final String message) {
        return new EventMessage(message);
    }

    public EventMessage(final int mEventType, final T mContent) {
        this.mEventType = mEventType;
        this.mContent = mContent;
    }
}
