/*
 * Base for paged responses: holds the current page and the total page count, and writes them as
 * the first two ints of a Parcel.
 */
package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PageDataResult<T> extends BaseResult implements Parcelable {

    @SerializedName("current_page")
    public int currentPage;

    @SerializedName("total_pages")
    public int totalPages;

    public PageDataResult() {
    }

    protected PageDataResult(Parcel in) {
        currentPage = in.readInt();
        totalPages = in.readInt();
    }


    /**
     * Each subclass returns its own list field, so callers can page through results without
     * knowing the JSON key.
     */
    public abstract List<T> getData();

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPage);
        dest.writeInt(totalPages);
    }
}
