/*
 * Static helpers that open the app's screens. Each one builds an explicit Intent for one activity,
 * stores its arguments as extras under string keys, and starts it from the given context. Extras
 * are found only by their key string, so the keys here must match what each receiving activity
 * reads. The helpers that play the bottom slide animation take an Activity rather than a plain
 * Context, because the transition is applied to the caller.
 */
package com.zenreno.teacher.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.imageviewer.ImageInfo;
import com.zenreno.library.imageviewer.ImageViewerActivity;
import com.zenreno.teacher.R;
import com.zenreno.teacher.RouteActivity;
import com.zenreno.teacher.ui.course.CourseDetailActivity;
import com.zenreno.teacher.ui.course.CreateCourseRateActivity;
import com.zenreno.teacher.ui.forum.CreatePostsActivity;
import com.zenreno.teacher.ui.forum.MyCommentedPostsActivity;
import com.zenreno.teacher.ui.forum.MyPostsActivity;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;
import com.zenreno.teacher.ui.forum.PostMessagesActivity;
import com.zenreno.teacher.ui.forum.SubjectsActivity;
import com.zenreno.teacher.ui.home.HomeActivity;
import com.zenreno.teacher.ui.login.LoginActivity;
import com.zenreno.teacher.ui.person.CourseRateListActivity;
import com.zenreno.teacher.ui.person.TeacherProfileActivity;

import java.util.ArrayList;

public class Navigator {

    /**
     * "is_choose_mode" is always true here, so every caller gets the choosing variant of the
     * subject screen, with isAll stored under "show_quick_choose".
     */
    private static Intent subjectsIntent(Context context, boolean isAll, ArrayList<Subject> quickSubjects) {
        Intent intent = new Intent(context, SubjectsActivity.class);
        intent.putExtra("show_quick_choose", isAll);
        // Put as a Parcelable list, the form SubjectsActivity reads back. A null list is stored as
        // null.
        intent.putParcelableArrayListExtra("quick_choose", quickSubjects);
        intent.putExtra("is_choose_mode", true);
        return intent;
    }

    public static void startLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The picked result returns to this activity's onActivityResult under requestCode, so callers
     * need a code distinct from their other requests.
     */
    public static void startSubjectsForResult(Activity activity, boolean isAll,
                                              ArrayList<Subject> quickSubjects, int requestCode) {
        Intent intent = subjectsIntent(activity, isAll, quickSubjects);
        activity.startActivityForResult(intent, requestCode);
        // The transition override must come right after startActivityForResult to apply to this
        // launch.
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    public static void startHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the full Order under "order_info". startCourseDetailByOrderId opens the same screen
     * with only an id.
     */
    public static void startCourseDetail(Context context, Order course, boolean isOrder) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("order_info", course);
        intent.putExtra("is_order", isOrder);
        context.startActivity(intent);
    }

    /**
     * Like startPostCommentsById, but sends the whole Post under "post" instead of an id under
     * "post_id".
     */
    public static void startPostComments(Context context, Post post) {
        Intent intent = new Intent(context, PostCommentsActivity.class);
        intent.putExtra("post", post);
        context.startActivity(intent);
    }

    public static void startTeacherProfile(Context context, Teacher teacher) {
        Intent intent = new Intent(context, TeacherProfileActivity.class);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    /**
     * Wraps the single image in a one-item list so the shared launcher can be reused. For example,
     * one ImageInfo gives the list [imageInfo], opened at position 0, the only valid index.
     */
    public static void startImageViewer(Context context, ImageInfo imageInfo, int topMargin, int bottomMargin) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        images.add(imageInfo);
        launchImageViewer(context, images, 0, topMargin, bottomMargin);
    }

    public static void startPostCommentsById(Context context, String postId) {
        Intent intent = new Intent(context, PostCommentsActivity.class);
        intent.putExtra("post_id", postId);
        context.startActivity(intent);
    }

    /**
     * enterPosition indexes into infos and must lie between 0 and infos.size() - 1. The margins
     * pass through unchanged as int extras.
     */
    private static void launchImageViewer(Context context, ArrayList<ImageInfo> infos, int enterPosition, int topMargin, int bottomMargin) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putParcelableArrayListExtra("imageview_infos", infos);
        intent.putExtra("enter_position", enterPosition);
        intent.putExtra("top_margin", topMargin);
        intent.putExtra("bottom_margin", bottomMargin);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity because the slide-up animation is set on the calling activity right after
     * the launch.
     */
    public static void startCreatePost(Activity activity) {
        Intent intent = new Intent(activity, CreatePostsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    public static void startMyPosts(Context context) {
        Intent intent = new Intent(context, MyPostsActivity.class);
        context.startActivity(intent);
    }

    public static void startCourseRateList(Context context, String teacherId) {
        Intent intent = new Intent(context, CourseRateListActivity.class);
        intent.putExtra("teacher_id", teacherId);
        context.startActivity(intent);
    }

    public static void startMyCommentedPosts(Context context) {
        Intent intent = new Intent(context, MyCommentedPostsActivity.class);
        context.startActivity(intent);
    }

    public static void startCreateCourseRate(Context context, String id) {
        Intent intent = new Intent(context, CreateCourseRateActivity.class);
        intent.putExtra("course_id", id);
        context.startActivity(intent);
    }

    public static void startPostMessages(Context context) {
        Intent intent = new Intent(context, PostMessagesActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the parsed URI to RouteActivity as a VIEW intent with the BROWSABLE and DEFAULT
     * categories, shaped like a link opened from a browser. The explicit class means no other
     * activity is matched.
     */
    public static void startRoute(Context context, String uriString) {
        Intent intent = new Intent(context, RouteActivity.class);
        intent.setData(Uri.parse(uriString));
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Carries only "order_id", with "is_order" fixed to false, for callers that hold no Order
     * object.
     */
    public static void startCourseDetailByOrderId(Context context, String orderId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("is_order", false);
        context.startActivity(intent);
    }
}
