/*
 * Opens the image viewer for a post's picture. The ImageInfo is built from the post's image view,
 * with the tiny URL as the preview and the full URL as the original.
 */
package com.zenreno.teacher.ui.forum;

import android.net.Uri;
import android.view.View;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.imageviewer.ImageInfo;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.teacher.navigation.Navigator;

class ImageClickListener
        implements View.OnClickListener {

    final PostView view;
    final Images images;

    ImageClickListener(PostView view, Images images) {
        this.view = view;
        this.images = images;
    }

    @Override
    public void onClick(View clicked) {
        ImageInfo imageInfo = new ImageInfo(this.view.ivImage);
        imageInfo.previewUri = Uri.parse(images.tinyUrl);
        imageInfo.originalUri = Uri.parse(images.url);

        // Both trailing arguments are 48dp converted to pixels through the image view's context,
        // so they scale with screen density.
        Navigator.startImageViewer(this.view.ivImage.getContext(), imageInfo,
                DeviceUtil.dpToPx(this.view.ivImage.getContext(), 48.0F),
                DeviceUtil.dpToPx(this.view.ivImage.getContext(), 48.0F));
    }

}
