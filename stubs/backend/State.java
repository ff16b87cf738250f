// Part of the stand-in for the app's REST backend (see Backend.java), written for this project.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The server's state: seed content, accounts, tokens and the rows each feature keeps. */
class State {

    static final String GUEST = "guest";

    final JsonObject seed;
    final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, String[]> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Backend.Media> media = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State() {
        try (InputStreamReader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("stories")) {
            JsonObject s = e.getAsJsonObject();
            String id = s.get("id").getAsString();
            switch (s.get("format").getAsString()) {
                case "pdf" -> media.put(id + ".pdf", new Backend.Media(pdf(s.get("name").getAsString(), s.get("description").getAsString()), "application/pdf"));
                case "audio" -> media.put(id + ".wav", new Backend.Media(wav(), "audio/wav"));
                default -> media.put(id + ".epub", new Backend.Media(epub(s), "application/epub+zip"));
            }
        }
        media.put("tone.wav", new Backend.Media(wav(), "audio/wav"));
        media.put("cover.png", new Backend.Media(png(), "image/png"));
    }

    synchronized Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    String otpFor(String contact) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(contact, code);
        System.out.println("backend: OTP for " + contact + " is " + code);
        return code;
    }

    String issueToken(String userId, String childId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        // the app sends the token back as "JWT <token>"
        tokens.put("JWT " + sb, new String[]{userId, childId});
        return sb.toString();
    }

    JsonObject user(String id) {
        return table("users").get(id);
    }

    JsonObject findUser(String key, String value) {
        if (value == null) return null;
        for (JsonObject u : table("users").values()) {
            JsonElement v = u.get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return u;
        }
        return null;
    }

    JsonArray children(String parentId) {
        JsonArray a = new JsonArray();
        for (JsonObject u : table("users").values()) {
            if ("child".equals(str(u, "user_type")) && parentId.equals(str(u, "parent_id"))) a.add(u);
        }
        return a;
    }

    void setSubscribed(String userIdOrContact, boolean subscribed) {
        JsonObject u = user(userIdOrContact);
        if (u == null) u = findUser("contact_no", userIdOrContact);
        if (u == null) throw new IllegalArgumentException("no such account: " + userIdOrContact);
        JsonObject parent = u.has("parent_id") && !u.get("parent_id").isJsonNull() ? user(u.get("parent_id").getAsString()) : u;
        parent.addProperty("subscribed", subscribed);
        parent.addProperty("subscribed_at", subscribed ? today() : null);
    }

    /** Per child and content item: status, like, rating, answers. */
    JsonObject progress(String childId, String kind, String id) {
        if (GUEST.equals(childId)) return Backend.obj("child", childId, "kind", kind, "content_id", id, "status", "not_started");
        return table("progress").computeIfAbsent(childId + "|" + kind + "|" + id, k -> Backend.obj("child", childId, "kind", kind, "content_id", id, "status", "not_started"));
    }

    int award(JsonObject child, int points) {
        int total = child.get("freadom_points").getAsInt() + points;
        child.addProperty("freadom_points", total);
        return total;
    }

    TreeSet<String> streakDays(String childId) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject row : table("streak").values()) if (childId.equals(str(row, "child"))) days.add(str(row, "date"));
        return days;
    }

    int currentStreak(String childId) {
        TreeSet<String> days = streakDays(childId);
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    int maxStreak(String childId) {
        int best = 0, run = 0;
        LocalDate prev = null;
        for (String s : streakDays(childId)) {
            LocalDate d = LocalDate.parse(s);
            run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
            best = Math.max(best, run);
            prev = d;
        }
        return best;
    }

    void markStreak(String childId, String category) {
        String date = today();
        table("streak").putIfAbsent(childId + "|" + date + "|" + category, Backend.obj("child", childId, "date", date, "category", category));
    }

    JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject seedItem(String list, String id) {
        for (JsonElement e : seedList(list)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] epub(JsonObject story) {
        String title = story.get("name").getAsString();
        JsonArray pages = story.getAsJsonArray("pages");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry m = new ZipEntry("mimetype");
            m.setMethod(ZipEntry.STORED);
            m.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            m.setCrc(crc.getValue());
            zip.putNextEntry(m);
            zip.write(mime);
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            StringBuilder manifest = new StringBuilder(), spine = new StringBuilder();
            for (int i = 0; i < pages.size(); i++) {
                manifest.append("<item id=\"p").append(i).append("\" href=\"page").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"p").append(i).append("\"/>");
                put(zip, "OEBPS/page" + i + ".xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title + "</title></head><body><p>" + pages.get(i).getAsString() + "</p></body></html>");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"uid\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"uid\">" + story.get("id").getAsString() + "</dc:identifier><dc:title>" + title + "</dc:title><dc:language>en</dc:language></metadata><manifest>" + manifest + "</manifest><spine>" + spine + "</spine></package>");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] pdf(String title, String text) {
        String stream = "BT /F1 18 Tf 40 740 Td (" + title + ") Tj 0 -30 Td /F1 12 Tf (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] png() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x4a90d9 + (y << 1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] wav() {
        int rate = 8000, samples = rate;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        writeAscii(b, "RIFF");
        le(b, 36 + samples, 4);
        writeAscii(b, "WAVEfmt ");
        le(b, 16, 4);
        le(b, 1, 2);
        le(b, 1, 2);
        le(b, rate, 4);
        le(b, rate, 4);
        le(b, 1, 2);
        le(b, 8, 2);
        writeAscii(b, "data");
        le(b, samples, 4);
        for (int i = 0; i < samples; i++) b.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream b, String s) {
        b.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void le(ByteArrayOutputStream b, int v, int n) {
        for (int i = 0; i < n; i++) b.write((v >> (8 * i)) & 0xff);
    }
}
