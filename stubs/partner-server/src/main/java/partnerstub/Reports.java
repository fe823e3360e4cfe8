/*
 * Stand-in for the partner API server that can't be had: the figures. Every report, the dashboard
 * quick report, the balances and the payment history are computed here from the stored traffic,
 * players, player activity and payments for the asked account, currency (merchant), period and
 * filters. Nothing is canned: change the data and the figures follow.
 *
 * Rules: a player belongs to the partner, site, company (and so currency), sub id and media of the
 * affiliate link or promo code it came through. Revenue share (CS) = company profit x the
 * partner's percent; CPA is paid once, on the day of the first deposit when it reaches the minimum;
 * referral commission (RC/RF) = the partner's referral percent of each sub-partner's CS + CPA;
 * total commission (IC) = CS + CPA (+ RC in totals). Traffic records spread their views, clicks and
 * direct links evenly over their from..to days. Ratios are percentages with two decimals.
 */
package partnerstub;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import static partnerstub.Store.b;
import static partnerstub.Store.byId;
import static partnerstub.Store.d;
import static partnerstub.Store.date;
import static partnerstub.Store.i;
import static partnerstub.Store.iso;
import static partnerstub.Store.s;

final class Reports {
    static final int LINK_TYPE = 1, PROMO_TYPE = 4;
    private final Store st;

    Reports(Store st) {
        this.st = st;
    }

    /** What a report is asked for. Zero or null in a filter means "any". */
    static final class Filter {
        int accountId, merchantId, siteId, companyId, promoType, playerId;
        LocalDate from, to;
        String promo = "", subId = "", country = "";
        boolean onlyNew, withoutDeps, endHold;

        Filter copyFor(int otherAccount) {
            Filter f = new Filter();
            f.accountId = otherAccount;
            f.merchantId = merchantId;
            f.from = from;
            f.to = to;
            return f;
        }
    }

    /** Sums for one group of players, media and traffic. */
    static final class Acc {
        double views, clicks, directLinks, installs, depSum, newDepSum, bonus, bets, profit, cs, cpa;
        int regs, regsWithDep, newDepositors, depCount;
        boolean touched;
        final Set<Integer> depositors = new HashSet<>(), active = new HashSet<>();
        LocalDate firstDeposit;

        void add(Acc o) {
            views += o.views; clicks += o.clicks; directLinks += o.directLinks; installs += o.installs;
            depSum += o.depSum; newDepSum += o.newDepSum; bonus += o.bonus; bets += o.bets; profit += o.profit;
            cs += o.cs; cpa += o.cpa; regs += o.regs; regsWithDep += o.regsWithDep;
            newDepositors += o.newDepositors; depCount += o.depCount;
            depositors.addAll(o.depositors); active.addAll(o.active);
            touched |= o.touched;
        }

        double commission() {
            return cs + cpa;
        }
    }

    // ---- attribution ----

    /** Attribution of a link or promo code: owner, site, company, currency, sub id and media. */
    Map<String, Object> mediaAttr(Map<String, Object> media, String kind) {
        Map<String, Object> a = new HashMap<>();
        Map<String, Object> company = st.company(i(media, "companyId"));
        a.put("partnerId", i(media, "partnerId"));
        a.put("siteId", i(media, "siteId"));
        a.put("companyId", i(media, "companyId"));
        a.put("merchantId", company == null ? 0 : i(company, "merchantId"));
        a.put("subId", s(media, "subId"));
        a.put("mediaId", i(media, "id"));
        a.put("kind", kind);
        String companyName = company == null ? "" : s(company, "name");
        a.put("mediaName", kind.equals("link") ? companyName + " " + (s(media, "page").isEmpty() ? "/" : s(media, "page")) : s(media, "code"));
        return a;
    }

    Map<String, Object> playerAttr(Map<String, Object> p) {
        if (p.containsKey("promoCodeId")) {
            Map<String, Object> pc = byId(st.promoCodes, i(p, "promoCodeId"));
            return pc == null ? null : mediaAttr(pc, "promo");
        }
        Map<String, Object> l = byId(st.links, i(p, "linkId"));
        return l == null ? null : mediaAttr(l, "link");
    }

    private static boolean matches(Filter f, Map<String, Object> a) {
        if (a == null || i(a, "partnerId") != f.accountId) return false;
        if (f.merchantId > 0 && i(a, "merchantId") != f.merchantId) return false;
        if (f.siteId > 0 && i(a, "siteId") != f.siteId) return false;
        if (f.companyId > 0 && i(a, "companyId") != f.companyId) return false;
        if (f.promoType > 0 && f.promoType != mediaType(a)) return false;
        if (!f.subId.isEmpty() && !s(a, "subId").equalsIgnoreCase(f.subId)) return false;
        if (!f.promo.isEmpty() && !f.promo.equals(s(a, "mediaId"))
                && !("promo".equals(a.get("kind")) && f.promo.equalsIgnoreCase(s(a, "mediaName")))) return false;
        return true;
    }

    /** The media type (an id of the "mediaTypes" listing) of a link or promo code. */
    private static int mediaType(Map<String, Object> a) {
        return "link".equals(a.get("kind")) ? LINK_TYPE : PROMO_TYPE;
    }

    private static boolean in(LocalDate d, Filter f) {
        return d != null && !d.isBefore(f.from) && !d.isAfter(f.to);
    }

    // ---- the one aggregation every report uses ----

    /**
     * Groups traffic and player figures that pass the filter by key(attribution, player); the
     * player is null for traffic. A null key leaves the record out.
     */
    Map<Object, Acc> group(Filter f, BiFunction<Map<String, Object>, Map<String, Object>, Object> key) {
        Map<Object, Acc> out = new LinkedHashMap<>();
        for (Map<String, Object> t : st.traffic) {
            Map<String, Object> link = byId(st.links, i(t, "linkId"));
            Map<String, Object> a = link == null ? null : mediaAttr(link, "link");
            if (!matches(f, a) || f.playerId > 0 || !f.country.isEmpty()) continue;
            LocalDate tf = date(t.get("from") != null ? t.get("from") : t.get("date"));
            LocalDate tt = date(t.get("to") != null ? t.get("to") : t.get("date"));
            if (tf == null || tt == null || tt.isBefore(f.from) || tf.isAfter(f.to)) continue;
            LocalDate lo = tf.isBefore(f.from) ? f.from : tf, hi = tt.isAfter(f.to) ? f.to : tt;
            double share = (double) (ChronoUnit.DAYS.between(lo, hi) + 1) / (ChronoUnit.DAYS.between(tf, tt) + 1);
            Object k = key.apply(a, null);
            if (k == null) continue;
            Acc acc = out.computeIfAbsent(k, x -> new Acc());
            acc.views += d(t, "views") * share;
            acc.clicks += d(t, "clicks") * share;
            acc.directLinks += d(t, "directLinks") * share;
            acc.installs += d(t, "installs") * share;
            acc.touched = true;
        }
        Map<Integer, List<Map<String, Object>>> acts = new HashMap<>();
        for (Map<String, Object> x : st.activity) acts.computeIfAbsent(i(x, "playerId"), k -> new ArrayList<>()).add(x);
        for (Map<String, Object> p : st.players) {
            Map<String, Object> a = playerAttr(p);
            if (!matches(f, a)) continue;
            int pid = i(p, "id");
            if (f.playerId > 0 && pid != f.playerId) continue;
            if (!f.country.isEmpty() && !f.country.equalsIgnoreCase(s(p, "country"))
                    && !f.country.equalsIgnoreCase(countryName(s(p, "country")))) continue;
            Object k = key.apply(a, p);
            if (k == null) continue;
            Acc acc = new Acc();
            LocalDate reg = date(p.get("registered"));
            Map<String, Object> owner = st.account(i(a, "partnerId"));
            LocalDate first = null;
            double firstAmount = 0;
            boolean depositedInPeriod = false;
            for (Map<String, Object> x : acts.getOrDefault(pid, List.of())) {
                LocalDate day = date(x.get("date"));
                double dep = d(x, "deposit");
                if (dep > 0 && day != null && (first == null || day.isBefore(first))) { first = day; firstAmount = dep; }
                if (!in(day, f)) continue;
                acc.touched = true;
                if (dep > 0) {
                    acc.depSum += dep;
                    acc.depCount += Math.max(1, i(x, "deposits", 1));
                    acc.depositors.add(pid);
                    depositedInPeriod = true;
                }
                acc.bonus += d(x, "bonus");
                acc.bets += d(x, "bets");
                acc.profit += d(x, "profit");
                if (dep > 0 || d(x, "bets") > 0) acc.active.add(pid);
            }
            acc.firstDeposit = first;
            if (in(reg, f)) {
                acc.touched = true;
                acc.regs = 1;
                if (depositedInPeriod) acc.regsWithDep = 1;
            }
            if (in(first, f)) {
                acc.newDepositors = 1;
                acc.newDepSum = firstAmount;
                if (firstAmount >= st.cpaMinDeposit() && owner != null) acc.cpa = st.cpaAmount(owner, i(a, "merchantId"));
            }
            if (owner != null) acc.cs = acc.profit * st.rsPercent(owner) / 100.0;
            if (!acc.touched) continue;
            out.computeIfAbsent(k, x -> new Acc()).add(acc);
            if (out.get(k).firstDeposit == null) out.get(k).firstDeposit = first;
        }
        return out;
    }

    Acc total(Filter f) {
        Acc t = new Acc();
        for (Acc a : group(f, (a, p) -> "all").values()) t.add(a);
        return t;
    }

    /** The account's referral commission: its percent of its sub-partners' CS + CPA. */
    double referral(Filter f) {
        Map<String, Object> acc = st.account(f.accountId);
        if (acc == null) return 0;
        double sum = 0;
        for (Map<String, Object> sub : st.subPartnersOf(f.accountId)) sum += total(f.copyFor(i(sub, "id"))).commission();
        return sum * st.referralPercent(acc) / 100.0;
    }

    /** All commission (CS + CPA + referral) of an account in one currency over a period. */
    double commission(int accountId, int merchantId, LocalDate from, LocalDate to) {
        Filter f = new Filter();
        f.accountId = accountId;
        f.merchantId = merchantId;
        f.from = from;
        f.to = to;
        return total(f).commission() + referral(f);
    }

    private String countryName(String code) {
        for (Map<String, Object> c : st.listing("countries")) if (s(c, "code").equalsIgnoreCase(code)) return s(c, "name");
        return "";
    }

    private String siteName(int siteId) {
        Map<String, Object> site = byId(st.sites, siteId);
        return site == null ? "" : s(site, "url");
    }

    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static int n(double v) {
        return (int) Math.round(v);
    }

    static double pct(double part, double whole) {
        return whole == 0 ? 0.0 : r2(part * 100.0 / whole);
    }

    // ---- row shapes (keys are the app's @SerializedName names) ----

    /** PartnerStatistics3: the summary report, also each full-report row with SI, NS, UAI added. */
    static Map<String, Object> stats3(Acc a, double ref) {
        return Json.obj("HD", a.regsWithDep, "DC", a.depCount, "NAD", a.newDepositors, "DL", n(a.directLinks),
                "DTR", pct(a.regsWithDep, a.regs), "P", r2(a.profit), "SD", r2(a.depSum), "NDS", r2(a.newDepSum),
                "C", n(a.clicks), "V", n(a.views), "B", r2(a.bonus), "IC", r2(a.commission() + ref), "CPA", r2(a.cpa),
                "RC", r2(ref), "CS", r2(a.cs), "APP", a.active.isEmpty() ? 0.0 : r2(a.profit / a.active.size()),
                "CTR", pct(a.clicks, a.views), "AP", a.active.size(), "RTC", pct(a.regs, a.clicks), "R", a.regs,
                "AWD", a.depositors.size());
    }

    Map<String, Object> summary(Filter f) {
        return stats3(total(f), referral(f));
    }

    /** FullReportResponse: FR = one row per site, ITOGO = totals (with referral commission). */
    Map<String, Object> full(Filter f) {
        List<Object> rows = new ArrayList<>();
        Acc tot = new Acc();
        for (Map.Entry<Object, Acc> e : group(f, (a, p) -> i(a, "siteId")).entrySet()) {
            int siteId = (Integer) e.getKey();
            Map<String, Object> row = Json.obj("SI", siteId, "NS", siteName(siteId), "UAI", n(e.getValue().installs));
            row.putAll(stats3(e.getValue(), 0));
            rows.add(row);
            tot.add(e.getValue());
        }
        Map<String, Object> total = Json.obj("SI", 0, "NS", "", "UAI", n(tot.installs));
        total.putAll(stats3(tot, f.promo.isEmpty() && f.siteId <= 0 ? referral(f) : 0));
        return Json.obj("FR", rows, "ITOGO", total);
    }

    /** QuickReportModel list items (AffiliateStats), one per currency. */
    List<Object> quick(Filter f) {
        Map<Object, Acc> g = group(f, (a, p) -> i(a, "merchantId"));
        if (f.merchantId > 0) g.putIfAbsent(f.merchantId, new Acc());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Object, Acc> e : g.entrySet()) {
            int m = (Integer) e.getKey();
            Acc a = e.getValue();
            Filter fm = f.copyFor(f.accountId);
            fm.merchantId = m;
            double ref = referral(fm);
            rows.add(Json.obj("NV", st.currencyName(m), "MI", m, "P", r2(a.profit), "DL", n(a.directLinks),
                    "V", n(a.views), "CL", n(a.clicks), "R", a.regs, "NAD", a.newDepositors, "CPA", r2(a.cpa),
                    "CS", r2(a.cs), "IC", r2(a.commission() + ref)));
        }
        return rows;
    }

    /** PlayersReportItem rows and their totals. */
    Map<String, Object> players(Filter f) {
        Map<Integer, Map<String, Object>> byPlayer = new HashMap<>();
        Map<Integer, Map<String, Object>> attrOf = new HashMap<>();
        Map<Object, Acc> g = group(f, (a, p) -> {
            if (p == null) return null;
            byPlayer.put(i(p, "id"), p);
            attrOf.put(i(p, "id"), a);
            return i(p, "id");
        });
        List<Object> rows = new ArrayList<>();
        Acc tot = new Acc();
        for (Map.Entry<Object, Acc> e : g.entrySet()) {
            Acc a = e.getValue();
            Map<String, Object> p = byPlayer.get((Integer) e.getKey()), at = attrOf.get((Integer) e.getKey());
            LocalDate reg = date(p.get("registered"));
            LocalDate holdEnd = a.firstDeposit == null ? null : a.firstDeposit.plusDays(st.holdDays());
            if (f.onlyNew && !in(reg, f)) continue;
            if (f.withoutDeps && a.depSum > 0) continue;
            if (f.endHold && (holdEnd == null || holdEnd.isAfter(st.today()))) continue;
            rows.add(playerRow(i(p, "id"), i(at, "siteId"), siteName(i(at, "siteId")), s(at, "subId"), s(p, "country"),
                    a, iso(reg), iso(holdEnd), i(at, "mediaId"), s(p, "clickId"), b(p, "blocked")));
            tot.add(a);
        }
        return Json.obj("FR", rows, "ITOGO", playerRow(0, 0, "", "", "", tot, "", "", 0, "", false));
    }

    private static Map<String, Object> playerRow(int id, int siteId, String siteName, String subId, String country, Acc a,
                                                 String reg, String holdEnd, int mediaId, String clickId, boolean blocked) {
        return Json.obj("PI", id, "SI", siteId, "SN", siteName, "SUI", subId, "C", country, "SD", r2(a.depSum),
                "B", r2(a.bonus), "I", r2(a.bets), "P", r2(a.profit), "RD", reg, "CPA", r2(a.cpa), "CS", r2(a.cs),
                "IC", r2(a.commission()), "MI", mediaId, "DEH", holdEnd, "BPCPA", blocked, "CI", clickId,
                "UAI", n(a.installs), "IDT", "");
    }

    /** MarketingInstrumentsReportResponse: one AffiliateStatistics row per link or promo code. */
    Map<String, Object> marketing(Filter f) {
        Map<String, Map<String, Object>> media = new LinkedHashMap<>();
        for (Map<String, Object> l : st.links) {
            Map<String, Object> a = mediaAttr(l, "link");
            if (matches(f, a)) media.put("link:" + i(l, "id"), a);
        }
        for (Map<String, Object> pc : st.promoCodes) {
            Map<String, Object> a = mediaAttr(pc, "promo");
            if (matches(f, a)) media.put("promo:" + i(pc, "id"), a);
        }
        Map<Object, Acc> g = group(f, (a, p) -> a.get("kind") + ":" + a.get("mediaId"));
        List<Object> rows = new ArrayList<>();
        Acc tot = new Acc();
        for (Map.Entry<String, Map<String, Object>> e : media.entrySet()) {
            Acc a = g.getOrDefault(e.getKey(), new Acc());
            Map<String, Object> at = e.getValue();
            Map<String, Object> row = marketingRow(a);
            row.putAll(Json.obj("MI", i(at, "mediaId"), "MN", s(at, "mediaName"),
                    "MTN", st.listingName("mediaTypes", mediaType(at)),
                    "SI", i(at, "siteId"), "SN", siteName(i(at, "siteId")), "SBI", s(at, "subId")));
            rows.add(row);
            tot.add(a);
        }
        Map<String, Object> total = marketingRow(tot);
        total.putAll(Json.obj("MI", 0, "MN", "", "MTN", "", "SI", 0, "NS", "", "SBI", ""));
        return Json.obj("FR", rows, "ITOGO", total);
    }

    private static Map<String, Object> marketingRow(Acc a) {
        return Json.obj("V", n(a.views), "C", n(a.clicks), "DL", n(a.directLinks), "CTR", pct(a.clicks, a.views),
                "R", a.regs, "HD", a.regsWithDep, "AWD", a.depositors.size(), "SD", r2(a.depSum),
                "APBP", a.active.isEmpty() ? 0.0 : r2(a.profit / a.active.size()), "B", r2(a.bonus),
                "PR", r2(a.profit), "RC", pct(a.regs, a.clicks), "CPA", r2(a.cpa), "CS", r2(a.cs),
                "IC", r2(a.commission()), "DTR", pct(a.regsWithDep, a.regs), "NAD", a.newDepositors,
                "UAI", n(a.installs));
    }

    /**
     * Sub-partner report (PartnerStatistics2 rows): one row per site of each sub-partner of the
     * account, optionally only those registered on or after registeredFrom and those that came
     * through the account's site partnerSiteId.
     */
    Map<String, Object> subPartners(Filter f, int partnerSiteId, LocalDate registeredFrom) {
        Map<String, Object> me = st.account(f.accountId);
        double pctRef = me == null ? 0 : st.referralPercent(me);
        List<Object> rows = new ArrayList<>();
        Acc tot = new Acc();
        double totRef = 0;
        for (Map<String, Object> sub : st.subPartnersOf(f.accountId)) {
            LocalDate reg = date(sub.get("registered"));
            if (registeredFrom != null && (reg == null || reg.isBefore(registeredFrom))) continue;
            if (partnerSiteId > 0 && i(sub, "refSiteId") != partnerSiteId) continue;
            Map<Object, Acc> g = group(f.copyFor(i(sub, "id")), (a, p) -> i(a, "siteId"));
            if (g.isEmpty()) g.put(0, new Acc());
            for (Map.Entry<Object, Acc> e : g.entrySet()) {
                Acc a = e.getValue();
                double rf = a.commission() * pctRef / 100.0;
                rows.add(subRow(i(sub, "id"), i(sub, "refSiteId"), (Integer) e.getKey(), siteName((Integer) e.getKey()),
                        a, (int) Math.round(pctRef), rf, iso(reg)));
                tot.add(a);
                totRef += rf;
            }
        }
        return Json.obj("FR", rows, "ITOGO", subRow(0, 0, 0, "", tot, (int) Math.round(pctRef), totRef, ""));
    }

    private static Map<String, Object> subRow(int partnerId, int partnerSiteId, int siteId, String siteName, Acc a,
                                              int percent, double rf, String reg) {
        return Json.obj("AI", partnerId, "PSI", partnerSiteId, "SI", siteId, "NS", siteName, "S", 1, "RD", reg,
                "V", n(a.views), "C", n(a.clicks), "DL", n(a.directLinks), "R", a.regs, "NAD", a.newDepositors,
                "NDS", r2(a.depSum), "P", r2(a.profit), "PR", percent, "CPA", r2(a.cpa), "RF", r2(rf));
    }

    // ---- money: balances, hold and payment history ----

    double paid(int accountId, int merchantId, String period) {
        double sum = 0;
        for (Map<String, Object> p : st.payments)
            if (i(p, "partnerId") == accountId && i(p, "merchantId") == merchantId && (period == null || s(p, "period").equals(period)))
                sum += d(p, "amount");
        return sum;
    }

    /** Commission of the current month: it is on hold until the month is closed. */
    double hold(int accountId, int merchantId) {
        LocalDate today = st.today();
        return commission(accountId, merchantId, today.withDayOfMonth(1), today);
    }

    /** AccountSumsModel for one currency. */
    Map<String, Object> accountSums(int accountId, int merchantId) {
        LocalDate today = st.today();
        double all = commission(accountId, merchantId, LocalDate.of(2000, 1, 1), today);
        double current = all - paid(accountId, merchantId, null);
        double hold = hold(accountId, merchantId);
        LocalDate prevMonth = today.withDayOfMonth(1).minusMonths(1);
        return Json.obj("MI", merchantId, "SC", r2(current), "ST", r2(Math.max(0, current - hold)),
                "SY", r2(commission(accountId, merchantId, today.minusDays(1), today.minusDays(1))),
                "SM", r2(commission(accountId, merchantId, prevMonth, prevMonth.plusMonths(1).minusDays(1))),
                "SMC", r2(hold));
    }

    /**
     * PaymentsHistoryResponse: one PayoutReport row per month of the period that has figures, and the
     * account's payout tickets in the currency for the months of the period, newest first.
     */
    Map<String, Object> paymentHistory(int accountId, int merchantId, LocalDate from, LocalDate to) {
        List<Object> rows = new ArrayList<>();
        double[] t = new double[7];
        YearMonth today = YearMonth.from(st.today());
        for (YearMonth ym = YearMonth.from(to); !ym.isBefore(YearMonth.from(from)); ym = ym.minusMonths(1)) {
            String period = ym.toString();
            double c = commission(accountId, merchantId, ym.atDay(1), ym.atEndOfMonth());
            double bonus = 0, paidSum = 0;
            String datePaid = "";
            for (Map<String, Object> p : st.payments) {
                if (i(p, "partnerId") != accountId || i(p, "merchantId") != merchantId || !s(p, "period").equals(period)) continue;
                paidSum += d(p, "amount");
                bonus += d(p, "bonus");
                datePaid = iso(date(p.get("date")));
            }
            if (c == 0 && paidSum == 0 && bonus == 0) continue;
            double income = c + bonus, hold = ym.equals(today) ? income : 0, available = Math.max(0, income - paidSum - hold);
            rows.add(payoutRow(iso(ym.atDay(1)), st.currencyName(merchantId), c, bonus, paidSum, 0, income, available, datePaid, hold));
            double[] v = {c, bonus, paidSum, 0, income, available, hold};
            for (int k = 0; k < 7; k++) t[k] += v[k];
        }
        List<Object> tickets = new ArrayList<>();
        for (YearMonth ym = YearMonth.from(to); !ym.isBefore(YearMonth.from(from)); ym = ym.minusMonths(1))
            for (Map<String, Object> k : st.tickets)
                if (i(k, "partnerId") == accountId && i(k, "merchantId") == merchantId && s(k, "period").equals(ym.toString()))
                    tickets.add(Json.obj("period", iso(ym.atDay(1)), "currency", st.currencyName(merchantId), "sum", r2(d(k, "sum")), "status", s(k, "status")));
        return Json.obj("FR", rows, "ITOGO", payoutRow("", st.currencyName(merchantId), t[0], t[1], t[2], t[3], t[4], t[5], "", t[6]),
                "tickets", tickets);
    }

    private static Map<String, Object> payoutRow(String period, String currency, double commission, double bonus, double paid,
                                                 double transfer, double income, double available, String datePaid, double hold) {
        return Json.obj("P", period, "M", currency, "C", r2(commission), "B", r2(bonus), "PD", r2(paid), "T", r2(transfer),
                "IN", r2(income), "AS", r2(available), "DP", datePaid, "CSH", r2(hold));
    }
}
