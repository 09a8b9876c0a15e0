package com.zenreno.library.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParsingTest {

    private final Gson gson = new GsonBuilder().create();

    @Test
    public void parsesPostsPage() {
        PostsResult result = gson.fromJson("{\"current_page\":1,\"total_pages\":3,\"posts\":[{\"id\":\"5\","
                + "\"content\":\"问题\",\"created_at\":1500000000,\"comments_count\":2,\"favor_count\":4,\"is_vote\":true,"
                + "\"creator\":{\"id\":\"u1\",\"name\":\"王\",\"nickname\":\"小王\",\"avatar\":\"http://img/a.png\"},"
                + "\"subject\":{\"id\":\"s1\",\"name\":\"数学\"},"
                + "\"images\":[{\"url\":\"http://img/1.png\",\"tiny_url\":\"http://img/1s.png\",\"width\":640,\"height\":480}]}]}",
                PostsResult.class);

        assertEquals(3, result.totalPages);
        Post post = result.getData().get(0);
        assertEquals("5", post.id);
        assertEquals(1500000000L, post.createdAt);
        assertEquals(2, post.commentsCount);
        assertEquals(4, post.favorCount);
        assertTrue(post.isVote);
        assertEquals("小王", post.creator.nickname);
        assertEquals("数学", post.subject.name);
        assertEquals("http://img/1s.png", post.images.get(0).tinyUrl);
    }

    @Test
    public void orderWithCourseSurvivesParcelAndMapsStatuses() {
        OrderResult page = gson.fromJson("{\"current_page\":1,\"total_pages\":1,\"orders\":[{\"id\":\"9\",\"status\":1,"
                + "\"number\":\"N9\",\"create_at\":1500000000,\"student\":{\"name\":\"李\",\"mobile_number\":\"13800000000\"},"
                + "\"course\":{\"id\":\"c9\",\"status\":3,\"date\":1500003600,\"start_at\":1500007200,\"during\":5400,"
                + "\"class_location\":\"学生家\",\"address\":\"路1号\",\"comment\":\"备注\",\"subject\":{\"name\":\"数学\"},"
                + "\"student\":{\"name\":\"李\",\"avatar\":\"http://img/s.png\"},\"teacher_evaluation\":{\"content\":\"好\"}}}]}",
                OrderResult.class);

        Parcel parcel = Parcel.obtain();
        page.getData().get(0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Order order = Order.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("N9", order.number);
        assertEquals(1500000000L, order.createAt);
        assertEquals("13800000000", order.student.mobileNumber);
        assertEquals(Order.OrderStatus.watingPay, Order.OrderStatus.from(order.status));
        OrderCourse course = order.course;
        assertEquals("c9", course.id);
        assertEquals(5400, course.during);
        assertEquals(1500007200L, course.startAt);
        assertEquals("学生家", course.classLocation);
        assertEquals("备注", course.comment);
        assertEquals("数学", course.subject.name);
        assertEquals("http://img/s.png", course.student.avatar);
        assertEquals("好", course.teacherEvaluation.content);
        assertEquals(Course.CourseStatus.waitToRate, Course.CourseStatus.from(course.status));
        assertNull(Course.CourseStatus.from(0));
    }
}
