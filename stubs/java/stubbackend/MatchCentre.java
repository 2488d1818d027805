// Stands in for the club's match-centre backend: teams, competitions, matches, stages with lineups,
// live ticker, standings, match stats, squad, player stats and the home-match bet game.
package stubbackend;

import com.google.gson.*;

import java.io.IOException;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import static stubbackend.StubBackend.*;

class MatchCentre {
    static final Set<String> ACTIVE = Set.of("PreMatch", "FirstHalf", "HalfTime", "SecondHalf", "ExtraFirstHalf",
            "ExtraSecondHalf", "ShootOut", "FullTimePens", "FullTime90");
    static final Set<String> FINISHED = Set.of("FullTime", "FullTime90", "FullTimePens");
    static final String[] POS = {"Torwart", "Abwehr", "Mittelfeld", "Angriff"};

    final StubBackend b;
    final String season, seasonName;
    final JsonArray comps;
    final Map<String, JsonArray> teams = new LinkedHashMap<>();
    final List<M> matches = new ArrayList<>();
    final JsonObject ticker, players;

    static final class M { String id, comp, home, away, period; int md; long start; Integer hs, as; }

    MatchCentre(StubBackend b) throws IOException {
        this.b = b;
        JsonObject t = b.read("teams.json");
        season = t.get("season").getAsString();
        seasonName = t.get("seasonName").getAsString();
        comps = t.getAsJsonArray("competitions");
        rows(t, "teams").forEach(e -> teams.put(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray()));
        rows(b.read("matches.json"), "matches").forEach(e -> {
            JsonArray r = e.getAsJsonArray();
            M m = new M();
            m.id = r.get(0).getAsString(); m.comp = r.get(1).getAsString(); m.md = r.get(2).getAsInt();
            m.start = b.t0 + r.get(3).getAsLong() * 3_600_000L; m.home = r.get(4).getAsString(); m.away = r.get(5).getAsString();
            m.hs = r.get(6).isJsonNull() ? null : r.get(6).getAsInt(); m.as = r.get(7).isJsonNull() ? null : r.get(7).getAsInt();
            m.period = r.get(8).getAsString();
            matches.add(m);
        });
        matches.sort(Comparator.comparingLong(m -> m.start));
        ticker = b.read("ticker.json");
        players = b.read("players.json");
    }

    Reply route(String path, Map<String, String> q) {
        String[] p = path.split("/");
        Matcher x;
        if (path.equals("matchcenter/config/team"))
            return b.json(arr(appTeams().map(id -> obj("id", id, "teamType", str(teams.get(id).get(8)), "team", team(id, null),
                    "managedSport", obj("id", "1", "description", "Fußball", "sportType", "SOCCER")))));
        if ((x = m("matchcenter/config/season/current/team/([^/]+)/competition", path)) != null)
            return b.json(arr(teamMatches(season, x.group(1)).map(m -> m.comp).distinct()
                    .sorted(Comparator.comparingInt(Integer::parseInt)).map(this::competition)));
        if (path.equals("matchcenter/stage")) return stage(currentMatch(), q);
        if ((x = m("matchcenter/match/([^/]+)/(stage|liveticker|widget/matchstatsplus)", path)) != null) {
            M m = match(x.group(1));
            if (m == null) return null;
            if (x.group(2).equals("stage")) return stage(m, q);
            if (x.group(2).equals("liveticker"))
                return b.json(ticker.has(m.id) ? ticker(m, !"false".equals(q.get("filterNonPublishable")))
                        : obj("id", "lt-" + m.id, "enabled", false, "matchId", m.id, "events", new JsonArray()));
            return b.json(obj("competition", m.comp, "matchId", m.id, "season", Integer.parseInt(season)));
        }
        if ((x = m("matchcenter/season/([^/]+)/team/([^/]+)/match", path)) != null)
            return b.json(arr(teamMatches(x.group(1), x.group(2)).map(m -> match(m, false))));
        if ((x = m("matchcenter/competition/([^/]+)/season/([^/]+)/matchday/(-?\\d+)/(match|standing)", path)) != null) {
            int md = Integer.parseInt(x.group(3));
            String c = x.group(1), s = x.group(2);
            if (x.group(4).equals("standing")) return b.json(standings(c, s, md));
            return b.json(arr(matches.stream().filter(m -> m.comp.equals(c) && season.equals(s) && m.md == md)
                    .map(m -> match(m, false))));
        }
        if ((x = m("matchcenter/config/sport/([^/]+)/standing/knockout/(true|false)", path)) != null)
            return x.group(1).equals("SOCCER") ? b.json(viewConfig(Boolean.parseBoolean(x.group(2)))) : null;
        if ((x = m("matchcenter/competition/([^/]+)/team/([^/]+)/match/home/next", path)) != null) {
            M m = nextHome(x.group(1), x.group(2));
            return m == null ? null : b.json(match(m, false));
        }
        if ((x = m("matchcenter/competition/([^/]+)/season/([^/]+)/player/([^/]+)/stats", path)) != null) {
            JsonObject pl = player(x.group(3));
            if (pl == null) return null;
            if (x.group(1).equals("*")) return b.json(pl);
            JsonObject out = obj("player", pl);
            JsonArray r = playerRow(x.group(3));
            JsonObject st = r.get(13).getAsJsonObject();
            if (season.equals(x.group(2)) && st.has(x.group(1))) out.add("requestedPlayerStat", stats(x.group(3), x.group(1), st.getAsJsonArray(x.group(1))));
            return b.json(out);
        }
        if ((x = m("api/matchcenter/widget/mobile/match/([^/]+)/([^/]+)/([^/]+)", path)) != null) {
            M m = match(x.group(3));
            if (m == null || !m.comp.equals(x.group(1)) || !season.equals(x.group(2))) return null;
            Integer[] s = score(m);
            return text(200, "text/html; charset=utf-8", html(name(m.home) + " – " + name(m.away), null, Stream.concat(
                    Stream.of(s[0] == null ? "Noch keine Statistik." : "Stand " + s[0] + ":" + s[1]),
                    goals(m).stream().map(g -> g.get("minute").getAsInt() + ". Minute: " + str(g.get("player")) + " (" + str(g.get("score")) + ")"))));
        }
        return null;
    }

    static Matcher m(String re, String s) {
        Matcher x = Pattern.compile(re).matcher(s);
        return x.matches() ? x : null;
    }

    Stream<String> appTeams() { return teams.keySet().stream().filter(id -> teams.get(id).size() > 8); }

    String name(String id) { return teams.get(id).get(1).getAsString(); }

    M match(String id) { return matches.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null); }

    Stream<M> teamMatches(String s, String team) {
        return matches.stream().filter(m -> season.equals(s) && (m.home.equals(team) || m.away.equals(team)));
    }

    JsonObject team(String id, M m) {
        JsonArray t = teams.get(id);
        String logo = "/logos/" + id + ".png";
        JsonObject o = obj("id", id, "providedId", id, "name", t.get(1).getAsString(), "shortName", t.get(2).getAsString(),
                "symId", t.get(3).getAsString(), "clubColorOne", t.get(4).getAsString(), "clubColorTwo", t.get(5).getAsString(),
                "pngLogo", logo, "logo", logo, "imageUrl", logo);
        if (m != null) {
            o.add("goals", arr(goals(m).stream().filter(g -> g.get("teamId").getAsString().equals(id))));
            Integer[] s = score(m);
            if (s[0] != null) o.addProperty("goals_shot", id.equals(m.home) ? s[0] : s[1]);
        }
        return o;
    }

    JsonObject competition(String c) {
        JsonArray r = comps.get(Integer.parseInt(c) - 1).getAsJsonArray();
        boolean ko = r.get(2).getAsBoolean();
        long mds = matches.stream().filter(m -> m.comp.equals(c)).mapToInt(m -> m.md).distinct().count();
        LongSummaryStatistics days = matches.stream().filter(m -> m.comp.equals(c)).mapToLong(m -> m.start).summaryStatistics();
        return obj("id", "rel-" + c, "startDate", b.iso(days.getMin()).substring(0, 10), "endDate", b.iso(days.getMax()).substring(0, 10),
                "matchdays", String.valueOf(mds), "hasKnockout", String.valueOf(ko), "hasExtraTime", String.valueOf(ko), "hasShootout", String.valueOf(ko),
                "competitionModeType", ko ? "KNOCKOUT" : "LEAGUE",
                "managedCompetition", obj("id", c, "competitionId", c, "isPrimary", c.equals("1") ? "1" : "0", "competitionName", r.get(0).getAsString(),
                        "competitionCode", r.get(1).getAsString(), "logoUrl", "/logos/competition-" + c + ".png",
                        "managedSport", obj("id", "1", "description", "Fußball", "sportType", "SOCCER")),
                "managedSeason", obj("id", season, "seasonId", Integer.parseInt(season), "seasonName", seasonName),
                "phases", arr(Stream.of(obj("phaseId", c + "-1", "phaseName", ko ? "K.-o.-Runde" : "Hauptrunde", "isKnockoutPhase", ko,
                        "hasExtraTime", ko, "hasShootout", ko, "hasTableHistory", !ko, "minMatchdays", 1, "maxMatchdays", mds))));
    }

    // ---- ticker, goals and score

    List<JsonArray> events(M m) {
        return ticker.has(m.id) ? rows(ticker, m.id).map(JsonElement::getAsJsonArray).collect(Collectors.toList()) : List.of();
    }

    Integer[] score(M m) {
        if (!ticker.has(m.id)) return new Integer[]{m.hs, m.as, null, null};
        Integer[] s = {0, 0, 0, 0};
        for (JsonArray e : events(m)) if (e.get(2).getAsString().equals("GOAL")) {
            int side = e.get(3).getAsString().equals(m.home) ? 0 : 1;
            s[side]++;
            if (e.get(1).getAsInt() == 1) s[side + 2]++;
        }
        return s;
    }

    List<JsonObject> goals(M m) {
        List<JsonObject> out = new ArrayList<>();
        int h = 0, a = 0;
        for (JsonArray e : events(m)) {
            if (!e.get(2).getAsString().equals("GOAL")) continue;
            if (e.get(3).getAsString().equals(m.home)) h++; else a++;
            JsonObject p = person(e.get(4).getAsJsonArray().get(0).getAsString());
            out.add(obj("minute", e.get(0).getAsInt(), "period", e.get(1).getAsInt(), "teamId", e.get(3).getAsString(),
                    "type", e.get(5).isJsonNull() ? "REGULAR" : e.get(5).getAsString(), "firstName", str(p.get("firstName")), "lastName", str(p.get("lastName")),
                    "player", str(p.get("firstName")).charAt(0) + ". " + str(p.get("lastName")), "score", h + ":" + a, "temporaryGameStanding", h + ":" + a));
        }
        return out;
    }

    JsonObject ticker(M m, boolean onlyPublishable) {
        JsonArray out = new JsonArray();
        List<JsonArray> ev = events(m);
        int h = 0, a = 0;
        String[] heads = {"START", "Anpfiff", "END", "Abpfiff", "GOAL", "Tor!", "CARD", "Karte", "SUBSTITUTION", "Wechsel", "TEXT", ""};
        for (int i = 0; i < ev.size(); i++) {
            JsonArray e = ev.get(i);
            String type = e.get(2).getAsString(), team = str(e.get(3)), period = e.get(1).getAsString();
            boolean visible = e.size() < 8 || e.get(7).getAsBoolean();
            if (type.equals("GOAL")) { if (team.equals(m.home)) h++; else a++; }
            if (onlyPublishable && !visible) continue;
            int minute = e.get(0).getAsInt();
            String at = b.iso(m.start + (minute + (e.get(1).getAsInt() > 1 ? 15 : 0)) * 60_000L), id = m.id + "-" + (i + 1);
            JsonObject detail = obj("players", arr(StreamSupport.stream(e.get(4).getAsJsonArray().spliterator(), false).map(p -> person(p.getAsString()))),
                    "eventSubType", str(e.get(5)), "homeScore", String.valueOf(h), "awayScore", String.valueOf(a));
            String head = "";
            for (int k = 0; k < heads.length; k += 2) if (heads[k].equals(type)) head = heads[k + 1];
            out.add(obj("id", id, "livetickerId", "lt-" + m.id, "orderNum", String.valueOf(i + 1), "headline", head, "description", e.get(6).getAsString(),
                    "visible", visible, "period", period, "gameTime", minute, "gameTimeSeconds", minute * 60, "gameOverTime", 0, "teamId", team,
                    "pushedAt", at, "eventCreatedAt", at, "publishDate", at, "revoked", false,
                    "generatedEvent", obj("id", "ev-" + id, "matchId", m.id, "eventType", type, "period", period, "gameTime", minute,
                            "gameTimeSeconds", minute * 60, "gameExtraTime", 0, "teamId", team, "revoked", false, "eventDetail", detail)));
        }
        return obj("id", "lt-" + m.id, "enabled", true, "matchId", m.id, "publishDate", b.iso(m.start), "events", out);
    }

    // ---- people and lineups

    JsonArray playerRow(String id) {
        for (String t : new String[]{"100", "200"})
            for (JsonElement e : players.getAsJsonObject(t).getAsJsonArray("players"))
                if (e.getAsJsonArray().get(0).getAsString().equals(id)) return e.getAsJsonArray();
        return null;
    }

    JsonObject person(String id) {
        JsonArray r = playerRow(id);
        if (r != null) return obj("id", id, "providedId", id, "firstName", r.get(2).getAsString(), "lastName", r.get(3).getAsString(),
                "jerseyNum", r.get(1).getAsString(), "position", r.get(4).getAsString(), "matchcenterImage", "/fileadmin/kader/" + id + ".png");
        Matcher x = m("o(\\d+)-(\\d+)", id);
        if (x == null) throw new IllegalStateException(id);
        int t = Integer.parseInt(x.group(1)), n = Integer.parseInt(x.group(2));
        JsonArray f = players.getAsJsonArray("firstNames"), l = players.getAsJsonArray("lastNames");
        return obj("id", id, "providedId", id, "firstName", f.get((n + t) % f.size()).getAsString(), "lastName", l.get((3 * n + t) % l.size()).getAsString(),
                "jerseyNum", String.valueOf(n), "position", POS[n == 1 ? 0 : n < 6 ? 1 : n < 10 ? 2 : 3], "matchcenterImage", "/fileadmin/kader/" + id + ".png");
    }

    JsonObject lineup(M m, String team) {
        JsonObject own = players.getAsJsonObject(team);
        List<String> start = new ArrayList<>(), bench = new ArrayList<>();
        String formation;
        if (own != null) {
            if (!own.has("lineup")) return null;
            own.getAsJsonArray("lineup").forEach(e -> start.add(e.getAsString()));
            own.getAsJsonArray("bench").forEach(e -> bench.add(e.getAsString()));
            formation = own.get("formation").getAsString();
        } else {
            for (int n = 1; n <= 16; n++) (n <= 11 ? start : bench).add("o" + team + "-" + n);
            formation = "4-3-3";
        }
        JsonArray positions = new JsonArray(), first = new JsonArray(), second = new JsonArray();
        positions.add(obj("positionId", "1", "positionLeft", "50", "positionBottom", "5"));
        first.add(obj("jerseyNumber", person(start.get(0)).get("jerseyNum"), "line", "0", "position", 1, "player", person(start.get(0))));
        String[] lines = formation.split("-");
        int pos = 1;
        for (int r = 0; r < lines.length; r++) {
            int k = Integer.parseInt(lines[r]);
            for (int i = 0; i < k && pos < start.size(); i++) {
                pos++;
                positions.add(obj("positionId", String.valueOf(pos), "positionLeft", String.valueOf((i + 1) * 100 / (k + 1)),
                        "positionBottom", String.valueOf(25 + r * 65 / lines.length)));
                JsonObject p = person(start.get(pos - 1));
                first.add(obj("jerseyNumber", p.get("jerseyNum"), "line", String.valueOf(r + 1), "position", pos, "player", p));
            }
        }
        bench.forEach(id -> { JsonObject p = person(id); second.add(obj("jerseyNumber", p.get("jerseyNum"), "line", "bench", "player", p)); });
        JsonObject players = new JsonObject();
        players.add("1", first);
        players.add("2", second);
        return obj("id", m.id + "-" + team, "enabled", true, "matchId", m.id, "teamId", team, "side", team.equals(m.home) ? "home" : "away",
                "captain", start.get(1), "formationName", formation, "players", players,
                "formation", obj("id", formation, "formationName", formation, "backgroundImageUrl", "/fileadmin/lineup/field.png", "positions", positions));
    }

    // ---- matches and stage

    JsonObject match(M m, boolean withLineups) {
        Integer[] s = score(m);
        JsonArray t = teams.get(m.home);
        String comp = comps.get(Integer.parseInt(m.comp) - 1).getAsJsonArray().get(0).getAsString();
        JsonObject o = obj("id", m.id, "providedId", m.id, "competitionId", m.comp, "season", season, "matchDay", m.md, "phase", m.comp + "-1",
                "phaseID", 1, "sportType", "SOCCER", "startDate", b.iso(m.start), "endDate", b.iso(m.start + 105 * 60_000L), "period", m.period,
                "title", name(m.home) + " – " + name(m.away), "subTitle", comp + ", " + m.md + ". Spieltag", "tournamentName", comp,
                "location", t.get(6).getAsString(), "place", t.get(7).getAsString(), "homeTeam", team(m.home, m), "awayTeam", team(m.away, m),
                "goals", arr(goals(m).stream()), "resultType", FINISHED.contains(m.period) ? "NormalResult" : null);
        if (s[0] != null) {
            o.addProperty("homeTotalScore", s[0]);
            o.addProperty("awayTotalScore", s[1]);
            o.addProperty("result", s[0] + ":" + s[1]);
        }
        if (s[2] != null && !m.period.equals("FirstHalf")) {
            o.addProperty("homeFirstHalfScore", s[2]);
            o.addProperty("awayFirstHalfScore", s[3]);
            o.addProperty("homeSecondHalfScore", s[0] - s[2]);
            o.addProperty("awaySecondHalfScore", s[1] - s[3]);
        }
        if (withLineups && !m.period.equals("PreMatch")) {
            JsonObject h = lineup(m, m.home), a = lineup(m, m.away);
            if (h != null && a != null) { o.add("homeLineup", h); o.add("awayLineup", a); }
        }
        return o;
    }

    JsonObject light(M m) {
        JsonObject full = match(m, false);
        return obj("sportType", "SOCCER", "id", m.id, "period", m.period, "competitionId", m.comp, "season", Integer.parseInt(season),
                "startDate", full.get("startDate"), "result", full.get("result"), "title", full.get("title"),
                "homeTeam", team(m.home, null), "awayTeam", team(m.away, null));
    }

    M currentMatch() {
        M pick = b.stageMatchId == null ? null : match(b.stageMatchId);
        if (pick != null) return pick;
        long now = System.currentTimeMillis();
        String main = appTeams().findFirst().orElseThrow();
        return matches.stream().filter(m -> ticker.has(m.id) && ACTIVE.contains(m.period)).findFirst()
                .or(() -> teamMatches(season, main).filter(m -> m.start > now).findFirst())
                .orElseGet(() -> teamMatches(season, main).reduce((x, y) -> y).orElseThrow());
    }

    Reply stage(M m, Map<String, String> q) {
        String team = appTeams().filter(t -> t.equals(m.home) || t.equals(m.away)).findFirst().orElse(m.home);
        List<M> own = teamMatches(season, team).collect(Collectors.toList());
        int i = own.indexOf(m);
        JsonObject o = obj("match", match(m, true));
        if (ticker.has(m.id)) o.add("liveticker", ticker(m, !"false".equals(q.get("filterNonPublishable"))));
        if (i > 0) { M p = own.get(i - 1); o.add("prevMatch", light(p)); o.addProperty("prevMatchId", p.id); o.addProperty("prevMatchTitle", name(p.home) + " – " + name(p.away)); }
        if (i >= 0 && i + 1 < own.size()) { M n = own.get(i + 1); o.add("nextMatch", light(n)); o.addProperty("nextMatchId", n.id); o.addProperty("nextMatchTitle", name(n.home) + " – " + name(n.away)); }
        if (ticker.has(m.id) && ACTIVE.contains(m.period)) {
            long min = (System.currentTimeMillis() - m.start) / 60_000L;
            o.addProperty("realMatchTime", Math.max(0, Math.min(90, min > 60 ? min - 15 : Math.min(45, min))));
        }
        return b.json(o);
    }

    M nextHome(String comp, String team) {
        long now = System.currentTimeMillis();
        return matches.stream().filter(m -> m.comp.equals(comp) && m.home.equals(team) && m.start > now).findFirst().orElse(null);
    }

    // ---- standings

    JsonArray standings(String comp, String s, int md) {
        if (!season.equals(s) || comps.get(Integer.parseInt(comp) - 1).getAsJsonArray().get(2).getAsBoolean()) return new JsonArray();
        Map<String, int[]> t = new LinkedHashMap<>();
        matches.stream().filter(m -> m.comp.equals(comp)).forEach(m -> { t.putIfAbsent(m.home, new int[6]); t.putIfAbsent(m.away, new int[6]); });
        for (M m : matches) {
            Integer[] sc = score(m);
            if (!m.comp.equals(comp) || m.md > md || !FINISHED.contains(m.period) || sc[0] == null) continue;
            add(t.get(m.home), sc[0], sc[1]);
            add(t.get(m.away), sc[1], sc[0]);
        }
        List<String> order = new ArrayList<>(t.keySet());
        order.sort(Comparator.comparingInt((String id) -> -(3 * t.get(id)[1] + t.get(id)[2]))
                .thenComparingInt(id -> -(t.get(id)[4] - t.get(id)[5])).thenComparingInt(id -> -t.get(id)[4]).thenComparing(this::name));
        JsonArray out = new JsonArray();
        for (int i = 0; i < order.size(); i++) {
            int[] v = t.get(order.get(i));
            int diff = v[4] - v[5];
            out.add(obj("team", team(order.get(i), null), "standing", i + 1, "matchday", md, "competitionId", comp,
                    "allPosition", String.valueOf(i + 1), "allPlayed", String.valueOf(v[0]), "allWon", String.valueOf(v[1]),
                    "allDrawn", String.valueOf(v[2]), "allLost", String.valueOf(v[3]), "allGoals", v[4] + ":" + v[5],
                    "allGoalDiff", (diff > 0 ? "+" : "") + diff, "allPoints", String.valueOf(3 * v[1] + v[2])));
        }
        return out;
    }

    static void add(int[] v, int f, int a) {
        v[0]++;
        v[f > a ? 1 : f == a ? 2 : 3]++;
        v[4] += f;
        v[5] += a;
    }

    JsonObject viewConfig(boolean knockout) {
        String[][] cols = {{"{{prefix}}Position", "Pl.", "Platz"}, {"team.name", "Verein", "Verein"}, {"{{prefix}}Played", "Sp.", "Spiele"},
                {"{{prefix}}Won", "S", "Siege"}, {"{{prefix}}Drawn", "U", "Unentschieden"}, {"{{prefix}}Lost", "N", "Niederlagen"},
                {"{{prefix}}Goals", "Tore", "Tore"}, {"{{prefix}}GoalDiff", "Diff.", "Tordifferenz"}, {"{{prefix}}Points", "Pkt.", "Punkte"}};
        Set<String> mobile = Set.of("{{prefix}}Position", "team.name", "{{prefix}}Played", "{{prefix}}GoalDiff", "{{prefix}}Points");
        return obj("sportType", "SOCCER", "hasKnockOut", knockout,
                "columns", arr(IntStream.range(0, cols.length).filter(i -> !knockout || mobile.contains(cols[i][0])).mapToObj(i -> obj("columnIndex", i,
                        "fieldName", cols[i][0], "shortDescription", cols[i][1], "longDescription", cols[i][2], "mobile", mobile.contains(cols[i][0]), "desktop", true))),
                "tabs", arr(Stream.of(obj("tabIndex", 0, "prefix", "all", "fieldName", "all", "shortDescription", "Gesamt", "longDescription", "Gesamttabelle", "mobile", true))));
    }

    // ---- squad, player, bet

    Reply squad(Map<String, String> q) {
        String team = players.has(q.getOrDefault("teamId", "")) && teams.containsKey(q.get("teamId")) ? q.get("teamId") : q.get("_format");
        if (team == null || !players.has(team) || !teams.containsKey(team)) return null;
        JsonObject sq = players.getAsJsonObject(team);
        JsonArray pl = sq.getAsJsonArray("players");
        return b.json(obj("image", "/fileadmin/kader/team-" + team + ".jpg", "officials", new JsonArray(),
                "players", arr(IntStream.range(0, pl.size()).mapToObj(i -> {
                    JsonArray r = pl.get(i).getAsJsonArray();
                    String id = r.get(0).getAsString();
                    return obj("index", i, "uid", id, "number", r.get(1).getAsInt(), "name", r.get(2).getAsString() + " " + r.get(3).getAsString(),
                            "position", r.get(4).getAsString(), "imageUrl", "/fileadmin/kader/" + id + ".png", "signature", "/fileadmin/kader/" + id + "-sig.png");
                })),
                "trainer", arr(rows(sq, "trainer").map(e -> {
                    JsonArray r = e.getAsJsonArray();
                    return obj("index", 0, "uid", r.get(0).getAsString(), "name", r.get(1).getAsString() + " " + r.get(2).getAsString(),
                            "position", r.get(3).getAsString(), "imageUrl", "/fileadmin/kader/" + r.get(0).getAsString() + ".png");
                }))));
    }

    JsonObject player(String id) {
        JsonArray r = playerRow(id);
        if (r == null) return null;
        JsonObject p = person(id), st = r.get(13).getAsJsonObject();
        JsonArray missions = new JsonArray(), goals = new JsonArray();
        int apps = 0, g = 0;
        for (String c : new TreeMap<>(st.asMap()).keySet()) {
            JsonArray v = st.getAsJsonArray(c);
            String comp = comps.get(Integer.parseInt(c) - 1).getAsJsonArray().get(0).getAsString();
            missions.add(obj("name", comp, "text", v.get(0).getAsString()));
            goals.add(obj("name", comp, "text", v.get(1).getAsString()));
            apps += v.get(0).getAsInt();
            g += v.get(1).getAsInt();
        }
        for (Object[] kv : new Object[][]{{"birthDate", r.get(5).getAsString() + "T00:00:00Z"}, {"birthPlace", r.get(6)}, {"nationality", r.get(7)},
                {"height", r.get(8).getAsString()}, {"weight", r.get(9).getAsString()}, {"joinDate", r.get(10).getAsString() + "T00:00:00Z"},
                {"contractDate", r.get(11).getAsString() + "T00:00:00Z"}, {"previousClubs", r.get(12)}, {"sortJerseyNum", String.format("%03d", r.get(1).getAsInt())},
                {"image", "/fileadmin/kader/" + id + ".png"}, {"active", true}, {"missions", missions}, {"goals", goals},
                {"missionsOverall", arr(Stream.of(obj("name", "Gesamt", "text", String.valueOf(apps))))},
                {"goalsOverall", arr(Stream.of(obj("name", "Gesamt", "text", String.valueOf(g))))}})
            p.add((String) kv[0], obj("v", kv[1]).get("v"));
        return p;
    }

    JsonObject stats(String id, String c, JsonArray v) {
        return obj("id", id + "-" + c, "competitionId", c, "season", Integer.parseInt(season), "appearances", v.get(0).getAsInt(),
                "timesPlayed", v.get(0).getAsInt(), "goals", v.get(1).getAsInt(), "assists", v.get(2).getAsInt(), "playTime", v.get(3).getAsInt(),
                "yellowCards", v.get(4).getAsInt(), "redCards", v.get(5).getAsInt(), "totalRedCards", v.get(5).getAsInt());
    }

    JsonObject currentBetGame() {
        M m = nextHome("1", appTeams().findFirst().orElseThrow());
        return m == null ? null : obj("id", Integer.parseInt(m.id), "matchId", m.id, "title", name(m.home) + " – " + name(m.away), "startDate", b.iso(m.start));
    }

    Reply betGame(Map<String, String> q) {
        JsonObject g = currentBetGame();
        return g == null ? null : b.json(g);
    }
}
