/*
 * Opens the image viewer for a post's picture. An ImageInfo built from the holder's image view
 * carries the tiny preview URI and the full image URI, and Navigator.startImageViewer receives it
 * with two extra size arguments.
 */
package com.zenreno.teacher.ui.forum;

import android.net.Uri;
import android.view.View;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.imageviewer.ImageInfo;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.teacher.navigation.Navigator;

class PostListImageClickListener implements View.OnClickListener {
    final PostsListAdapter.PostViewHolder holder;
    final Images images;

    PostListImageClickListener(PostsListAdapter.PostViewHolder holder, Images images) {
        this.holder = holder;
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        ImageInfo imageInfo = new ImageInfo(this.holder.ivImage);
        imageInfo.previewUri = Uri.parse(this.images.tinyUrl);
        imageInfo.originalUri = Uri.parse(this.images.url);
        // Both trailing arguments are the same value: 48 converted through DeviceUtil.dpToPx with
        // the image view's context.
        Navigator.startImageViewer(this.holder.ivImage.getContext(), imageInfo, DeviceUtil.dpToPx(this.holder.ivImage.getContext(), 48.0F), DeviceUtil.dpToPx(this.holder.ivImage.getContext(), 48.0F));
    }
}
