/*
 * Holds one page of comments with the current page number and the page count, and can be passed
 * through a Parcel. The Parcel constructor reads in exactly the order writeToParcel writes: two
 * ints, then the typed comment list.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentsResult implements Parcelable {
    @SerializedName("current_page")
    public int currentPage;

    @SerializedName("total_pages")
    public int totalPages;

    @SerializedName("comments")
    public ArrayList<Comment> comments = new ArrayList<>();

    public CommentsResult() {
    }

    protected CommentsResult(Parcel in) {
        currentPage = in.readInt();
        totalPages = in.readInt();
        // Rebuilt with Comment.CREATOR from the list writeTypedList wrote, so Comment has to stay
        // Parcelable and keep its own read and write order in step.
        comments = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<CommentsResult> CREATOR = new Creator<CommentsResult>() {
        @Override
        public CommentsResult createFromParcel(Parcel in) {
            return new CommentsResult(in);
        }

        @Override
        public CommentsResult[] newArray(int size) {
            return new CommentsResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPage);
        dest.writeInt(totalPages);
        dest.writeTypedList(comments);
    }
}
