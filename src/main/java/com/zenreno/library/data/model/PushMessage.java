/*
 * Represents a push notification made up of its push id and text, a nested Message with route,
 * content, type and creation time, and a read flag. It can be filled from JSON, from a database
 * Cursor row, or from a Parcel. The local row id is set only by initFromCursor or setId.
 */
package com.zenreno.library.data.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenreno.library.util.ValueChecker;

public class PushMessage implements Parcelable {
    @SerializedName("push_id")
    public String pushId;

    @SerializedName("push_message")
    public String pushMessage;

    @SerializedName("message")
    public Message message;

    private boolean isRead = false;

    private long id;

    public PushMessage() {

    }

    public long getId() {
        return id;
    }

    /**
     * The row id is not part of the parcel, so a copy made this way has id 0.
     */
    PushMessage(Parcel in) {
        pushId = in.readString();
        pushMessage = in.readString();
        message = in.readParcelable(Message.class.getClassLoader());
        isRead = in.readByte() != 0;
    }


    public void initFromCursor(Cursor cursor) {
        // Columns are read by position, so the query must return, in this order, id, push id, push
        // text, route, content, type, creation time and the read flag.
        id = cursor.getInt(0);
        pushId = cursor.getString(1);
        pushMessage = cursor.getString(2);
        message = new Message();
        message.route = cursor.getString(3);
        message.content = cursor.getString(4);
        message.type = cursor.getString(5);
        message.createAt = cursor.getLong(6);
        // ValueChecker.isOne turns the stored number into the read flag.
        isRead = ValueChecker.isOne(cursor.getLong(7));
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    public boolean isRead() {
        return isRead;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushId);
        dest.writeString(pushMessage);
        dest.writeParcelable(message, 0);
        // Stored as one byte; the reader treats any nonzero byte as read.
        dest.writeByte((byte) (isRead ? 1 : 0));
    }
}
