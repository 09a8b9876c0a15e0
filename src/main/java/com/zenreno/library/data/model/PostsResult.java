/*
 * One page of posts built on PageDataResult's page fields, with the posts list returned by getData
 * and carried through a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostsResult extends PageDataResult<Post> implements Parcelable {

    @SerializedName("posts")
    public List<Post> posts;

    public PostsResult() {
    }

    protected PostsResult(Parcel in) {
        super(in);
        // Read after the page ints that the superclass constructor consumed, mirroring
        // writeToParcel.
        posts = in.createTypedArrayList(Post.CREATOR);
    }

    public static final Creator<PostsResult> CREATOR = new Creator<PostsResult>() {
        @Override
        public PostsResult createFromParcel(Parcel in) {
            return new PostsResult(in);
        }

        @Override
        public PostsResult[] newArray(int size) {
            return new PostsResult[size];
        }
    };

    @Override
    public List<Post> getData() {
        return posts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(posts);
    }

}
