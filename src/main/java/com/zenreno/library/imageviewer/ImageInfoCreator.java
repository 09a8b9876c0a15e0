/*
 * Rebuilds an ImageInfo from a Parcel by reading screenX, screenY, width, height and then the
 * preview and original Uris, in the order ImageInfo.writeToParcel wrote them; newArray supplies
 * typed arrays.
 */
package com.zenreno.library.imageviewer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class ImageInfoCreator implements Parcelable.Creator<ImageInfo> {

    @Override
    public ImageInfo createFromParcel(Parcel source) {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.screenX = source.readInt();
        imageInfo.screenY = source.readInt();
        imageInfo.width = source.readInt();
        imageInfo.height = source.readInt();
        // The Uri class loader is passed so the parceled Uri objects can be recreated.
        imageInfo.previewUri = source.readParcelable(Uri.class
                .getClassLoader());
        imageInfo.originalUri = source.readParcelable(Uri.class
                .getClassLoader());

        return imageInfo;
    }

    @Override
    public ImageInfo[] newArray(int size) {
        return new ImageInfo[size];
    }
}
