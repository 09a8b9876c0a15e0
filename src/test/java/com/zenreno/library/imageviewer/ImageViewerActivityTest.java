package com.zenreno.library.imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import uk.co.senab.photoview.PhotoView;

public class ImageViewerActivityTest extends ServerTest {

    @Test
    public void postImageOpensTheViewerWhichZoomsAndClosesOnTap() throws Exception {
        signIn();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PostCommentsActivity.class)
                .putExtra("post_id", "502");
        PostCommentsActivity post = Robolectric.buildActivity(PostCommentsActivity.class, detail).setup().get();
        waitUntil(() -> post.findViewById(R.id.iv_image) != null
                && post.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        post.findViewById(R.id.iv_image).performClick();

        Intent intent = shadowOf(post).getNextStartedActivity();
        ImageInfo info = intent.<ImageInfo>getParcelableArrayListExtra("imageview_infos").get(0);
        assertTrue(info.originalUri.toString().endsWith("/images/placeholder.png"));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();

        // The preview zooms in from the thumbnail, then the pager shows the zoomable original.
        waitUntil(() -> frame() && viewer.viewPager.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, viewer.zoomView.getVisibility());
        PhotoView photo = (PhotoView) viewer.viewPager.getChildAt(0);
        waitUntil(() -> photo.getDrawable() != null);
        photo.setScale(2f);
        assertEquals(2f, photo.getScale(), 0.01f);

        tap(photo);
        waitUntil(() -> frame() && viewer.isFinishing());
    }

    /** Lets the zoom animations run on. */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
