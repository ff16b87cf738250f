// Part of the stand-in for the app's REST backend (see Backend.java), written for this project.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Map;

import static backend.Accounts.Who;
import static backend.Accounts.who;
import static backend.Backend.ApiError;
import static backend.Backend.Req;
import static backend.Backend.bad;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.State.now;
import static backend.State.str;

/** Questions and answers, level test, quizzes, guided path, assignments, fluency, word game, IRO. */
final class Learning {

    static final int POINTS_PER_ANSWER = 5;

    private Learning() {
    }

    /** The item's questions with what this child answered. */
    static JsonArray questions(JsonObject progress, JsonObject seed) {
        JsonArray out = new JsonArray();
        JsonArray qs = seed.getAsJsonArray("questions");
        if (qs == null) return out;
        JsonObject answers = progress.getAsJsonObject("answers");
        for (JsonElement e : qs) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            for (JsonElement o : q.getAsJsonArray("options")) {
                if (o.getAsJsonObject().has("correct") && o.getAsJsonObject().get("correct").getAsBoolean()) q.addProperty("valid_option_id", str(o.getAsJsonObject(), "id"));
            }
            JsonElement given = answers == null ? null : answers.get(str(q, "id"));
            if (given != null && given.isJsonArray()) q.add("submitted_commitment_ans_id", given);
            else if (given != null) q.addProperty("submitted_ans_id", given.getAsString());
            out.add(q);
        }
        return out;
    }

    static JsonObject question(JsonObject seed, String id) {
        for (JsonElement e : seed.getAsJsonArray("questions")) if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw notFound("Question");
    }

    static boolean correct(JsonObject q, Req r) {
        JsonElement order = r.bj("rearrange_order_answered");
        if (order != null && order.isJsonArray() && !order.getAsJsonArray().isEmpty()) {
            for (JsonElement a : order.getAsJsonArray()) {
                String opt = str(a.getAsJsonObject(), "option");
                for (JsonElement o : q.getAsJsonArray("options")) {
                    if (opt != null && opt.equals(str(o.getAsJsonObject(), "id")) && o.getAsJsonObject().get("order").getAsInt() != a.getAsJsonObject().get("order").getAsInt()) return false;
                }
            }
            return true;
        }
        for (JsonElement o : q.getAsJsonArray("options")) {
            JsonObject op = o.getAsJsonObject();
            if (str(op, "id").equals(r.b("option"))) return op.has("correct") && op.get("correct").getAsBoolean();
        }
        throw bad("Unknown option");
    }

    /** Records an answer to a story, activity, reading or news question; completing the set completes the item. */
    static JsonObject answer(State s, Req r) {
        Who w = who(s, r);
        JsonObject child = w.needChild();
        String[][] kinds = {{"story", "stories"}, {"activity", "activities"}, {"reading", "readings"}, {"news_fread", "news"}};
        String kind = null, list = null, id = null;
        for (String[] k : kinds) {
            if (r.b(k[0]) != null) {
                kind = k[0].equals("news_fread") ? "news" : k[0];
                list = k[1];
                id = r.b(k[0]);
            }
        }
        if (kind == null) throw bad("No content given for the answer");
        JsonObject seed = s.seedItem(list, id);
        if (seed == null) throw notFound("Content");
        JsonObject q = question(seed, r.b("question"));
        boolean right = correct(q, r);
        JsonObject p = s.progress(str(child, "id"), kind, id);
        if (!p.has("answers")) p.add("answers", new JsonObject());
        JsonObject answers = p.getAsJsonObject("answers");
        int earned = 0;
        if (!answers.has(str(q, "id")) && right) earned += POINTS_PER_ANSWER;
        answers.addProperty(str(q, "id"), r.b("option") == null ? "rearranged" : r.b("option"));
        if (!p.has("correct")) p.add("correct", new JsonObject());
        p.getAsJsonObject("correct").addProperty(str(q, "id"), right);
        if (answers.size() == seed.getAsJsonArray("questions").size() && !"story".equals(kind) && !"completed".equals(str(p, "status"))) {
            p.addProperty("status", "completed");
            p.addProperty("completed_at", now());
            earned += seed.get("freadom_point").getAsInt();
            Services.notify(s, str(child, "id"), "story".equals(kind) ? "story" : "activity", "Completed!", "You completed " + str(seed, "name"));
        } else if ("not_started".equals(str(p, "status"))) {
            p.addProperty("status", "story".equals(kind) ? "on_going" : "in_progress");
        }
        s.award(child, earned);
        JsonArray rec = Content.recommended(s, child);
        return ok(obj("freadom_point_earned", earned, "total_freadom_points", child.get("freadom_points").getAsInt(),
                "is_valid_answer", right, "suggested_message", right ? "Correct!" : "Not quite, try the next one",
                "recommended_story", rec.isEmpty() ? null : rec.get(0)));
    }

    static JsonObject quiz(State s, JsonObject child, JsonObject seed) {
        JsonObject v = seed.deepCopy();
        v.remove("questions");
        JsonObject p = s.progress(str(child, "id"), "quiz", str(seed, "id"));
        v.addProperty("status", "completed".equals(str(p, "status")));
        return v;
    }

    static JsonArray quizzes(State s, JsonObject child, String grade, String type, String category, String theme) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.seedList("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if ((grade == null || grade.equals(str(q, "grade"))) && (type == null || java.util.Arrays.asList(type.split(",")).contains(str(q, "quiz_type")))
                    && (category == null || category.equals(str(q, "quiz_category")) || category.equals(str(q, "quiz_category_name"))) && (theme == null || theme.equals(str(q, "theme")))) {
                a.add(quiz(s, child, q));
            }
        }
        return a;
    }

    static JsonObject quizSeed(State s, String idOrUrl) {
        if (idOrUrl == null) throw bad("Quiz id is required");
        for (JsonElement e : s.seedList("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if (idOrUrl.equals(str(q, "id")) || idOrUrl.equals(str(q, "quiz_url"))) return q;
        }
        throw notFound("Quiz");
    }

    static boolean taskDone(State s, String childId, JsonObject task) {
        JsonObject p = s.table("gp_progress").get(childId + "|" + str(task, "id"));
        return p != null && "completed".equals(str(p, "status"));
    }

    static JsonObject units(State s, JsonObject child, String sectionId) {
        String childId = str(child, "id");
        String section = sectionId != null ? sectionId : str(child, "school_class");
        JsonObject school = s.seedItem("schools", str(child, "school"));
        boolean custom = school != null && school.get("custom_lock_unlock").getAsBoolean();
        JsonArray units = new JsonArray();
        boolean previousDone = true;
        for (JsonElement e : s.seedList("gp_units")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            JsonArray tasks = u.getAsJsonArray("tasks");
            u.remove("tasks");
            int done = 0;
            for (JsonElement t : tasks) if (taskDone(s, childId, t.getAsJsonObject())) done++;
            JsonObject lock = s.table("unit_locks").get(section + "|" + str(u, "id"));
            boolean locked = custom ? lock == null || lock.get("is_locked").getAsBoolean() : !previousDone;
            u.addProperty("is_completed", done == tasks.size());
            u.addProperty("is_locked", locked);
            u.add("unit_progress", obj("total", tasks.size(), "completed", done));
            previousDone = done == tasks.size();
            units.add(u);
        }
        return obj("units", units, "school_linked", school != null, "message", school == null ? "Link your school to follow its guided path" : "",
                "is_gp_school", school != null && school.get("is_eligible_for_guided_path").getAsBoolean(),
                "gp_type", school == null ? "regular" : str(school, "guided_path_type"),
                "thumbnail", "{host}/media/cover.png", "title", "Guided Path", "desc", "Reading units, one step at a time");
    }

    static JsonObject unitTasks(State s, JsonObject child, String unitId) {
        JsonObject u = s.seedItem("gp_units", unitId);
        if (u == null) throw notFound("Unit");
        JsonArray tasks = new JsonArray();
        int done = 0;
        for (JsonElement t : u.getAsJsonArray("tasks")) {
            JsonObject tv = t.getAsJsonObject().deepCopy();
            boolean d = taskDone(s, str(child, "id"), tv);
            JsonObject p = s.table("gp_progress").get(str(child, "id") + "|" + str(tv, "id"));
            tv.addProperty("task_status", p == null ? "not_started" : str(p, "status"));
            if (d) done++;
            tasks.add(tv);
        }
        return obj("unit_name", str(u, "name"), "task_status", done == tasks.size() ? "completed" : done == 0 ? "not_started" : "in_progress", "tasks", tasks);
    }

    static JsonObject findTask(State s, String taskId) {
        for (JsonElement u : s.seedList("gp_units")) {
            for (JsonElement t : u.getAsJsonObject().getAsJsonArray("tasks")) {
                if (taskId != null && taskId.equals(str(t.getAsJsonObject(), "id"))) return t.getAsJsonObject();
            }
        }
        throw notFound("Task");
    }

    static JsonObject teacher(Who w) {
        JsonObject c = w.needChild();
        if (!c.has("is_teacher") || !c.get("is_teacher").getAsBoolean()) throw new ApiError(403, 403, "Only teachers can do this");
        return c;
    }

    /** Gives a child each live assignment aimed at it or at its section that it lacks. */
    static void enrol(State s, JsonObject u) {
        if (!"child".equals(str(u, "user_type")) || u.get("is_teacher").getAsBoolean()) return;
        for (JsonObject a : s.table("assignments").values()) {
            JsonArray targets = a.getAsJsonArray("assignees");
            if (a.get("is_deleted").getAsBoolean() || targets == null) continue;
            if (!targets.contains(new JsonPrimitive(str(u, "id"))) && (str(u, "school_class") == null || !targets.contains(new JsonPrimitive(str(u, "school_class"))))) continue;
            boolean has = false;
            for (JsonObject ca : s.table("child_assignments").values()) has |= str(a, "id").equals(str(ca, "assignment")) && str(u, "id").equals(str(ca, "child"));
            if (has) continue;
            String cid = State.newId();
            s.table("child_assignments").put(cid, obj("id", cid, "assignment", str(a, "id"), "child", str(u, "id"), "status", "not-started", "tasks", a.getAsJsonArray("tasks").deepCopy()));
            Services.notify(s, str(u, "id"), "assignment", "New assignment", str(a, "name") + " is due on " + str(a, "deadline"));
        }
    }

    static JsonArray childAssignments(State s, String childId) {
        JsonArray out = new JsonArray();
        for (JsonObject ca : s.table("child_assignments").values()) {
            if (!childId.equals(str(ca, "child"))) continue;
            JsonObject a = s.table("assignments").get(str(ca, "assignment"));
            if (a.get("is_deleted").getAsBoolean()) continue;
            JsonObject v = ca.deepCopy();
            v.add("assignment", obj("id", str(a, "id"), "name", str(a, "name"), "description", str(a, "description"), "deadline", str(a, "deadline"), "teacher", str(a, "teacher")));
            out.add(v);
        }
        return out;
    }

    static JsonObject teacherAssignment(State s, JsonObject a) {
        JsonObject v = a.deepCopy();
        String[] states = {"completed", "in-progress", "not-started", "overdue"};
        JsonObject stats = new JsonObject();
        for (String st : states) {
            stats.addProperty(st.replace('-', '_'), 0);
            stats.add(st.replace('-', '_') + "_children", new JsonArray());
        }
        boolean past = LocalDate.now().toString().compareTo(str(a, "deadline").substring(0, Math.min(10, str(a, "deadline").length()))) > 0;
        for (JsonObject ca : s.table("child_assignments").values()) {
            if (!str(a, "id").equals(str(ca, "assignment"))) continue;
            String st = str(ca, "status");
            if (past && !"completed".equals(st)) st = "overdue";
            String key = st.replace('-', '_');
            stats.addProperty(key, stats.get(key).getAsInt() + 1);
            JsonObject c = s.user(str(ca, "child"));
            stats.getAsJsonArray(key + "_children").add(obj("name", str(c, "name"), "image", str(c, "image")));
        }
        v.add("child_stats", stats);
        return v;
    }

    /** Words of the run's passage, seconds of its recording, words per minute. */
    static double[] reading(State s, JsonObject run) {
        JsonObject seed = s.seedItem("fluency_passages", str(run, "passage"));
        String passage = seed != null ? str(seed, "passage") : str(run, "passage") == null ? "" : str(run, "passage");
        int words = passage.isBlank() ? 0 : passage.trim().split("\\s+").length;
        Backend.Media audio = s.media.get(Services.mediaName(str(run, "audio_link")));
        double secs = audio == null ? 60 : Math.max(1, (audio.bytes().length - 44) / 8000.0);
        return new double[]{words, secs, Math.round(words * 60 / secs * 10) / 10.0};
    }

    static JsonObject fluencyReport(State s, JsonObject run) {
        double[] read = reading(s, run);
        int words = (int) read[0];
        double secs = read[1], wpm = read[2];
        // the child's tests up to this one: its number and the average words correct per minute
        // and, standing in for speech scoring, the average score (words per minute up to 100) and speech rate (words per second)
        int order = 0, score = Math.min(100, (int) wpm);
        double sum = 0, scores = 0, rates = 0, rate = Math.round(words / secs * 10) / 10.0;
        for (JsonObject o : s.table("fluency_runs").values()) {
            if (!java.util.Objects.equals(str(o, "freadom_id"), str(run, "freadom_id"))) continue;
            order++;
            double[] r = o == run ? read : reading(s, o);
            sum += r[2];
            scores += Math.min(100, (int) r[2]);
            rates += r[0] / r[1];
            if (o == run) break;
        }
        String level = score >= 80 ? "excellent" : score >= 50 ? "good" : "needs practice";
        String average = String.valueOf(Math.round(scores / order * 10) / 10.0);
        return obj("freadom_id", str(run, "freadom_id"), "process_id", str(run, "process_id"), "status", "Processed",
                "passage_name", str(s.seedItem("fluency_passages", str(run, "passage")), "passage_name"), "submitted", str(run, "submitted"), "received", now(),
                "child_name", str(run, "child_name"), "word_count", (double) words, "wpm", wpm, "wcpm", wpm,
                "wcpm_text", String.valueOf(wpm), "wcpm_avg", Math.round(sum / order * 10) / 10.0, "order", String.valueOf(order),
                "audio_len", String.format("%d:%02d", (int) secs / 60, (int) secs % 60), "reading_pace", wpm >= 90 ? "fast" : wpm >= 60 ? "good" : "slow",
                "score", String.valueOf(score), "fluency_score", String.valueOf(score), "pronunciation_avg", average, "fluency_avg", average,
                "pronunciation_text", level, "fluency_text", level, "tone", score >= 80 ? "confident" : score >= 50 ? "steady" : "hesitant",
                "speech_rate", (float) rate, "speech_rate_avg", (float) (Math.round(rates / order * 10) / 10.0),
                "speech_rate_text", rate >= 2 ? "fast" : rate >= 1 ? "even" : "slow",
                "overall_score", (float) Math.min(100, wpm), "source", str(run, "source"), "poor_word", new JsonArray());
    }

    static void register(Backend b) {
        State s = b.state;

        b.on("GET", "story-assessment/v1/story/{id}/question/", r -> questionsOf(s, r, "story", "stories"));
        b.on("GET", "assessment/v1/activity/{id}/question", r -> questionsOf(s, r, "activity", "activities"));
        b.on("GET", "reading-assessment/v1/reading/{id}/question", r -> questionsOf(s, r, "reading", "readings"));
        b.on("GET", "news-fread-assessment/v1/news_fread/{id}/question/", r -> questionsOf(s, r, "news", "news"));
        b.on("POST", "story-assessment/v1/answer/", r -> answer(s, r));
        b.on("POST", "assessment/v1/assessment/", r -> answer(s, r));
        b.on("POST", "reading-assessment/v1/answer/", r -> answer(s, r));
        b.on("POST", "news-fread-assessment/v1/answer/", r -> answer(s, r));

        b.on("GET", "assessment/v1/level-test/", r -> {
            JsonObject p = s.progress(who(s, r).childId(), "level_test", "level_test");
            return ok(questions(p, s.seed.getAsJsonObject("level_test")));
        });
        b.on("POST", "assessment/v1/level-test/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject test = s.seed.getAsJsonObject("level_test");
            JsonObject q = question(test, r.b("question"));
            JsonObject p = s.progress(str(child, "id"), "level_test", "level_test");
            if (!p.has("answers")) p.add("answers", new JsonObject());
            if (!p.has("correct")) p.add("correct", new JsonObject());
            p.getAsJsonObject("answers").addProperty(str(q, "id"), r.b("option"));
            p.getAsJsonObject("correct").addProperty(str(q, "id"), correct(q, r));
            if (p.getAsJsonObject("answers").size() == test.getAsJsonArray("questions").size()) {
                int right = 0;
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("correct").entrySet()) if (e.getValue().getAsBoolean()) right++;
                child.addProperty("level_test_status", "completed");
                child.addProperty("level", right * 3 >= 2 * test.getAsJsonArray("questions").size() ? "Hard" : right * 3 >= test.getAsJsonArray("questions").size() ? "Medium" : "Easy");
            }
            return obj("success", true);
        });
        b.on("GET", "user/v1/child-level-result/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject p = s.progress(str(child, "id"), "level_test", "level_test");
            int right = 0, total = 0;
            if (p.has("correct")) for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("correct").entrySet()) {
                total++;
                if (e.getValue().getAsBoolean()) right++;
            }
            return ok(obj("level", str(child, "level"), "level_test_status", str(child, "level_test_status"), "correct_answers", right, "total_questions", total));
        });
        b.on("GET", "assessment/v1/skill-tag/", r -> ok(Services.stats(s, who(s, r).needChild()).getAsJsonArray("skill_list")));
        b.on("GET", "commitment-assessment/v1/question/", r -> ok(questions(s.progress(who(s, r).childId(), "commitment", "commitment"), s.seed.getAsJsonObject("commitment"))));
        b.on("POST", "commitment-assessment/v1/answer/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject test = s.seed.getAsJsonObject("commitment");
            JsonObject q = question(test, r.b("question"));
            JsonObject p = s.progress(str(child, "id"), "commitment", "commitment");
            if (!p.has("answers")) p.add("answers", new JsonObject());
            p.getAsJsonObject("answers").add(str(q, "id"), r.bj("options"));
            if (p.getAsJsonObject("answers").size() == test.getAsJsonArray("questions").size()) child.addProperty("is_commitment_taken", true);
            return obj("success", true);
        });

        b.on("GET", "quiz/v1/list_by_category", r -> {
            JsonObject c = Accounts.viewer(s, r);
            JsonArray all = quizzes(s, c, r.q("grade_id"), r.q("quiz_type"), null, r.q("theme"));
            JsonObject groups = new JsonObject();
            for (JsonElement q : all) {
                String h = str(q.getAsJsonObject(), "quiz_category_name");
                if (!groups.has(h)) groups.add(h, new JsonArray());
                groups.getAsJsonArray(h).add(q);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> e : groups.entrySet()) out.add(obj("header", e.getKey(), "data", e.getValue()));
            return ok(out);
        });
        b.on("GET", "quiz/v1/list_by", r -> ok(quizzes(s, Accounts.viewer(s, r), r.q("grade_id"), r.q("quiz_type"), r.q("category"), null)));
        b.on("GET", "quiz/v1/by_id/{quizID}", r -> ok(quiz(s, Accounts.viewer(s, r), quizSeed(s, r.p(0)))));
        b.on("GET", "quiz/v1/completed/", r -> {
            Who w = who(s, r);
            String childId = r.q("child_id") != null ? r.q("child_id") : w.childId();
            JsonArray ids = new JsonArray();
            for (JsonElement q : s.seedList("quizzes")) {
                String id = str(q.getAsJsonObject(), "id");
                if ((r.q("quiz_id") == null || r.q("quiz_id").equals(id)) && "completed".equals(str(s.progress(childId, "quiz", id), "status"))) ids.add(id);
            }
            return ok(obj("completed", ids));
        });
        b.on("POST", "quiz/v1/quiz_response/", r -> {
            String childId = who(s, r).childId();
            JsonObject q = quizSeed(s, r.b("quiz_id"));
            JsonObject row = r.body.deepCopy();
            row.addProperty("id", State.newId());
            row.addProperty("child_id", childId);
            row.addProperty("created_at", now());
            s.table("quiz_responses").put(childId + "|" + str(q, "id") + "|" + r.b("question_id"), row);
            JsonObject p = s.progress(childId, "quiz", str(q, "id"));
            if ("not_started".equals(str(p, "status"))) p.addProperty("status", "in_progress");
            JsonArray out = new JsonArray();
            for (JsonObject x : s.table("quiz_responses").values()) if (childId.equals(str(x, "child_id")) && str(q, "id").equals(str(x, "quiz_id"))) out.add(x);
            return ok(out);
        });
        b.on("POST", "quiz/v1/result/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject q = quizSeed(s, r.b("quiz"));
            JsonObject p = s.progress(str(child, "id"), "quiz", str(q, "id"));
            int earned = 0;
            if (!"completed".equals(str(p, "status"))) {
                int asked = r.b("reward_points") == null ? 0 : Integer.parseInt(r.b("reward_points"));
                earned = Math.max(0, Math.min(asked, q.get("points").getAsInt()));
                s.award(child, earned);
                p.addProperty("status", "completed");
                p.addProperty("completed_at", now());
            }
            return ok(obj("id", State.newId(), "quiz", str(q, "id"), "child", str(child, "id"), "status", r.b("status"),
                    "reward_points", earned, "total_freadom_points", child.get("freadom_points").getAsInt()));
        });
        b.on("GET", "quiz/v1/{quizURL}", r -> {
            who(s, r);
            return ok(quizSeed(s, r.p(0)).getAsJsonArray("questions"));
        });

        for (String prefix : new String[]{"guided-path", "freadom-future"}) {
            b.on("GET", prefix + "/v1/unit/", r -> ok(units(s, who(s, r).needChild(), r.q("school_class_id"))));
            b.on("GET", prefix + "/v1/task/", r -> ok(unitTasks(s, who(s, r).needChild(), r.q("unit_id"))));
        }
        b.on("POST", "guided-path/v1/task/progress/", r -> {
            JsonObject child = who(s, r).needChild();
            JsonObject task = findTask(s, r.b("task"));
            String status = r.b("status") == null ? "completed" : r.b("status");
            String key = str(child, "id") + "|" + str(task, "id");
            boolean wasDone = taskDone(s, str(child, "id"), task);
            s.table("gp_progress").put(key, obj("task", str(task, "id"), "status", status, "section", r.b("section"), "modified_at", now()));
            if (!wasDone && "completed".equals(status)) {
                s.award(child, task.has("freadom_point") ? task.get("freadom_point").getAsInt() : 0);
            }
            return ok(obj("task", str(task, "id"), "status", status, "total_freadom_points", child.get("freadom_points").getAsInt()));
        });
        b.on("POST", "guided-path/v1/feedback-form-submission", r -> {
            String childId = who(s, r).childId();
            JsonObject f = r.body.deepCopy();
            f.addProperty("id", State.newId());
            f.addProperty("child", childId);
            s.table("gp_feedback").put(str(f, "id"), f);
            return ok(f);
        });
        b.on("PUT", "teacher/v1/unit/", r -> {
            JsonObject t = teacher(who(s, r));
            JsonObject unit = s.seedItem("gp_units", r.b("unit"));
            if (unit == null) throw notFound("Unit");
            String section = r.b("section") != null ? r.b("section") : str(t, "school_class");
            boolean locked = r.bj("is_unlocked") == null || !r.bj("is_unlocked").getAsBoolean();
            s.table("unit_locks").put(section + "|" + str(unit, "id"), obj("is_locked", locked, "at", State.today()));
            JsonObject u = unit.deepCopy();
            u.remove("tasks");
            u.addProperty("is_locked", locked);
            return ok(obj("is_unlocked", !locked, "unlocked_date", locked ? null : State.today(), "unit", u));
        });

        b.on("GET", "teacher/v1/school-class-children/", r -> {
            JsonObject t = teacher(who(s, r));
            JsonObject sec = Accounts.section(s, str(t, "school_class"));
            if (sec == null) throw bad("Link a section first");
            JsonArray mates = new JsonArray();
            for (JsonObject u : s.table("users").values()) {
                if ("child".equals(str(u, "user_type")) && str(sec, "id").equals(str(u, "school_class")) && !u.get("is_teacher").getAsBoolean()) {
                    mates.add(obj("child_id", str(u, "id"), "child__user__name", str(u, "name"), "child__freadom_point", u.get("freadom_points").getAsInt(),
                            "child__streak", s.currentStreak(str(u, "id")), "reader_type", str(u, "level")));
                }
            }
            JsonArray out = new JsonArray();
            out.add(obj("id", str(sec, "id"), "name", str(sec, "name"), "classmates", mates));
            return ok(out);
        });
        b.on("POST", "assignment/v1/teacher/", r -> {
            JsonObject t = teacher(who(s, r));
            if (r.b("name") == null || r.b("due_date", "deadline") == null) throw bad("Name and due date are required");
            String id = State.newId();
            JsonArray tasks = new JsonArray();
            JsonElement content = r.bj("content");
            JsonArray contents = content == null ? new JsonArray() : content.isJsonArray() ? content.getAsJsonArray() : new JsonArray();
            if (content != null && !content.isJsonArray()) contents.add(content);
            int pos = 0;
            for (JsonElement c : contents) {
                tasks.add(obj("id", State.newId(), "assignment", id, "content_id", c.getAsString(), "content_type", r.b("content_media", "content_type"),
                        "created_at", now(), "modified_at", now(), "deleted_at", null, "is_deleted", false, "position", pos++, "status", "not-started"));
            }
            JsonElement assignees = r.bj("assignees");
            JsonObject a = obj("id", id, "name", r.b("name"), "description", r.b("description"), "deadline", r.b("due_date", "deadline"),
                    "teacher", str(t, "id"), "created_at", now(), "is_deleted", false, "status", "active", "tasks", tasks,
                    "assignees", assignees == null ? new JsonArray() : assignees);
            s.table("assignments").put(id, a);
            for (JsonObject u : s.table("users").values()) enrol(s, u);
            return ok(obj("id", id, "name", str(a, "name"), "description", str(a, "description"), "deadline", str(a, "deadline"), "teacher", str(t, "id")));
        });
        b.on("GET", "assignment/v1/teacher/", r -> {
            JsonObject t = teacher(who(s, r));
            JsonArray out = new JsonArray();
            for (JsonObject a : s.table("assignments").values()) if (str(t, "id").equals(str(a, "teacher")) && !a.get("is_deleted").getAsBoolean()) out.add(teacherAssignment(s, a));
            return ok(out);
        });
        b.on("PUT", "assignment/v1/teacher/{id}/", r -> {
            JsonObject t = teacher(who(s, r));
            JsonObject a = s.table("assignments").get(r.p(0));
            if (a == null || !str(t, "id").equals(str(a, "teacher"))) throw notFound("Assignment");
            a.addProperty("is_deleted", r.bj("is_deleted") == null || r.bj("is_deleted").getAsBoolean());
            JsonObject o = ok(obj("deadline", str(a, "deadline"), "description", str(a, "description"), "is_deleted", a.get("is_deleted").getAsBoolean(), "name", str(a, "name"), "teacher", str(a, "teacher")));
            o.addProperty("is_success", true);
            return o;
        });
        b.on("GET", "assignment/v1/child/", r -> ok(childAssignments(s, who(s, r).childId())));
        b.on("PUT", "assignment/v1/child/", r -> {
            String childId = who(s, r).childId();
            String taskId = r.b("id");
            for (JsonObject ca : s.table("child_assignments").values()) {
                if (!childId.equals(str(ca, "child"))) continue;
                if (str(ca, "id").equals(taskId)) {
                    ca.addProperty("status", r.b("status"));
                    if ("completed".equals(r.b("status"))) for (JsonElement t : ca.getAsJsonArray("tasks")) t.getAsJsonObject().addProperty("status", "completed");
                    JsonObject o = ok(ca);
                    o.addProperty("is_success", true);
                    return o;
                }
                int done = 0;
                boolean found = false;
                for (JsonElement t : ca.getAsJsonArray("tasks")) {
                    JsonObject task = t.getAsJsonObject();
                    if (str(task, "id").equals(taskId)) {
                        task.addProperty("status", r.b("status"));
                        task.addProperty("modified_at", now());
                        found = true;
                    }
                    if ("completed".equals(str(task, "status"))) done++;
                }
                if (!found) continue;
                int total = ca.getAsJsonArray("tasks").size();
                ca.addProperty("status", done == total ? "completed" : done > 0 || !"not-started".equals(r.b("status")) ? "in-progress" : "not-started");
                JsonObject o = ok(ca);
                o.addProperty("is_success", true);
                return o;
            }
            throw notFound("Assignment task");
        });

        b.on("GET", "cmfluency/v1/fluencypassages/fluencypassages", r -> {
            JsonObject p = s.seedItem("fluency_passages", nextPassage(s, who(s, r).childId(), r.q("grade")));
            if (p == null) throw fluencyError("No passage for this grade");
            return obj("data", article(p));
        });
        b.on("GET", "cmfluency/fluencypassages_by_id", r -> {
            JsonObject p = s.seedItem("fluency_passages", r.q("passage_id"));
            if (p == null) throw fluencyError("Passage not found");
            return obj("data", article(p));
        });
        b.on("POST", "cmfluency/v1/iitb_fluency/", r -> {
            who(s, r);
            if (r.b("audio_link") == null) throw fluencyError("audio_link is required");
            String pid = r.b("process_id") == null || r.b("process_id").isEmpty() ? State.newId() : r.b("process_id");
            JsonObject run = r.body.deepCopy();
            run.addProperty("process_id", pid);
            run.addProperty("submitted", now());
            s.table("fluency_runs").put(pid, run);
            return obj("data", obj("status", "Processing", "process_id", pid));
        });
        b.on("GET", "cmfluency/v1/iitb_fluency/", r -> {
            JsonObject run = s.table("fluency_runs").get(r.q("process_id"));
            if (run == null) throw fluencyError("Unknown process_id");
            return obj("data", fluencyReport(s, run));
        });
        b.on("GET", "cmfluency/v1/fluencyreports", r -> {
            who(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject run : s.table("fluency_runs").values()) if (r.q("freadom_id") == null || r.q("freadom_id").equals(str(run, "freadom_id"))) out.add(fluencyReport(s, run));
            return obj("data", out);
        });
        b.on("GET", "misc/v1/fluency/", r -> ok(fluencyDetail(s, who(s, r).childId())));
        b.on("PUT", "misc/v1/fluency/{passageId}/", r -> {
            String childId = who(s, r).childId();
            if (s.seedItem("fluency_passages", r.p(0)) == null) throw notFound("Passage");
            s.table("fluency_done").put(childId + "|" + r.p(0), obj("passage", r.p(0), "child", childId, "completed_at", now()));
            return ok(fluencyDetail(s, childId));
        });
        b.on("GET", "misc/v1/cmf-module/", r -> {
            String childId = who(s, r).childId();
            JsonObject step = s.table("cmf_step").get(childId);
            JsonObject out = obj("last_completed_step", step == null ? 0 : step.get("step").getAsInt());
            for (String type : new String[]{"story", "news_feed", "quiz"}) {
                JsonArray mods = new JsonArray();
                for (JsonElement e : s.seedList("cmf_modules")) {
                    JsonObject m = e.getAsJsonObject();
                    if (!type.equals(str(m, "type")) || s.table("cmf_done").containsKey(childId + "|" + str(m, "id"))) continue;
                    mods.add(obj("id", str(m, "id"), "content_id", str(m, "content_id")));
                }
                out.add(type, mods);
            }
            return ok(out);
        });
        b.on("POST", "misc/v1/cmf-module/", r -> {
            String childId = who(s, r).childId();
            if (s.seedItem("cmf_modules", r.b("cmf_module")) == null) throw notFound("Module");
            s.table("cmf_done").put(childId + "|" + r.b("cmf_module"), obj("at", now()));
            return ok(obj("cmf_module", r.b("cmf_module"), "is_completed", true));
        });
        b.on("POST", "misc/v1/cmf-module/progress/", r -> {
            String childId = who(s, r).childId();
            int step = r.b("step") == null ? 0 : Integer.parseInt(r.b("step"));
            s.table("cmf_step").put(childId, obj("step", step));
            return ok(obj("step", step));
        });
        b.on("POST", "misc/v1/cmf-module/communication/", r -> {
            Who w = who(s, r);
            s.table("cmf_communication").put(w.childId(), obj("sent_at", now()));
            return ok(new JsonObject());
        });

        b.on("GET", "wg_and_pictionary/v1/get-wg-words", r -> {
            who(s, r);
            JsonArray rounds = new JsonArray(), round = new JsonArray();
            for (JsonElement e : s.seedList("word_game_words")) {
                JsonObject w = e.getAsJsonObject();
                if ((r.q("grade") != null && !r.q("grade").equals(str(w, "grade"))) || (r.q("level") != null && !r.q("level").equals(str(w, "level")))) continue;
                round.add(obj("word", str(w, "word"), "status", "pending", "audio_cue_url", "{host}/media/tone.wav"));
                if (round.size() == 3) {
                    rounds.add(round);
                    round = new JsonArray();
                }
            }
            if (!round.isEmpty()) rounds.add(round);
            return ok(rounds);
        });
        b.on("POST", "cmfluency/wordgame_link", r -> {
            if (r.b("target_phrase") == null) throw fluencyError("target_phrase is required");
            String session = r.b("process_id") == null || r.b("process_id").isEmpty() ? State.newId() : r.b("process_id");
            s.table("word_sessions").put(session, obj("session_id", session, "target_phrase", r.b("target_phrase"), "process_id", r.b("process_id")));
            return obj("data", obj("session_id", session, "link", "{host}/game/" + session));
        });
        b.on("GET", "game/{session}", r -> {
            JsonObject ws = s.table("word_sessions").get(r.p(0));
            if (ws == null) throw notFound("Game session");
            String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h2>Say it aloud</h2><p id=\"phrase\">"
                    + str(ws, "target_phrase").replace("<", "&lt;") + "</p></body></html>";
            return new Backend.Media(page.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        b.on("GET", "cmfluency/wordgame_result", r -> {
            JsonObject game = s.table("word_games").get(r.q("session_id"));
            if (game == null) throw fluencyError("Unknown session_id");
            JsonArray scores = game.getAsJsonArray("scores");
            double sum = 0;
            for (JsonElement e : scores) sum += e.getAsDouble();
            // words score 0 to 10, the game 0 to 1
            return obj("score", scores.isEmpty() ? 0 : sum / scores.size() / 10);
        });
        b.on("POST", "wg_and_pictionary/v1/wg-pict-insert-metrics/", r -> {
            JsonObject ws = s.table("word_sessions").get(r.b("process_id"));
            if (ws == null) throw fluencyError("Unknown process_id");
            JsonObject game = s.table("word_games").computeIfAbsent(r.b("session_id"), k -> obj("session_id", k, "scores", new JsonArray()));
            Backend.Media audio = s.media.get(Services.mediaName(r.b("audio_link")));
            // stand-in for speech scoring: a word scores by the length of its recording, 0 to 10
            int score = audio == null ? 0 : Math.min(10, audio.bytes().length / 1600);
            game.getAsJsonArray("scores").add(score);
            return obj("data", obj("adjusted_word_score", score));
        });

        b.on("POST", "irotest/v1/user/", r -> {
            if (r.b("child_id") == null) throw bad("child_id is required");
            JsonObject u = s.table("iro_users").get(r.b("child_id"));
            if (u == null) {
                u = r.body.deepCopy();
                u.addProperty("id", State.newId());
                u.addProperty("created_at", now());
                u.addProperty("modified_at", now());
                u.addProperty("is_subscribed", false);
                u.addProperty("subscribed_package", "");
                u.addProperty("razorpay_payment_id", "");
                u.addProperty("razorpay_order_id", "");
                u.addProperty("state", "registered");
                u.addProperty("auth_token", s.issueToken(r.b("child_id"), r.b("child_id")).substring(4));
                s.table("iro_users").put(r.b("child_id"), u);
            }
            return ok(u);
        });
        b.on("GET", "irotest/v1/iro-list/", r -> {
            String childId = r.q("child_id");
            JsonArray out = new JsonArray();
            // the reading tests are set for school sections; a child in none has no test
            if (str(s.user(childId), "school_class") == null) return ok(out);
            for (JsonElement e : s.seedList("iro_assessments")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("already_attempt", s.table("iro_attempts").containsKey(childId + "|" + str(a, "id")));
                a.addProperty("exam_date", LocalDate.now().plusDays(a.get("days_ahead").getAsInt()).toString());
                a.remove("days_ahead");
                out.add(a);
            }
            return ok(out);
        });
    }

    static JsonObject fluencyDetail(State s, String childId) {
        return obj("id", childId, "is_flive_user", !Services.childBookings(s, childId, false).isEmpty(), "passage_id", nextPassage(s, childId, null));
    }

    static JsonObject article(JsonObject p) {
        return obj("passage_id", str(p, "id"), "passage_name", str(p, "passage_name"), "passage", str(p, "passage"));
    }

    static String nextPassage(State s, String childId, String grade) {
        String g = grade != null ? grade : str(s.user(childId), "grade");
        for (JsonElement e : s.seedList("fluency_passages")) {
            JsonObject p = e.getAsJsonObject();
            // the app asks by the grade's name, the child's own record holds its id
            if ((g.equals(str(p, "grade")) || g.equals(str(s.seedItem("grades", str(p, "grade")), "name"))) && !s.table("fluency_done").containsKey(childId + "|" + str(p, "id"))) return str(p, "id");
        }
        return null;
    }

    static ApiError fluencyError(String message) {
        return new ApiError(400, 400, message) {
            @Override
            JsonObject body() {
                return obj("data", obj("status", "Error", "ExceptionMessage", getMessage()));
            }
        };
    }

    private static JsonObject questionsOf(State s, Req r, String kind, String list) {
        String childId = who(s, r).childId();
        JsonObject seed = s.seedItem(list, r.p(0));
        if (seed == null) throw notFound("Content");
        return ok(questions(s.progress(childId, kind, r.p(0)), seed));
    }
}
