/*
 * Parcelable creator that rebuilds a Message from a parcel and allocates typed arrays of the
 * requested size.
 */
package com.zenreno.library.database.dao;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageCreator implements Parcelable.Creator<Message> {

  @Override
  public Message createFromParcel(Parcel parcel) {
    return new Message(parcel);
  }

  @Override
  public Message[] newArray(int size) {
    return new Message[size];
  }
}
