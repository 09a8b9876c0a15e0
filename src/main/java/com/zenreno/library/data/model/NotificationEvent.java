/*
 * Event saying whether a notification was read or newly arrived, optionally carrying the stored
 * Message it concerns.
 */
package com.zenreno.library.data.model;

import com.zenreno.library.database.dao.Message;

public class NotificationEvent {

    private final Type mType;

    /**
     * The constructor does not set it; it stays null until setPushMessage is called.
     */
    private Message mPushMessage;

    public NotificationEvent(Type type) {
        mType = type;
    }

    public Message getPushMessage() {
        return mPushMessage;
    }

    public Type getType() {
        return mType;
    }

    public void setPushMessage(Message pPushMessage) {
        mPushMessage = pPushMessage;
    }


    public enum Type {
        readNotification,

        newNotification,
    }
}
