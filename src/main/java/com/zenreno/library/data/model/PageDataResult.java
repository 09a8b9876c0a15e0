package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.c.a.a.c_2;

import java.util.List;

/**
 * Base for paged lists. Subclasses supply items through getData and add their own list after the
 * two paging ints in the parcel.
 */
public abstract class PageDataResult<T> extends BaseResult implements Parcelable {

    @c_2(a = "current_page")
    public int currentPage;

    @c_2(a = "total_pages")
    public int totalPages;

    public PageDataResult() {
    }

    /**
     * Subclasses must call this first, before reading their lists.
     */
    protected PageDataResult(Parcel in) {
        currentPage = in.readInt();
        totalPages = in.readInt();
    }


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
