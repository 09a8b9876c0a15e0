/*
 * Feeds the image viewer's pager: each page is a new ImageFragment built from the activity's
 * imageInfos entry at that position, and the page count is that list's size, so the list must not
 * shrink while pages are shown.
 */
package com.zenreno.library.imageviewer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * 图片浏览的分页适配器，每页一个{@link ImageFragment}
 */
class ImagePagerAdapter extends FragmentStatePagerAdapter {

    final ImageViewerActivity activity;

    ImagePagerAdapter(ImageViewerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(activity.imageInfos.get(position));
    }

    @Override
    public int getCount() {
        return activity.imageInfos.size();
    }
}
