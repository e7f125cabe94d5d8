// Stands in for the two web sites www.zulubet.com and www.statarea.com (no network here): this
// part routes a request (host + path) to a page rendered from SiteData, in the markup the app's
// Jsoup parsers read, or to a small PNG drawn in code for logos and images.
package site;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

import site.SiteData.League;
import site.SiteData.Match;

final class Pages {
    /** A rendered answer. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter ZULU = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /** DayFragment reads the h2 from character 23 on. */
    static final String TOP_PREFIX = "Football top picks for ";
    /** DailyTipsFragment reads the h1 from character 9 on. */
    static final String TIPS_PREFIX = "Tips for ";

    private static final Pattern ZULU_TIPS = Pattern.compile("/tips-(\\d\\d-\\d\\d-\\d{4})\\.html");
    private static final Pattern LIST = Pattern.compile("/(toppredictions|predictions|tips)/date/([0-9-]+)/?");
    private static final Pattern MATCH = Pattern.compile("/match/(\\d{1,6})(/goals)?/?");
    private static final Pattern REVIEW = Pattern.compile("/expert/review/(.+)");

    private Pages() {}

    static Reply route(SiteData data, String host, String path) {
        host = host.toLowerCase();
        if (host.startsWith("www.")) host = host.substring(4);
        Matcher m;
        if (!host.equals("zulubet.com") && !host.equals("statarea.com")) return notFound();
        if (path.endsWith(".png") && (path.startsWith("/logo/") || path.startsWith("/img/") || path.startsWith("/flags/"))) {
            // Any logo, image or flag path gets a 24-pixel square of one colour chosen from the
            // hash of host and path, not a picture the real site would serve.
            return new Reply(200, "image/png", png(host + path));
        }
        if (host.equals("zulubet.com") && (m = ZULU_TIPS.matcher(path)).matches()) {
            LocalDate d = date(m.group(1));
            return d == null ? notFound() : Reply.html(200, zulubet(data, d));
        }
        if (!host.equals("statarea.com")) return notFound();
        if (path.equals("/") || path.isEmpty()) return Reply.html(200, home(data));
        if ((m = LIST.matcher(path)).matches()) {
            LocalDate d = date(m.group(2));
            return d == null ? notFound() : Reply.html(200, list(data, m.group(1), d));
        }
        if ((m = MATCH.matcher(path)).matches()) {
            Match match = data.match(Integer.parseInt(m.group(1)));
            if (match == null) return notFound();
            return Reply.html(200, m.group(2) == null ? matchPage(data, match) : goals(match));
        }
        if ((m = REVIEW.matcher(path)).matches()) {
            return Reply.html(200, review(data, URLDecoder.decode(m.group(1), StandardCharsets.UTF_8)));
        }
        return notFound();
    }

    static Reply notFound() { return Reply.html(404, page("Not found", "<h1>404 Not Found</h1>")); }

    /** A day given as yyyy-MM-dd or dd-MM-yyyy. */
    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s, s.indexOf('-') == 4 ? ISO : ZULU);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int offset(LocalDate d) { return (int) ChronoUnit.DAYS.between(LocalDate.now(), d); }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>\n<body>\n"
                + body + "</body></html>\n";
    }

    // ---- zulubet: tips-<dd-MM-yyyy>.html ----------------------------------------------------

    static String zulubet(SiteData data, LocalDate d) {
        StringBuilder b = new StringBuilder();
        b.append("<h1>Football tips for ").append(d.format(ZULU)).append("</h1>\n<table class=\"content_table\">\n");
        b.append("<tr class=\"header\"><th>Time</th><th>Match</th><th colspan=\"4\"></th><th>X</th><th>2</th><th>1</th>"
                + "<th>Tip</th><th>Odds 1</th><th>Odds X</th><th>Odds 2</th><th colspan=\"2\"></th><th>Result</th><th></th></tr>\n");
        for (Match m : data.day(offset(d))) {
            int[] p = m.percents();
            String[] td = new String[17];
            java.util.Arrays.fill(td, "");
            td[0] = m.time;
            td[1] = "<img class=\"flags " + m.league.code + "\" title=\"" + esc(m.league.name) + "\" src=\""
                    + SiteData.ZULUBET + "/flags/" + m.league.code + ".png\"> " + esc(m.home) + " - " + esc(m.away);
            // PredictionsFragment2 -> ZuluTipModel -> ZuluTipsAdapter shows cell 8 as home, cell 6
            // as draw and cell 7 as away.
            td[6] = p[1] + "%";
            td[7] = p[2] + "%";
            td[8] = p[0] + "%";
            td[9] = m.tip();
            td[15] = m.result();
            b.append("<tr>");
            for (int i = 0; i < 17; i++) {
                b.append(i == 16 && m.status().equals("success") ? "<td bgcolor=\"#8FBC8F\">" : "<td>").append(td[i]).append("</td>");
            }
            b.append("</tr>\n");
        }
        b.append("</table>\n");
        return page("Zulubet tips " + d.format(ZULU), b.toString());
    }

    // ---- statarea lists: toppredictions / predictions / tips ------------------------------------

    static String list(SiteData data, String kind, LocalDate d) {
        int day = offset(d);
        List<Match> ms = kind.equals("toppredictions") ? data.top(day) : data.statarea(day);
        String iso = d.format(ISO);
        StringBuilder b = new StringBuilder();
        // Each list page carries all three date headers; each fragment reads its own.
        b.append("<div class=\"mainlabel green\"><h2>").append(TOP_PREFIX).append(iso).append("</h2></div>\n");
        b.append("<div class=\"datacotainerheader\"><h1>").append(TIPS_PREFIX).append(iso).append("</h1></div>\n");
        b.append("<div class=\"predictions\">\n<div id=\"cdate\">").append(iso).append("</div>\n");
        for (Map.Entry<League, List<Match>> e : SiteData.byLeague(ms).entrySet()) {
            League l = e.getKey();
            b.append("<div id=\"competition-").append(l.code).append("\" class=\"competition\">\n<div class=\"header\"><img src=\"")
                    .append(SiteData.logo("league", l.name)).append("\"><div class=\"name\">").append(esc(l.name))
                    .append("</div></div>\n<div class=\"body\">\n");
            for (Match m : e.getValue()) listMatch(b, m);
            b.append("</div>\n</div>\n");
        }
        b.append("</div>\n");
        return page("statarea " + kind + " " + iso, b.toString());
    }

    static void listMatch(StringBuilder b, Match m) {
        String state = m.played() ? " " + m.status() : "";
        String hg = m.played() ? String.valueOf(m.score[0]) : "", ag = m.played() ? String.valueOf(m.score[1]) : "";
        b.append("<div class=\"match\">\n<div class=\"date\">").append(m.time).append("</div>\n")
                .append("<div class=\"tip\"><div class=\"value").append(state).append("\">").append(m.tip()).append("</div></div>\n")
                .append("<div class=\"teams\">\n<div class=\"hostteam\"><div class=\"name\">").append(esc(m.home))
                .append("</div><a class=\"goals\" href=\"").append(m.goalsUrl()).append("\">").append(hg).append("</a></div>\n")
                .append("<div class=\"guestteam\"><div class=\"name\">").append(esc(m.away)).append("</div><div class=\"goals\">")
                .append(ag).append("</div></div>\n</div>\n")
                .append("<div class=\"coefrow\"><div class=\"ownheader\">1 X 2 | HT 1 X 2 | O1.5 O2.5 O3.5 | GG NG</div>");
        for (int c : m.coefs()) b.append("<div class=\"coefbox\">").append(c).append("</div>");
        b.append("</div>\n<div class=\"info\"><a href=\"").append(m.matchUrl()).append("\">Match info</a></div>\n</div>\n");
    }

    // ---- statarea match page and goals page -----------------------------------------------------

    static String matchPage(SiteData data, Match m) {
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"datacotainerheader\"><h1>").append(esc(m.home)).append(" vs ").append(esc(m.away)).append(" ")
                .append(m.date().format(ISO)).append("</h1></div>\n<div class=\"teamsinfo\">\n");
        for (String t : new String[]{m.home, m.away}) {
            b.append("<div class=\"halfcontainer\"><img src=\"").append(SiteData.logo("team", t)).append("\"><div class=\"name\">")
                    .append(esc(t)).append("</div></div>\n");
        }
        List<Match> h2h = m.headToHead();
        int hw = 0, aw = 0, dr = 0;
        for (Match x : h2h) {
            String f = x.form(m.home);
            if (f.equals("W")) hw++; else if (f.equals("L")) aw++; else dr++;
        }
        b.append("</div>\n");
        // A match without earlier meetings has no head-to-head block.
        if (!h2h.isEmpty()) {
            int[] bar = SiteData.whole(new double[]{hw, dr, aw});
            b.append("<div class=\"matchbtwteams\">\n<div class=\"matches\">\n");
            for (Match x : h2h) matchItem(b, x);
            b.append("</div>\n<div class=\"facts\">\n<div class=\"header\">Head to head facts</div>\n");
            String[][] rows = {{"Played", "" + h2h.size()}, {esc(m.home) + " wins", "" + hw}, {esc(m.away) + " wins", "" + aw}, {"Draws", "" + dr}};
            for (String[] r : rows) {
                b.append("<div class=\"datarow\"><div class=\"label\">").append(r[0]).append("</div><div class=\"value\">").append(r[1]).append("</div></div>\n");
            }
            b.append("<div class=\"stackedbarchart\">");
            for (int i = 0; i < 3; i++) {
                b.append("<div class=\"percent color").append(i + 1).append("\" style=\"width:").append(bar[i]).append("%\">")
                        .append(bar[i]).append("%</div>");
            }
            b.append("</div>\n</div>\n</div>\n");
        }
        b.append("<div class=\"lastteamsmatches\">\n");
        for (String t : new String[]{m.home, m.away}) {
            List<Match> last = data.earlier(t, m.day);
            b.append("<div class=\"halfcontainer\">\n<div class=\"matches\">\n");
            for (Match x : last.subList(0, Math.min(10, last.size()))) matchItem(b, x);
            b.append("</div>\n<div class=\"graphics\">");
            List<String> form = data.form(t, m.day);
            // The app reads ten form cells; a team with fewer earlier matches gets "-" for the rest.
            for (int i = form.size(); i < 10; i++) b.append("<div class=\"teamform\">-</div>");
            for (String f : form) b.append("<div class=\"teamform\">").append(f).append("</div>");
            b.append("</div>\n</div>\n");
        }
        b.append("</div>\n");
        return page(m.home + " vs " + m.away, b.toString());
    }

    static void matchItem(StringBuilder b, Match x) {
        b.append("<div class=\"matchitem\"><div class=\"competition\">").append(esc(x.league.name)).append("</div><div class=\"date\">")
                .append(x.date().format(SHORT)).append("</div><div class=\"match\">");
        for (int side = 0; side < 2; side++) {
            String t = side == 0 ? x.home : x.away;
            b.append("<div class=\"").append(side == 0 ? "hostteam" : "guestteam").append("\"><div class=\"goals\">").append(x.score[side])
                    .append("</div><div class=\"name\"><a href=\"").append(SiteData.STATAREA).append("/team/").append(SiteData.slug(t))
                    .append("\">").append(esc(t)).append("</a></div></div>");
        }
        b.append("</div></div>\n");
    }

    static String goals(Match m) {
        StringBuilder b = new StringBuilder("<div class=\"details\">\n");
        for (SiteData.Event e : m.events) {
            b.append("<div class=\"action\"><div class=\"").append(e.home ? "hostteam" : "guestteam").append("\"><div class=\"player\">")
                    .append(esc(e.player)).append("</div><div class=\"").append(e.kind).append("\"></div></div></div>\n");
        }
        b.append("</div>\n");
        return page(m.home + " vs " + m.away + " goals", b.toString());
    }

    // ---- statarea home page and expert review page ----------------------------------------------

    static String home(SiteData data) {
        StringBuilder b = new StringBuilder("<div class=\"analyses\">\n");
        for (Match m : data.reviewedToday()) {
            b.append("<div class=\"analysis\">").append(side("hostteam", m.home)).append(side("guestteam", m.away))
                    .append("<a class=\"review\" href=\"http://www.statarea.com/expert/review/").append(m.expert.replace(" ", "%20"))
                    .append("\">view more</a></div>\n");
        }
        b.append("</div>\n<div class=\"hometips\">\n");
        for (Match m : data.day(0)) {
            String state = m.played() ? " " + m.status() : "";
            b.append("<div class=\"match\"><div class=\"date\">").append(m.date().format(ISO)).append(" ").append(m.time)
                    .append("</div><div class=\"tip\"><div class=\"value").append(state).append("\">").append(m.tip())
                    .append("</div></div><div class=\"hostteam\"><div class=\"name\">").append(esc(m.home))
                    .append("</div></div><div class=\"guestteam\"><div class=\"name\">").append(esc(m.away))
                    .append("</div></div><div class=\"result\">").append(m.result()).append("</div></div>\n");
        }
        b.append("</div>\n");
        return page("statarea", b.toString());
    }

    static String side(String cls, String team) {
        return "<div class=\"" + cls + "\"><img src=\"" + SiteData.logo("team", team) + "\"><div class=\"name\">" + esc(team) + "</div></div>";
    }

    static String review(SiteData data, String expert) {
        StringBuilder b = new StringBuilder("<h1>").append(esc(expert)).append("</h1>\n<div class=\"reviews\">\n");
        for (Match m : data.reviews(expert)) {
            b.append("<div class=\"review\"><div class=\"league\"><img src=\"").append(SiteData.logo("league", m.league.name))
                    .append("\"><div class=\"name\">").append(esc(m.league.name)).append("</div></div>")
                    .append(side("hostteam", m.home)).append(side("guestteam", m.away))
                    .append("<div class=\"result\">").append(m.played() ? m.result() : "-").append("</div><div class=\"tip\">")
                    .append(m.tip()).append("</div><div class=\"description\"><img src=\"").append(SiteData.STATAREA)
                    .append("/img/review/").append(m.id).append(".png\"><p>").append(esc(describe(data, m))).append("</p></div></div>\n");
        }
        b.append("</div>\n");
        return page("Review by " + expert, b.toString());
    }

    /** The review text, from the teams' form and the computed percentages. */
    static String describe(SiteData data, Match m) {
        int[] p = m.percents(), c = m.coefs();
        List<String> hf = data.form(m.home, m.day), af = data.form(m.away, m.day);
        String tip = m.tip().equals("1") ? "a home win" : m.tip().equals("X") ? "a draw" : "an away win";
        return m.home + " come in with the form " + String.join("", last5(hf)) + " and " + m.away + " with "
                + String.join("", last5(af)) + " (oldest first). From their recent matches we rate a home win at " + p[0]
                + "%, a draw at " + p[1] + "% and an away win at " + p[2] + "%; over 2.5 goals at " + c[7]
                + "% and both teams scoring at " + c[9] + "%. " + m.expert + " expects " + tip + ".";
    }

    static List<String> last5(List<String> f) { return new ArrayList<>(f.subList(Math.max(0, f.size() - 5), f.size())); }

    // ---- images: a 24x24 PNG of one colour derived from the name --------------------------------

    static byte[] png(String name) {
        int h = name.hashCode(), size = 24;
        byte r = (byte) (40 + (h & 0xBF)), g = (byte) (40 + ((h >> 8) & 0xBF)), bl = (byte) (40 + ((h >> 16) & 0xBF));
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0; // no filter
            for (int x = 0; x < size; x++) { raw[i++] = r; raw[i++] = g; raw[i++] = bl; }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = def.deflate(buf);
        def.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
