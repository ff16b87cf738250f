// Part of the stand-in for the app's REST backend (see Backend.java), written for this project.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.function.Predicate;

import static backend.Accounts.Who;
import static backend.Accounts.who;
import static backend.Backend.Req;
import static backend.Backend.bad;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.slice;
import static backend.State.now;
import static backend.State.str;

/** Stories, collections, activities and packs, reading challenges, news, podcasts, the home feed, search. */
final class Content {

    static final int PAGE = 10;

    private Content() {
    }

    static boolean forGrade(JsonObject item, String grade) {
        JsonArray grades = item.getAsJsonArray("grades");
        if (grade == null || grades == null || grades.isEmpty()) return true;
        for (JsonElement g : grades) if (g.getAsString().equals(grade)) return true;
        return false;
    }

    static String grade(Req r, JsonObject child) {
        String g = r.q("grade_id");
        return g != null ? g : str(child, "grade");
    }

    static int count(State s, String kind, String id, String key, String value) {
        int n = 0;
        for (JsonObject p : s.table("progress").values()) {
            if (kind.equals(str(p, "kind")) && id.equals(str(p, "content_id")) && value.equals(str(p, key))) n++;
        }
        return n;
    }

    static JsonArray sections(JsonObject item) {
        String id = item.get("id").getAsString();
        String format = str(item, "format");
        if (format == null) return item.has("section_data_set") ? item.getAsJsonArray("section_data_set") : new JsonArray();
        String file = "{host}/media/" + id + ("audio".equals(format) ? ".wav" : "." + format);
        JsonArray media = new JsonArray();
        media.add(obj("media_url", file, "thumbnail_url", "{host}/media/cover.png"));
        JsonArray a = new JsonArray();
        a.add(obj("name", str(item, "name"), "content_type", format, "media", media));
        return a;
    }

    static JsonObject story(State s, JsonObject child, JsonObject seed) {
        JsonObject v = seed.deepCopy();
        String id = str(seed, "id");
        v.remove("pages");
        v.remove("questions");
        v.remove("format");
        v.remove("grades");
        v.add("section_data", sections(seed));
        JsonArray cols = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("collections")) cols.add(s.seedItem("collections", c.getAsString()));
        v.add("collections", cols);
        JsonObject p = s.progress(str(child, "id"), "story", id);
        v.addProperty("status", str(p, "status"));
        v.addProperty("is_liked", p.has("liked_at"));
        v.add("liked_at", p.get("liked_at"));
        v.addProperty("is_quiz_taken", p.has("answers"));
        v.addProperty("is_rated", p.has("rating"));
        v.addProperty("time_spent", p.has("time_spent") ? p.get("time_spent").getAsLong() : 0);
        v.add("progress_created_at", p.get("started_at"));
        v.addProperty("like_count", countLiked(s, "story", id));
        v.addProperty("reading_count", String.valueOf(count(s, "story", id, "status", "completed")));
        v.addProperty("view_count", String.valueOf(count(s, "story", id, "status", "on_going") + count(s, "story", id, "status", "completed")));
        v.addProperty("has_mcq", seed.has("questions") && !seed.getAsJsonArray("questions").isEmpty());
        boolean premium = seed.has("is_premium") && seed.get("is_premium").getAsBoolean();
        // a premium story stays locked until bought with freados, subscribed or not
        v.addProperty("is_locked", premium && !p.has("purchased_at"));
        v.addProperty("is_recommended", str(child, "grade") != null && forGrade(seed, str(child, "grade")));
        JsonArray exp = new JsonArray();
        for (JsonObject e : s.table("experiences").values()) if (id.equals(str(e, "content_id"))) exp.add(e);
        v.add("experience_data", exp);
        for (JsonElement e : exp) if (str(child, "id").equals(str(e.getAsJsonObject(), "child"))) v.addProperty("is_shared", true);
        return v;
    }

    static int countLiked(State s, String kind, String id) {
        int n = 0;
        for (JsonObject p : s.table("progress").values()) {
            if (kind.equals(str(p, "kind")) && id.equals(str(p, "content_id")) && p.has("liked_at")) n++;
        }
        return n;
    }

    static JsonArray stories(State s, JsonObject child, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.seedList("stories")) if (keep.test(e.getAsJsonObject())) a.add(story(s, child, e.getAsJsonObject()));
        return a;
    }

    static JsonObject storyOfDay(State s, JsonObject child, String grade) {
        JsonArray list = stories(s, child, st -> forGrade(st, grade));
        if (list.isEmpty()) return null;
        return list.get(LocalDate.now().getDayOfYear() % list.size()).getAsJsonObject();
    }

    static JsonArray recommended(State s, JsonObject child) {
        String childId = str(child, "id");
        JsonObject pref = child.getAsJsonObject("recommendation");
        return stories(s, child, st -> {
            JsonObject p = s.progress(childId, "story", str(st, "id"));
            if ("completed".equals(str(p, "status")) || p.has("skipped_at") || !forGrade(st, str(child, "grade"))) return false;
            if (pref == null) return true;
            boolean col = pref.getAsJsonArray("collections").isEmpty();
            for (JsonElement c : pref.getAsJsonArray("collections")) col |= st.getAsJsonArray("collections").contains(c);
            JsonArray types = pref.getAsJsonArray("story_types");
            return col && (types.isEmpty() || types.contains(st.get("story_type")));
        });
    }

    static JsonObject collection(State s, JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonArray images = new JsonArray();
        int n = 0;
        for (JsonElement e : s.seedList("stories")) {
            if (e.getAsJsonObject().getAsJsonArray("collections").contains(c.get("id"))) {
                n++;
                images.add(str(e.getAsJsonObject(), "image"));
            }
        }
        v.add("collection_images", images);
        v.addProperty("count", n);
        return v;
    }

    static JsonObject withQuestions(State s, JsonObject child, String kind, JsonObject seed) {
        JsonObject v = seed.deepCopy();
        JsonObject p = s.progress(str(child, "id"), kind, str(seed, "id"));
        v.add("questions", Learning.questions(p, seed));
        v.add("section_data_set", sections(seed));
        v.remove("format");
        v.remove("grades");
        JsonArray exp = new JsonArray();
        boolean shared = false;
        for (JsonObject e : s.table("experiences").values()) {
            if (!str(seed, "id").equals(str(e, "content_id"))) continue;
            exp.add(e);
            shared |= str(child, "id").equals(str(e, "child"));
        }
        boolean done = "completed".equals(str(p, "status"));
        boolean news = "news".equals(kind);
        v.addProperty("status", news ? str(p, "status") : done && shared ? "shared-completed" : done ? "completed" : shared ? "shared" : "pending");
        v.addProperty("is_liked", p.has("liked_at"));
        v.add("liked_at", p.get("liked_at"));
        v.addProperty("like_count", countLiked(s, kind, str(seed, "id")));
        v.addProperty("is_rated", p.has("rating"));
        v.add("experience_data", exp);
        return v;
    }

    static JsonObject pack(State s, JsonObject child, JsonObject seed) {
        JsonObject v = seed.deepCopy();
        String id = str(seed, "id");
        JsonArray acts = new JsonArray(), images = new JsonArray();
        int done = 0, freados = 0;
        for (JsonElement e : s.seedList("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!id.equals(str(a, "activity_pack"))) continue;
            JsonObject av = withQuestions(s, child, "activity", a);
            acts.add(av);
            images.add(str(a, "image"));
            freados += a.get("freadom_point").getAsInt();
            if (str(av, "status").endsWith("completed")) done++;
        }
        JsonObject p = s.progress(str(child, "id"), "pack", id);
        boolean locked = seed.get("unlock_point").getAsInt() > 0 && !p.has("purchased_at");
        if (locked) for (JsonElement a : acts) a.getAsJsonObject().addProperty("status", "locked");
        v.add("activities", acts);
        v.add("image_collection", images);
        v.addProperty("total_activities", acts.size());
        v.addProperty("completed_activities", done);
        v.addProperty("total_freados", freados);
        v.addProperty("status", locked ? "locked" : done == 0 ? "unlocked" : done == acts.size() ? "completed" : "ongoing");
        v.addProperty("is_liked", p.has("liked_at"));
        v.add("liked_at", p.get("liked_at"));
        JsonArray top = new JsonArray();
        int achievers = 0;
        for (JsonObject u : s.table("users").values()) {
            if (!"child".equals(str(u, "user_type")) || acts.isEmpty()) continue;
            boolean all = true;
            for (JsonElement a : acts) all &= "completed".equals(str(s.progress(str(u, "id"), "activity", str(a.getAsJsonObject(), "id")), "status"));
            if (all) {
                achievers++;
                if (top.size() < 3) top.add(obj("id", str(u, "id"), "name", str(u, "name"), "image", str(u, "image")));
            }
        }
        v.addProperty("total_achievers", achievers);
        v.add("top_achievers", top);
        v.remove("grades");
        return v;
    }

    static JsonArray packs(State s, JsonObject child, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.seedList("activity_packs")) {
            JsonObject v = pack(s, child, e.getAsJsonObject());
            if (keep.test(v)) a.add(v);
        }
        return a;
    }

    static JsonArray list(State s, JsonObject child, String kind, String seedList, String grade) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.seedList(seedList)) {
            JsonObject it = e.getAsJsonObject();
            if (forGrade(it, grade) && (!"activity".equals(kind) || str(it, "activity_pack") == null)) a.add(withQuestions(s, child, kind, it));
        }
        return a;
    }

    static JsonObject news(State s, JsonObject child, JsonObject seed) {
        JsonObject v = withQuestions(s, child, "news", seed);
        v.addProperty("date", LocalDate.now().minusDays(seed.get("days_ago").getAsInt()).toString());
        v.remove("days_ago");
        v.addProperty("is_quiz_taken", s.progress(str(child, "id"), "news", str(seed, "id")).has("answers"));
        for (JsonObject rec : s.table("recordings").values()) {
            if (str(seed, "id").equals(str(rec, "content_id")) && str(child, "id").equals(str(rec, "child"))) v.add("recorded_media", obj("id", str(rec, "id"), "media", str(rec, "media")));
        }
        return v;
    }

    static JsonArray newsList(State s, JsonObject child, String grade, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.seedList("news")) {
            JsonObject v = news(s, child, e.getAsJsonObject());
            if (forGrade(e.getAsJsonObject(), grade) && keep.test(v)) a.add(v);
        }
        return a;
    }

    static JsonObject episode(State s, JsonObject child, JsonObject seed) {
        JsonObject v = seed.deepCopy();
        JsonObject p = s.progress(str(child, "id"), "episode", str(seed, "id"));
        v.addProperty("content_url", "{host}/media/tone.wav");
        v.addProperty("is_liked", p.has("liked_at"));
        v.addProperty("status", str(p, "status"));
        v.addProperty("rating", p.has("rating") ? p.get("rating").getAsInt() : 0);
        return v;
    }

    static JsonObject podcast(State s, JsonObject seed) {
        JsonObject v = seed.deepCopy();
        int n = 0;
        for (JsonElement e : s.seedList("episodes")) if (str(seed, "id").equals(str(e.getAsJsonObject(), "podcast"))) n++;
        v.addProperty("episodes_count", n);
        return v;
    }

    static JsonObject section(int type, String header, JsonArray data) {
        return obj("section_type", type, "header", header, "data", data);
    }

    static JsonArray homeFeed(State s, JsonObject child, boolean basic) {
        String grade = str(child, "grade");
        JsonArray feed = new JsonArray();
        JsonArray today = new JsonArray();
        JsonObject sod = storyOfDay(s, child, grade);
        if (sod != null) today.add(obj("content_type", 1, "content", sod));
        for (JsonElement a : list(s, child, "activity", "activities", grade)) {
            if (!str(a.getAsJsonObject(), "status").endsWith("completed")) {
                today.add(obj("content_type", 2, "content", a));
                break;
            }
        }
        JsonArray todayNews = newsList(s, child, grade, n -> State.today().equals(str(n, "date")));
        if (!todayNews.isEmpty()) today.add(obj("content_type", 7, "content", todayNews.get(0)));
        feed.add(section(4, "Today's Tasks", today));
        feed.add(section(1, "Recommended Stories", recommended(s, child)));
        if (basic) return feed;
        feed.add(section(14, "Top Stories", stories(s, child, st -> st.get("top_story").getAsBoolean())));
        JsonArray cols = new JsonArray();
        for (JsonElement c : s.seedList("collections")) cols.add(collection(s, c.getAsJsonObject()));
        feed.add(section(3, "Collections", cols));
        feed.add(section(2, "Activities", list(s, child, "activity", "activities", grade)));
        feed.add(section(6, "Activity Packs", packs(s, child, p -> forGrade(p, grade))));
        feed.add(section(7, "fReads", newsList(s, child, grade, n -> true)));
        feed.add(section(11, "Ask a Teacher", s.seedList("video_asks")));
        feed.add(section(9, "Banners", s.seedList("banners")));
        JsonArray pods = new JsonArray();
        for (JsonElement p : s.seedList("podcasts")) pods.add(podcast(s, p.getAsJsonObject()));
        feed.add(section(1011, "Podcasts", pods));
        return feed;
    }

    static JsonObject like(State s, String childId, String kind, String id) {
        if (id == null) throw bad(kind + " id is required");
        JsonObject p = s.progress(childId, kind, id);
        if (p.has("liked_at")) p.remove("liked_at");
        else p.addProperty("liked_at", now());
        return obj("success", true, "is_liked", p.has("liked_at"));
    }

    static void register(Backend b) {
        State s = b.state;

        b.on("GET", "story/v1/similar-story/", r -> {
            JsonObject base = s.seedItem("stories", r.q("story_id"));
            if (base == null) throw notFound("Story");
            return ok(stories(s, Accounts.viewer(s, r), st -> !st.get("id").equals(base.get("id")) && (
                    st.getAsJsonArray("collections").asList().stream().anyMatch(base.getAsJsonArray("collections")::contains)
                            || st.get("story_type").equals(base.get("story_type")))));
        });
        b.on("GET", "story/v1/recommended-story/", r -> page(recommended(s, Accounts.viewer(s, r)), r.qi("offset", 0), PAGE));
        b.on("GET", "story/v1/story-of-day/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            JsonObject st = storyOfDay(s, c, grade(r, c));
            if (st == null) throw notFound("Story of the day");
            return ok(st);
        });
        b.on("POST", "story/v1/like/", r -> like(s, who(s, r).childId(), "story", r.q("story_id")));
        b.on("POST", "story/v1/progress/", r -> {
            String child = who(s, r).childId();
            String id = r.b("story_id");
            if (s.seedItem("stories", id) == null) throw notFound("Story");
            JsonObject p = s.progress(child, "story", id);
            if ("not_started".equals(str(p, "status"))) {
                p.addProperty("status", "on_going");
                p.addProperty("started_at", now());
            }
            return ok(obj("freadom_point_earned", 0, "total_freadom_points", s.user(child).get("freadom_points").getAsInt()));
        });
        b.on("PUT", "story/v1/progress/{id}/", r -> {
            JsonObject child = who(s, r).needChild();
            String childId = str(child, "id");
            JsonObject st = s.seedItem("stories", r.p(0));
            if (st == null) throw notFound("Story");
            JsonObject p = s.progress(childId, "story", r.p(0));
            int earned = 0;
            if (!"completed".equals(str(p, "status"))) {
                earned = st.get("freadom_point").getAsInt();
                s.award(child, earned);
                p.addProperty("status", "completed");
                p.addProperty("completed_at", now());
                Services.notify(s, childId, "story", "Story finished", "You finished " + str(st, "name") + " and earned " + earned + " freados");
            }
            JsonArray next = recommended(s, child);
            // the story pages open the recommended story next: with nothing unread left, one to read again
            if (next.isEmpty()) next = stories(s, child, o -> !o.get("id").equals(st.get("id")) && forGrade(o, str(child, "grade")));
            return ok(obj("freadom_point_earned", earned, "total_freadom_points", child.get("freadom_points").getAsInt(),
                    "finished_heading", "Well done!", "finished_sub_heading", "You finished " + str(st, "name"),
                    "recommended_story", next.isEmpty() ? null : next.get(0)));
        });
        b.on("POST", "story/v1/purchase/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject st = s.seedItem("stories", r.b("story_id"));
            if (st == null) throw notFound("Story");
            JsonObject p = s.progress(str(child, "id"), "story", str(st, "id"));
            if (!p.has("purchased_at")) {
                int cost = st.get("freadom_point").getAsInt();
                if (child.get("freadom_points").getAsInt() < cost) throw new Backend.ApiError(400, 4005, "Not enough freados to unlock this story");
                s.award(child, -cost);
                p.addProperty("purchased_at", now());
            }
            return ok(obj("is_purchase", true, "story", story(s, child, st), "total_freadom_points", child.get("freadom_points").getAsInt()));
        });
        b.on("POST", "story/v1/recommendation/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject pref = obj("collections", r.bj("collections") == null ? new JsonArray() : r.bj("collections"),
                    "story_types", r.bj("story_types") == null ? new JsonArray() : r.bj("story_types"));
            child.add("recommendation", pref);
            child.addProperty("is_recommendation_set", true);
            return page(recommended(s, child), 0, PAGE);
        });
        b.on("POST", "story/v1/skip-story/", r -> {
            String child = who(s, r).childId();
            if (s.seedItem("stories", r.b("story_id")) == null) throw notFound("Story");
            s.progress(child, "story", r.b("story_id")).addProperty("skipped_at", now());
            return obj("success", true);
        });
        b.on("POST", "story/v1/track-story/", r -> {
            String child = who(s, r).childId();
            String id = r.b("story");
            if (s.seedItem("stories", id) == null) throw notFound("Story");
            JsonObject p = s.progress(child, "story", id);
            long secs = r.b("session_time") == null ? 0 : Long.parseLong(r.b("session_time"));
            p.addProperty("time_spent", (p.has("time_spent") ? p.get("time_spent").getAsLong() : 0) + secs);
            return obj("success", true, "time_spent", p.get("time_spent").getAsLong());
        });
        b.on("GET", "story/v1/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            String childId = str(c, "id"), g = r.q("grade_id");
            String col = r.q("collection"), like = r.q("like"), top = r.q("top_story"), status = r.q("status"), tray = r.q("tray_name");
            JsonArray a = stories(s, c, st -> {
                JsonObject p = s.progress(childId, "story", str(st, "id"));
                return (g == null || forGrade(st, g))
                        && (col == null || st.getAsJsonArray("collections").asList().stream().anyMatch(x -> x.getAsString().equals(col)))
                        && (like == null || p.has("liked_at") == Boolean.parseBoolean(like))
                        && (top == null || st.get("top_story").getAsBoolean() == Boolean.parseBoolean(top))
                        && (status == null || status.equals(str(p, "status")))
                        && (tray == null || tray.equals(str(st, "tray_name")));
            });
            return page(a, r.qi("offset", 0), PAGE);
        });
        b.on("GET", "story/v1/{story_id}/", r -> {
            JsonObject st = s.seedItem("stories", r.p(0));
            if (st == null) throw notFound("Story");
            return ok(story(s, Accounts.viewer(s, r), st));
        });
        b.on("GET", "home/v1/see-all-stories/", r -> {
            String tray = r.q("tray_name");
            return page(stories(s, Accounts.viewer(s, r), st -> tray == null || tray.equals(str(st, "tray_name"))), r.qi("offset", 0), PAGE);
        });
        b.on("GET", "misc/v1/collection/", r -> {
            JsonArray cols = new JsonArray();
            for (JsonElement c : s.seedList("collections")) cols.add(collection(s, c.getAsJsonObject()));
            return page(cols, r.qi("offset", 0), PAGE);
        });
        b.on("POST", "misc/v1/read-india/collection/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            int offset = r.b("offset") == null ? 0 : Integer.parseInt(r.b("offset"));
            return page(stories(s, c, st -> st.getAsJsonArray("collections").contains(new com.google.gson.JsonPrimitive("read-india"))), offset, PAGE);
        });
        b.on("POST", "misc/v1/add-mixpanel-data/", r -> {
            Who w = who(s, r);
            JsonObject e = obj("id", State.newId(), "created_at", now(), "modified_at", now(), "deleted_at", null, "is_deleted", false,
                    "event_name", r.b("event_name"), "event_properties", r.bj("event_properties"), "source", r.b("platform"),
                    "app_version", r.b("app_version"), "section_id", r.b("section_id"), "source_page_id", r.b("source_page_id"),
                    "session_id", r.b("session_id"), "child", w.childId());
            s.table("events").put(str(e, "id"), e);
            JsonElement skipped = r.bj("event_properties") == null ? null : r.bj("event_properties").getAsJsonObject().get("skipped_stories");
            if (skipped != null && skipped.isJsonArray()) {
                for (JsonElement id : skipped.getAsJsonArray()) s.progress(w.childId(), "story", id.getAsString()).addProperty("skipped_at", now());
            }
            return ok(e);
        });

        b.on("GET", "home/v1/home-content/", r -> ok(homeFeed(s, Accounts.viewer(s, r), false)));
        b.on("GET", "home/v1/basic-feed/", r -> ok(homeFeed(s, Accounts.viewer(s, r), true)));
        b.on("GET", "home/v1/news-activity/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            JsonArray feed = new JsonArray();
            feed.add(section(7, "fReads", newsList(s, c, str(c, "grade"), n -> true)));
            feed.add(section(2, "Popular Activities", list(s, c, "activity", "activities", str(c, "grade"))));
            return ok(feed);
        });

        b.on("POST", "activity/v1/like/", r -> like(s, who(s, r).childId(), "activity", r.q("activity_id")));
        b.on("POST", "activity/v1/pack/purchase/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject pk = s.seedItem("activity_packs", r.b("activity_pack_id"));
            if (pk == null) throw notFound("Activity pack");
            JsonObject p = s.progress(str(child, "id"), "pack", str(pk, "id"));
            if (p.has("purchased_at")) throw bad("Activity pack already unlocked");
            int cost = pk.get("unlock_point").getAsInt();
            if (child.get("freadom_points").getAsInt() < cost) throw new Backend.ApiError(400, 4005, "Not enough freados to unlock this pack");
            s.award(child, -cost);
            p.addProperty("purchased_at", now());
            return obj("success", true);
        });
        b.on("GET", "activity/v1/pack/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            String g = grade(r, c), status = r.q("status"), level = r.q("level");
            return page(packs(s, c, p -> forGrade(s.seedItem("activity_packs", str(p, "id")), g)
                    && (status == null || status.equals(str(p, "status")))
                    && (level == null || level.equals(str(p, "sub_level")))), r.qi("offset", 0), PAGE);
        });
        b.on("GET", "activity/v1/pack/{id}/", r -> {
            JsonObject pk = s.seedItem("activity_packs", r.p(0));
            if (pk == null) throw notFound("Activity pack");
            return ok(pack(s, Accounts.viewer(s, r), pk));
        });
        b.on("GET", "activity/v1/all-completed-activities/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            String status = r.q("status") == null || "all-completed-activities".equals(r.q("status")) ? "completed" : r.q("status");
            return page(packs(s, c, p -> "liked".equals(status) ? p.get("is_liked").getAsBoolean() : status.equals(str(p, "status"))), r.qi("offset", 0), PAGE);
        });
        b.on("GET", "activity/v1/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            return ok(list(s, c, "activity", "activities", grade(r, c)));
        });
        b.on("GET", "activity/v1/{id}/", r -> {
            JsonObject a = s.seedItem("activities", r.p(0));
            if (a == null) throw notFound("Activity");
            return ok(withQuestions(s, Accounts.viewer(s, r), "activity", a));
        });
        b.on("GET", "reading/v1/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            JsonArray a = list(s, c, "reading", "readings", grade(r, c));
            for (JsonElement e : a) {
                String id = str(e.getAsJsonObject(), "id");
                e.getAsJsonObject().addProperty("reading_count", count(s, "reading", id, "status", "in_progress") + count(s, "reading", id, "status", "completed"));
                e.getAsJsonObject().addProperty("completed_count", count(s, "reading", id, "status", "completed"));
            }
            return ok(a);
        });
        b.on("GET", "reading/v1/{id}/", r -> {
            JsonObject a = s.seedItem("readings", r.p(0));
            if (a == null) throw notFound("Reading challenge");
            return ok(withQuestions(s, Accounts.viewer(s, r), "reading", a));
        });

        b.on("GET", "news-fread/v1/streak-status/", r -> {
            String child = who(s, r).childId();
            boolean readToday = false;
            String last = null;
            for (JsonObject p : s.table("progress").values()) {
                if (child.equals(str(p, "child")) && "news".equals(str(p, "kind")) && p.has("completed_at")) {
                    String at = str(p, "completed_at");
                    if (last == null || at.compareTo(last) > 0) last = at;
                    readToday |= at.startsWith(State.today());
                }
            }
            JsonObject c = s.user(child);
            if (r.q("acknowledge") != null) c.addProperty("streak_acknowledged", State.today());
            return ok(obj("type", readToday ? "streak_continued" : last == null ? "no_streak" : "streak_pending",
                    "updated_time", last, "streak", s.currentStreak(child),
                    "is_acknowledged", State.today().equals(str(c, "streak_acknowledged"))));
        });
        b.on("GET", "news-fread/v1/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            String g = grade(r, c), all = r.q("all_news"), start = r.q("start_date"), end = r.q("end_date");
            String today = State.today();
            JsonArray a = newsList(s, c, g, n -> {
                String d = str(n, "date");
                if (all == null && start == null) return today.equals(d);
                return ("true".equals(all) || !today.equals(d) || start != null)
                        && (start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0);
            });
            return page(a, r.qi("offset", 0), PAGE);
        });
        b.on("GET", "news-fread/v1/{id}", r -> {
            JsonObject n = s.seedItem("news", r.p(0));
            if (n == null) throw notFound("News");
            return ok(news(s, Accounts.viewer(s, r), n));
        });

        b.on("GET", "podcast/v1/episode/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            String pid = r.q("podcast_id");
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seedList("episodes")) if (pid == null || pid.equals(str(e.getAsJsonObject(), "podcast"))) a.add(episode(s, c, e.getAsJsonObject()));
            return ok(a);
        });
        b.on("GET", "podcast/v1/episode/{episode_id}", r -> {
            JsonObject e = s.seedItem("episodes", r.p(0));
            if (e == null) throw notFound("Episode");
            JsonArray a = new JsonArray();
            a.add(episode(s, Accounts.viewer(s, r), e));
            return ok(a);
        });
        b.on("POST", "podcast/v1/episode/progress/", r -> {
            JsonObject c = who(s, r).needChild();
            JsonObject e = s.seedItem("episodes", r.b("episode"));
            if (e == null) throw notFound("Episode");
            JsonObject p = s.progress(str(c, "id"), "episode", str(e, "id"));
            if (r.b("status") != null) {
                p.addProperty("status", r.b("status"));
                if ("completed".equals(r.b("status"))) s.markStreak(str(c, "id"), "podcast");
            }
            if (r.b("rating") != null) p.addProperty("rating", Integer.parseInt(r.b("rating")));
            if (r.bj("is_liked") != null) {
                if (r.bj("is_liked").getAsBoolean()) p.addProperty("liked_at", now());
                else p.remove("liked_at");
            }
            JsonObject v = episode(s, c, e);
            return ok(obj("is_liked", v.get("is_liked"), "status", v.get("status"), "rating", v.get("rating")));
        });
        b.on("GET", "podcast/v1/", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seedList("podcasts")) a.add(podcast(s, e.getAsJsonObject()));
            return ok(a);
        });
        b.on("GET", "podcast/v1/{id}", r -> {
            JsonObject pc = s.seedItem("podcasts", r.p(0));
            if (pc == null) throw notFound("Podcast");
            JsonArray a = new JsonArray();
            a.add(podcast(s, pc));
            return ok(a);
        });

        b.on("GET", "global-search/v1/", r -> {
            JsonObject c = Accounts.viewer(s, r);
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase();
            String index = r.q("index_type");
            JsonArray docs = new JsonArray(), counts = new JsonArray();
            String[][] kinds = {{"story", "stories", "Stories"}, {"activity", "activities", "Activities"}, {"activity_pack", "activity_packs", "Activity Packs"}, {"news_fread", "news", "News"}};
            for (String[] k : kinds) {
                int n = 0;
                for (JsonElement e : s.seedList(k[1])) {
                    JsonObject it = e.getAsJsonObject();
                    String text = (str(it, "name") + " " + str(it, "description")).toLowerCase();
                    if (!text.contains(q)) continue;
                    n++;
                    if (index != null && !index.equals(k[0])) continue;
                    JsonObject src = switch (k[0]) {
                        case "story" -> story(s, c, it);
                        case "activity_pack" -> pack(s, c, it);
                        case "news_fread" -> news(s, c, it);
                        default -> withQuestions(s, c, "activity", it);
                    };
                    docs.add(obj("_index", k[0], "_id", str(it, "id"), "_source", src));
                }
                counts.add(obj("key", k[0], "name", k[2], "doc_count", n));
            }
            int offset = r.qi("offset", 0);
            JsonObject o = ok(obj("counts", counts, "documents", slice(docs, offset, PAGE), "total", obj("value", docs.size())));
            o.addProperty("has_next", offset + PAGE < docs.size());
            o.addProperty("count", docs.size());
            return o;
        });
    }
}
