// Stands in for the two web sites www.zulubet.com and www.statarea.com (no network here): this
// part loads the match data (stubs/site/matches.txt) and computes from it every value the pages
// show -- percentages, tips, statuses, head-to-head, last matches and form.
package site;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.*;

public final class SiteData {
    public static final String STATAREA = "https://www.statarea.com";
    public static final String ZULUBET = "http://www.zulubet.com";

    public static final class League {
        public final String code, name;
        public final boolean statarea; // its matches also appear on the statarea lists
        public final List<String> teams;
        League(String code, String name, boolean statarea, List<String> teams) {
            this.code = code; this.name = name; this.statarea = statarea; this.teams = teams;
        }
    }

    public static final class Event {
        public final int minute;
        public final boolean home; // the player is of the home team
        public final String player, kind;
        Event(int minute, boolean home, String player, String kind) {
            this.minute = minute; this.home = home; this.player = player; this.kind = kind;
        }
    }

    public final class Match {
        public final int id, day;
        public final String time, home, away, expert;
        public final League league;
        /** {home goals, away goals}, null while not played. */
        public final int[] score;
        public final List<Event> events;
        private int[] percents, coefs;

        Match(int id, int day, String time, String home, String away, int[] score, List<Event> events, String expert) {
            this.id = id; this.day = day; this.time = time; this.home = home; this.away = away;
            this.score = score; this.events = events; this.expert = expert;
            this.league = leagueOf(home);
        }

        public boolean played() { return score != null; }
        /** "h:a", or "" while not played. */
        public String result() { return played() ? score[0] + ":" + score[1] : ""; }
        public LocalDate date() { return LocalDate.now().plusDays(day); }
        public String matchUrl() { return STATAREA + "/match/" + id; }
        public String goalsUrl() { return STATAREA + "/match/" + id + "/goals"; }
        /** Whole percentages {1, X, 2} summing to 100. */
        public int[] percents() { return percents.clone(); }
        /** The eleven statarea coefboxes: 1, X, 2, HT 1, HT X, HT 2, over 1.5, 2.5, 3.5, GG, NG. */
        public int[] coefs() { return coefs.clone(); }
        /** "1", "X" or "2": the largest of the three percentages. */
        public String tip() {
            int[] p = percents;
            return p[0] >= p[1] && p[0] >= p[2] ? "1" : p[1] >= p[2] ? "X" : "2";
        }
        /** "1", "X" or "2" once played, else null. */
        public String outcome() {
            return !played() ? null : score[0] > score[1] ? "1" : score[0] == score[1] ? "X" : "2";
        }
        /** "success", "failed" or "pending". */
        public String status() { return !played() ? "pending" : tip().equals(outcome()) ? "success" : "failed"; }
        public boolean involves(String team) { return home.equals(team) || away.equals(team); }
        /** Goals of team in this match, then the other side's. */
        int[] goalsFor(String team) { return home.equals(team) ? score : new int[]{score[1], score[0]}; }
        /** "W", "D" or "L" for team (a side of this played match). */
        public String form(String team) {
            int[] g = goalsFor(team);
            return g[0] > g[1] ? "W" : g[0] == g[1] ? "D" : "L";
        }
        /** Half-time score from the events, or null when unknown. */
        public int[] halfTime() {
            return !played() || (events.isEmpty() && score[0] + score[1] > 0) ? null : goalsUntil(45);
        }
        /** {home, away} goals of the events up to the minute (an own goal counts for the other side). */
        int[] goalsUntil(int minute) {
            int[] g = new int[2];
            for (Event e : events) {
                if (e.minute <= minute && e.kind.equals("goal")) g[e.home ? 0 : 1]++;
                if (e.minute <= minute && e.kind.equals("own")) g[e.home ? 1 : 0]++;
            }
            return g;
        }
        /** Earlier played meetings of the two teams, newest first. */
        public List<Match> headToHead() {
            List<Match> out = new ArrayList<>();
            for (Match m : earlier(home, day)) if (m.involves(away)) out.add(m);
            return out;
        }
        @Override public String toString() { return day + " " + time + " " + home + " " + (played() ? result() : "v") + " " + away; }
    }

    public final List<League> leagues = new ArrayList<>();
    public final List<Match> matches = new ArrayList<>();

    /** Loads stubs/site/matches.txt, found from the working directory up. */
    public static SiteData load() {
        File f = null;
        for (File dir = new File("").getAbsoluteFile(); f == null && dir != null; dir = dir.getParentFile()) {
            File c = new File(dir, "stubs/site/matches.txt");
            if (c.isFile()) f = c;
        }
        if (f == null) throw new IllegalStateException("stubs/site/matches.txt not found from " + new File("").getAbsolutePath());
        try { return new SiteData(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static final Pattern MATCH = Pattern.compile("(.+?) (\\d+:\\d+|v) ([^\\[@]+?)\\s*(?:\\[(.*)\\])?\\s*(?:@(.+))?");
    private static final Pattern EVENT = Pattern.compile("(\\d+) ([ha]) (.+) (goal|own|rcard|ycard|subsin|subsout)");

    public SiteData(List<String> lines) {
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("league")) {
                String[] f = line.split("\\|");
                List<String> teams = new ArrayList<>();
                for (String t : f[4].split(",")) teams.add(t.trim());
                leagues.add(new League(f[1].trim(), f[2].trim(), f[3].trim().equals("both"), teams));
                continue;
            }
            String[] head = line.split("\\s+", 3);
            int day = Integer.parseInt(head[0]);
            for (String entry : splitTop(head[2])) {
                Matcher m = MATCH.matcher(entry.trim());
                if (!m.matches()) throw new IllegalArgumentException("bad match: " + entry);
                int[] score = null;
                if (!m.group(2).equals("v")) {
                    String[] s = m.group(2).split(":");
                    score = new int[]{Integer.parseInt(s[0]), Integer.parseInt(s[1])};
                }
                List<Event> events = new ArrayList<>();
                if (m.group(4) != null) for (String ev : m.group(4).split(";")) {
                    Matcher e = EVENT.matcher(ev.trim());
                    if (!e.matches()) throw new IllegalArgumentException("bad event: " + ev);
                    events.add(new Event(Integer.parseInt(e.group(1)), e.group(2).equals("h"), e.group(3), e.group(4)));
                }
                events.sort(Comparator.comparingInt(e -> e.minute));
                String expert = m.group(5) == null ? null : m.group(5).trim();
                Match match = new Match(matches.size() + 1, day, head[1], m.group(1).trim(), m.group(3).trim(), score, events, expert);
                if (match.league == null || leagueOf(match.away) == null) throw new IllegalArgumentException("unknown team in " + entry);
                checkEvents(match);
                matches.add(match);
            }
        }
        for (Match m : matches) compute(m);
    }

    /** Splits at the commas outside [...]. */
    private static List<String> splitTop(String s) {
        List<String> out = new ArrayList<>();
        int depth = 0, from = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '[') depth++;
            if (c == ']') depth--;
            if (c == ',' && depth == 0) { out.add(s.substring(from, i)); from = i + 1; }
        }
        out.add(s.substring(from));
        return out;
    }

    private static void checkEvents(Match m) {
        if (!m.events.isEmpty() && (!m.played() || !Arrays.equals(m.goalsUntil(200), m.score))) {
            throw new IllegalArgumentException("events do not add up to the result: " + m);
        }
    }

    public League leagueOf(String team) {
        for (League l : leagues) if (l.teams.contains(team)) return l;
        return null;
    }

    public Match match(int id) { return id >= 1 && id <= matches.size() ? matches.get(id - 1) : null; }

    /** Played matches of team before the given day, newest first. */
    public List<Match> earlier(String team, int day) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (m.played() && m.day < day && m.involves(team)) out.add(m);
        out.sort(Comparator.comparingInt((Match m) -> m.day).thenComparing(m -> m.time).reversed());
        return out;
    }

    /** All matches of a day (zulubet's tips page), by kickoff. */
    public List<Match> day(int day) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (m.day == day) out.add(m);
        out.sort(Comparator.comparing((Match m) -> m.time).thenComparingInt(m -> m.id));
        return out;
    }

    /** The statarea predictions and tips pages: the day's matches of the statarea leagues, by kickoff. */
    public List<Match> statarea(int day) {
        List<Match> out = new ArrayList<>();
        for (Match m : day(day)) if (m.league.statarea) out.add(m);
        return out;
    }

    /** The statarea top predictions page: the three of statarea(day) with the largest percentage. */
    public List<Match> top(int day) {
        List<Match> out = new ArrayList<>(statarea(day));
        out.sort(Comparator.comparingInt((Match m) -> -max(m.percents)));
        return new ArrayList<>(out.subList(0, Math.min(3, out.size())));
    }

    /** Matches the expert reviews (empty for an unknown name). */
    public List<Match> reviews(String expert) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (expert.equals(m.expert)) out.add(m);
        return out;
    }

    /** Today's reviewed matches (the home page's analyses), by kickoff. */
    public List<Match> reviewedToday() {
        List<Match> out = new ArrayList<>();
        for (Match m : day(0)) if (m.expert != null) out.add(m);
        return out;
    }

    /** Groups matches by league, in the order the leagues first appear. */
    public static Map<League, List<Match>> byLeague(List<Match> ms) {
        Map<League, List<Match>> out = new LinkedHashMap<>();
        for (Match m : ms) out.computeIfAbsent(m.league, k -> new ArrayList<>()).add(m);
        return out;
    }

    /** W/D/L of team's last ten played matches before the day, oldest first. */
    public List<String> form(String team, int day) {
        List<String> out = new ArrayList<>();
        List<Match> last = earlier(team, day);
        for (Match m : last.subList(0, Math.min(10, last.size()))) out.add(m.form(team));
        Collections.reverse(out);
        return out;
    }

    private void compute(Match m) {
        List<Match> h = earlier(m.home, m.day), a = earlier(m.away, m.day);
        double[] ft = {1, 1, 1}, ht = {1, 1, 1};
        for (int side = 0; side < 2; side++) {
            String team = side == 0 ? m.home : m.away;
            for (Match x : side == 0 ? h : a) {
                int[] g = x.goalsFor(team);
                // a win of the home team or a loss of the away team counts for "1", and so on
                int r = g[0] > g[1] ? side * 2 : g[0] == g[1] ? 1 : 2 - side * 2;
                ft[r]++;
                int[] half = x.halfTime();
                if (half != null) {
                    int[] hg = x.home.equals(team) ? half : new int[]{half[1], half[0]};
                    ht[hg[0] > hg[1] ? side * 2 : hg[0] == hg[1] ? 1 : 2 - side * 2]++;
                }
            }
        }
        List<Match> both = new ArrayList<>(h);
        for (Match x : a) if (!both.contains(x)) both.add(x);
        int o15 = 0, o25 = 0, o35 = 0, gg = 0;
        for (Match x : both) {
            int t = x.score[0] + x.score[1];
            if (t > 1) o15++;
            if (t > 2) o25++;
            if (t > 3) o35++;
            if (x.score[0] > 0 && x.score[1] > 0) gg++;
        }
        int n = both.size();
        m.percents = whole(ft);
        int[] half = whole(ht);
        int ggp = pct(gg, n);
        m.coefs = new int[]{m.percents[0], m.percents[1], m.percents[2], half[0], half[1], half[2],
                pct(o15, n), pct(o25, n), pct(o35, n), ggp, 100 - ggp};
    }

    /** Smoothed share (k+1)/(n+2) as a whole percentage. */
    static int pct(int k, int n) { return (int) Math.round(100.0 * (k + 1) / (n + 2)); }

    /** Whole percentages summing to 100 (largest remainder). */
    static int[] whole(double[] w) {
        double sum = 0;
        for (double x : w) sum += x;
        int[] out = new int[w.length];
        double[] rest = new double[w.length];
        int left = 100;
        for (int i = 0; i < w.length; i++) {
            double v = 100 * w[i] / sum;
            out[i] = (int) Math.floor(v);
            rest[i] = v - out[i];
            left -= out[i];
        }
        while (left-- > 0) {
            int best = 0;
            for (int i = 1; i < w.length; i++) if (rest[i] > rest[best]) best = i;
            out[best]++;
            rest[best] = -1;
        }
        return out;
    }

    public static int max(int[] p) { return Math.max(p[0], Math.max(p[1], p[2])); }

    /** Logo address for a team, league or any other name: a PNG the stand-in draws. */
    public static String logo(String kind, String name) {
        return STATAREA + "/logo/" + kind + "/" + slug(name) + ".png";
    }

    public static String slug(String name) { return name.toLowerCase().replaceAll("[^a-z0-9]+", "-"); }
}
