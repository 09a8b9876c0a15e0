/*
 * Stores a received push as one MESSAGES row and parcels it between screens. The PushMessage
 * constructor flattens the push and the extensions parsed from it into flat columns, marking the
 * row unread. Boxed Long and Boolean columns can be null, so they travel through the Parcel with
 * writeValue and readValue rather than as primitives. getTitle, getAuthor, getAvatar, getUrl and
 * getCreatedAt give display names to the stored columns.
 */
package com.zenreno.library.database.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenreno.library.data.model.Extensions;
import com.zenreno.library.data.model.PushMessage;

/**
 * Entity mapped to table "MESSAGES": one stored push message with the user it comes from.
 * createAt is in seconds.
 */
public class Message implements Parcelable {

  public static final Creator<Message> CREATOR = new MessageCreator();

  private Long id;
  private String pushId;
  private String pushMessage;
  private String route;
  /** Not-null value. */
  private String type;
  private String content;
  private Long createAt;
  private Boolean isRead;
  private String userId;
  private String userName;
  private String userNickName;
  private String userAvatar;

  public Message() {
  }

  public Message(Long id, String pushId, String pushMessage, String route, String type, String content, Long createAt, Boolean isRead, String userId, String userName, String userNickName, String userAvatar) {
    this.id = id;
    this.pushId = pushId;
    this.pushMessage = pushMessage;
    this.route = route;
    this.type = type;
    this.content = content;
    this.createAt = createAt;
    this.isRead = isRead;
    this.userId = userId;
    this.userName = userName;
    this.userNickName = userNickName;
    this.userAvatar = userAvatar;
  }

  /**
   * A new, unread message from a received push; the user columns come from its extensions.
   */
  public Message(PushMessage push) {
    // Marks the message unread and leaves the user columns null. push.message must not be null, or
    // this line throws a NullPointerException.
    this(null, push.pushId, push.pushMessage, push.message.route, push.message.type,
        push.message.content, push.message.createAt, false, null, null, null, null);
    // getExt is non-null only if setExt was called on the parsed body. Otherwise the sender
    // columns stay null.
    Extensions ext = push.message.getExt();
    if (ext != null) {
      userId = ext.userId;
      userName = ext.userName;
      userNickName = ext.userNickName;
      userAvatar = ext.userAvatar;
    }
  }

  /**
   * Reads in writeToParcel order; a null column is written as a null value and comes back null.
   */
  Message(Parcel in) {
    // Java evaluates arguments left to right, so these reads follow writeToParcel's order.
    // readValue returns null for a null Long or Boolean instead of 0 or false.
    this((Long) in.readValue(null), in.readString(), in.readString(), in.readString(), in.readString(),
        in.readString(), (Long) in.readValue(null), (Boolean) in.readValue(null), in.readString(),
        in.readString(), in.readString(), in.readString());
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getPushId() {
    return pushId;
  }

  public void setPushId(String pushId) {
    this.pushId = pushId;
  }

  public String getPushMessage() {
    return pushMessage;
  }

  public void setPushMessage(String pushMessage) {
    this.pushMessage = pushMessage;
  }

  public String getRoute() {
    return route;
  }

  public void setRoute(String route) {
    this.route = route;
  }

  /** Not-null value. */
  public String getType() {
    return type;
  }

  /** Not-null value; ensure this value is available before it is saved to the database. */
  public void setType(String type) {
    this.type = type;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public Long getCreateAt() {
    return createAt;
  }

  public void setCreateAt(Long createAt) {
    this.createAt = createAt;
  }

  public Boolean getIsRead() {
    return isRead;
  }

  public void setIsRead(Boolean isRead) {
    this.isRead = isRead;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserNickName() {
    return userNickName;
  }

  public void setUserNickName(String userNickName) {
    this.userNickName = userNickName;
  }

  public String getUserAvatar() {
    return userAvatar;
  }

  public void setUserAvatar(String userAvatar) {
    this.userAvatar = userAvatar;
  }

  /** The push's own text, shown as the notification and list title. */
  public String getTitle() {
    return pushMessage;
  }

  /** The sender's nickname, or the name when there is no nickname. */
  public String getAuthor() {
    // An empty or null nickname falls back to the name, which may itself be null.
    return !TextUtils.isEmpty(userNickName) ? userNickName : userName;
  }

  public String getAvatar() {
    return userAvatar;
  }

  public String getUrl() {
    return route;
  }

  /**
   * Returns the same value as getCreateAt.
   */
  public Long getCreatedAt() {
    return createAt;
  }

  /** A row whose IS_READ is NULL counts as unread. */
  public boolean isRead() {
    // Unboxing a null directly would throw, so the null check comes first and returns false.
    return isRead != null && isRead;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags the type, so a null id, createAt or isRead survives the round trip as null.
    dest.writeValue(id);
    dest.writeString(pushId);
    dest.writeString(pushMessage);
    dest.writeString(route);
    dest.writeString(type);
    dest.writeString(content);
    dest.writeValue(createAt);
    dest.writeValue(isRead);
    dest.writeString(userId);
    dest.writeString(userName);
    dest.writeString(userNickName);
    dest.writeString(userAvatar);
  }
}
