/*
 * Full-screen image viewer opened with a list of ImageInfo, an entry index and top/bottom margins
 * as Intent extras. onCreate reads the extras and sets up the pager and zoom view hidden.
 * onPostCreate loads the entry image with Picasso into ImageLoadCallback, which plays the zoom-in
 * and then calls showBitmap to reveal the pager. A tap calls finish: for non-GIF images it loads
 * the current image into an ExitLoadCallback target, and GIF images close at once with a close
 * transition. PageChangeListener keeps the "n/total" index text up to date.
 */
package com.zenreno.library.imageviewer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.util.AnimationUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

/**
 * 图片浏览界面
 */
public class ImageViewerActivity extends BaseActivity  implements ImageActionListener,
        OnViewTapListener {
    
    
    /**
     * Parceled list from the "imageview_infos" extra, indexed by enterPosition and by the pager's
     * current item.
     */
    ArrayList<ImageInfo> imageInfos;
    
    int enterPosition;
    
    /**
     * Pixel margins from the extras, passed to the zoom view as its top and bottom clip range.
     */
    int topMargin = 0;
    
    int bottomMargin = 0;
    
    ViewPager viewPager;
    
    TextView indexView;
    
    ImageView backgroundView;
    
    ZoomAnimationView zoomView;
    
    /**
     * Kept in fields so the targets stay strongly reachable during a load, since Picasso holds a
     * Target only weakly.
     */
    private Target enterTarget;
    
    private Target exitTarget;
    
    /**
     * Ends the zoom-in: gives the bitmap (null after a failed load) to the current page's
     * fragment, shows the pager, animates the index in and hides the zoom view so the fragment's
     * image takes its place.
     */
    void showBitmap(Bitmap bitmap) {
        // instantiateItem is used to get the fragment for the current page; the cast requires the
        // adapter's pages to be ImageFragment.
        ImageFragment fragment = (ImageFragment) viewPager
                .getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
        fragment.setBitmap(bitmap);

        viewPager.setVisibility(View.VISIBLE);
        indexView.setAnimation(AnimationUtils
                .createScaleAlphaAnimation(true));

        // The index stays hidden for a single image, as set in onCreate.
        if (imageInfos.size() > 1) {
            indexView.setVisibility(View.VISIBLE);
        }
        zoomView.setVisibility(View.INVISIBLE);
    }

    private void initViews() {
        backgroundView = (ImageView) findViewById(R.id.iv_bg);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        indexView = (TextView) findViewById(R.id.tv_index);
        zoomView = (ZoomAnimationView) findViewById(R.id.zoom_view);
    }

    private void readIntentExtras() {
        imageInfos = getIntent().getParcelableArrayListExtra(
                "imageview_infos");
        enterPosition = getIntent().getIntExtra("enter_position",
                0);
        topMargin = getIntent().getIntExtra("top_margin", 0);
        bottomMargin = getIntent().getIntExtra("bottom_margin", 0);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        finish();
    }

    @Override
    public void onImageAction(int position) {

    }

    @Override
    public void finish() {
        // Uses the current page rather than enterPosition, so the exit starts from the picture now
        // shown; originalUri must be non-null here.
        ImageInfo imageInfo = imageInfos.get(viewPager.getCurrentItem());
        if (!imageInfo.originalUri.toString().endsWith(".gif")) {
            String urlString = null;
            if (imageInfo.previewUri != null) {
                urlString = imageInfo.previewUri.toString();
            } else {
                urlString = imageInfo.originalUri.toString();
            }

            // The preview is preferred, as on entry; Picasso delivers the result to exitTarget,
            // and this path does not call super.finish itself.
            Picasso.with(this).load(urlString).into(exitTarget);
        } else {
            super.finish();
            overridePendingTransition(0, R.anim.holo_activity_close_exit);
        }
    }

    /**
     * Closes with no transition and skips the exit load done in finish.
     */
    protected void finishImmediately() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_viewer);

        readIntentExtras();
        initViews();

        // The zoom view and the pager both start hidden; ImageLoadCallback and showBitmap make
        // them visible.
        zoomView.setVisibility(View.INVISIBLE);
        zoomView.setClipRange(topMargin, bottomMargin);
        
        viewPager.setVisibility(View.INVISIBLE);
        viewPager.setAdapter(new ImagePagerAdapter(
                this, getSupportFragmentManager()));
        // Passing false jumps to the entry page without a scroll animation.
        viewPager.setCurrentItem(enterPosition, false);
        zoomView.setAnimationDuration(300L);
        if (imageInfos.size() > 1) {
            // e.g. entry 0 of 3 images shows "1/3".
            indexView.setText(enterPosition + 1 + "/" + imageInfos.size());
        } else {
            indexView.setVisibility(View.GONE);
        }
        
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // The targets are created after the views exist, because their callbacks use those views.
        enterTarget = new ImageLoadCallback(this);
        exitTarget = new ExitLoadCallback(
                this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ImageInfo imageInfo = imageInfos.get(enterPosition);
        // The background stays hidden until ImageLoadCallback fades it in or the load fails.
        backgroundView.setVisibility(View.INVISIBLE);
        String urlString = null;
        if (imageInfo.previewUri != null) {
            urlString = imageInfo.previewUri.toString();
        } else {
            urlString = imageInfo.originalUri.toString();
        }

        Picasso.with(this).load(urlString).into(enterTarget);
    }

    
}
