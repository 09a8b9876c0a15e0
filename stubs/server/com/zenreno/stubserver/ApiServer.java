// Stand-in for the app's API server: the REST endpoints com.zenreno.teacher.data.ApiService calls
// (Retrofit 1.9; JSON keys are those of com.zenreno.library.data.model, times are Unix seconds).
// It listens on 127.0.0.1 and works on an in-memory store loaded from seed.json on the class path;
// images (seed's and uploaded) are served under /images/. Start: ApiServer <port>.
package com.zenreno.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final int PAGE_SIZE = 5;
    // Course.CourseStatus values
    private static final int WAIT_CONFIRM = 1, WAIT_OPEN = 2, WAIT_TO_RATE = 3, FINISHED = 4;
    private static final String[] TEACHER_FIELDS = {"bank_name", "branch_bank_name", "bank_card", "getui_id", "device_token"};
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;

    private final Map<String, JsonObject> teachers = new LinkedHashMap<>(), students = new LinkedHashMap<>(),
            subjects = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), posts = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private long nextId = 1000;
    // Set per request (the server runs one request at a time).
    private String base, token;
    private JsonObject me;

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]));
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts with a fresh store from seed.json; port 0 takes a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        ApiServer store = new ApiServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", store::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private ApiServer() throws IOException {
        JsonObject seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        String[] kinds = {"teachers", "students", "subjects", "orders", "posts", "comments"};
        List<Map<String, JsonObject>> maps = java.util.Arrays.asList(teachers, students, subjects, orders, posts, comments);
        for (int i = 0; i < kinds.length; i++) {
            for (JsonElement e : seed.getAsJsonArray(kinds[i])) {
                maps.get(i).put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("/placeholder.png")) {
            images.put("placeholder.png", readAll(in));
        }
    }

    private static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
        if (ex.getRequestMethod().equals("GET") && path.startsWith("/images/") && images.containsKey(path.substring(8))) {
            byte[] img = images.get(path.substring(8));
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(img));
            ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            send(ex, 200, img);
            return;
        }
        int status = 200;
        Object body;
        try {
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            Map<String, byte[]> files = new HashMap<>();
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), p, files);
            }
            token = p.get("tt");
            me = token == null ? null : teachers.get(tokens.get(token));
            if (!path.endsWith(".json")) {
                throw new ApiError(404, "没有这个接口");
            }
            String[] s = path.substring(1, path.length() - 5).split("/");
            if (s.length > 1 && !s[1].equals("login") && !s[1].equals("password")) {
                s[1] = "*";
            }
            String[] ids = path.substring(1, path.length() - 5).split("/");
            body = route(ex.getRequestMethod() + " " + String.join("/", s), ids.length > 1 ? ids[1] : null, p, files);
        } catch (ApiError e) {
            status = e.status;
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            status = e instanceof NumberFormatException ? 422 : 500;
            body = error(String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String route, String id, Map<String, String> p, Map<String, byte[]> files) {
        if (route.equals("POST teachers/login")) {
            return login(p);
        }
        if (me == null) {
            throw new ApiError(401, "请先登录");
        }
        String myId = str(me, "id");
        switch (route) {
            case "GET teachers/*":
                return teacher(need(teachers, id));
            case "PUT teachers":
                for (String k : TEACHER_FIELDS) {
                    if (p.containsKey("teacher[" + k + "]")) {
                        me.addProperty(k, p.get("teacher[" + k + "]"));
                    }
                }
                return teacher(me);
            case "PUT teachers/password":
                if (!str(me, "password").equals(p.get("old_password"))) {
                    throw new ApiError(422, "原密码错误");
                }
                me.addProperty("password", required(p, "password"));
                return new JsonObject();
            case "POST teachers/*/favor":
                setMember(arr(need(teachers, id), "favored_by"), myId, true);
                return teacher(teachers.get(id));
            case "DELETE teachers/*/favor":
                setMember(arr(need(teachers, id), "favored_by"), myId, false);
                return teacher(teachers.get(id));
            case "GET teachers/*/evaluations":
                need(teachers, id);
                return page(ordersWhere(o -> id.equals(str(o, "teacher_id")) && course(o).has("student_evaluation"),
                        o -> num(course(o).getAsJsonObject("student_evaluation"), "created_at")).stream()
                        .map(this::studentEvaluation).collect(Collectors.toList()), p, "evaluations");
            case "GET subjects": {
                JsonObject r = new JsonObject();
                r.add("subjects", toArray(subjects.values().stream().map(this::subject).collect(Collectors.toList())));
                return r;
            }
            case "GET posts":
                return page(newest(posts.values().stream().filter(x ->
                        (!p.containsKey("subject_id") || p.get("subject_id").equals(str(x, "subject_id")))
                                && (!"true".equals(p.get("created")) || myId.equals(str(x, "creator_id")))
                                && (!"true".equals(p.get("commented")) || comments.values().stream().anyMatch(c ->
                                str(x, "id").equals(str(c, "post_id")) && myId.equals(str(c, "creator_id")))))
                        .collect(Collectors.toList())).stream().map(this::post).collect(Collectors.toList()), p, "posts");
            case "POST posts":
                return createPost(p, files.get("post[images_attributes][][image]"));
            case "GET posts/*":
                return post(need(posts, id));
            case "DELETE posts/*":
                own(need(posts, id));
                posts.remove(id);
                comments.values().removeIf(c -> id.equals(str(c, "post_id")));
                return new JsonObject();
            case "GET posts/*/comments":
                need(posts, id);
                return page(newest(comments.values().stream().filter(c -> id.equals(str(c, "post_id")))
                        .collect(Collectors.toList())).stream().map(this::comment).collect(Collectors.toList()), p, "comments");
            case "POST posts/*/comments": {
                need(posts, id);
                JsonObject c = record("post_id", id, "creator_id", myId, "content", required(p, "comment[content]"));
                String replied = p.get("comment[replied_comment_id]");
                if (replied != null) {
                    if (!id.equals(str(need(comments, replied), "post_id"))) {
                        throw new ApiError(422, "回复的评论不在这个帖子下");
                    }
                    c.addProperty("replied_comment_id", replied);
                }
                comments.put(str(c, "id"), c);
                return comment(c);
            }
            case "DELETE comments/*":
                own(need(comments, id));
                comments.remove(id);
                return new JsonObject();
            case "POST votes":
            case "DELETE votes":
                if (!"Post".equals(p.get("item_type"))) {
                    throw new ApiError(422, "不支持的类型");
                }
                setMember(arr(need(posts, p.get("item_id")), "voters"), myId, route.startsWith("POST"));
                return post(posts.get(p.get("item_id")));
            case "POST reports": {
                Map<String, JsonObject> items = "Post".equals(p.get("item_type")) ? posts
                        : "Comment".equals(p.get("item_type")) ? comments : null;
                if (items == null) {
                    throw new ApiError(422, "不支持的类型");
                }
                need(items, p.get("item_id"));
                JsonObject r = record("creator_id", myId, "item_type", p.get("item_type"), "item_id", p.get("item_id"),
                        "content", p.get("report[content]"));
                reports.add(r);
                return r;
            }
            case "GET orders":
                return page(ordersWhere(o -> myId.equals(str(o, "teacher_id"))
                        && (!p.containsKey("course_status") || p.get("course_status").equals(str(course(o), "status")))
                        && (!p.containsKey("student_id") || p.get("student_id").equals(str(o, "student_id"))),
                        o -> num(o, "create_at")).stream().map(this::order).collect(Collectors.toList()), p, "orders");
            case "GET orders/*": {
                JsonObject o = need(orders, id);
                if (!myId.equals(str(o, "teacher_id"))) {
                    throw new ApiError(404, "找不到这个订单");
                }
                return courseJson(o, true);
            }
            case "GET students": {
                Set<String> seen = new HashSet<>();
                return page(ordersWhere(o -> myId.equals(str(o, "teacher_id")), o -> num(o, "create_at")).stream()
                        .filter(o -> seen.add(str(o, "student_id")))
                        .map(o -> user(students.get(str(o, "student_id")))).collect(Collectors.toList()), p, "students");
            }
            case "PUT courses/*": {
                JsonObject o = orderOfCourse(id);
                course(o).addProperty("start_at", parseTime(required(p, "course[start_at]")));
                if (num(course(o), "status") == WAIT_CONFIRM) {
                    course(o).addProperty("status", WAIT_OPEN);
                }
                return courseJson(o, true);
            }
            case "POST courses/*/evaluations": {
                JsonObject o = orderOfCourse(id);
                if (num(course(o), "status") != WAIT_TO_RATE || course(o).has("teacher_evaluation")) {
                    throw new ApiError(422, "这节课现在不能评价");
                }
                JsonObject e = record("stars", Integer.parseInt(required(p, "evaluation[stars]")),
                        "content", required(p, "evaluation[content]"));
                course(o).add("teacher_evaluation", e);
                course(o).addProperty("status", FINISHED);
                return teacherEvaluation(o);
            }
            case "POST common_busy_sections": {
                int position = Integer.parseInt(required(p, "common_busy_section[position]"));
                if (position < 1 || position > 3) {
                    throw new ApiError(422, "时段只能是 1 到 3");
                }
                JsonObject b = record("date", parseTime(required(p, "common_busy_section[date]")), "position", position);
                arr(me, "common_busy_sections").add(b);
                return b;
            }
            case "DELETE common_busy_sections/*":
                for (JsonElement b : arr(me, "common_busy_sections")) {
                    if (id.equals(str(b.getAsJsonObject(), "id"))) {
                        arr(me, "common_busy_sections").remove(b);
                        return new JsonObject();
                    }
                }
                throw new ApiError(404, "找不到这个时段");
            default:
                throw new ApiError(404, "没有这个接口");
        }
    }

    private JsonObject login(Map<String, String> p) {
        for (JsonObject t : teachers.values()) {
            if (str(t, "mobile_number").equals(p.get("mobile_number")) && str(t, "password").equals(p.get("password"))) {
                token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, str(t, "id"));
                me = t;
                return teacher(t);
            }
        }
        // 422, not 401: the JDK's HttpURLConnection (the app's host here) drops a 401 body on a POST.
        throw new ApiError(422, "手机号或密码错误");
    }

    private JsonObject createPost(Map<String, String> p, byte[] image) {
        String subjectId = required(p, "post[subject_id]");
        if (!subjects.containsKey(subjectId)) {
            throw new ApiError(422, "没有这个科目");
        }
        JsonObject post = record("creator_id", str(me, "id"), "subject_id", subjectId, "content", required(p, "post[content]"));
        JsonArray list = arr(post, "images");
        if (image != null) {
            BufferedImage img;
            try {
                img = ImageIO.read(new ByteArrayInputStream(image));
            } catch (IOException e) {
                img = null;
            }
            if (img == null) {
                throw new ApiError(422, "图片无法识别");
            }
            String name = "upload-" + str(post, "id");
            images.put(name, image);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", name);
            entry.addProperty("width", img.getWidth());
            entry.addProperty("height", img.getHeight());
            list.add(entry);
        }
        arr(post, "voters");
        posts.put(str(post, "id"), post);
        return post(post);
    }

    // ---- JSON in the models' shapes, computed from the store ----

    private JsonObject teacher(JsonObject t) {
        JsonObject r = copy(t, "password", "favored_by", "getui_id", "device_token");
        r.addProperty("avatar", url(str(t, "avatar")));
        JsonArray ships = new JsonArray();
        for (JsonElement e : arr(t, "teacher_subject_ships")) {
            JsonObject ship = copy(e.getAsJsonObject(), "subject_id");
            ship.add("subject", subject(subjects.get(str(e.getAsJsonObject(), "subject_id"))));
            ships.add(ship);
        }
        r.add("teacher_subject_ships", ships);
        for (String k : new String[]{"education_backgrounds", "duties", "awards", "common_busy_sections"}) {
            r.add(k, arr(t, k).deepCopy());
        }
        List<JsonObject> received = ordersWhere(o -> str(t, "id").equals(str(o, "teacher_id"))
                && course(o).has("student_evaluation"), o -> 0);
        r.addProperty("received_evaluations_count", received.size());
        r.addProperty("received_evaluations_creators_count",
                received.stream().map(o -> str(o, "student_id")).distinct().count());
        r.addProperty("evaluation_star", Math.round(received.stream()
                .mapToLong(o -> num(course(o).getAsJsonObject("student_evaluation"), "stars")).average().orElse(0)));
        r.addProperty("is_favor", me != null && arr(t, "favored_by").contains(new JsonPrimitive(str(me, "id"))));
        if (t == me) {
            r.addProperty("tt", token);
        }
        return r;
    }

    private JsonObject user(JsonObject u) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "name", "nickname", "birthday", "mobile_number"}) {
            r.add(k, u.get(k));
        }
        r.addProperty("avatar", url(str(u, "avatar")));
        r.addProperty("current_courses_count", ordersWhere(o -> me != null && str(me, "id").equals(str(o, "teacher_id"))
                && str(u, "id").equals(str(o, "student_id"))
                && (num(course(o), "status") == WAIT_CONFIRM || num(course(o), "status") == WAIT_OPEN), o -> 0).size());
        return r;
    }

    private JsonObject person(String id) {
        return teachers.containsKey(id) ? teachers.get(id) : students.get(id);
    }

    private JsonObject subject(JsonObject s) {
        JsonObject r = copy(s);
        r.addProperty("image", url(str(s, "image")));
        return r;
    }

    private JsonObject order(JsonObject o) {
        JsonObject r = copy(o, "teacher_id", "student_id", "course");
        r.add("student", user(students.get(str(o, "student_id"))));
        r.add("course", courseJson(o, true));
        return r;
    }

    /** Course, or with its evaluations OrderCourse. */
    private JsonObject courseJson(JsonObject o, boolean withEvaluations) {
        JsonObject r = copy(course(o), "subject_id", "teacher_evaluation", "student_evaluation");
        r.add("subject", subject(subjects.get(str(course(o), "subject_id"))));
        r.add("student", user(students.get(str(o, "student_id"))));
        if (withEvaluations) {
            r.add("teacher_evaluation", course(o).has("teacher_evaluation") ? teacherEvaluation(o) : null);
            r.add("student_evaluation", course(o).has("student_evaluation") ? studentEvaluation(o) : null);
        }
        return r;
    }

    /** TeacherEvaluation: the teacher's evaluation of the student's course. */
    private JsonObject teacherEvaluation(JsonObject o) {
        JsonObject r = copy(course(o).getAsJsonObject("teacher_evaluation"));
        r.addProperty("creator_type", "Teacher");
        r.addProperty("receiver_type", "Student");
        r.add("creator", teacher(teachers.get(str(o, "teacher_id"))));
        r.add("receiver", user(students.get(str(o, "student_id"))));
        r.add("course", courseJson(o, false));
        return r;
    }

    /** StudentEvaluation: the student's evaluation of the teacher. */
    private JsonObject studentEvaluation(JsonObject o) {
        JsonObject r = copy(course(o).getAsJsonObject("student_evaluation"));
        r.addProperty("creator_type", "Student");
        r.addProperty("receiver_type", "Teacher");
        r.add("creator", user(students.get(str(o, "student_id"))));
        r.add("receiver", teacher(teachers.get(str(o, "teacher_id"))));
        r.add("course", courseJson(o, false));
        return r;
    }

    private JsonObject post(JsonObject x) {
        JsonObject r = copy(x, "creator_id", "subject_id", "images", "voters");
        r.add("creator", user(person(str(x, "creator_id"))));
        r.add("subject", subject(subjects.get(str(x, "subject_id"))));
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(x, "images")) {
            JsonObject img = copy(e.getAsJsonObject(), "name");
            img.addProperty("url", url(str(e.getAsJsonObject(), "name")));
            img.addProperty("tiny_url", url(str(e.getAsJsonObject(), "name")));
            list.add(img);
        }
        r.add("images", list);
        r.addProperty("comments_count", comments.values().stream().filter(c -> str(x, "id").equals(str(c, "post_id"))).count());
        r.addProperty("favor_count", arr(x, "voters").size());
        r.addProperty("is_vote", arr(x, "voters").contains(new JsonPrimitive(str(me, "id"))));
        return r;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject r = copy(c, "post_id", "creator_id", "replied_comment_id");
        r.add("creator", user(person(str(c, "creator_id"))));
        JsonObject replied = comments.get(str(c, "replied_comment_id"));
        if (replied != null) {
            JsonObject rc = copy(replied, "post_id", "creator_id", "replied_comment_id");
            rc.addProperty("creator_type", teachers.containsKey(str(replied, "creator_id")) ? "Teacher" : "Student");
            rc.add("creator", user(person(str(replied, "creator_id"))));
            r.add("replied_comment", rc);
        }
        return r;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> p, String key) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        JsonObject r = new JsonObject();
        r.addProperty("current_page", page);
        r.addProperty("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        r.add(key, toArray(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE))));
        return r;
    }

    private static JsonObject error(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", message);
        return r;
    }

    // ---- store helpers ----

    /** A new record with the next id and created_at now; args are key, value pairs. */
    private JsonObject record(Object... kv) {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(nextId++));
        r.addProperty("created_at", System.currentTimeMillis() / 1000);
        for (int i = 0; i < kv.length; i += 2) {
            r.add((String) kv[i], kv[i + 1] instanceof Number ? new JsonPrimitive((Number) kv[i + 1])
                    : kv[i + 1] == null ? null : new JsonPrimitive(kv[i + 1].toString()));
        }
        return r;
    }

    private List<JsonObject> ordersWhere(Predicate<JsonObject> filter, java.util.function.ToLongFunction<JsonObject> newestBy) {
        List<JsonObject> r = orders.values().stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(r);
        r.sort(Comparator.comparingLong(newestBy).reversed());
        return r;
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        Collections.reverse(list);
        list.sort(Comparator.comparingLong((JsonObject x) -> num(x, "created_at")).reversed());
        return list;
    }

    private JsonObject orderOfCourse(String courseId) {
        for (JsonObject o : orders.values()) {
            if (courseId.equals(str(course(o), "id")) && str(me, "id").equals(str(o, "teacher_id"))) {
                return o;
            }
        }
        throw new ApiError(404, "找不到这节课");
    }

    private static JsonObject course(JsonObject order) {
        return order.getAsJsonObject("course");
    }

    private static JsonObject need(Map<String, JsonObject> map, String id) {
        JsonObject r = id == null ? null : map.get(id);
        if (r == null) {
            throw new ApiError(404, "找不到 " + id);
        }
        return r;
    }

    private void own(JsonObject x) {
        if (!str(me, "id").equals(str(x, "creator_id"))) {
            throw new ApiError(403, "只能删除自己发的内容");
        }
    }

    private static String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(422, key + " 不能为空");
        }
        return v;
    }

    private static void setMember(JsonArray set, String id, boolean in) {
        JsonPrimitive v = new JsonPrimitive(id);
        set.remove(v);
        if (in) {
            set.add(v);
        }
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject r = o.deepCopy();
        for (String k : drop) {
            r.remove(k);
        }
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private String url(String name) {
        return name == null || name.isEmpty() ? null : base + "/images/" + name;
    }

    /** Unix seconds from seconds, milliseconds or the app's date formats (GMT+8). */
    private static long parseTime(String s) {
        if (s.matches("\\d+")) {
            long t = Long.parseLong(s);
            return t > 100000000000L ? t / 1000 : t;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            f.setLenient(false);
            try {
                return f.parse(s).getTime() / 1000;
            } catch (ParseException ignored) {
            }
        }
        throw new ApiError(422, "时间格式不对: " + s);
    }

    // ---- HTTP helpers ----

    private static Map<String, String> parseForm(String s) {
        Map<String, String> r = new HashMap<>();
        if (s != null) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) {
                    r.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
        }
        return r;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** multipart/form-data: text parts go to p (UTF-8), parts with a filename to files. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote("--" + boundary.replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) {
                continue;
            }
            byte[] data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, h).contains("filename=")) {
                files.put(m.group(1), data);
            } else {
                p.put(m.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
