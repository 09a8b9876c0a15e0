/*
 * Declares the server endpoints as a Retrofit interface; each method returns void and delivers the
 * parsed reply or the error to its final Callback argument. @Query values are appended to the URL,
 * @Path values replace the braced segment, @Field values form a url-encoded body under
 * @FormUrlEncoded, and @Part values form multipart parts under @Multipart. Paths are relative to
 * the endpoint the adapter is built with.
 */
package com.zenreno.teacher.data;

import com.zenreno.library.data.model.AlipayParams;
import com.zenreno.library.data.model.BannerResult;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.CommentsResult;
import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.library.data.model.Course;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderCourse;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PostsResult;
import com.zenreno.library.data.model.StudentsResult;
import com.zenreno.library.data.model.SubjectsResult;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.data.model.TeachersResult;
import com.zenreno.library.data.model.User;
import com.zenreno.library.data.model.WeixinPay;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

public interface ApiService {
    /**
     * Takes no parameters; the reply is parsed into a BannerResult.
     */
    @GET("/students/banners.json")
    void getBanners(Callback<BannerResult> callback);

    @GET("/posts.json")
    void getPosts(@Query("page") int page, Callback<PostsResult> callback);

    @GET("/posts.json")
    void getPosts(@Query("page") int page, @Query("subject_id") String subjectId, Callback<PostsResult> callback);

    /**
     * The fixed created=true query is kept and page is appended after it, e.g. page 2 gives
     * /posts.json?created=true&page=2.
     */
    @GET("/posts.json?created=true")
    void getMyPosts(@Query("page") int page, Callback<PostsResult> callback);

    /**
     * Same pattern with commented=true; page 1 gives /posts.json?commented=true&page=1.
     */
    @GET("/posts.json?commented=true")
    void getMyCommentedPosts(@Query("page") int page, Callback<PostsResult> callback);

    /**
     * The post id replaces {id}, so id 42 sends DELETE /posts/42.json; ActionRepository.deletePost
     * routes the reply to DeletePostCallback.
     */
    @DELETE("/posts/{id}.json")
    void deletePost(@Path("id") String postId, Callback<BaseResult> callback);

    @GET("/posts/{id}.json")
    void getPostsDetail(@Path("id") String postsId, Callback<Post> callback);

    /**
     * Sends the single field comment[content]; createCommentReply posts to the same path with an
     * extra replied_comment_id field.
     */
    @FormUrlEncoded
    @POST("/posts/{id}/comments.json")
    void createPostComment(@Path("id") String postId, @Field("comment[content]") String content,
                           Callback<Comment> callback);

    /**
     * Deletes by comment id alone; the post id is not part of this path.
     */
    @DELETE("/comments/{id}.json")
    void deletePostComment(@Path("id") String commentId, Callback<BaseResult> callback);

    /**
     * Both createPosts overloads post multipart to /posts.json; the second adds exactly one image
     * part, so attaching more than one image needs a different declaration.
     */
    @Multipart
    @POST("/posts.json")
    void createPosts(@Part("post[content]") String content,
                     @Part("post[subject_id]") String subject_id,
                     Callback<Post> callback);

    @Multipart
    @POST("/posts.json")
    void createPosts(@Part("post[content]") String content,
                     @Part("post[subject_id]") String subject_id,
                     @Part("post[images_attributes][][image]") TypedFile image,
                     Callback<Post> callback);

    @GET("/subjects.json")
    void getSubjects(Callback<SubjectsResult> callback);

    /**
     * The boolean recommend is sent as the text true or false.
     */
    @GET("/teachers.json")
    void getRecommendTeachers(@Query("city") String city, @Query("page") int page, @Query("recommend") boolean recommend,
                              Callback<TeachersResult> callback);

    /**
     * Shares the path with getRecommendTeachers and getTeacherBySubject; null order, classLocation
     * or search values are left out of the URL.
     */
    @GET("/teachers.json")
    void searchTeachers(@Query("city") String city, @Query("page") int page, @Query("search") String name,
                        @Query("order") String order, @Query("class_location") String classLocation,
                        Callback<TeachersResult> callback);

    @GET("/teachers.json")
    void getTeacherBySubject(@Query("city") String city, @Query("page") int page, @Query("subject_id") String subjectId,
                             @Query("order") String order, @Query("class_location") String classLocation,
                             Callback<TeachersResult> callback);

    @GET("/teachers/favor.json")
    void getFavouriteTeachers(@Query("page") int page, Callback<TeachersResult> callback);

    @GET("/teachers/{id}.json")
    void getTeacher(@Path("id") String teacherId, Callback<Teacher> callback);

    /**
     * POST adds and the DELETE below removes, on the same favor path with the teacher id in place
     * of {id}.
     */
    @POST("/teachers/{id}/favor.json")
    void favorTeacher(@Path("id") String teacherId, Callback<BaseResult> callback);

    @DELETE("/teachers/{id}/favor.json")
    void unFavorTeacher(@Path("id") String teacherId, Callback<BaseResult> callback);

    /**
     * The teacher id goes into the path and page into the query.
     */
    @GET("/teachers/{id}/evaluations.json")
    void getTeachersEvaluations(@Path("id") String teacherId, @Query("page") int page,
                                Callback<TeacherReceivedEvaluationsResult> callback);

    @GET("/orders/{order_id}/alipay_params.json")
    void getAlipayParams(@Path("order_id") String orderId, Callback<AlipayParams> callback);

    /**
     * The whole body is the given MultipartTypedOutput, so the caller builds every part itself.
     */
    @POST("/orders.json")
    void createOrder(@Body MultipartTypedOutput multipart, Callback<Order> callback);

    @POST("/orders/{order_id}/prepay.json")
    void weixinOrderPrepay(@Path("order_id") String order_id, Callback<WeixinPay> callback);

    /**
     * Two overloads of one path; an int courseStatus can never be null, so course_status is always
     * sent by this form.
     */
    @GET("/orders.json")
    void getCourses(@Query("page") int page, @Query("course_status") int courseStatus,
                    Callback<OrderResult> callback);

    @GET("/orders.json")
    void getCourses(@Query("page") int page, @Query("student_id") String studentId, Callback<OrderResult> callback);

    @GET("/students.json")
    void getStudents(@Query("page") int page, Callback<StudentsResult> callback);

    @GET("/orders/{id}.json")
    void getCourseDetail(@Path("id") String orderId, Callback<OrderCourse> callback);

    /**
     * Sends the old and the new password as url-encoded form fields in a PUT.
     */
    @FormUrlEncoded
    @PUT("/teachers/password.json")
    void updatePassword(@Field("old_password") String oldPassword, @Field("password") String password,
                        Callback<BaseResult> callback);

    /**
     * This and the update methods below each send a multipart PUT to /students.json carrying one
     * student[...] part; gender goes as the int's text.
     */
    @Multipart
    @PUT("/students.json")
    void updateAvatar(@Part("student[avatar]") TypedFile typedFile, Callback<User> callback);

    /**
     * All three bank fields are sent together in one url-encoded PUT.
     */
    @FormUrlEncoded
    @PUT("/teachers.json")
    void bindBankInfo(@Field("teacher[bank_name]") String bankName,
                      @Field("teacher[branch_bank_name]") String branchBankName,
                      @Field("teacher[bank_card]") String bankCard,
                      Callback<Teacher> callback);

    /**
     * The mobile number travels in the URL query, and checkSecurityCode adds the code the same
     * way.
     */
    @GET("/get_security_code.json")
    void getSecurityCode(@Query("mobile_number") String mobileNumber, Callback<BaseResult> callback);

    @GET("/check_security_code.json")
    void checkSecurityCode(@Query("mobile_number") String mobileNumber, @Query("code") String code,
                           Callback<BaseResult> callback);

    /**
     * Credentials go in the url-encoded body, not the URL; the reply is parsed as a Teacher.
     */
    @FormUrlEncoded
    @POST("/teachers/login.json")
    void login(@Field("mobile_number") String mobileNumber, @Field("password") String password,
               Callback<Teacher> callback);

    @Multipart
    @PUT("/students.json")
    void updateNickName(@Part("student[nickname]") String nickName, Callback<User> callback);

    @Multipart
    @PUT("/students.json")
    void updateUserName(@Part("student[name]") String name, Callback<User> callback);

    @Multipart
    @PUT("/students.json")
    void updateUserGender(@Part("student[gender]") int gender, Callback<User> callback);

    @Multipart
    @PUT("/students.json")
    void updateUserBirthday(@Part("student[birthday]") String birthday, Callback<User> callback);

    /**
     * Sends the date text and an int position as form fields; the reply is a CommonBusySections.
     */
    @FormUrlEncoded
    @POST("/common_busy_sections.json")
    void createBusyTimeSection(@Field("common_busy_section[date]") String date,
                               @Field("common_busy_section[position]") int position,
                               Callback<CommonBusySections> callback);

    @DELETE("/common_busy_sections/{id}.json")
    void deleteBusyTimeSection(@Path("id") String commonBusySectionsId, Callback<BaseResult> callback);

    /**
     * The orderId argument fills {id} in the courses path.
     */
    @FormUrlEncoded
    @PUT("/courses/{id}.json")
    void setCourseBeginTime(@Path("id") String orderId, @Field("course[start_at]") String startTime,
                            Callback<Course> callback);

    /**
     * The stars value is sent as the int's text.
     */
    @FormUrlEncoded
    @POST("/courses/{id}/evaluations.json")
    void createCourseEvaluations(@Path("id") String orderId, @Field("evaluation[stars]") int grade,
                                 @Field("evaluation[content]") String content, Callback<TeacherEvaluation> callback);

    @FormUrlEncoded
    @POST("/students/forgot_password.json")
    void forgotPassword(@Field("mobile_number") String mobileNumber, @Field("code") String code,
                        Callback<BaseResult> callback);

    @FormUrlEncoded
    @POST("/students/update_forgot_password.json")
    void updateForgotPassword(@Field("mobile_number") String mobileNumber, @Field("code") String code,
                              @Field("password") String password, Callback<BaseResult> callback);

    @FormUrlEncoded
    @POST("/students/update_mobile_number.json")
    void updateMobileNumber(@Field("mobile_number") String mobileNumber, @Field("code") String code,
                            Callback<User> callback);

    /**
     * vote sends form fields, while cancelVote below sends the same two values as query
     * parameters, because a Retrofit DELETE carries no body.
     */
    @FormUrlEncoded
    @POST("/votes.json")
    void vote(@Field("item_type") String itemType, @Field("item_id") String itemId, Callback<BaseResult> callback);

    @DELETE("/votes.json")
    void cancelVote(@Query("item_type") String itemType, @Query("item_id") String itemId,
                    Callback<BaseResult> callback);

    @FormUrlEncoded
    @POST("/posts/{post_id}/comments.json")
    void createCommentReply(@Path("post_id") String postId, @Field("comment[content]") String content,
                            @Field("comment[replied_comment_id]") String repliedCommentId,
                            Callback<Comment> callback);

    /**
     * The post id fills {post_id} and page selects the page of comments.
     */
    @GET("/posts/{post_id}/comments.json")
    void getPostComments(@Path("post_id") String postaId, @Query("page") int page, Callback<CommentsResult> callback);

    /**
     * ActionRepository.updateGetuiId calls this with the getui id and the device id from
     * DeviceUtils; UpdateGetuiIdCallback stores both on success.
     */
    @FormUrlEncoded
    @PUT("/teachers.json")
    void upateGetuiId(@Field("teacher[getui_id]") String getuiId,
                      @Field("teacher[device_token]") String deviceToken,
                      Callback<BaseResult> callback);

    /**
     * report and cancelReport follow the same form-then-query split as vote and cancelVote.
     */
    @FormUrlEncoded
    @POST("/reports.json")
    void report(@Field("item_type") String itemType, @Field("item_id") String itemId,
                @Field("report[content]") String content, Callback<BaseResult> callback);

    @DELETE("/reports.json")
    void cancelReport(@Query("item_type") String itemType, @Query("item_id") String itemId,
                      Callback<BaseResult> callback);
}
