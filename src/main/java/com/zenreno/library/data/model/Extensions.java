/*
 * Gson fills these four strings from the parsed extensions JSON, and any key that is absent stays
 * null. The database Message copies them into its user columns.
 */
package com.zenreno.library.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The push message's extensions: the user the message comes from, stored with the message.
 */
public class Extensions {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_nickname")
    public String userNickName;

    @SerializedName("user_avatar")
    public String userAvatar;
}
