/*
 * ViewPager listener for ImageViewerActivity that reacts only to page selection by rewriting the
 * index text; the scroll and state callbacks do nothing.
 */
package com.zenreno.library.imageviewer;

import android.support.v4.view.ViewPager;

/**
 * ViewPager换页回调
 */
class PageChangeListener implements  ViewPager.OnPageChangeListener {

    final ImageViewerActivity activity;

    PageChangeListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The total comes from the adapter, e.g. selecting position 2 of 5 shows "3/5".
        int count = activity.viewPager.getAdapter()
                .getCount();
        activity.indexView.setText(position + 1 + "/" + count);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
