/*
 * Stand-in for the partner API server that can't be had: its in-memory state. Loads the seed JSON
 * (accounts, listings, sites, links, promo codes, banners, traffic, players, activity, payments,
 * payout tickets, FAQ) and keeps everything the server changes: tokens, two-factor codes, new accounts and
 * marketing tools, push settings, feedback and report jobs. Records are plain maps with the seed's
 * field names; callers hold the Store's monitor while they read or change it.
 */
package partnerstub;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unchecked")
final class Store {
    static final long ACCESS_TTL_S = 3600, REFRESH_TTL_S = 30L * 24 * 3600, TWO_FA_TTL_S = 300;

    final Map<String, Object> listings, update, commissionDefaults, manager;
    final List<Map<String, Object>> accounts, mobCash, sites, links, promoCodes, banners, traffic, players,
            activity, payments, tickets, snippets, feedback = new ArrayList<>();
    final Map<String, Object> faq;
    private final LocalDate fixedToday;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 900000;

    /** One logged-in session: an access token and the refresh token that renews it. */
    static final class Session {
        int accountId;
        String access, refresh;
        long accessExp, refreshExp;
    }

    /** A login waiting for its two-factor code. */
    static final class Pending {
        int accountId;
        String token, code;
        long exp;
        int attempts;
    }

    /** A report generated from a request and fetched later by its id, as the app polls. */
    static final class Job {
        String id, type, key;
        int accountId;
        Map<String, Object> params;
        long created, readyAt;
        java.util.function.Supplier<Object> compute;
        Object result;
    }

    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    final Map<String, Job> jobs = new LinkedHashMap<>();
    /** mob cash session id (the MOBCASH_SESSION cookie) -> the cashier's sign-in: userName, latitude, longitude. */
    final Map<String, Map<String, Object>> mobCashSessions = new HashMap<>();
    /** accountId -> push type id -> subscribed. */
    final Map<Integer, Map<Integer, Boolean>> pushSubscriptions = new HashMap<>();
    /** accountId -> device number -> registration record. */
    final Map<Integer, Map<String, Map<String, Object>>> devices = new HashMap<>();
    /** accountId -> pushes sent today (for the limit status). */
    final Map<Integer, Integer> pushesSent = new HashMap<>();

    Store(Path seedFile, LocalDate today) throws Exception {
        Map<String, Object> seed = (Map<String, Object>) Json.parse(Files.readString(seedFile, StandardCharsets.UTF_8));
        listings = map(seed.get("listings"));
        update = map(seed.get("update"));
        commissionDefaults = map(seed.get("commissionDefaults"));
        manager = map(seed.get("manager"));
        faq = map(seed.get("faq"));
        accounts = list(seed.get("accounts"));
        mobCash = list(seed.get("mobCash"));
        sites = list(seed.get("sites"));
        links = list(seed.get("links"));
        promoCodes = list(seed.get("promoCodes"));
        banners = list(seed.get("banners"));
        traffic = list(seed.get("traffic"));
        players = list(seed.get("players"));
        activity = list(seed.get("activity"));
        payments = list(seed.get("payments"));
        tickets = list(seed.get("tickets"));
        snippets = list(seed.get("snippets"));
        fixedToday = today != null ? today : (seed.get("today") != null ? date(seed.get("today")) : null);
        for (Map<String, Object> a : accounts) {
            a.putIfAbsent("moderated", true);
            a.putIfAbsent("twoFactor", false);
            a.putIfAbsent("googleAuthEnabled", false);
        }
    }

    // ---- small typed readers over the record maps ----

    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static List<Map<String, Object>> list(Object o) {
        List<Map<String, Object>> r = new ArrayList<>();
        if (o instanceof List) for (Object e : (List<Object>) o) if (e instanceof Map) r.add((Map<String, Object>) e);
        return r;
    }

    /** Reads an int; absent, null, blank or non-numeric gives def. */
    static int i(Map<String, Object> m, String k, int def) {
        Object v = m.get(k);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String) {
            try { return (int) Double.parseDouble(((String) v).trim()); } catch (NumberFormatException e) { return def; }
        }
        return def;
    }

    static int i(Map<String, Object> m, String k) {
        return i(m, k, 0);
    }

    static double d(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String) {
            try { return Double.parseDouble((String) v); } catch (NumberFormatException e) { return 0; }
        }
        return 0;
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : v.toString();
    }

    static boolean b(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return v != null && "true".equalsIgnoreCase(v.toString());
    }

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * Reads a date the lenient way the app may send it: 2026-01-31, 2026-01-31T10:00:00(.000)(Z),
     * 31.01.2026 (with or without a time), 20260131, or epoch seconds/milliseconds. Null if none fits.
     */
    static LocalDate date(Object v) {
        if (v == null) return null;
        if (v instanceof Number) return epoch(((Number) v).longValue());
        String t = v.toString().trim();
        if (t.isEmpty()) return null;
        try {
            if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(t.substring(0, 10));
            if (t.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return LocalDate.parse(t.substring(0, 10), DMY);
            if (t.matches("\\d{8}")) return LocalDate.parse(t, YMD);
            if (t.matches("\\d{9,13}")) return epoch(Long.parseLong(t));
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static LocalDate epoch(long n) {
        long ms = n < 100_000_000_000L ? n * 1000 : n;
        return LocalDateTime.ofEpochSecond(ms / 1000, 0, ZoneOffset.UTC).toLocalDate();
    }

    /** The server's date format for dates it sends: yyyy-MM-dd'T'HH:mm:ss. */
    static String iso(LocalDate d) {
        return d == null ? "" : d + "T00:00:00";
    }

    LocalDate today() {
        return fixedToday != null ? fixedToday : LocalDate.now(ZoneOffset.UTC);
    }

    long now() {
        return System.currentTimeMillis();
    }

    int newId() {
        return (int) ++nextId;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ---- lookups ----

    static Map<String, Object> byId(List<Map<String, Object>> l, int id) {
        for (Map<String, Object> m : l) if (i(m, "id") == id) return m;
        return null;
    }

    Map<String, Object> account(int id) {
        return byId(accounts, id);
    }

    /** The mob cash cashier of a login, or null. */
    Map<String, Object> mobCashAccount(String userName) {
        for (Map<String, Object> a : mobCash) if (s(a, "userName").equals(userName)) return a;
        return null;
    }

    Map<String, Object> accountByLogin(String login) {
        for (Map<String, Object> a : accounts) if (s(a, "login").equalsIgnoreCase(login)) return a;
        return null;
    }

    List<Map<String, Object>> listing(String name) {
        return list(listings.get(name));
    }

    Map<String, Object> company(int id) {
        return byId(listing("companies"), id);
    }

    Map<String, Object> currency(int id) {
        return byId(listing("currencies"), id);
    }

    String currencyName(int id) {
        Map<String, Object> c = currency(id);
        return c == null ? "" : s(c, "name");
    }

    String listingName(String listing, int id) {
        Map<String, Object> m = byId(listing(listing), id);
        return m == null ? "" : s(m, "name");
    }

    /** The owner's sites; visible or hidden ones only when hidden is given. */
    List<Map<String, Object>> sitesOf(int accountId, Boolean hidden) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> m : sites)
            if (i(m, "partnerId") == accountId && (hidden == null || hidden != b(m, "visible"))) r.add(m);
        return r;
    }

    List<Map<String, Object>> subPartnersOf(int accountId) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> a : accounts) if (i(a, "refId", -1) == accountId) r.add(a);
        return r;
    }

    /** Commission terms of an account: its own values over the seed's defaults. */
    double rsPercent(Map<String, Object> acc) {
        return acc.containsKey("rsPercent") ? d(acc, "rsPercent") : d(commissionDefaults, "rsPercent");
    }

    double referralPercent(Map<String, Object> acc) {
        return acc.containsKey("referralPercent") ? d(acc, "referralPercent") : d(commissionDefaults, "referralPercent");
    }

    double cpaAmount(Map<String, Object> acc, int merchantId) {
        Map<String, Object> cpa = map(acc.containsKey("cpa") ? acc.get("cpa") : commissionDefaults.get("cpa"));
        return d(cpa, String.valueOf(merchantId));
    }

    double cpaMinDeposit() {
        return d(commissionDefaults, "cpaMinDeposit");
    }

    int holdDays() {
        return i(commissionDefaults, "holdDays", 30);
    }

    // ---- sessions and two-factor ----

    Session newSession(int accountId) {
        Session s = new Session();
        s.accountId = accountId;
        s.access = token();
        s.refresh = token();
        s.accessExp = now() + ACCESS_TTL_S * 1000;
        s.refreshExp = now() + REFRESH_TTL_S * 1000;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    /** Rotates the tokens of a session found by its refresh token; null if unknown or expired. */
    Session refresh(String refresh) {
        Session s = byRefresh.get(refresh);
        if (s == null || s.refreshExp < now()) return null;
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        return newSession(s.accountId);
    }

    void revokeAll(int accountId) {
        byAccess.values().removeIf(s -> s.accountId == accountId);
        byRefresh.values().removeIf(s -> s.accountId == accountId);
    }

    /** Account of a valid access token, or null. */
    Map<String, Object> accountOfAccess(String token) {
        Session s = byAccess.get(token);
        if (s == null || s.accessExp < now()) return null;
        return account(s.accountId);
    }

    Pending startTwoFactor(Map<String, Object> acc) {
        Pending p = new Pending();
        p.accountId = i(acc, "id");
        p.token = token();
        p.exp = now() + TWO_FA_TTL_S * 1000;
        pending.put(p.token, p);
        sendCode(p, acc);
        return p;
    }

    /** A fresh code "sent" to the account's e-mail, which here is the server's stdout. */
    void sendCode(Pending p, Map<String, Object> acc) {
        p.code = digits(6);
        p.attempts = 0;
        p.exp = now() + TWO_FA_TTL_S * 1000;
        String extra = b(acc, "googleAuthEnabled") ? " (or the authenticator code, now " + totp(s(acc, "googleAuthSecret"), 0) + ")" : "";
        PartnerServer.log("[2FA] code for " + s(acc, "login") + ": " + p.code + extra);
    }

    /** Checks an e-mailed code or, when the authenticator is on, a TOTP code. */
    boolean codeMatches(Pending p, Map<String, Object> acc, String code) {
        if (code.equals(p.code)) return true;
        return b(acc, "googleAuthEnabled") && totpMatches(s(acc, "googleAuthSecret"), code);
    }

    // ---- TOTP (RFC 6238, SHA-1, 6 digits, 30 s) for the authenticator ----

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    String newTotpSecret() {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < 16; k++) sb.append(B32.charAt(random.nextInt(32)));
        return sb.toString();
    }

    static String totp(String secret, int stepOffset) {
        try {
            long bits = 0;
            int n = 0;
            java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
            for (char c : secret.toUpperCase().toCharArray()) {
                int v = B32.indexOf(c);
                if (v < 0) continue;
                bits = (bits << 5) | v;
                n += 5;
                if (n >= 8) { key.write((int) (bits >> (n - 8)) & 0xff); n -= 8; }
            }
            long step = System.currentTimeMillis() / 30000 + stepOffset;
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean totpMatches(String secret, String code) {
        if (secret.isEmpty()) return false;
        for (int off = -1; off <= 1; off++) if (totp(secret, off).equals(code)) return true;
        return false;
    }

    // ---- push settings ----

    Map<Integer, Boolean> subscriptions(int accountId) {
        return pushSubscriptions.computeIfAbsent(accountId, k -> {
            Map<Integer, Boolean> m = new LinkedHashMap<>();
            for (Map<String, Object> t : listing("pushTypes")) m.put(i(t, "id"), true);
            return m;
        });
    }

    Map<String, Map<String, Object>> devicesOf(int accountId) {
        return devices.computeIfAbsent(accountId, k -> new LinkedHashMap<>());
    }
}
