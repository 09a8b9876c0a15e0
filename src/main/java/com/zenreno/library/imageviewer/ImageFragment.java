/*
 * Shows one image in a zoomable PhotoView. newInstance stores the ImageInfo in the fragment
 * arguments, and onCreateView reads it back and loads the original through Picasso. setBitmap lets
 * the host supply an already decoded preview to use as the placeholder.
 */
package com.zenreno.library.imageviewer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 单张图片页：可缩放的原图，点击交给宿主Activity
 */
public class ImageFragment extends Fragment {

    private ImageInfo imageInfo;

    private PhotoView photoView;

    private Bitmap bitmap;

    static ImageFragment newInstance(ImageInfo imageInfo) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView.
        args.putParcelable("image_info", imageInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageInfo = getArguments().getParcelable("image_info");
        photoView = new PhotoView(getActivity());
        // The host activity closes the viewer on a tap.
        photoView.setOnViewTapListener((PhotoViewAttacher.OnViewTapListener) getActivity());
        loadImage();
        return photoView;
    }

    /**
     * Shows the already loaded preview while the original loads; null loads the original alone.
     * A call before the view exists is applied when it is created.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (photoView != null) {
            // A new request into the same view replaces the earlier one, since Picasso cancels any
            // pending request for that ImageView.
            loadImage();
        }
    }

    private void loadImage() {
        RequestCreator request = Picasso.with(getActivity()).load(imageInfo.originalUri);
        if (bitmap != null) {
            // Wrapping the bitmap with the fragment's resources gives it the screen's density.
            // This call needs the fragment to be attached to an activity.
            request.placeholder(new BitmapDrawable(getResources(), bitmap));
        }
        request.into(photoView);
    }
}
