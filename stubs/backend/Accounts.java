// Part of the stand-in for the app's REST backend (see Backend.java), written for this project.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static backend.Backend.ApiError;
import static backend.Backend.Req;
import static backend.Backend.bad;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.State.now;
import static backend.State.str;

/** Sign-in with OTP or password, parents, children, child selection, devices, streaks. */
final class Accounts {

    private Accounts() {
    }

    record Who(JsonObject parent, JsonObject child) {
        JsonObject needChild() {
            if (child == null) throw bad("No child selected");
            return child;
        }

        String childId() {
            return needChild().get("id").getAsString();
        }
    }

    static Who who(State s, Req r) {
        String token = r.header("Authorization");
        String[] t = token == null ? null : s.tokens.get(token);
        if (t == null) throw new ApiError(401, 401, "Authentication credentials were not provided or are invalid");
        JsonObject parent = s.user(t[0]);
        JsonObject child = t[1] != null ? s.user(t[1]) : null;
        if (child == null && "child".equals(str(parent, "user_type"))) {
            child = parent;
            parent = s.user(str(child, "parent_id"));
        }
        if (child == null) {
            JsonObject sel = s.user(str(parent, "selected_child"));
            JsonArray kids = s.children(parent.get("id").getAsString());
            child = sel != null ? sel : kids.isEmpty() ? null : kids.get(0).getAsJsonObject();
        }
        return new Who(parent, child);
    }

    /** The child a read-only request is for: the signed-in child, or a guest of the asked grade when no token is sent. */
    static JsonObject viewer(State s, Req r) {
        String token = r.header("Authorization");
        Who w = token == null || token.isBlank() ? null : who(s, r);
        if (w != null && w.child() != null) return w.child();
        String grade = r.q("grade_id") != null ? r.q("grade_id") : str(s.seedList("grades").get(0).getAsJsonObject(), "id");
        return obj("id", State.GUEST, "user_type", "child", "grade", grade, "freadom_points", 0);
    }

    static JsonObject accountDetails(State s, JsonObject parent) {
        boolean subscribed = parent != null && parent.has("subscribed") && parent.get("subscribed").getAsBoolean();
        return obj("account_status", subscribed ? "subscribed" : "free",
                "account_status_title", subscribed ? "Premium" : "Free",
                "days_left", subscribed ? daysLeft(s, str(parent, "subscribed_at")) : "0",
                "subscription_amount", "0",
                "subscription_start_date", subscribed ? str(parent, "subscribed_at") : null);
    }

    /** Days from today to the end of a subscription started on [start], over the period of the first plan (the one the plans page preselects). */
    static String daysLeft(State s, String start) {
        JsonObject plan = s.seedList("plans").get(0).getAsJsonObject();
        int n = plan.get("interval").getAsInt();
        LocalDate end = "yearly".equals(str(plan, "period")) ? LocalDate.parse(start).plusYears(n) : LocalDate.parse(start).plusMonths(n);
        return String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)));
    }

    /** A user as the app reads it, with what is computed from the state. */
    static JsonObject view(State s, JsonObject u, String token) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("subscribed");
        v.remove("subscribed_at");
        boolean child = "child".equals(str(u, "user_type"));
        JsonObject parent = child ? s.user(str(u, "parent_id")) : u;
        JsonObject account = accountDetails(s, parent);
        boolean subscribed = "subscribed".equals(str(account, "account_status"));
        v.add("account_details", account);
        v.addProperty("subscription_status", str(account, "account_status"));
        v.addProperty("is_content_accessible", subscribed);
        v.addProperty("is_trial_expired", true);
        v.addProperty("days_left", str(account, "days_left"));
        v.addProperty("auth_token", token);
        if (!v.has("image") || v.get("image").isJsonNull()) v.addProperty("image", "");
        if (child) {
            if (!v.has("flive_trial_booked")) v.addProperty("flive_trial_booked", false);
            String id = u.get("id").getAsString();
            v.addProperty("streak", s.currentStreak(id));
            if (!v.has("is_commitment_taken")) v.addProperty("is_commitment_taken", false);
            if (!v.has("show_feedback")) v.addProperty("show_feedback", false);
            JsonObject grade = s.seedItem("grades", str(u, "grade"));
            v.add("grade", grade);
            v.addProperty("grade_level", str(grade, "name"));
            JsonObject school = s.seedItem("schools", str(u, "school"));
            if (school != null) {
                JsonObject details = school.deepCopy();
                details.remove("sections");
                v.add("school_details", details);
                v.addProperty("school", str(school, "name"));
                v.addProperty("school_code", str(school, "school_code"));
                v.addProperty("school_tag", str(school, "school_tag"));
                v.addProperty("is_eligible_for_test", school.get("is_eligible_for_test").getAsBoolean());
            }
            JsonObject section = section(s, str(u, "school_class"));
            JsonArray sections = new JsonArray();
            if (section != null) sections.add(section);
            v.add("section_details", sections);
            v.addProperty("is_school_class_linked", section != null);
            v.addProperty("is_eligible_for_guided_path", true);
            v.addProperty("is_selected", str(u, "id").equals(str(parent, "selected_child")));
        } else {
            v.addProperty("child_count", s.children(u.get("id").getAsString()).size());
            v.addProperty("is_teacher", hasKind(s, u, true));
        }
        return v;
    }

    static JsonObject section(State s, String id) {
        if (id == null) return null;
        for (JsonElement school : s.seedList("schools")) {
            for (JsonElement sec : school.getAsJsonObject().getAsJsonArray("sections")) {
                if (id.equals(str(sec.getAsJsonObject(), "id"))) return sec.getAsJsonObject();
            }
        }
        return null;
    }

    static String contact(Req r) {
        String c = r.b("contact_no", "contact_number", "contactNumber", "mobile", "phone");
        if (c == null) throw bad("Contact number is required");
        return c;
    }

    static JsonObject newParent(State s, String contact, Req r) {
        String id = State.newId();
        JsonObject p = obj("id", id, "user_type", "parent", "contact_no", contact, "name", r.b("name"),
                "email", r.b("email"), "country_code", Integer.parseInt(r.b("country_code", "countryCode") == null ? "91" : r.b("country_code", "countryCode")),
                "is_active", true, "is_verified", true, "created_at", now(), "modified_at", now());
        s.table("users").put(id, p);
        return p;
    }

    static void applyChildFields(State s, JsonObject c, Req r) {
        for (String k : new String[]{"name", "image", "age", "gender"}) if (r.b(k) != null) c.addProperty(k, r.b(k));
        JsonElement g = r.bj("grade", "grade_id");
        String grade = g == null ? null : g.isJsonArray() ? (g.getAsJsonArray().isEmpty() ? null : g.getAsJsonArray().get(0).getAsString()) : g.getAsString();
        if (grade != null) {
            if (s.seedItem("grades", grade) == null) throw bad("Unknown grade " + grade);
            c.addProperty("grade", grade);
        }
        String school = r.b("school");
        if (school != null) c.addProperty("school", school);
        String code = r.b("school_code");
        if (code != null) {
            JsonObject sc = schoolByCode(s, code);
            if (sc == null) throw bad("Invalid school code");
            c.addProperty("school", str(sc, "id"));
        }
        String cls = r.b("school_class");
        if (cls != null) {
            if (section(s, cls) == null) throw bad("Unknown section " + cls);
            c.addProperty("school_class", cls);
        }
        if (r.bj("interest") != null) c.add("interest", r.bj("interest"));
        if (r.bj("is_teacher") != null) c.addProperty("is_teacher", r.bj("is_teacher").getAsBoolean());
        c.addProperty("modified_at", now());
        if (s.table("users").containsKey(str(c, "id"))) Learning.enrol(s, c);
    }

    static JsonObject schoolByCode(State s, String code) {
        for (JsonElement e : s.seedList("schools")) {
            if (e.getAsJsonObject().get("school_code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    static void register(Backend b) {
        State s = b.state;

        b.on("POST", "user/v1/otp/", r -> {
            s.otpFor(contact(r));
            return obj("success", true, "message", "OTP sent");
        });
        b.on("POST", "user/v1/resend-otp/", r -> {
            String c = contact(r);
            String code = s.otps.get(c);
            if (code == null) throw bad("No OTP was requested for " + c);
            System.out.println("backend: OTP for " + c + " is " + code);
            return obj("success", true, "message", "OTP sent again");
        });
        b.on("PUT", "user/v1/otp/", r -> {
            String c = contact(r);
            String key = r.b("key", "otp");
            if (key == null || !key.equals(s.otps.get(c))) throw new ApiError(400, 4001, "Invalid OTP");
            s.otps.remove(c);
            JsonObject p = s.findUser("contact_no", c);
            boolean exists = p != null;
            boolean teacher = r.bj("is_teacher") != null && r.bj("is_teacher").getAsBoolean();
            if (exists && !hasKind(s, p, teacher) && !s.children(p.get("id").getAsString()).isEmpty()) {
                throw new ApiError(400, 401, teacher ? "Already registered as a student" : "Registered as a teacher");
            }
            if (!exists) p = newParent(s, c, r);
            if (r.b("device_token") != null) p.addProperty("device_token", r.b("device_token"));
            JsonObject v = view(s, p, s.issueToken(p.get("id").getAsString(), null));
            v.addProperty("account_exists", exists && !s.children(p.get("id").getAsString()).isEmpty());
            v.addProperty("is_location_exist", s.table("geo").containsKey(p.get("id").getAsString()));
            return ok(v);
        });
        b.on("POST", "user/v1/signup/", r -> {
            String token = r.header("Authorization");
            JsonObject p = token != null && s.tokens.containsKey(token) ? who(s, r).parent() : s.findUser("contact_no", contact(r));
            if (p == null) p = newParent(s, contact(r), r);
            for (String k : new String[]{"name", "email", "image"}) if (r.b(k) != null) p.addProperty(k, r.b(k));
            if (r.b("password") != null) p.addProperty("password", r.b("password"));
            for (Backend.Part part : r.parts) if (part.filename() != null) p.addProperty("image", Services.store(s, part));
            p.addProperty("modified_at", now());
            return ok(view(s, p, s.issueToken(p.get("id").getAsString(), null)));
        });
        b.on("POST", "user/v1/login/", r -> {
            String login = r.b("email", "contact_no", "username");
            JsonObject p = s.findUser("email", login);
            if (p == null) p = s.findUser("contact_no", login);
            if (p == null || r.b("password") == null || !r.b("password").equals(str(p, "password"))) {
                throw new ApiError(400, 4003, "Invalid credentials");
            }
            return ok(view(s, p, s.issueToken(p.get("id").getAsString(), null)));
        });
        b.on("POST", "user/v1/zee-user-login/", r -> {
            String data = r.b("user_data", "token", "data");
            if (data == null) throw bad("user_data is required");
            JsonObject p = s.findUser("partner_ref", data);
            if (p == null) {
                p = newParent(s, null, r);
                p.addProperty("partner_ref", data);
            }
            return ok(obj("data", view(s, p, s.issueToken(p.get("id").getAsString(), null))));
        });
        b.on("GET", "user/v1/", r -> ok(view(s, who(s, r).parent(), null)));
        b.on("PUT", "user/v1/", r -> {
            JsonObject p = who(s, r).parent();
            for (String k : new String[]{"name", "email", "image", "contact_no"}) if (r.b(k) != null) p.addProperty(k, r.b(k));
            p.addProperty("modified_at", now());
            return ok(view(s, p, null));
        });
        b.on("POST", "user/v1/logout/", r -> {
            who(s, r);
            s.tokens.remove(r.header("Authorization"));
            return obj("success", true);
        });
        b.on("POST", "user/v1/reset-password-otp/", r -> {
            JsonObject p = s.findUser("email", r.b("email"));
            if (p == null) p = s.findUser("contact_no", r.b("contact_no", "mobile"));
            if (p == null) throw notFound("Account");
            s.otpFor(str(p, "contact_no") != null ? str(p, "contact_no") : str(p, "email"));
            return obj("success", true);
        });
        b.on("PUT", "user/v1/reset-password-otp/", r -> {
            JsonObject p = s.findUser("email", r.b("email"));
            if (p == null) p = s.findUser("contact_no", r.b("contact_no", "mobile"));
            if (p == null) throw notFound("Account");
            String c = str(p, "contact_no") != null ? str(p, "contact_no") : str(p, "email");
            if (r.b("otp", "key") == null || !r.b("otp", "key").equals(s.otps.get(c))) throw new ApiError(400, 4001, "Invalid OTP");
            s.otps.remove(c);
            return ok(view(s, p, s.issueToken(p.get("id").getAsString(), null)));
        });
        b.on("POST", "user/v1/reset-password/", r -> {
            JsonObject p = s.findUser("email", r.b("email"));
            if (p == null) p = s.findUser("contact_no", r.b("contact_no", "mobile"));
            if (p == null || r.b("password", "new_password") == null) throw bad("Account and password are required");
            p.addProperty("password", r.b("password", "new_password"));
            return ok(obj("is_updated", true));
        });

        b.on("GET", "user/v1/child/", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : s.children(who(s, r).parent().get("id").getAsString())) out.add(view(s, c.getAsJsonObject(), null));
            return ok(out);
        });
        b.on("POST", "user/v1/child/", r -> {
            JsonObject p = who(s, r).parent();
            if (r.b("name") == null) throw bad("Name is required");
            String id = State.newId();
            JsonObject c = obj("id", id, "user_type", "child", "parent_id", p.get("id").getAsString(), "contact_no", str(p, "contact_no") == null ? id : str(p, "contact_no") + "-" + (s.children(p.get("id").getAsString()).size() + 1),
                    "freadom_points", 0, "is_teacher", false, "level_test_status", "pending", "created_at", now());
            applyChildFields(s, c, r);
            if (!c.has("grade")) throw bad("Grade is required");
            s.table("users").put(id, c);
            if (str(p, "selected_child") == null) p.addProperty("selected_child", id);
            Services.notify(s, id, "story", "Welcome, " + str(c, "name") + "!", "Your first stories are ready on the home page");
            return ok(view(s, c, null));
        });
        b.on("GET", "user/v1/child/{id}/", r -> ok(view(s, ownChild(s, r), null)));
        b.on("PUT", "user/v1/child/{id}/", r -> {
            JsonObject c = ownChild(s, r);
            applyChildFields(s, c, r);
            return ok(view(s, c, null));
        });
        b.on("POST", "user/v1/child-selector/", r -> {
            JsonObject p = who(s, r).parent();
            String id = r.b("child_id", "child", "id");
            JsonObject c = s.user(id);
            if (c == null || !p.get("id").getAsString().equals(str(c, "parent_id"))) throw notFound("Child");
            p.addProperty("selected_child", id);
            return ok(obj("child_id", id, "auth_token", s.issueToken(p.get("id").getAsString(), id)));
        });
        b.on("POST", "user/v1/device/", r -> {
            Who w = who(s, r);
            String id = w.parent().get("id").getAsString();
            JsonObject d = obj("id", id, "device_id", r.b("device_id"), "device_token", r.b("device_token"), "device_type", r.b("device_type"), "user", id, "auth_token", r.header("Authorization"));
            s.table("devices").put(id, d);
            return ok(d);
        });
        b.on("POST", "user/v1/feedback/", r -> {
            Who w = who(s, r);
            JsonObject f = r.body.deepCopy();
            f.addProperty("id", State.newId());
            f.addProperty("user", w.parent().get("id").getAsString());
            f.addProperty("created_at", now());
            s.table("feedback").put(f.get("id").getAsString(), f);
            int rating = r.b("rating") == null ? 0 : Integer.parseInt(r.b("rating"));
            return ok(obj("response_type", rating >= 4 ? "positive" : "negative"));
        });
        b.on("GET", "user/v1/streak/", r -> {
            String child = who(s, r).childId();
            String start = r.q("start"), end = r.q("end");
            JsonArray days = new JsonArray();
            for (JsonObject row : s.table("streak").values()) {
                String d = str(row, "date");
                if (!child.equals(str(row, "child"))) continue;
                if ((start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0) && !days.contains(row.get("date"))) days.add(d);
            }
            int streak = s.currentStreak(child);
            return ok(obj("data", days, "streak_message", streak == 0 ? "Read today to start a streak" : streak + " day streak"));
        });
        b.on("POST", "user/v1/streak/", r -> {
            String child = who(s, r).childId();
            int before = s.currentStreak(child);
            s.markStreak(child, r.b("action_type") == null ? "app_open" : r.b("action_type"));
            int after = s.currentStreak(child);
            return ok(obj("streak", after, "is_updated", after != before, "max_streak", s.maxStreak(child)));
        });
    }

    private static boolean hasKind(State s, JsonObject parent, boolean teacher) {
        for (JsonElement c : s.children(parent.get("id").getAsString())) {
            if (c.getAsJsonObject().get("is_teacher").getAsBoolean() == teacher) return true;
        }
        return false;
    }

    static JsonObject ownChild(State s, Req r) {
        Who w = who(s, r);
        JsonObject c = s.user(r.p(0));
        if (c == null || !w.parent().get("id").getAsString().equals(str(c, "parent_id"))) throw notFound("Child");
        return c;
    }
}
