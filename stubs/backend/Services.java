// Part of the stand-in for the app's REST backend (see Backend.java), written for this project.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Accounts.Who;
import static backend.Accounts.view;
import static backend.Accounts.who;
import static backend.Backend.ApiError;
import static backend.Backend.Req;
import static backend.Backend.bad;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.State.now;
import static backend.State.str;

/**
 * Media, recordings, experiences, ratings, the reading tracker and book search, class slots and
 * bookings, notifications, plans and payments, leaderboards and stats, schools, grades and misc.
 */
final class Services {

    private Services() {
    }

    static String store(State s, Backend.Part part) {
        String name = State.newId() + "-" + (part.filename() == null ? "file" : part.filename().replaceAll("[^A-Za-z0-9._-]", "_"));
        s.media.put(name, new Backend.Media(part.data(), part.type()));
        return "{host}/media/" + name;
    }

    static String mediaName(String url) {
        return url == null ? null : url.substring(url.lastIndexOf('/') + 1);
    }

    static JsonObject rankEntry(State s, JsonObject c, int rank) {
        JsonObject school = s.seedItem("schools", str(c, "school"));
        String lastNews = null;
        for (JsonObject p : s.table("progress").values()) {
            if (str(c, "id").equals(str(p, "child")) && "news".equals(str(p, "kind")) && p.has("completed_at")) {
                if (lastNews == null || str(p, "completed_at").compareTo(lastNews) > 0) lastNews = str(p, "completed_at");
            }
        }
        String schoolName = school == null ? str(c, "school") : str(school, "name");
        return obj("id", str(c, "id"), "name", str(c, "name"), "image", str(c, "image") == null ? "" : str(c, "image"), "school", schoolName == null ? "" : schoolName,
                "grade", s.seedItem("grades", str(c, "grade")), "streak", s.currentStreak(str(c, "id")), "freadom_point", c.get("freadom_points").getAsInt(),
                "rank", rank, "wow_class_name", "", "last_day_of_news_fread_attempt", lastNews == null ? "" : lastNews.substring(0, 10));
    }

    /** Children in the board's scope, ranked by freados or by streak. */
    static JsonObject leaderboard(State s, JsonObject me, String key, String sectionId, boolean freados) {
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject u : s.table("users").values()) {
            if (!"child".equals(str(u, "user_type"))) continue;
            boolean in = switch (key) {
                case "school" -> str(me, "school") != null && str(me, "school").equals(str(u, "school"));
                case "school-section" -> {
                    String sec = sectionId != null ? sectionId : str(me, "school_class");
                    yield sec != null && sec.equals(str(u, "school_class"));
                }
                default -> true;
            };
            if (in) kids.add(u);
        }
        kids.sort(Comparator.comparingInt((JsonObject u) -> freados ? u.get("freadom_points").getAsInt() : s.currentStreak(str(u, "id"))).reversed()
                .thenComparing(u -> str(u, "name") == null ? "" : str(u, "name")));
        JsonArray all = new JsonArray(), mine = new JsonArray();
        for (int i = 0; i < kids.size(); i++) {
            JsonObject e = rankEntry(s, kids.get(i), i + 1);
            if (i < 50) all.add(e);
            if (str(kids.get(i), "id").equals(str(me, "id"))) mine.add(e);
        }
        return obj("all_rank", all, "user_rank", mine);
    }

    static int rankOf(JsonObject board) {
        JsonArray mine = board.getAsJsonArray("user_rank");
        return mine.isEmpty() ? 0 : mine.get(0).getAsJsonObject().get("rank").getAsInt();
    }

    static JsonArray top3(JsonObject board) {
        JsonArray a = new JsonArray();
        for (JsonElement e : board.getAsJsonArray("all_rank")) if (a.size() < 3) a.add(e);
        return a;
    }

    static JsonObject stats(State s, JsonObject c) {
        String id = str(c, "id");
        int stories = 0, activities = 0, news = 0, attempted = 0, right = 0;
        Map<String, int[]> skills = new java.util.LinkedHashMap<>();
        for (JsonObject p : s.table("progress").values()) {
            if (!id.equals(str(p, "child"))) continue;
            boolean done = "completed".equals(str(p, "status"));
            switch (str(p, "kind")) {
                case "story" -> stories += done ? 1 : 0;
                case "activity" -> activities += done ? 1 : 0;
                case "news" -> news += done ? 1 : 0;
                default -> {
                }
            }
            if (!p.has("correct")) continue;
            String list = switch (str(p, "kind")) {
                case "story" -> "stories";
                case "activity" -> "activities";
                case "reading" -> "readings";
                case "news" -> "news";
                default -> null;
            };
            JsonObject seed = list == null ? null : s.seedItem(list, str(p, "content_id"));
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("correct").entrySet()) {
                attempted++;
                boolean ok = e.getValue().getAsBoolean();
                if (ok) right++;
                if (seed != null && seed.has("skill_tags")) for (JsonElement t : seed.getAsJsonArray("skill_tags")) {
                    int[] st = skills.computeIfAbsent(t.getAsString(), k -> new int[2]);
                    st[0]++;
                    if (ok) st[1]++;
                }
            }
        }
        int books = 0, offline = 0;
        for (JsonObject bk : s.table("books").values()) {
            if (!id.equals(str(bk, "child_id"))) continue;
            if ("finish".equals(str(bk, "status"))) books++;
            for (JsonElement ses : bk.getAsJsonArray("session_data")) {
                String t = str(ses.getAsJsonObject(), "reading_time");
                offline += t == null ? 0 : Integer.parseInt(t.replaceAll("\\D", "").isEmpty() ? "0" : t.replaceAll("\\D", ""));
            }
        }
        JsonArray skillList = new JsonArray();
        for (JsonElement t : s.seedList("skill_tags")) {
            int[] st = skills.get(str(t.getAsJsonObject(), "tag_name"));
            skillList.add(obj("skill_tag", t, "accuracy", st == null ? 0 : st[1] * 100 / st[0]));
        }
        JsonObject fp = leaderboard(s, c, "all", null, true), streak = leaderboard(s, c, "all", null, false);
        return obj("child_id", id, "offline_time_spent", offline, "accurate_answer", String.valueOf(attempted == 0 ? 0.0 : Math.round(right * 1000.0 / attempted) / 10.0),
                "streak", s.currentStreak(id), "max_streak", s.maxStreak(id), "fread_done", news, "activity_done", activities, "story_read", stories,
                "book_read", books, "freadom_point", c.get("freadom_points").getAsInt(), "child_rank", rankOf(streak), "child_freados_rank", rankOf(fp),
                "total_question_attempted", attempted, "top_three_leader_board", top3(streak), "freadom_point_top_three_leader_board", top3(fp), "skill_list", skillList);
    }

    /** Class slots of a day, from the seed's templates, with seats left after bookings. */
    static JsonArray slots(State s, LocalDate day) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedList("class_slots")) {
            JsonObject t = e.getAsJsonObject();
            ZonedDateTime start = ZonedDateTime.of(day, LocalTime.parse(str(t, "time")), ZoneId.of("Asia/Kolkata"));
            String slotId = str(t, "resource_id") + "@" + start.toOffsetDateTime();
            int booked = 0;
            for (JsonObject bk : s.table("bookings").values()) if (slotId.equals(str(bk, "booking_slot_id")) && !"cancelled".equals(str(bk, "state"))) booked++;
            int max = t.get("max_seats").getAsInt();
            out.add(obj("resource_name", str(t, "resource_name"), "resource_id", str(t, "resource_id"), "resource_email", str(t, "resource_email"),
                    "booking_slot_id", slotId, "state", booked >= max ? "full" : "open", "completed", start.isBefore(ZonedDateTime.now()),
                    "max_seats", max, "available_seats", max - booked, "current_seats", booked, "what", str(t, "what"), "where", str(t, "where"),
                    "description", str(t, "description"), "start", start.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "end", start.plusMinutes(t.get("minutes").getAsInt()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                    "created_at", day.toString(), "updated_at", day.toString(), "min_booking_time", start.minusHours(1).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                    "min_cancel_time", start.minusHours(2).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)));
        }
        return out;
    }

    static JsonObject findSlot(State s, String slotId, String start, String resource) {
        if (start == null && slotId == null) return null;
        LocalDate day = LocalDate.parse((start != null ? start : slotId.substring(slotId.indexOf('@') + 1)).substring(0, 10));
        for (JsonElement e : slots(s, day)) {
            JsonObject sl = e.getAsJsonObject();
            if (str(sl, "booking_slot_id").equals(slotId) || (str(sl, "start").equals(start) && (resource == null || resource.equals(str(sl, "resource_id"))))) return sl;
        }
        return null;
    }

    static JsonArray childBookings(State s, String childId, boolean upcomingOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject bk : s.table("bookings").values()) {
            if (childId.equals(str(bk, "child")) && !"cancelled".equals(str(bk, "state")) && (!upcomingOnly || java.time.OffsetDateTime.parse(str(bk, "ownerEventEndAt")).isAfter(java.time.OffsetDateTime.now()))) out.add(bk);
        }
        return out;
    }

    static void notify(State s, String childId, String code, String title, String description) {
        JsonObject prefs = s.table("notification_prefs").get(childId);
        if (prefs != null && prefs.getAsJsonArray("blocked").contains(new com.google.gson.JsonPrimitive(code))) return;
        String id = State.newId();
        s.table("notifications").put(id, obj("id", id, "child", childId, "code", code, "title", title, "description", description,
                "notification_image", "{host}/media/cover.png", "created_at", now(), "updated_at", now()));
    }

    static JsonObject book(State s, String childId, JsonObject body, JsonObject into) {
        for (String k : new String[]{"name", "total_pages", "image", "isbn", "status", "description", "author"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) into.add(k, body.get(k));
        }
        into.addProperty("child_id", childId);
        if (!into.has("session_data")) into.add("session_data", new JsonArray());
        int total = 0;
        for (JsonElement ses : into.getAsJsonArray("session_data")) {
            String t = str(ses.getAsJsonObject(), "reading_time");
            if (t != null && t.matches("\\d+")) total += Integer.parseInt(t);
        }
        into.addProperty("total_time", String.valueOf(total));
        return into;
    }

    static JsonObject ownBook(State s, Req r, String childId) {
        JsonObject bk = s.table("books").get(r.p(0));
        if (bk == null || !childId.equals(str(bk, "child_id"))) throw notFound("Book");
        return bk;
    }

    static void register(Backend b) {
        State s = b.state;

        b.on("GET", "media/{name}", r -> {
            Backend.Media m = s.media.get(r.p(0));
            if (m == null) throw notFound("File");
            return m;
        });
        for (String path : new String[]{"misc/v1/media/", "misc/v1/media-v2/"}) {
            b.on("POST", path, r -> {
                JsonArray files = new JsonArray();
                for (Backend.Part p : r.parts) {
                    if (p.filename() == null) continue;
                    String url = store(s, p);
                    files.add(obj("url", url, "thumbnail_url", p.type().startsWith("image/") ? url : "{host}/media/cover.png", "media_type", p.type()));
                }
                if (files.isEmpty()) throw bad("No file uploaded");
                return ok(files.get(0));
            });
        }
        b.on("GET", "misc/v1/recording/", r -> {
            String childId = who(s, r).childId();
            JsonArray out = new JsonArray();
            for (JsonObject rec : s.table("recordings").values()) {
                if (childId.equals(str(rec, "child")) && (r.q("content_id") == null || r.q("content_id").equals(str(rec, "content_id")))
                        && (r.q("content_type") == null || r.q("content_type").equals(str(rec, "content_type")))) out.add(rec);
            }
            return ok(out.isEmpty() ? null : out.get(out.size() - 1));
        });
        b.on("POST", "misc/v1/recording/", r -> {
            String childId = who(s, r).childId();
            if (r.b("media") == null || r.b("content_id") == null) throw bad("media and content_id are required");
            String id = State.newId();
            JsonObject rec = obj("id", id, "child", childId, "media", r.b("media"), "media_type", r.b("media_type"), "content_id", r.b("content_id"),
                    "content_type", r.b("content_type"), "created_at", now());
            s.table("recordings").put(id, rec);
            return ok(rec);
        });
        b.on("DELETE", "misc/v1/recording/{id}/", r -> {
            String childId = who(s, r).childId();
            JsonObject rec = s.table("recordings").get(r.p(0));
            if (rec == null || !childId.equals(str(rec, "child"))) throw notFound("Recording");
            s.table("recordings").remove(r.p(0));
            s.media.remove(mediaName(str(rec, "media")));
            return obj("success", true);
        });
        String[][] experiences = {{"experience/v1/", "activity"}, {"experience/v1/reading/", "reading"}, {"experience/v1/story/", "story"}};
        for (String[] ex : experiences) {
            b.on("POST", ex[0], r -> {
                Who w = who(s, r);
                String contentId = r.b(ex[1]);
                if (contentId == null) throw bad(ex[1] + " is required");
                String id = State.newId();
                JsonObject c = w.needChild();
                JsonObject e = obj("id", id, "child", str(c, "id"), "child_name", str(c, "name"), "child_image", str(c, "image"), "content_id", contentId,
                        "content_type", r.b("content_type") == null ? ex[1] : r.b("content_type"), "description", r.b("description"),
                        "media", r.bj("media") == null ? new JsonArray() : r.bj("media"), "created_at", now());
                s.table("experiences").put(id, e);
                return ok(e);
            });
        }
        b.on("POST", "rating/v1/rate-content/", r -> {
            String childId = who(s, r).childId();
            if (r.b("content") == null || r.b("rating") == null) throw bad("content and rating are required");
            String kind = r.b("content_type") == null ? "story" : r.b("content_type");
            s.progress(childId, kind, r.b("content")).addProperty("rating", r.b("rating"));
            return obj("success", true);
        });
        b.on("POST", "report/v1/report-content/", r -> {
            Who w = who(s, r);
            JsonObject rep = r.body.deepCopy();
            rep.addProperty("id", State.newId());
            rep.addProperty("child", w.childId());
            rep.addProperty("created_at", now());
            s.table("reports").put(str(rep, "id"), rep);
            return obj("success", true);
        });

        b.on("GET", "book-tracking/v1/book/", r -> {
            String childId = who(s, r).childId();
            JsonArray out = new JsonArray();
            for (JsonObject bk : s.table("books").values()) {
                if (childId.equals(str(bk, "child_id")) && (r.q("status") == null || r.q("status").equals(str(bk, "status")))) out.add(bk);
            }
            return ok(out);
        });
        b.on("POST", "book-tracking/v1/book/", r -> {
            String childId = who(s, r).childId();
            if (r.b("name") == null) throw bad("Book name is required");
            String id = State.newId();
            JsonObject bk = book(s, childId, r.body, obj("id", id, "created_at", now(), "status", "on_going"));
            s.table("books").put(id, bk);
            return ok(bk);
        });
        b.on("PUT", "book-tracking/v1/book/{id}/", r -> {
            String childId = who(s, r).childId();
            JsonObject bk = book(s, childId, r.body, ownBook(s, r, childId));
            if ("finish".equals(str(bk, "status"))) s.markStreak(childId, "book");
            return ok(bk);
        });
        b.on("DELETE", "book-tracking/v1/book/{id}/", r -> {
            String childId = who(s, r).childId();
            ownBook(s, r, childId);
            s.table("books").remove(r.p(0));
            return obj("success", true);
        });
        b.on("POST", "book-tracking/v1/book-status/", r -> {
            String childId = who(s, r).childId();
            int reading = 0, finished = 0, time = 0;
            for (JsonObject bk : s.table("books").values()) {
                if (!childId.equals(str(bk, "child_id"))) continue;
                if ("finish".equals(str(bk, "status"))) finished++;
                else reading++;
                time += Integer.parseInt(str(bk, "total_time"));
            }
            return ok(obj("reading", reading, "finished", finished, "total_time", time));
        });
        b.on("POST", "book-tracking/v1/session/", r -> {
            String childId = who(s, r).childId();
            JsonObject bk = s.table("books").get(r.b("book_id"));
            if (bk == null || !childId.equals(str(bk, "child_id"))) throw notFound("Book");
            JsonObject ses = obj("id", State.newId(), "book", str(bk, "id"), "page_no", r.b("page_no"), "reading_time", r.b("reading_time"),
                    "ended_at", r.b("ended_at"), "created_at", now());
            bk.getAsJsonArray("session_data").add(ses);
            book(s, childId, new JsonObject(), bk);
            s.markStreak(childId, "book");
            return ok(ses);
        });
        b.on("PUT", "book-tracking/v1/session/{id}/", r -> {
            String childId = who(s, r).childId();
            for (JsonObject bk : s.table("books").values()) {
                if (!childId.equals(str(bk, "child_id"))) continue;
                for (JsonElement e : bk.getAsJsonArray("session_data")) {
                    JsonObject ses = e.getAsJsonObject();
                    if (!r.p(0).equals(str(ses, "id"))) continue;
                    for (String k : new String[]{"page_no", "reading_time", "ended_at"}) if (r.b(k) != null) ses.addProperty(k, r.b(k));
                    book(s, childId, new JsonObject(), bk);
                    return ok(ses);
                }
            }
            throw notFound("Session");
        });
        // This handler stands in for the Google Books volumes search, but only searches the seed's
        // library_books list. The real service accepts startIndex and maxResults and returns 10
        // items by default. This stub ignores both parameters and returns every match in one
        // response.
        b.on("GET", "books/v1/volumes", r -> {
            // A missing q becomes an empty string here, which every title contains, so the stub
            // lists the whole seed library. The real Google Books endpoint instead rejects a
            // request without q as an error.
            String q = r.q("q") == null ? "" : r.q("q").toLowerCase();
            JsonArray items = new JsonArray();
            for (JsonElement e : s.seedList("library_books")) {
                JsonObject bk = e.getAsJsonObject();
                // Matching is a lowercase substring test on the title joined with the JSON text of
                // the authors array. Field operators that Google Books understands, such as
                // intitle: or isbn:, are matched literally here and so find nothing.
                if (!(str(bk, "title") + " " + bk.get("authors")).toLowerCase().contains(q)) continue;
                JsonArray ids = new JsonArray();
                // The stub sends a single ISBN_13 identifier holding the seed's isbn value, which
                // may be null. It never adds the ISBN_10 entry that Google Books also lists for
                // many books.
                ids.add(obj("type", "ISBN_13", "identifier", str(bk, "isbn")));
                // imageLinks always points both thumbnail sizes at the one fixed cover image,
                // whereas Google Books links to each volume's own cover.
                items.add(obj("kind", "books#volume", "id", str(bk, "id"), "volumeInfo", obj("title", str(bk, "title"), "authors", bk.get("authors"),
                        "pageCount", bk.get("page_count"), "description", str(bk, "description"), "industryIdentifiers", ids,
                        "imageLinks", obj("thumbnail", "{host}/media/cover.png", "smallThumbnail", "{host}/media/cover.png"))));
            }
            // totalItems is the number of items actually returned. In Google Books it counts all
            // matches, which can exceed the page that is returned.
            return obj("kind", "books#volumes", "totalItems", items.size(), "items", items);
        });

        b.on("GET", "live-classes/v1/booking-slot/", r -> {
            who(s, r);
            LocalDate day = r.q("date") == null ? LocalDate.now() : LocalDate.parse(r.q("date").substring(0, 10));
            JsonArray morning = new JsonArray(), afternoon = new JsonArray(), evening = new JsonArray();
            for (JsonElement e : slots(s, day)) {
                int hour = ZonedDateTime.parse(str(e.getAsJsonObject(), "start")).getHour();
                (hour < 12 ? morning : hour < 17 ? afternoon : evening).add(e);
            }
            return ok(obj("morning", morning, "afternoon", afternoon, "evening", evening));
        });
        b.on("POST", "live-classes/v1/booking/", r -> {
            Who w = who(s, r);
            JsonObject c = w.needChild();
            JsonObject slot = findSlot(s, r.b("owner_booking_id"), r.b("owner_event_start_at"), r.b("resource_id"));
            if (slot == null) throw bad("No such class slot");
            if (slot.get("available_seats").getAsInt() <= 0) throw new ApiError(400, 4010, "This slot is full");
            if (slot.get("completed").getAsBoolean()) throw new ApiError(400, 4012, "This class has already started");
            for (JsonElement bk : childBookings(s, str(c, "id"), true)) {
                if (str(slot, "booking_slot_id").equals(str(bk.getAsJsonObject(), "booking_slot_id"))) throw new ApiError(400, 4011, "Already booked");
            }
            String id = State.newId();
            JsonObject bk = obj("id", id, "child", str(c, "id"), "booking_slot_id", str(slot, "booking_slot_id"), "booking_type", r.b("booking_type"),
                    "customerName", r.b("name") == null ? str(c, "name") : r.b("name"), "customerEmail", r.b("email"), "customerPhone", r.b("phone"),
                    "ownerEventStartAt", str(slot, "start"), "ownerEventEndAt", str(slot, "end"), "ownerEventWhat", str(slot, "what"),
                    "ownerEventWhere", str(slot, "where"), "resource_id", str(slot, "resource_id"), "state", "confirmed", "created_at", now());
            s.table("bookings").put(id, bk);
            c.addProperty("flive_trial_booked", true);
            notify(s, str(c, "id"), "live_class", "Class booked", str(slot, "what") + " at " + str(slot, "start"));
            return ok(bk);
        });
        b.on("GET", "live-classes/v1/booking/", r -> ok(childBookings(s, who(s, r).childId(), "true".equals(r.q("upcoming_session")))));
        b.on("PUT", "live-classes/v1/booking/", r -> {
            String childId = who(s, r).childId();
            String id = r.b("booking_id", "id", "booking");
            JsonArray upcoming = childBookings(s, childId, true);
            JsonObject bk = id != null ? s.table("bookings").get(id) : upcoming.isEmpty() ? null : upcoming.get(0).getAsJsonObject();
            if (bk == null || !childId.equals(str(bk, "child"))) throw notFound("Booking");
            bk.addProperty("state", "cancelled");
            return ok(bk);
        });
        for (String path : new String[]{"live-classes/v1/booking-eligibility/", "live-classes/v1/live-classes-status/"}) {
            b.on("GET", path, r -> {
                Who w = who(s, r);
                JsonArray upcoming = childBookings(s, w.childId(), true);
                return ok(obj("classes_subscription_status", str(Accounts.accountDetails(s, w.parent()), "account_status"),
                        "is_upcoming_class", !upcoming.isEmpty(), "is_eligible", childBookings(s, w.childId(), false).isEmpty(),
                        "booking", upcoming.isEmpty() ? null : upcoming.get(0)));
            });
        }
        b.on("GET", "misc/v1/upcoming-flive-classes/", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : childBookings(s, who(s, r).childId(), true)) {
                JsonObject bk = e.getAsJsonObject();
                out.add(obj("id", str(bk, "id"), "name", str(bk, "ownerEventWhat"), "link", str(bk, "ownerEventWhere"), "is_visible", true,
                        "start", str(bk, "ownerEventStartAt"), "end", str(bk, "ownerEventEndAt")));
            }
            return ok(out);
        });
        b.on("GET", "bookings/", r -> {
            String auth = r.header("Authorization");
            if (auth == null || !auth.startsWith("Basic ")) throw new ApiError(401, 401, "Missing API key");
            LocalDate from = r.q("start_after") == null ? LocalDate.now() : LocalDate.parse(r.q("start_after").substring(0, 10));
            LocalDate to = r.q("start_before") == null ? from.plusDays(7) : LocalDate.parse(r.q("start_before").substring(0, 10));
            JsonArray data = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                for (JsonElement e : slots(s, d)) {
                    JsonObject sl = e.getAsJsonObject();
                    if (r.q("start_after") != null && str(sl, "start").compareTo(r.q("start_after")) < 0) continue;
                    data.add(obj("id", str(sl, "booking_slot_id"), "state", str(sl, "state"), "graph", "group_owner",
                            "attributes", obj("event", obj("start", str(sl, "start"), "end", str(sl, "end"), "what", str(sl, "what"), "where", str(sl, "where")),
                                    "group_booking", obj("max_seats", sl.get("max_seats"), "current_seats", sl.get("current_seats"), "available_seats", sl.get("available_seats"))),
                            "resource", obj("id", str(sl, "resource_id"), "name", str(sl, "resource_name"), "email", str(sl, "resource_email"))));
                }
            }
            return obj("data", data);
        });

        b.on("GET", "notification/v1/", r -> {
            String childId = who(s, r).childId();
            JsonArray out = new JsonArray();
            List<JsonObject> rows = new ArrayList<>(s.table("notifications").values());
            java.util.Collections.reverse(rows);
            for (JsonObject n : rows) if (childId.equals(str(n, "child"))) out.add(n);
            return page(out, r.qi("offset", 0), Content.PAGE);
        });
        b.on("GET", "notification/v1/notification-preference/", r -> ok(preferences(s, who(s, r).childId())));
        b.on("POST", "notification/v1/notification-preference/", r -> {
            String childId = who(s, r).childId();
            JsonElement blocked = r.bj("preference");
            s.table("notification_prefs").put(childId, obj("blocked", blocked == null ? new JsonArray() : blocked));
            return ok(preferences(s, childId));
        });

        b.on("GET", "payment/v1/plan/", r -> {
            who(s, r);
            return ok(s.seedList("plans"));
        });
        b.on("POST", "payment/v1/subscription/", r -> {
            Who w = who(s, r);
            JsonObject plan = null;
            for (JsonElement e : s.seedList("plans")) {
                if (str(e.getAsJsonObject(), "id").equals(r.b("plan")) || str(e.getAsJsonObject(), "razorpay_plan_id").equals(r.b("razorpay_plan_id"))) plan = e.getAsJsonObject();
            }
            if (plan == null) throw notFound("Plan");
            String id = State.newId();
            JsonObject sub = obj("id", id, "subscription_id", "sub_" + id.substring(0, 8), "plan_id", str(plan, "id"), "razorpay_customer_id", "cust_" + str(w.parent(), "id").substring(0, 8),
                    "razorpay_key_id", "rzp_test_key", "subscription_type", r.b("subscription_type"), "status", "created", "user", str(w.parent(), "id"), "created_at", now());
            s.table("subscriptions").put(str(sub, "subscription_id"), sub);
            return ok(sub);
        });
        b.on("POST", "payment/v1/", r -> {
            who(s, r);
            JsonObject sub = s.table("subscriptions").get(r.b("subscription"));
            if (sub == null) throw notFound("Subscription");
            s.table("payments").put(State.newId(), obj("subscription", str(sub, "subscription_id"), "razorpay_payment_id", r.b("razorpay_payment_id"), "status", "unverified", "created_at", now()));
            throw new ApiError(400, 4020, "Payment could not be verified");
        });

        b.on("GET", "analytics/v1/leaderboard/{key}", r -> ok(leaderboard(s, who(s, r).needChild(), r.p(0), r.q("id"), false)));
        b.on("GET", "analytics/v1/fp-leaderboard/{key}", r -> ok(leaderboard(s, who(s, r).needChild(), r.p(0), r.q("id"), true)));
        b.on("GET", "analytics/v1/child-profile/", r -> {
            Who w = who(s, r);
            JsonObject c = r.q("child_id") == null ? w.needChild() : s.user(r.q("child_id"));
            if (c == null || !str(w.parent(), "id").equals(str(c, "parent_id"))) throw notFound("Child");
            return ok(stats(s, c));
        });
        b.on("POST", "misc/v1/award-freadom-point/", r -> {
            Who w = who(s, r);
            JsonObject c = r.b("child") == null ? w.needChild() : s.user(r.b("child"));
            if (c == null || !str(w.parent(), "id").equals(str(c, "parent_id"))) throw notFound("Child");
            int points = r.b("freadom_point") == null ? 0 : Integer.parseInt(r.b("freadom_point"));
            if (points < 0) throw bad("Points must not be negative");
            s.award(c, points);
            return ok(view(s, c, null));
        });

        b.on("GET", "school/v1/validate-school-code/", r -> ok(validSchool(s, r)));
        b.on("GET", "misc/v1/validate-school-code/", r -> {
            who(s, r);
            return ok(validSchool(s, r));
        });
        b.on("GET", "school/v1/list-school-classes/", r -> {
            JsonObject school = s.seedItem("schools", r.q("school"));
            if (school == null) school = Accounts.schoolByCode(s, r.q("school") == null ? "" : r.q("school"));
            if (school == null) throw notFound("School");
            JsonArray out = new JsonArray();
            for (JsonElement e : school.getAsJsonArray("sections")) if (r.q("grade") == null || r.q("grade").equals(str(e.getAsJsonObject(), "grade"))) out.add(e);
            return ok(out);
        });
        b.on("POST", "school/v1/link-school-code/", r -> {
            JsonObject c = who(s, r).needChild();
            JsonObject school = s.seedItem("schools", r.b("school"));
            if (school == null) throw notFound("School");
            c.addProperty("school", str(school, "id"));
            JsonElement cls = r.bj("school_class");
            if (cls != null && cls.isJsonArray() && !cls.getAsJsonArray().isEmpty()) {
                String sec = cls.getAsJsonArray().get(0).getAsString();
                if (Accounts.section(s, sec) == null) throw notFound("Section");
                c.addProperty("school_class", sec);
            }
            return ok(view(s, c, null));
        });
        b.on("POST", "misc/v1/school-code/", r -> {
            Who w = who(s, r);
            JsonObject c = r.b("child") == null ? w.needChild() : s.user(r.b("child"));
            if (c == null || !str(w.parent(), "id").equals(str(c, "parent_id"))) throw notFound("Child");
            JsonObject school = Accounts.schoolByCode(s, r.b("school_code") == null ? "" : r.b("school_code"));
            if (school == null) throw new ApiError(400, 4030, "Invalid school code");
            c.addProperty("school", str(school, "id"));
            return ok(view(s, c, null));
        });
        b.on("POST", "school/v1/update-school-code/", r -> {
            JsonObject c = who(s, r).needChild();
            JsonObject sec = Accounts.section(s, r.b("school_class"));
            if (sec == null) throw notFound("Section");
            c.addProperty("school_class", str(sec, "id"));
            c.addProperty("school", str(sec, "school"));
            JsonObject school = s.seedItem("schools", str(sec, "school")).deepCopy();
            school.remove("sections");
            return ok(obj("id", str(c, "id"), "school", school, "school_class", sec, "created_at", now(), "modified_at", now(), "is_deleted", false,
                    "class_code_added", true, "class_code_linked_on", now(), "school_code_linked_on", now(), "is_school_class_linked", true, "is_link_via_club1br_ct", false));
        });
        b.on("GET", "misc/v1/grade/", r -> ok(s.seedList("grades")));
        b.on("GET", "misc/v1/next-grade/", r -> {
            JsonObject c = who(s, r).needChild();
            JsonArray grades = s.seedList("grades");
            for (int i = 0; i < grades.size(); i++) {
                if (!str(grades.get(i).getAsJsonObject(), "id").equals(str(c, "grade"))) continue;
                JsonArray next = new JsonArray();
                if (i + 1 < grades.size()) next.add(grades.get(i + 1));
                return ok(next);
            }
            throw notFound("Grade");
        });
        b.on("GET", "misc/v1/interest/", r -> {
            JsonArray names = new JsonArray();
            for (JsonElement e : s.seedList("collections")) names.add(str(e.getAsJsonObject(), "name"));
            return ok(names);
        });
        b.on("PUT", "misc/v1/child-interest/", r -> {
            JsonObject c = who(s, r).needChild();
            JsonElement interests = r.bj("interest", "interests", "collection");
            if (interests == null) throw bad("interest is required");
            c.add("interest", interests);
            c.addProperty("has_added_interest", true);
            return ok(obj("collection", interests));
        });
        b.on("GET", "misc/v1/testimonial/", r -> ok(s.seedList("testimonials")));
        b.on("POST", "misc/v1/geo-location/", r -> {
            Who w = who(s, r);
            String id = str(w.parent(), "id");
            JsonObject g = obj("id", id, "user", id, "latitude", r.b("latitude"), "longitude", r.b("longitude"), "state", r.b("state"), "country", r.b("country"),
                    "is_location_enabled", true, "modified_at", now());
            s.table("geo").put(id, g);
            return ok(g);
        });
        b.on("GET", "misc/v1/geo-location/{id}/", r -> {
            who(s, r);
            JsonObject g = s.table("geo").get(r.p(0));
            if (g == null) throw notFound("Location");
            return ok(g);
        });
        b.on("PUT", "misc/v1/geo-location-setting/", r -> {
            Who w = who(s, r);
            JsonObject g = s.table("geo").computeIfAbsent(str(w.parent(), "id"), k -> obj("id", k, "user", k));
            g.addProperty("is_location_enabled", r.bj("is_location_enabled") != null && r.bj("is_location_enabled").getAsBoolean());
            w.parent().addProperty("is_location_enabled", g.get("is_location_enabled").getAsBoolean());
            return ok(g);
        });
        b.on("POST", "misc/v1/email-verify/", r -> {
            Who w = who(s, r);
            if (r.b("email") == null) throw bad("email is required");
            s.otpFor(r.b("email"));
            w.parent().addProperty("pending_email", r.b("email"));
            return ok(obj("email", r.b("email"), "is_sent", true));
        });
        b.on("PUT", "misc/v1/email-verify/", r -> {
            Who w = who(s, r);
            String email = r.b("email") == null ? str(w.parent(), "pending_email") : r.b("email");
            String code = r.b("otp", "key");
            if (email == null || code == null || !code.equals(s.otps.get(email))) throw new ApiError(400, 4001, "Invalid OTP");
            s.otps.remove(email);
            w.parent().addProperty("email", email);
            w.parent().addProperty("is_verified", true);
            w.parent().remove("pending_email");
            return ok(view(s, w.parent(), null));
        });
        b.on("GET", "misc/v1/clevertap-utm-params/", r -> {
            Who w = who(s, r);
            JsonObject m = s.table("marketing").get(str(w.parent(), "id"));
            return ok(obj("source", m == null ? "organic" : str(m, "channel"), "medium", m == null ? "app" : str(m, "feature"), "campaign", m == null ? null : str(m, "campaign")));
        });
        b.on("POST", "marketing/v1/qrscandata/", r -> {
            JsonObject m = r.body.deepCopy();
            m.addProperty("id", State.newId());
            m.addProperty("created_at", now());
            m.addProperty("modified_at", now());
            m.addProperty("is_deleted", false);
            String token = r.header("Authorization");
            String[] t = token == null ? null : s.tokens.get(token);
            m.addProperty("user_id", t == null ? null : t[0]);
            s.table("marketing").put(t == null ? str(m, "id") : t[0], m);
            return m;
        });
        b.on("POST", "misc/v1/session/", r -> {
            Who w = who(s, r);
            JsonObject ses = r.body.deepCopy();
            ses.addProperty("id", State.newId());
            ses.addProperty("child", w.childId());
            ses.addProperty("created_at", now());
            s.table("sessions").put(str(ses, "id"), ses);
            return ok(ses);
        });
        b.on("GET", "misc/v1/app-version/", r -> {
            String v = r.q("version_name") == null ? "0" : r.q("version_name");
            JsonObject ver = s.seed.getAsJsonObject("app_version");
            return obj("success", true, "latest_version", str(ver, "latest"), "is_update_available", compare(v, str(ver, "latest")) < 0,
                    "is_force_update", compare(v, str(ver, "minimum")) < 0);
        });
        b.on("GET", "misc/v1/dictionary", r -> {
            who(s, r);
            String word = r.q("word") == null ? "" : r.q("word").toLowerCase().replaceAll("[^a-z-]", "");
            JsonArray meanings = s.seed.getAsJsonObject("dictionary").getAsJsonArray(word);
            if (meanings == null) throw notFound("Meaning of '" + word + "'");
            return obj("data", meanings);
        });
        b.on("POST", "misc/v1/reading-fluency-iitb/", r -> {
            who(s, r);
            String text = r.b("passage");
            JsonArray scores = new JsonArray();
            Backend.Media audio = s.media.get(mediaName(r.b("audio_link")));
            if (text != null) for (String word : text.trim().split("\\s+")) {
                JsonArray pair = new JsonArray();
                pair.add(word);
                pair.add(audio == null ? 0 : Math.min(100, 50 + audio.bytes().length % 50));
                scores.add(pair);
            }
            return obj("success", audio != null, "result", obj("word_scores", scores));
        });
        b.on("GET", "misc/v1/get-current-time", r -> {
            ZonedDateTime t = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"));
            return ok(obj("current_time", now(), "Timezone", "Asia/Kolkata",
                    "formatted_time", t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "india_time", t.toLocalTime().toString()));
        });
    }

    static JsonArray preferences(State s, String childId) {
        JsonObject prefs = s.table("notification_prefs").get(childId);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedList("notification_settings")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("is_blocked", prefs != null && prefs.getAsJsonArray("blocked").contains(n.get("code")));
            out.add(n);
        }
        return out;
    }

    static JsonObject validSchool(State s, Req r) {
        JsonObject school = Accounts.schoolByCode(s, r.q("school_code") == null ? "" : r.q("school_code"));
        if (school == null) throw new ApiError(400, 40000, "Invalid school code");
        JsonObject v = school.deepCopy();
        v.remove("sections");
        v.addProperty("is_code_valid", true);
        return v;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
