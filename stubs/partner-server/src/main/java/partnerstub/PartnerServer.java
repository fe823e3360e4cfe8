/*
 * Stand-in for the partner API server that can't be had. A small working server on plain JDK
 * sockets (Http), bound to 127.0.0.1 only, that answers every endpoint of the app's
 * Retrofit interfaces (unnamed/*Api*.kt, UrlService.kt) plus the ones the feature code calls
 * without an interface yet (login, two-factor, password restore, push settings, summary and full
 * reports, app update, banner file storage). State lives in memory (Store), figures are computed
 * from it (Reports). See stubs/partner-server/README.md for the endpoint list and JSON shapes.
 *
 * Run: java -cp target/stub-server partnerstub.PartnerServer --port 0 --seed stubs/partner-server/seed.json
 * Port 0 picks a free port; the chosen one is printed as a line PORT=<n>.
 */
package partnerstub;

import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static partnerstub.Store.b;
import static partnerstub.Store.byId;
import static partnerstub.Store.date;
import static partnerstub.Store.i;
import static partnerstub.Store.iso;
import static partnerstub.Store.s;

public final class PartnerServer {
    private final Store st;
    private final Reports rep;
    private final long reportDelayMs;
    private final Map<String, Handler> routes = new HashMap<>();

    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- request, replies and errors ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path, query, headers, the JSON body (read lazily) and the caller's account. */
    static final class Req {
        String method, path, host;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String rawBody = "";
        Map<String, Object> body;
        Map<String, Object> account;

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The token of the Authorization header, with or without "Bearer ". */
        String token() {
            String h = header("Authorization");
            if (h == null) return "";
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (body == null) {
                if (rawBody.isBlank()) body = new HashMap<>();
                else {
                    Object o;
                    try {
                        o = Json.parse(rawBody);
                    } catch (IllegalArgumentException e) {
                        throw bad("BAD_JSON", "The request body is not valid JSON: " + e.getMessage());
                    }
                    if (!(o instanceof Map)) throw bad("BAD_JSON", "The request body must be a JSON object");
                    body = (Map<String, Object>) o;
                }
            }
            return body;
        }

        /** The first of the given body keys (or query parameters) that is present and not null. */
        Object any(String... keys) {
            for (String k : keys) {
                if (body().get(k) != null) return body().get(k);
                for (Map.Entry<String, String> q : query.entrySet()) if (q.getKey().equalsIgnoreCase(k)) return q.getValue();
            }
            return null;
        }

        String str(String... keys) {
            Object v = any(keys);
            return v == null ? "" : v.toString().trim();
        }

        /** An int from the body or query; absent, null or not a number gives def. */
        int num(int def, String... keys) {
            Object v = any(keys);
            if (v instanceof Number) return ((Number) v).intValue();
            if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
            try {
                return v == null ? def : (int) Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean flag(String... keys) {
            Object v = any(keys);
            if (v instanceof Boolean) return (Boolean) v;
            if (v instanceof Number) return ((Number) v).intValue() != 0;
            return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
        }
    }

    /** A finished answer: status, content type, bytes and extra headers. Thrown to stop a handler. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;
        final byte[] data;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] data) {
            super(null, null, false, false);
            this.status = status;
            this.type = type;
            this.data = data;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The success envelope of every partner API answer: {"code":0,"detailedCode":null,"result":...}. */
    static Map<String, Object> ok(Object result) {
        return Json.obj("code", 0, "detailedCode", null, "result", result);
    }

    /** HTTP 400, application code 600: field errors (the app's ValidationException). */
    static Reply invalid(Map<String, String> fieldErrors) {
        Map<String, Object> errors = new LinkedHashMap<>();
        fieldErrors.forEach((k, v) -> errors.put(k, List.of(v)));
        String message = fieldErrors.values().iterator().next();
        return Reply.json(400, Json.obj("code", 600, "detailedCode", "VALIDATION_ERROR",
                "result", Json.obj("message", message, "errors", errors)));
    }

    static Reply invalid(String field, String message) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(field, message);
        return invalid(m);
    }

    /** HTTP 400 with another application code: the app's BadRequestException(message, detailedCode). */
    static Reply bad(String detailedCode, String message) {
        return Reply.json(400, Json.obj("code", 400, "detailedCode", detailedCode,
                "result", Json.obj("message", message, "errors", null)));
    }

    /** HTTP 401: missing, unknown or expired access token; the app refreshes and retries. */
    static Reply unauthorized(String message) {
        // This 401 is sent without a WWW-Authenticate header, which HTTP requires of such a reply.
        return Reply.json(401, Json.obj("error", "UNAUTHORIZED", "message", message));
    }

    /** HTTP 403 {"error","message"}: the app's BadAuthException, or ModerationException. */
    static Reply forbidden(String error, String message) {
        return Reply.json(403, Json.obj("error", error, "message", message));
    }

    /** Collects field errors and throws them together. */
    static final class Check {
        final Map<String, String> errors = new LinkedHashMap<>();

        Check need(boolean ok, String field, String message) {
            if (!ok) errors.putIfAbsent(field, message);
            return this;
        }

        void done() {
            if (!errors.isEmpty()) throw invalid(errors);
        }
    }

    // ---- start ----

    PartnerServer(Store st, long reportDelayMs) {
        this.st = st;
        this.rep = new Reports(st);
        this.reportDelayMs = reportDelayMs;
        routes();
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        String seed = "stubs/partner-server/seed.json";
        LocalDate today = null;
        long delay = 1500;
        for (int k = 0; k < args.length; k++) {
            String a = args[k], v = k + 1 < args.length ? args[k + 1] : "";
            switch (a) {
                case "--port": port = Integer.parseInt(v); k++; break;
                case "--seed": seed = v; k++; break;
                case "--today": today = LocalDate.parse(v); k++; break;
                case "--report-delay-ms": delay = Long.parseLong(v); k++; break;
                default:
                    System.err.println("usage: PartnerServer [--port N] [--seed seed.json] [--today yyyy-MM-dd] [--report-delay-ms N]");
                    System.exit(2);
            }
        }
        Store store = new Store(Path.of(seed), today);
        PartnerServer app = new PartnerServer(store, delay);
        ServerSocket server = Http.listen(port);
        log("PORT=" + server.getLocalPort());
        log("partner stub server on http://127.0.0.1:" + server.getLocalPort() + " (seed " + seed + ", today " + store.today() + ")");
        Http.run(server, app::serve);
    }

    private Reply serve(Http.Request in) {
        Reply reply;
        Req r = new Req();
        try {
            r.method = in.method;
            r.headers = in.headers;
            int qm = in.target.indexOf('?');
            String rawPath = qm < 0 ? in.target : in.target.substring(0, qm);
            if (rawPath.matches("(?i)https?://.*")) rawPath = rawPath.replaceFirst("(?i)https?://[^/]*", "");
            // URLDecoder does form decoding, so a '+' in the path becomes a space, whereas a URI
            // path keeps '+' as itself.
            r.path = URLDecoder.decode(rawPath.replaceAll("/{2,}", "/"), StandardCharsets.UTF_8);
            if (r.path.isEmpty()) r.path = "/";
            r.host = r.header("Host") == null ? "127.0.0.1" : r.header("Host");
            if (qm >= 0) for (String part : in.target.substring(qm + 1).split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                r.query.put(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
            r.rawBody = new String(in.body, StandardCharsets.UTF_8);
            String version = r.header("api-version") != null ? r.header("api-version") : r.query.get("api-version");
            if (version != null && !version.startsWith("12")) log("  note: api-version " + version + " (12.0 expected)");
            reply = dispatch(r);
        } catch (Reply x) {
            reply = x;
        } catch (Exception x) {
            x.printStackTrace();
            reply = Reply.json(500, Json.obj("code", 500, "detailedCode", "SERVER_ERROR",
                    "result", Json.obj("message", String.valueOf(x), "errors", null)));
        }
        log(r.method + " " + r.path + (r.query.isEmpty() ? "" : " " + r.query) + " -> " + reply.status);
        return reply;
    }

    private Reply dispatch(Req r) throws Exception {
        String p = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        String lower = p.toLowerCase(Locale.ROOT);
        if (lower.startsWith("/file-storage/") && (r.method.equals("GET") || r.method.equals("HEAD"))) return fileStorage(p);
        if (lower.startsWith("/release/app/") && (r.method.equals("GET") || r.method.equals("HEAD"))) return update(r, p);
        String method = r.method.equals("HEAD") ? "GET" : r.method;
        Handler h = routes.get(method + " " + lower);
        if (h == null) {
            boolean other = routes.containsKey((method.equals("GET") ? "POST " : "GET ") + lower);
            // The 405 reply carries no Allow header naming the method that would work, which HTTP
            // asks of a 405; only GET and POST are tried as the other method.
            throw Reply.json(other ? 405 : 404, Json.obj("code", other ? 405 : 404, "detailedCode", other ? "METHOD_NOT_ALLOWED" : "NOT_FOUND",
                    "result", Json.obj("message", (other ? "Wrong method for " : "No endpoint ") + r.method + " " + p, "errors", null)));
        }
        Object result;
        synchronized (st) {
            result = h.handle(r);
        }
        return result instanceof Reply ? (Reply) result : Reply.json(200, ok(result));
    }

    private void on(String method, String path, Handler h) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), h);
    }

    /** An endpoint that needs the caller's access token. */
    private void auth(String method, String path, Handler h) {
        on(method, path, r -> {
            String t = r.token();
            if (t.isEmpty()) throw unauthorized("No access token");
            r.account = st.accountOfAccess(t);
            if (r.account == null) throw unauthorized("The access token is unknown or expired");
            return h.handle(r);
        });
    }

    private void routes() {
        // auth, account, registration
        on("POST", "/mobile/Auth/Login", this::login);
        on("POST", "/mobile/Auth/ConfirmTwoFactor", this::confirmTwoFactor);
        on("POST", "/mobile/Auth/ResendTwoFactorCode", this::resendCode);
        on("POST", "/mobile/Auth/RefreshToken", this::refreshToken);
        on("POST", "/mobile/Auth/EditPartnerPass", this::editPass);
        on("POST", "/mobile/Account/RestorePassword", this::restore);
        on("GET", "/mobile/Account/Registration", this::refId);
        on("POST", "/mobile/Account/Registration", this::register);
        on("GET", "/mobile/Promotion/GetSnippet", r -> Json.obj("SN", st.snippets));
        // mob cash
        on("POST", "/mobile/MobileCash/Auth", this::mobileCashAuth);
        // general data
        on("GET", "/mobile/Data/GetCountryFlags", r -> flags(r, "countries", "countryId"));
        on("GET", "/mobile/Data/GetLanguageFlags", r -> flags(r, "languages", "languageId"));
        on("GET", "/mobile/Data/GetGeneralListings", this::listings);
        // authenticator
        auth("GET", "/mobile/Manage/EnableGoogleAuthenticator", this::authenticatorState);
        auth("POST", "/mobile/Manage/EnableGoogleAuthenticator", this::enableAuthenticator);
        auth("POST", "/mobile/Manage/DisableGoogleAuthenticator", this::disableAuthenticator);
        // profile
        auth("GET", "/mobile/Partner/GetInformationAboutManagerForPartner", r -> st.manager);
        auth("GET", "/mobile/Partner/GetCommissionStructures", this::commissionStructures);
        auth("GET", "/mobile/PartnerAccount/EditAccount", this::user);
        // dashboard and money
        auth("POST", "/mobile/Partner/GetPartnerPayment", r -> rep.accountSums(i(r.account, "id"), merchant(r, true)));
        auth("POST", "/mobile/Partner/GetPartnerQuickReport", this::quickReport);
        auth("GET", "/mobile/Partner/GetHoldSummAffiliate", r -> {
            int m = merchant(r, true);
            return Json.obj("affiliateId", i(r.account, "id"), "commissionSummHold", Reports.r2(rep.hold(i(r.account, "id"), m)), "merchantId", m);
        });
        auth("POST", "/mobile/Payments/PaymentsHistory", r -> {
            Reports.Filter f = filter(r, true);
            return rep.paymentHistory(f.accountId, f.merchantId, f.from, f.to);
        });
        // marketing
        auth("GET", "/mobile/Partner/ShowPartnerLinks", this::links);
        auth("GET", "/mobile/Partner/GetPartnerSites", this::sites);
        auth("GET", "/mobile/Partner/ShowPartnerPromoCodes", this::promoCodes);
        auth("POST", "/mobile/Partner/AddSite", this::addSite);
        auth("POST", "/mobile/Partner/HidePartnerSite", this::hideSite);
        auth("POST", "/mobile/Partner/GetPartnerLink", this::createLink);
        auth("POST", "/mobile/Partner/HidePartnerLinks", this::hideLinks);
        auth("POST", "/mobile/Partner/AddPartnerPromoCode", this::addPromoCode);
        auth("POST", "/mobile/Partner/GetAffiliateMedia", this::banners);
        auth("POST", "/mobile/Partner/GenerateCode", this::generateCode);
        // support
        auth("POST", "/mobile/Partner/Feedback", this::feedback);
        auth("GET", "/mobile/Information/Faq", this::faq);
        // reports: generate (polled) then fetch by id
        auth("POST", "/mobile/PartnerReports/GeneratePlayersReport", r -> generate(r, "players"));
        auth("POST", "/mobile/PartnerReports/PlayersReport", r -> fetch(r, "players"));
        auth("POST", "/mobile/PartnerReports/GenerateSubPartnerReport", r -> generate(r, "subPartners"));
        auth("POST", "/mobile/PartnerReports/SubPartnerReport", r -> fetch(r, "subPartners"));
        auth("POST", "/mobile/PartnerReports/GeneratePromoReport", r -> generate(r, "promo"));
        auth("POST", "/mobile/PartnerReports/PromoReport", r -> fetch(r, "promo"));
        auth("POST", "/mobile/PartnerReports/GenerateSummaryReport", r -> generate(r, "summary"));
        auth("POST", "/mobile/PartnerReports/SummaryReport", r -> fetch(r, "summary"));
        auth("POST", "/mobile/PartnerReports/GenerateFullReport", r -> generate(r, "full"));
        auth("POST", "/mobile/PartnerReports/FullReport", r -> fetch(r, "full"));
        // push settings
        auth("GET", "/mobile/Push/GetPushTypes", r -> pushTypes(r, false));
        auth("GET", "/mobile/Push/GetSubscribedPushTypes", r -> pushTypes(r, true));
        auth("POST", "/mobile/Push/UpdatePushSetting", this::updatePushSetting);
        auth("POST", "/mobile/Push/UpdatePushSettings", this::updatePushSettings);
        auth("GET", "/mobile/Push/GetLimitStatus", this::limitStatus);
        auth("POST", "/mobile/Push/UpdateDeliverySchedule", r -> device(r, false));
        auth("POST", "/mobile/Push/RegisterDevice", r -> device(r, true));
        auth("POST", "/mobile/Push/SendTestPush", this::testPush);
    }

    // ---- auth ----

    /** AuthTokenResponse2: tokens of a new session, or only authToken when a code is needed. */
    private Map<String, Object> loginAnswer(Map<String, Object> acc, Store.Session s, Store.Pending p) {
        return Json.obj("id", s(acc, "id"),
                "accessToken", s == null ? null : s.access, "accessExpiresIn", s == null ? null : Store.ACCESS_TTL_S,
                "refreshToken", s == null ? null : s.refresh, "refreshExpiresIn", s == null ? null : Store.REFRESH_TTL_S,
                "authToken", p == null ? null : p.token, "authExpiresIn", p == null ? null : Store.TWO_FA_TTL_S,
                "twoFactorRequired", p != null);
    }

    private Object login(Req r) {
        String login = r.str("login", "userName", "username"), password = r.str("password", "pass");
        new Check().need(!login.isEmpty(), "login", "Enter the login").need(!password.isEmpty(), "password", "Enter the password").done();
        Map<String, Object> acc = st.accountByLogin(login);
        if (acc == null) throw invalid("login", "No account with this login");
        if (!s(acc, "password").equals(password)) throw invalid("password", "Wrong login or password");
        if (!b(acc, "moderated")) throw forbidden("USER_IS_NOT_MODERATED", "The account is waiting for moderation");
        if (b(acc, "twoFactor") || b(acc, "googleAuthEnabled")) return loginAnswer(acc, null, st.startTwoFactor(acc));
        return loginAnswer(acc, st.newSession(i(acc, "id")), null);
    }

    /**
     * The mob cash sign-in (MobileCashApi.authorize): the cashier's login, password and EPOS code,
     * and where it signs in from. Right ones open a session whose id comes back as the cookie
     * MOBCASH_SESSION (a day long); anything else is refused with 401.
     */
    private Object mobileCashAuth(Req r) {
        String userName = r.str("userName");
        Map<String, Object> cashier = st.mobCashAccount(userName);
        if (cashier == null || !s(cashier, "password").equals(r.str("password")) || i(cashier, "code", -1) != r.num(-1, "code"))
            throw unauthorized("Wrong mob cash login, password or code");
        Map<String, Object> place = Store.map(r.body().get("coordinates"));
        String session = st.token();
        st.mobCashSessions.put(session, Json.obj("userName", userName, "latitude", place.get("latitude"), "longitude", place.get("longitude")));
        log("[mobcash] " + userName + " signed in from " + place.get("latitude") + "," + place.get("longitude"));
        Reply reply = Reply.json(200, ok(Json.obj("userName", userName, "partnerId", i(cashier, "partnerId"))));
        reply.headers.put("Set-Cookie", "MOBCASH_SESSION=" + session + "; Path=/; Max-Age=86400; HttpOnly");
        return reply;
    }

    /** The waiting login of the authToken in the Authorization header or in the body's "authToken". */
    private Store.Pending pendingOf(Req r) {
        Store.Pending p = st.pending.get(r.token());
        if (p == null) p = st.pending.get(r.str("authToken"));
        if (p == null || p.exp < st.now()) throw forbidden("TWO_FACTOR_EXPIRED", "The sign-in has expired; log in again");
        return p;
    }

    private Object confirmTwoFactor(Req r) {
        Store.Pending p = pendingOf(r);
        String code = r.str("code", "value");
        new Check().need(!code.isEmpty(), "code", "Enter the code").done();
        Map<String, Object> acc = st.account(p.accountId);
        if (!st.codeMatches(p, acc, code)) {
            if (++p.attempts >= 5) st.pending.remove(p.token);
            throw bad("WRONG_CODE", "Wrong code");
        }
        st.pending.remove(p.token);
        return loginAnswer(acc, st.newSession(p.accountId), null);
    }

    private Object resendCode(Req r) {
        Store.Pending p = pendingOf(r);
        st.sendCode(p, st.account(p.accountId));
        return Json.obj("S", 1);
    }

    /** AuthTokenResponse for RefreshToken and EditPartnerPass. */
    private static Map<String, Object> tokenAnswer(Store.Session s) {
        return Json.obj("access_token", s.access, "refresh_token", s.refresh, "token_type", "Bearer",
                "expiry", java.time.Instant.ofEpochMilli(s.accessExp).toString());
    }

    private Object refreshToken(Req r) {
        Store.Session s = st.refresh(r.token());
        if (s == null) throw forbidden("INVALID_REFRESH_TOKEN", "The refresh token is unknown or expired; log in again");
        return tokenAnswer(s);
    }

    /** The password rules; null when the password passes. */
    static String passwordProblem(String p) {
        if (p.isEmpty()) return "Enter a password";
        if (p.length() < 8 || p.length() > 30) return "The password must be 8 to 30 characters long";
        if (!p.matches("[A-Za-z0-9!@#$%^&*()_+\\-=.,?;:~\\[\\]{}<>/|]+"))
            return "Only Latin letters, digits and the symbols !@#$%^&*()_+-=.,?;:~[]{}<>/| are allowed";
        if (!p.matches(".*[a-z].*") || !p.matches(".*[A-Z].*") || !p.matches(".*\\d.*"))
            return "The password needs a lower-case letter, an upper-case letter and a digit";
        return null;
    }

    private Object editPass(Req r) {
        Store.Session s = st.byRefresh.get(r.token());
        if (s == null) s = st.byAccess.get(r.token());
        if (s == null) throw forbidden("INVALID_REFRESH_TOKEN", "Log in again");
        Map<String, Object> acc = st.account(s.accountId);
        String old = r.str("oldPassword"), pw = r.str("password"), confirm = r.str("confirmPassword");
        Check c = new Check().need(!old.isEmpty(), "error", "Enter the current password");
        String problem = passwordProblem(pw);
        c.need(problem == null, "password", problem).need(pw.equals(confirm), "confirmPassword", "The passwords do not match").done();
        if (!s(acc, "password").equals(old)) throw bad("WRONG_OLD_PASSWORD", "The current password is wrong");
        if (pw.equals(old)) throw invalid("password", "The new password must differ from the current one");
        acc.put("password", pw);
        st.revokeAll(s.accountId);
        log("[account] " + s(acc, "login") + " changed the password");
        return tokenAnswer(st.newSession(s.accountId));
    }

    /** Result code: 0 done (new password "mailed" to stdout), 2 unknown login, 3 e-mail not the login's. */
    private Object restore(Req r) {
        String login = r.str("login"), email = r.str("email");
        new Check().need(!login.isEmpty(), "login", "Enter the login").need(!email.isEmpty(), "email", "Enter the e-mail").done();
        Map<String, Object> acc = st.accountByLogin(login);
        if (acc == null) return Json.obj("code", 2);
        if (!s(acc, "email").equalsIgnoreCase(email)) return Json.obj("code", 3);
        String pw = "Pw" + st.digits(6) + "!x";
        acc.put("password", pw);
        st.revokeAll(i(acc, "id"));
        log("[mail] to " + email + ": new password for " + s(acc, "login") + " is " + pw);
        return Json.obj("code", 0);
    }

    private Object refId(Req r) {
        String tag = r.str("Tag");
        for (Map<String, Object> a : st.accounts)
            if (!tag.isEmpty() && (tag.equalsIgnoreCase(s(a, "refTag")) || tag.equals(s(a, "id")))) return Json.obj("RI", i(a, "id"));
        return Json.obj("RI", null);
    }

    @SuppressWarnings("unchecked")
    private Object register(Req r) {
        String login = r.str("login"), pw = r.str("password"), email = r.str("email"), phone = r.str("phone"), url = r.str("siteUrl");
        Map<String, Object> payment = Store.map(r.any("payment")), messenger = Store.map(r.any("messenger"));
        Check c = new Check();
        c.need(login.matches("[A-Za-z0-9_.\\-]{3,30}"), "login", login.isEmpty() ? "Enter a login" : "3 to 30 Latin letters, digits, '_', '.' or '-'");
        c.need(login.isEmpty() || st.accountByLogin(login) == null, "login", "This login is taken");
        String problem = passwordProblem(pw);
        c.need(problem == null, "password", problem);
        c.need(pw.equals(r.str("rePassword")), "rePassword", "The passwords do not match");
        c.need(!r.str("name").isEmpty(), "name", "Enter the first name");
        c.need(!r.str("surname").isEmpty(), "surname", "Enter the last name");
        c.need(email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"), "email", email.isEmpty() ? "Enter the e-mail" : "Wrong e-mail");
        boolean emailTaken = st.accounts.stream().anyMatch(a -> s(a, "email").equalsIgnoreCase(email));
        c.need(!emailTaken, "email", "This e-mail is already registered");
        c.need(phone.replaceAll("[\\s()\\-]", "").matches("\\+?\\d{7,15}"), "phone", phone.isEmpty() ? "Enter the phone" : "Wrong phone number");
        c.need(byId(st.listing("languages"), r.num(-1, "languageId")) != null, "languageId", "Choose a language");
        c.need(byId(st.listing("countries"), r.num(-1, "countryId")) != null, "countryId", "Choose a country");
        c.need(validUrl(url), "siteUrl", url.isEmpty() ? "Enter the site address" : "Wrong site address");
        Map<String, Object> ps = byId(st.listing("paymentSystems"), i(payment, "id", -1));
        c.need(ps != null, "payment", "Choose a payment system");
        for (Map<String, Object> fv : Store.list(payment.get("fields"))) {
            c.need(!s(fv, "value").isBlank(), "namePayment", "Fill in the payment details");
            // A detail field's pattern (seed listings) is what the app checks the value against too.
            Map<String, Object> field = ps == null ? null : byId(Store.list(ps.get("fields")), i(fv, "id", -1));
            String pattern = field == null ? "" : s(field, "pattern");
            c.need(pattern.isEmpty() || s(fv, "value").matches(pattern), "namePayment", "Wrong " + (field == null ? "payment details" : s(field, "name")));
        }
        if (!messenger.isEmpty()) {
            Map<String, Object> m = byId(st.listing("messengers"), i(messenger, "id", -1));
            c.need(m != null, "messenger", "Choose a messenger");
            c.need(!s(messenger, "credentials").isBlank(), "messengerCredentials", "Enter the messenger account");
            String pattern = m == null ? "" : s(m, "pattern");
            c.need(pattern.isEmpty() || s(messenger, "credentials").matches(pattern), "messengerCredentials", "Wrong " + (m == null ? "messenger" : s(m, "name")) + " account");
        }
        c.need(r.flag("acceptRules"), "acceptRules", "Accept the rules");
        c.done();
        int id = st.newId();
        int refId = r.num(-1, "refId");
        Map<String, Object> acc = Json.obj("id", id, "login", login, "password", pw, "email", email,
                "firstName", r.str("name"), "lastName", r.str("surname"), "phone", phone,
                "countryId", r.num(0, "countryId"), "languageId", r.num(0, "languageId"),
                "messenger", messenger.isEmpty() ? null : messenger, "paymentSystem", payment,
                "registered", st.today().toString(), "moderated", true, "twoFactor", false, "googleAuthEnabled", false,
                "emailConfirmed", false, "refTag", login.toLowerCase(Locale.ROOT));
        if (st.account(refId) != null) acc.put("refId", refId);
        st.accounts.add(acc);
        st.sites.add(Json.obj("id", st.newId(), "partnerId", id, "url", url, "categoryId", r.num(3, "siteCategoryId"),
                "languageId", r.num(0, "languageId"), "visible", true));
        Map<String, Object> dev = Store.map(r.any("mobileDeviceSettings"));
        if (!s(dev, "deviceNumber").isEmpty()) {
            dev.put("receive", 1);
            st.devicesOf(id).put(s(dev, "deviceNumber"), dev);
        }
        log("[account] registered " + login + " (id " + id + ")");
        return Json.obj("status", 1);
    }

    static boolean validUrl(String url) {
        return url.matches("(?i)(https?://)?([a-z0-9]([a-z0-9\\-]*[a-z0-9])?\\.)+[a-z]{2,}(:\\d+)?(/\\S*)?");
    }

    // ---- general data ----

    private String base(Req r) {
        return "http://" + r.host;
    }

    private Object flags(Req r, String listing, String idKey) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : st.listing(listing)) {
            String path = "/file-storage/flags/" + s(m, "code") + ".png";
            out.add(Json.obj(idKey, i(m, "id"), "code", s(m, "code"), "name", s(m, "name"), "path", path, "url", base(r) + path));
        }
        return out;
    }

    private Object listings(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("currencies", st.listing("currencies"));
        List<Object> companies = new ArrayList<>();
        for (Map<String, Object> c : st.listing("companies")) {
            Map<String, Object> cur = st.currency(i(c, "merchantId"));
            companies.add(Json.obj("CI", s(c, "id"), "CN", s(c, "name"), "MI", i(c, "merchantId"),
                    "MS", cur == null ? "" : s(cur, "symbol"), "D", s(c, "domain"), "IDL", b(c, "directLink"), "MDI", s(c, "mediaId")));
        }
        out.put("companies", companies);
        Map<String, Object> acc = st.accountOfAccess(r.token());
        List<Object> sites = new ArrayList<>();
        if (acc != null)
            for (Map<String, Object> site : st.sitesOf(i(acc, "id"), null))
                sites.add(Json.obj("T", s(site, "url"), "V", s(site, "id"), "IV", b(site, "visible")));
        out.put("sites", sites);
        for (String k : new String[]{"languages", "countries", "mediaTypes", "siteCategories", "messengers", "paymentSystems"})
            out.put(k, st.listing(k));
        return out;
    }

    // ---- authenticator ----

    private Object authenticatorState(Req r) {
        Map<String, Object> acc = r.account;
        if (b(acc, "googleAuthEnabled")) return Json.obj("BC", "", "CN", s(acc, "login"), "IE", true);
        if (s(acc, "pendingAuthSecret").isEmpty()) acc.put("pendingAuthSecret", st.newTotpSecret());
        String secret = s(acc, "pendingAuthSecret");
        log("[authenticator] secret for " + s(acc, "login") + ": " + secret + " (current code " + Store.totp(secret, 0) + ")");
        return Json.obj("BC", "otpauth://totp/Program:" + s(acc, "login") + "?secret=" + secret + "&issuer=Program",
                "CN", s(acc, "login"), "IE", false, "SK", secret);
    }

    private Object enableAuthenticator(Req r) {
        Map<String, Object> acc = r.account;
        String code = r.str("code");
        new Check().need(!code.isEmpty(), "code", "Enter the code").done();
        if (b(acc, "googleAuthEnabled")) throw bad("ALREADY_ENABLED", "The authenticator is already on");
        String secret = s(acc, "pendingAuthSecret");
        if (secret.isEmpty()) throw bad("NO_SECRET", "Ask for the bar code first");
        if (!Store.totpMatches(secret, code)) throw bad("WRONG_CODE", "Wrong code");
        acc.put("googleAuthSecret", secret);
        acc.put("googleAuthEnabled", true);
        acc.remove("pendingAuthSecret");
        return Json.obj("S", 1);
    }

    private Object disableAuthenticator(Req r) {
        Map<String, Object> acc = r.account;
        String code = r.str("code");
        new Check().need(!code.isEmpty(), "code", "Enter the code").done();
        if (!b(acc, "googleAuthEnabled")) throw bad("NOT_ENABLED", "The authenticator is off");
        if (!Store.totpMatches(s(acc, "googleAuthSecret"), code)) throw bad("WRONG_CODE", "Wrong code");
        acc.put("googleAuthEnabled", false);
        acc.remove("googleAuthSecret");
        return "OK";
    }

    // ---- profile ----

    private Object user(Req r) {
        Map<String, Object> a = r.account;
        Map<String, Object> pay = Store.map(a.get("paymentSystem"));
        Map<String, Object> ps = byId(st.listing("paymentSystems"), i(pay, "id", -1));
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> fv : Store.list(pay.get("fields"))) {
            Map<String, Object> def = ps == null ? null : byId(Store.list(ps.get("fields")), i(fv, "id"));
            fields.add(Json.obj("id", i(fv, "id"), "name", def == null ? "" : s(def, "name"), "value", s(fv, "value")));
        }
        return Json.obj("id", i(a, "id"), "countryId", i(a, "countryId"), "name", s(a, "login"), "firstName", s(a, "firstName"),
                "lastName", s(a, "lastName"), "phoneNumber", s(a, "phone"), "languageId", i(a, "languageId"), "email", s(a, "email"),
                "canDomainChangeNotification", true, "canShowCheckboxDomainChangeNotification", true,
                "emailConfirmed", a.get("emailConfirmed") == null || b(a, "emailConfirmed"),
                "messenger", a.get("messenger"),
                "paymentSystem", ps == null ? null : Json.obj("id", i(ps, "id"), "name", s(ps, "name"), "fields", fields));
    }

    private Object commissionStructures(Req r) {
        Map<String, Object> a = r.account;
        String since = Store.iso(Store.date(a.get("registered")));
        List<Object> list = new ArrayList<>();
        double rs = st.rsPercent(a);
        list.add(Json.obj("name", "Revenue share " + Math.round(rs) + "%", "structureName", "Revenue share", "structureType", "RS",
                "currency", "", "startDate", since, "endDate", null,
                "revenueDescription", Json.obj("commissionTypeId", 1, "commissionPercentage", rs, "isNegative", true,
                        "adminPercentage", 0.0, "startDate", since, "endDate", null, "overLevelPercentage", null,
                        "typeCalculationId", 1, "currency", "", "levels", List.of(Json.obj("level", 1, "minValue", 0.0, "percentage", rs)))));
        for (Map<String, Object> cur : st.listing("currencies")) {
            double cpa = st.cpaAmount(a, i(cur, "id"));
            if (cpa <= 0) continue;
            list.add(Json.obj("name", "CPA " + s(cur, "name"), "structureName", "CPA", "structureType", "CPA",
                    "currency", s(cur, "name"), "startDate", since, "endDate", null,
                    "cpaDescription", Json.obj("cpaAmount", cpa, "daysHold", st.holdDays(), "startDate", since, "endDate", null,
                            "typeCalculationId", 1, "overLevelPayment", null, "currency", s(cur, "name"),
                            "parameters", List.of(Json.obj("minDeposit", st.cpaMinDeposit(), "calculationType", 1, "parameter", "first deposit")),
                            "levels", List.of(Json.obj("level", 1, "amount", cpa, "count", 0)))));
        }
        double ref = st.referralPercent(a);
        list.add(Json.obj("name", "Referral " + Math.round(ref) + "%", "structureName", "Referral", "structureType", "REF",
                "currency", "", "startDate", since, "endDate", null,
                "referralDescription", Json.obj("isNegative", false, "startDate", since, "endDate", null, "vidCommissionId", 1,
                        "levels", List.of(Json.obj("level", 1, "value", ref)))));
        return Json.obj("list", list);
    }

    // ---- filters for the dashboard and reports ----

    /** The currency (merchant) id of a request; required, or 0 = all currencies when not. */
    private int merchant(Req r, boolean required) {
        int m = r.num(0, "merchantId", "MerchantId", "currencyId", "affiliateId");
        if (m <= 0) {
            if (required) throw invalid("merchantId", "Choose a currency");
            return 0;
        }
        if (st.currency(m) == null) throw invalid("merchantId", "Unknown currency " + m);
        return m;
    }

    private Reports.Filter filter(Req r, boolean merchantRequired) {
        Reports.Filter f = new Reports.Filter();
        f.accountId = i(r.account, "id");
        f.merchantId = merchant(r, merchantRequired);
        f.from = date(r.any("startPeriod", "dateFrom", "from", "start"));
        f.to = date(r.any("endPeriod", "dateTo", "to", "end"));
        Check c = new Check().need(f.from != null, "error", "Choose the start of the period")
                .need(f.to != null, "error", "Choose the end of the period");
        c.done();
        c.need(!f.to.isBefore(f.from), "error", "The end of the period is before its start").done();
        f.siteId = r.num(0, "siteId");
        f.companyId = r.num(0, "campaignId", "companyId");
        f.promo = r.str("promoId", "marketingId");
        f.promoType = r.num(0, "promoType");
        f.subId = r.str("subId", "adgroupId");
        f.playerId = r.num(0, "playerId");
        f.country = r.str("country");
        f.onlyNew = r.num(0, "onlyNew", "hasBonus") == 1;
        f.withoutDeps = r.flag("withoutDeps");
        f.endHold = r.flag("endHold");
        return f;
    }

    private Object quickReport(Req r) {
        Reports.Filter f = filter(r, false);
        List<Object> rows = rep.quick(f);
        return Json.obj("requestStatus", "SUCCESS", "reportData", rows,
                "reportParameters", Json.obj("M", f.merchantId, "S", iso(f.from), "E", iso(f.to)),
                "error", null, "reportSize", rows.size());
    }

    // ---- reports: generate, poll, fetch ----

    private Object generate(Req r, String type) {
        Reports.Filter f = filter(r, true);
        int partnerSiteId = r.num(0, "partnerSiteId");
        LocalDate regFrom = date(r.any("registrationDateSub"));
        Map<String, Object> params = new java.util.TreeMap<>(r.body());
        String key = f.accountId + "|" + type + "|" + Json.write(params);
        long now = st.now();
        st.jobs.values().removeIf(j -> now - j.created > 10 * 60_000L);
        Store.Job job = null;
        for (Store.Job j : st.jobs.values()) if (j.key.equals(key) && now - j.created < 60_000L) job = j;
        if (job == null) {
            job = new Store.Job();
            job.id = st.token().substring(0, 32);
            job.type = type;
            job.key = key;
            job.accountId = f.accountId;
            job.params = params;
            job.created = now;
            job.readyAt = now + reportDelayMs;
            switch (type) {
                case "players": job.compute = () -> rep.players(f); break;
                case "subPartners": job.compute = () -> rep.subPartners(f, partnerSiteId, regFrom); break;
                case "promo": job.compute = () -> rep.marketing(f); break;
                case "summary": job.compute = () -> rep.summary(f); break;
                default: job.compute = () -> rep.full(f);
            }
            st.jobs.put(job.id, job);
        }
        return Json.obj("statusCode", now >= job.readyAt ? 1 : 0, "reportId", job.id, "message", "");
    }

    private Object fetch(Req r, String type) {
        String id = r.str("id", "reportId", "hash");
        new Check().need(!id.isEmpty(), "error", "No report id").done();
        Store.Job job = st.jobs.get(id);
        if (job == null || job.accountId != i(r.account, "id") || !job.type.equals(type))
            throw bad("REPORT_NOT_FOUND", "No such report; generate it again");
        if (st.now() < job.readyAt) throw bad("REPORT_NOT_READY", "The report is still being generated");
        if (job.result == null) job.result = job.compute.get();
        return job.result;
    }

    // ---- marketing: sites, links, promo codes, banners ----

    private Map<String, Object> siteJson(Map<String, Object> site) {
        return Json.obj("siteId", i(site, "id"), "partnerId", i(site, "partnerId"), "url", s(site, "url"), "name", s(site, "url"),
                "languageId", i(site, "languageId"), "languageName", st.listingName("languages", i(site, "languageId")),
                "categoryId", i(site, "categoryId"), "categoryName", st.listingName("siteCategories", i(site, "categoryId")),
                "visibility", b(site, "visible"));
    }

    private Object sites(Req r) {
        boolean hidden = r.flag("Hidden");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> site : st.sitesOf(i(r.account, "id"), hidden)) out.add(siteJson(site));
        return Json.obj("S", out);
    }

    private Object addSite(Req r) {
        String url = r.str("url", "siteUrl");
        int cat = r.num(-1, "categoryId", "siteCategoryId"), lang = r.num(-1, "languageId", "languagesId");
        int me = i(r.account, "id");
        boolean dup = st.sitesOf(me, null).stream().anyMatch(x -> s(x, "url").equalsIgnoreCase(url));
        new Check().need(validUrl(url), "siteUrl", url.isEmpty() ? "Enter the site address" : "Wrong site address")
                .need(!dup, "siteUrl", "This site is already added")
                .need(byId(st.listing("siteCategories"), cat) != null, "categoryId", "Choose a site category")
                .need(byId(st.listing("languages"), lang) != null, "languageId", "Choose a language").done();
        Map<String, Object> site = Json.obj("id", st.newId(), "partnerId", me, "url", url, "categoryId", cat, "languageId", lang, "visible", true);
        st.sites.add(site);
        return siteJson(site);
    }

    private Map<String, Object> ownSite(Req r, int siteId) {
        Map<String, Object> site = byId(st.sites, siteId);
        if (site == null || i(site, "partnerId") != i(r.account, "id")) throw invalid("siteId", siteId <= 0 ? "Choose a site" : "No such site");
        return site;
    }

    private Object hideSite(Req r) {
        Map<String, Object> site = ownSite(r, r.num(-1, "id", "siteId"));
        site.put("visible", visibleOf(r));
        return "OK";
    }

    /** "visibility"/"visible" true shows, "hidden"/"hide" true hides; with neither the call hides. */
    private static boolean visibleOf(Req r) {
        if (r.any("visibility", "visible") != null) return r.flag("visibility", "visible");
        return r.any("hidden", "hide") != null && !r.flag("hidden", "hide");
    }

    private Map<String, Object> linkJson(Map<String, Object> l) {
        Map<String, Object> company = st.company(i(l, "companyId"));
        Map<String, Object> site = byId(st.sites, i(l, "siteId"));
        return Json.obj("id", i(l, "id"), "siteId", i(l, "siteId"), "siteName", site == null ? "" : s(site, "url"),
                "page", s(l, "page"), "subId", s(l, "subId"), "link", linkUrl(l),
                "merchantName", company == null ? "" : st.currencyName(i(company, "merchantId")),
                "visible", b(l, "visible"), "campaignName", company == null ? "" : s(company, "name"));
    }

    private String linkUrl(Map<String, Object> l) {
        Map<String, Object> company = st.company(i(l, "companyId"));
        String domain = company == null ? "example.com" : s(company, "domain");
        return "https://" + domain + "/L?tag=" + s(l, "token") + "&site=" + i(l, "siteId") + "&ad=" + i(l, "id")
                + (s(l, "subId").isEmpty() ? "" : "&r=" + s(l, "subId")) + (s(l, "page").isEmpty() ? "" : "&page=" + s(l, "page"));
    }

    private Object links(Req r) {
        boolean hidden = r.flag("Hidden");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : st.links)
            if (i(l, "partnerId") == i(r.account, "id") && b(l, "visible") != hidden) out.add(linkJson(l));
        return Json.obj("links", out);
    }

    private Map<String, Object> newLink(int partner, int siteId, int companyId, String subId, String page) {
        int id = st.newId();
        Map<String, Object> l = Json.obj("id", id, "partnerId", partner, "siteId", siteId, "companyId", companyId,
                "subId", subId, "page", page, "visible", true, "created", st.today().toString(),
                "token", "d_" + id + "m_" + partner);
        st.links.add(l);
        return l;
    }

    private Object createLink(Req r) {
        int siteId = r.num(-1, "siteId"), companyId = r.num(-1, "campaignId", "companyId"), m = r.num(-1, "merchantId");
        String subId = r.str("subId"), page = r.str("page");
        Map<String, Object> company = st.company(companyId);
        Check c = new Check().need(siteId > 0, "siteId", "Choose a site").need(company != null, "campaignId", "Choose a company")
                .need(m > 0, "merchantId", "Choose a currency")
                .need(subId.matches("[A-Za-z0-9_\\-]{0,50}"), "subId", "Sub ID: up to 50 Latin letters, digits, '_' or '-'")
                .need(page.isEmpty() || page.startsWith("/"), "targetPage", "The page must start with '/'");
        c.done();
        ownSite(r, siteId);
        if (i(company, "merchantId") != m) throw invalid("merchantId", "The company does not work in this currency");
        Map<String, Object> l = newLink(i(r.account, "id"), siteId, companyId, subId, page);
        Map<String, Object> j = linkJson(l);
        return Json.obj("data", Json.obj("id", i(l, "id"), "siteId", siteId, "merchantId", m, "campaignId", companyId,
                "subId", subId, "page", page, "link", j.get("link"), "token", s(l, "token"), "isPhpKod", false,
                "siteName", j.get("siteName"), "merchantName", j.get("merchantName")));
    }

    @SuppressWarnings("unchecked")
    private Object hideLinks(Req r) {
        List<Integer> ids = new ArrayList<>();
        Object list = r.any("ids", "linkIds");
        if (list instanceof List) for (Object o : (List<Object>) list) if (o instanceof Number) ids.add(((Number) o).intValue());
        if (r.num(-1, "id", "linkId") > 0) ids.add(r.num(-1, "id", "linkId"));
        new Check().need(!ids.isEmpty(), "error", "No link chosen").done();
        boolean visible = visibleOf(r);
        for (int id : ids) {
            Map<String, Object> l = byId(st.links, id);
            if (l == null || i(l, "partnerId") != i(r.account, "id")) throw invalid("error", "No such link " + id);
        }
        for (int id : ids) byId(st.links, id).put("visible", visible);
        return "OK";
    }

    private Map<String, Object> promoJson(Map<String, Object> pc) {
        Map<String, Object> company = st.company(i(pc, "companyId"));
        Map<String, Object> site = byId(st.sites, i(pc, "siteId"));
        int m = company == null ? 0 : i(company, "merchantId");
        return Json.obj("I", i(pc, "id"), "AAI", i(pc, "partnerId"), "AI", i(pc, "partnerId"), "PI", i(pc, "id"),
                "PC", s(pc, "code"), "SI", i(pc, "siteId"), "S", site == null ? "" : s(site, "url"), "MI", m,
                "MCI", i(pc, "companyId"), "M", st.currencyName(m), "BT", "p_" + i(pc, "id") + "m_" + i(pc, "partnerId"));
    }

    private Object promoCodes(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> pc : st.promoCodes) if (i(pc, "partnerId") == i(r.account, "id")) out.add(promoJson(pc));
        return Json.obj("L", out);
    }

    private Object addPromoCode(Req r) {
        int siteId = r.num(-1, "siteId"), companyId = r.num(-1, "companyId", "campaignId"), m = r.num(-1, "currencyId", "merchantId");
        Map<String, Object> company = st.company(companyId);
        new Check().need(siteId > 0, "siteId", "Choose a site").need(company != null, "campaignId", "Choose a company")
                .need(m > 0, "merchantId", "Choose a currency").done();
        ownSite(r, siteId);
        if (i(company, "merchantId") != m) throw invalid("merchantId", "The company does not work in this currency");
        int me = i(r.account, "id");
        int limit = i(st.commissionDefaults, "promoCodeLimit", 10);
        long count = st.promoCodes.stream().filter(p -> i(p, "partnerId") == me).count();
        if (count >= limit) throw bad("PROMO_CODE_LIMIT", "You already have " + limit + " promo codes");
        String code;
        do {
            code = s(r.account, "login").toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
            code = (code.length() > 6 ? code.substring(0, 6) : code) + st.digits(4);
        } while (codeTaken(code));
        Map<String, Object> pc = Json.obj("id", st.newId(), "partnerId", me, "siteId", siteId, "companyId", companyId,
                "code", code, "created", st.today().toString());
        st.promoCodes.add(pc);
        Map<String, Object> j = promoJson(pc);
        return Json.obj("I", i(pc, "id"), "LK", "https://" + s(company, "domain") + "/?promo=" + code, "SI", siteId, "S", j.get("S"),
                "MI", m, "M", st.currencyName(m), "CI", companyId, "PC", code, "BT", j.get("BT"), "CP", count + 1, "L", limit);
    }

    private boolean codeTaken(String code) {
        return st.promoCodes.stream().anyMatch(p -> s(p, "code").equalsIgnoreCase(code));
    }

    private Object banners(Req r) {
        int m = merchant(r, true);
        int company = r.num(0, "campaignId", "companyId"), lang = r.num(0, "languagesId", "languageId");
        int w = r.num(0, "width"), h = r.num(0, "height"), type = r.num(0, "mediaTypeId");
        String name = r.str("name").toLowerCase(Locale.ROOT);
        int perPage = Math.max(1, r.num(20, "$countonpage", "countOnPage")), page = Math.max(1, r.num(1, "$pagenum", "pageNum"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> bn : st.banners) {
            Map<String, Object> c = st.company(i(bn, "companyId"));
            if (c == null || i(c, "merchantId") != m) continue;
            if (company > 0 && i(bn, "companyId") != company) continue;
            if (lang > 0 && i(bn, "languageId") != lang) continue;
            if (w > 0 && i(bn, "width") != w) continue;
            if (h > 0 && i(bn, "height") != h) continue;
            if (type > 0 && i(bn, "mediaTypeId") != type) continue;
            if (!name.isEmpty() && !s(bn, "name").toLowerCase(Locale.ROOT).contains(name)) continue;
            found.add(bn);
        }
        List<Object> out = new ArrayList<>();
        for (int k = (page - 1) * perPage; k < Math.min(found.size(), page * perPage); k++) {
            Map<String, Object> bn = found.get(k);
            String path = "/banners/" + i(bn, "id") + "_" + i(bn, "width") + "x" + i(bn, "height") + ".png";
            out.add(Json.obj("I", i(bn, "id"), "CI", i(bn, "companyId"), "FN", path, "N", s(bn, "name"), "S", true,
                    "W", i(bn, "width"), "H", i(bn, "height"), "D", iso(date(bn.get("date"))), "AAI", i(r.account, "id"),
                    "MI", m, "MN", st.currencyName(m), "MTI", i(bn, "mediaTypeId"), "LI", i(bn, "languageId"),
                    "LN", st.listingName("languages", i(bn, "languageId")), "IA", b(bn, "adaptive"),
                    "IF", "<iframe src=\"" + base(r) + "/file-storage" + path + "\" width=\"" + i(bn, "width") + "\" height=\""
                            + i(bn, "height") + "\"></iframe>",
                    "T", s(bn, "name").replaceAll("\\s+", "_").toLowerCase(Locale.ROOT), "FNFD", "banner_" + i(bn, "id") + ".png"));
        }
        return Json.obj("M", out, "T", found.size());
    }

    /** GenerateCodeWrapper: the direct link, iFrame and script codes of a site's link to a company. */
    private Object generateCode(Req r) {
        int siteId = r.num(-1, "siteId"), companyId = r.num(-1, "campaignId", "companyId", "campaingId");
        Map<String, Object> company = st.company(companyId);
        new Check().need(siteId > 0, "siteId", "Choose a site").need(company != null, "campaignId", "Choose a company").done();
        ownSite(r, siteId);
        int me = i(r.account, "id");
        Map<String, Object> link = null;
        for (Map<String, Object> l : st.links)
            if (i(l, "partnerId") == me && i(l, "siteId") == siteId && i(l, "companyId") == companyId
                    && s(l, "subId").isEmpty() && s(l, "page").isEmpty() && b(l, "visible")) link = l;
        if (link == null) link = newLink(me, siteId, companyId, "", "");
        String url = linkUrl(link);
        Map<String, Object> bn = byId(st.banners, r.num(-1, "bannerId", "mediaId"));
        String img = bn == null ? "" : base(r) + "/file-storage/banners/" + i(bn, "id") + "_" + i(bn, "width") + "x" + i(bn, "height") + ".png";
        String w = bn == null ? "300" : s(bn, "width"), h = bn == null ? "250" : s(bn, "height");
        return Json.obj("C", Json.obj("DL", url,
                "IF", "<iframe src=\"" + url + "&frame=1\" width=\"" + w + "\" height=\"" + h + "\" frameborder=\"0\"></iframe>",
                "S", "<script src=\"https://" + s(company, "domain") + "/js/widget.js\" data-tag=\"" + s(link, "token")
                        + "\"" + (img.isEmpty() ? "" : " data-img=\"" + img + "\"") + "></script>"));
    }

    // ---- support ----

    private Object feedback(Req r) {
        String msg = r.str("message", "text");
        new Check().need(!msg.isEmpty(), "error", "Write a message").need(msg.length() <= 2000, "error", "The message is longer than 2000 characters").done();
        st.feedback.add(Json.obj("accountId", i(r.account, "id"), "message", msg, "date", st.today().toString()));
        log("[feedback] from " + s(r.account, "login") + ": " + msg);
        return Json.obj("S", 1);
    }

    private Object faq(Req r) {
        String culture = r.str("Culture").toLowerCase(Locale.ROOT);
        String lang = culture.length() >= 2 ? culture.substring(0, 2) : "en";
        List<Map<String, Object>> items = Store.list(st.faq.get(lang));
        if (items.isEmpty()) items = Store.list(st.faq.get("en"));
        return Json.obj("items", items);
    }

    // ---- push settings ----

    private Object pushTypes(Req r, boolean onlySubscribed) {
        Map<Integer, Boolean> subs = st.subscriptions(i(r.account, "id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : st.listing("pushTypes")) {
            boolean on = subs.getOrDefault(i(t, "id"), true);
            if (!onlySubscribed || on) out.add(Json.obj("id", i(t, "id"), "name", s(t, "name"), "checked", on));
        }
        return out;
    }

    private Object updatePushSetting(Req r) {
        int me = i(r.account, "id");
        Object receive = r.any("receive", "checked");
        new Check().need(receive != null, "error", "No receive value").done();
        boolean on = r.flag("receive", "checked");
        int type = r.num(-1, "type", "id");
        if (type > 0) {
            if (byId(st.listing("pushTypes"), type) == null) throw invalid("error", "Unknown push type " + type);
            st.subscriptions(me).put(type, on);
            return "OK";
        }
        String dn = r.str("deviceNumber");
        Map<String, Object> dev = st.devicesOf(me).get(dn);
        if (dev == null) throw invalid("deviceNumber", "Unknown device");
        dev.put("receive", on ? 1 : 0);
        return "OK";
    }

    @SuppressWarnings("unchecked")
    private Object updatePushSettings(Req r) {
        Object list = r.any("settings", "items");
        new Check().need(list instanceof List, "error", "No settings").done();
        Map<Integer, Boolean> subs = st.subscriptions(i(r.account, "id"));
        for (Map<String, Object> item : Store.list(list))
            if (byId(st.listing("pushTypes"), i(item, "id")) == null) throw invalid("error", "Unknown push type " + s(item, "id"));
        for (Map<String, Object> item : Store.list(list))
            subs.put(i(item, "id"), item.containsKey("checked") ? b(item, "checked") : b(item, "receive"));
        return "OK";
    }

    private Object limitStatus(Req r) {
        int me = i(r.account, "id");
        String dn = r.str("deviceNumber", "deviceToken", "deviceId");
        int limit = i(st.commissionDefaults, "pushDailyLimit", 100);
        Map<String, Object> dev = st.devicesOf(me).get(dn);
        return Json.obj("limit", Math.max(0, limit - st.pushesSent.getOrDefault(me, 0)), "period", "DAY",
                "deviceRegistration", dev);
    }

    private Object device(Req r, boolean register) {
        String dn = r.str("deviceNumber", "deviceId"), token = r.str("deviceToken", "fcmToken", "token");
        new Check().need(!dn.isEmpty(), "deviceNumber", "No device number").need(!register || !token.isEmpty(), "error", "No device token").done();
        Map<String, Object> dev = st.devicesOf(i(r.account, "id")).computeIfAbsent(dn,
                k -> Json.obj("deviceNumber", k, "deviceToken", "", "os", 1, "vendor", 1, "receive", 1));
        if (!token.isEmpty()) dev.put("deviceToken", token);
        for (String k : new String[]{"os", "vendor", "receiveFrom", "receiveTo"}) if (r.any(k) != null) dev.put(k, r.num(0, k));
        return "OK";
    }

    /** Counts a push against the limit and returns the data payload the app's handler would get. */
    private Object testPush(Req r) {
        int me = i(r.account, "id");
        Map<String, Map<String, Object>> devs = st.devicesOf(me);
        String dn = r.str("deviceNumber");
        Map<String, Object> dev = dn.isEmpty() ? devs.values().stream().findFirst().orElse(null) : devs.get(dn);
        if (dev == null) throw bad("NO_DEVICE", "No device is registered for pushes");
        if (!st.subscriptions(me).getOrDefault(3, true) || i(dev, "receive", 1) == 0) throw bad("PUSH_OFF", "Pushes are off");
        st.pushesSent.merge(me, 1, Integer::sum);
        // The kind asked for (SendTestNotificationEnum): 1 the payment notice, any other a message
        // of a type the app doesn't know.
        String kind = r.num(1, "type") == 1 ? "SuccessPayment" : "Unknown";
        Map<String, Object> push = Json.obj("messageType", kind, "title", "Payment made",
                "message", "A test payment notice for " + s(r.account, "login"), "deviceToken", s(dev, "deviceToken"));
        log("[push] " + Json.write(push));
        return push;
    }

    // ---- files: banners and flags, app update ----

    private Reply fileStorage(String path) {
        String rest = path.substring("/file-storage/".length());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("banners/(\\d+)(_.*)?\\.png").matcher(rest);
        if (m.matches()) {
            synchronized (st) {
                Map<String, Object> bn = byId(st.banners, Integer.parseInt(m.group(1)));
                if (bn != null) return png(Assets.png(i(bn, "width"), i(bn, "height"), s(bn, "name"), 1));
            }
        }
        m = java.util.regex.Pattern.compile("flags/([A-Za-z\\-]{2,5})\\.png").matcher(rest);
        if (m.matches()) return png(Assets.png(60, 40, m.group(1).toUpperCase(Locale.ROOT), 3));
        throw Reply.json(404, Json.obj("code", 404, "detailedCode", "NOT_FOUND", "result", Json.obj("message", "No file " + path, "errors", null)));
    }

    private static Reply png(byte[] data) {
        Reply rp = new Reply(200, "image/png", data);
        rp.headers.put("Cache-Control", "max-age=3600");
        return rp;
    }

    /**
     * GET /release/app/<name>.apk: the update file (with Range support for resumed downloads);
     * any other GET /release/app/<key>: the update config, plain JSON.
     */
    private Reply update(Req r, String path) {
        Map<String, Object> u;
        synchronized (st) {
            u = new LinkedHashMap<>(st.update);
        }
        String apk = s(u, "apkName").isEmpty() ? "program-" + s(u, "latestVersion") + ".apk" : s(u, "apkName");
        if (path.toLowerCase(Locale.ROOT).endsWith(".apk")) {
            if (!path.endsWith("/" + apk)) throw Reply.json(404, Json.obj("code", 404, "detailedCode", "NOT_FOUND",
                    "result", Json.obj("message", "No file " + path, "errors", null)));
            byte[] all = Assets.updateFile(s(u, "latestVersion"));
            String range = r.header("Range");
            Reply rp;
            // Only a single range of the form bytes=N- or bytes=N-M is honoured, and M is ignored:
            // the 206 always runs from N to the last byte, with a Content-Range that says so.
            // Suffix ranges such as bytes=-100 and lists of ranges get the whole file with 200.
            if (range != null && range.matches("bytes=\\d+-\\d*")) {
                int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
                if (from >= all.length) {
                    rp = new Reply(416, "application/vnd.android.package-archive", new byte[0]);
                    rp.headers.put("Content-Range", "bytes */" + all.length);
                    return rp;
                }
                rp = new Reply(206, "application/vnd.android.package-archive", java.util.Arrays.copyOfRange(all, from, all.length));
                rp.headers.put("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
            } else {
                rp = new Reply(200, "application/vnd.android.package-archive", all);
            }
            rp.headers.put("Accept-Ranges", "bytes");
            return rp;
        }
        String url = base(r) + "/release/app/" + apk;
        Object blocked = u.get("blockedVersions") == null ? List.of() : u.get("blockedVersions");
        return Reply.json(200, Json.obj(
                "config", Json.obj("minVersion", s(u, "minVersion"), "latestVersion", s(u, "latestVersion"),
                        "blockedVersions", blocked, "downloadUrl", url),
                "minAppVersion", s(u, "minVersion"), "appVersion", s(u, "latestVersion"), "updateURL", url,
                "forceUpdateVersionList", blocked));
    }
}
