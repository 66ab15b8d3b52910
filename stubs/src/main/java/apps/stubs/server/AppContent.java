package apps.stubs.server;

import apps.stubs.server.ContentServer.Answer;
import apps.stubs.server.ContentServer.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Part of the content server that stands in for the apps' makers' servers: one app's data (read from
 * its folder: app.txt, articles.txt, ads.txt, categories.txt, banners.txt, files/) and the answers
 * computed from it. Page views of articles, and page views and contact clicks of ads, are counted
 * while the server runs; contact-form messages are kept in memory.
 */
final class AppContent {

    private final String name;
    private final DataSource data;
    private final Map<String, String> conf = new HashMap<>();
    private final List<Article> articles = new ArrayList<>();
    private final Map<String, Article> articleById = new HashMap<>();
    private final List<Ad> ads = new ArrayList<>();
    private final Map<String, Ad> adById = new HashMap<>();
    private final List<String[]> categories = new ArrayList<>();
    private final Map<String, String> parentOf = new HashMap<>();
    private final List<String[]> banners = new ArrayList<>();
    private final Map<String, AtomicInteger> rotation = new ConcurrentHashMap<>();
    private final List<Map<String, String>> messages = Collections.synchronizedList(new ArrayList<>());
    private final String site;
    private final int pageSize;
    private final int adPageSize;

    AppContent(String name, DataSource data) {
        this.name = name;
        this.data = data;
        for (String line : data.text(name + "/app.txt").split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) conf.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        site = conf.getOrDefault("site", "");
        pageSize = Integer.parseInt(conf.getOrDefault("page.size", "20"));
        adPageSize = Integer.parseInt(conf.getOrDefault("ads.page.size", "10"));
        for (String[] f : rows("articles.txt", 12)) {
            Article a = new Article(f);
            articles.add(a);
            articleById.put(a.id, a);
        }
        for (String[] f : rows("ads.txt", 14)) {
            Ad a = new Ad(f);
            ads.add(a);
            adById.put(a.id, a);
        }
        for (String[] f : rows("categories.txt", 5)) {
            categories.add(f);
            if (!f[1].equals("0") && !f[1].equals(f[0])) parentOf.put(f[0], f[1]);
        }
        banners.addAll(rows("banners.txt", 6));
    }

    List<String> hosts() {
        return Arrays.asList(conf.getOrDefault("hosts", "").trim().split("\\s+"));
    }

    private List<String[]> rows(String file, int fields) {
        List<String[]> out = new ArrayList<>();
        for (String line : data.text(name + "/" + file).split("\n")) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            if (f.length != fields) throw new IllegalStateException(name + "/" + file + ": " + fields + " fields expected: " + line);
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            out.add(f);
        }
        return out;
    }

    // ---- dispatch ----

    Answer answer(String path, Map<String, String> q) {
        if (path.startsWith("/fa/webservice/")) path = path.substring("/fa/webservice".length());
        if (path.equals(conf.get("version.path"))) return version();
        if (path.equals(conf.get("categories.path"))) return categoriesFile();
        String[] s = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
        if (s.length >= 2 && s.length <= 3 && (s[0].equals("services") || s[0].equals("mostvisited") || s[0].equals("mostcommented")))
            return newsList(s[0], s[1], s.length == 3 ? s[2] : "0", number(q.get("page"), 1));
        if (s.length == 3 && s[0].equals("news") && s[1].equals("full")) return fullNews(s[2]);
        if (s.length == 1 && s[0].equals("search")) return search(q);
        if (s.length >= 2 && s[0].equals("service")) {
            Answer a = service(s, q);
            if (a != null) return a;
        }
        return file(path);
    }

    private Answer service(String[] s, Map<String, String> q) {
        switch (s[1] + "/" + s.length) {
            case "banner/2": return banner(q.getOrDefault("from", ""));
            case "adslist2/4": return adPage(inCategory(s[2]), featuredFirst(), number(s[3], 1));
            case "newests2/4": return adPage(inCategory(s[2]), newestAd(), number(s[3], 1));
            case "discount2/4":
            case "discount2/5": return adPage(inCategory(s[2]).and(a -> a.discount > 0), discountOrder(s.length == 5 ? s[4] : ""), number(s[3], 1));
            case "vicinity2/8": {
                double lat = Double.parseDouble(s[3]), lng = Double.parseDouble(s[4]);
                Predicate<Ad> p = inCategory(s[2]);
                if (s[7].equalsIgnoreCase("true")) p = p.and(a -> a.discount > 0);
                Comparator<Ad> near = Comparator.comparingDouble(a -> a.distance(lat, lng));
                return adPage(p, near, number(s[5], 1));
            }
            case "search2/2": return adPage(adSearch(q), newestAd(), number(q.get("pageNumber"), 1));
            case "addetails/3": return adDetails(s[2]);
            case "pageview/3":
            case "contactclick/3": return count(s[2].trim(), s[1].equals("pageview"));
            case "contactform/2": return contactForm(q);
            default: return null;
        }
    }

    private static int number(String s, int dflt) {
        return s == null || s.trim().isEmpty() ? dflt : Integer.parseInt(s.trim());
    }

    // ---- articles ----

    private static final Comparator<Article> NEWEST = Comparator.<Article, String>comparing(a -> a.pdate)
            .thenComparingLong(a -> idNumber(a.id)).reversed();

    private Answer newsList(String order, String service, String category, int page) {
        Comparator<Article> c = NEWEST;
        if (order.equals("mostvisited")) c = Comparator.<Article>comparingInt(a -> -a.hits.get()).thenComparing(NEWEST);
        if (order.equals("mostcommented")) c = Comparator.<Article>comparingInt(a -> -a.comments).thenComparing(NEWEST);
        return newsPage(a -> a.services.contains(service) && (isAll(category) || a.cat.equals(category)), c, page, pageSize);
    }

    private Answer search(Map<String, String> q) {
        String text = norm(q.getOrDefault("query", "")).trim();
        String service = q.getOrDefault("service_id", "").trim();
        String category = q.getOrDefault("category_id", "").trim();
        String from = dateKey(q.get("from"), "00000000"), to = dateKey(q.get("to"), "99999999");
        Predicate<Article> p = a -> (text.isEmpty() || norm(a.title + " " + a.subtitle + " " + a.paragraphs()).contains(text))
                && (isAll(service) || a.services.contains(service))
                && (isAll(category) || a.cat.equals(category))
                && a.pdate.substring(0, 8).compareTo(from) >= 0 && a.pdate.substring(0, 8).compareTo(to) <= 0;
        return newsPage(p, NEWEST, number(q.get("page"), 1), number(q.get("rpp"), pageSize));
    }

    private static String dateKey(String date, String dflt) {
        String d = date == null ? "" : date.replaceAll("[^0-9]", "");
        return d.length() == 8 ? d : dflt;
    }

    /**
     * A page of the list models' <root>. Their hasMore test needs two or more items and an id on the
     * first one, so the last page (no more pages after it) starts with an id-less <item/>, which
     * the models' valid-items filter drops. An empty result is that placeholder alone.
     */
    private Answer newsPage(Predicate<Article> filter, Comparator<Article> order, int page, int size) {
        List<Article> all = new ArrayList<>();
        for (Article a : articles) if (filter.test(a)) all.add(a);
        all.sort(order);
        int from = Math.max(0, (Math.max(page, 1) - 1) * size), to = Math.min(all.size(), from + size);
        StringBuilder x = new StringBuilder("<root>\n");
        if (to >= all.size()) x.append("<item/>\n");
        for (int i = from; i < to; i++) all.get(i).item(x);
        return Answer.xml(x.append("</root>\n").toString());
    }

    private Answer fullNews(String id) {
        Article a = articleById.get(id.trim());
        if (a == null) return Answer.status(404, "no article " + id);
        int hits = a.hits.incrementAndGet();
        StringBuilder x = new StringBuilder("<news>\n");
        el(x, "id", a.id).el(x, "title", a.title).el(x, "subtitle", a.subtitle).el(x, "body", a.body())
                .el(x, "pdate", a.pdate).el(x, "hits", String.valueOf(hits)).el(x, "cat_id", a.cat)
                .el(x, "service_id", a.services.get(0)).el(x, "sec_id", a.sec);
        List<Article> related = new ArrayList<>();
        for (Article r : articles)
            if (r != a && r.cat.equals(a.cat) && r.services.get(0).equals(a.services.get(0))) related.add(r);
        related.sort(NEWEST);
        if (!related.isEmpty()) {
            x.append("<related>\n");
            for (Article r : related.subList(0, Math.min(4, related.size()))) r.item(x);
            x.append("</related>\n");
        }
        return Answer.xml(x.append("</news>\n").toString());
    }

    // ---- ads ----

    private Predicate<Ad> inCategory(String category) {
        String c = category.trim();
        return a -> isAll(c) || a.group.equals(c) || c.equals(parentOf.get(a.group));
    }

    private static Comparator<Ad> newestAd() {
        return Comparator.<Ad, String>comparing(a -> a.date).thenComparingLong(a -> idNumber(a.id)).reversed();
    }

    private static Comparator<Ad> featuredFirst() {
        return Comparator.comparing(a -> !a.featured);
    }

    /** "desc": biggest discount first; "asc": smallest first; anything else: newest first. */
    private static Comparator<Ad> discountOrder(String sort) {
        String s = sort.trim().toLowerCase(Locale.ROOT);
        if (s.equals("desc")) return Comparator.<Ad>comparingInt(a -> -a.discount).thenComparing(newestAd());
        if (s.equals("asc")) return Comparator.<Ad>comparingInt(a -> a.discount).thenComparing(newestAd());
        return newestAd();
    }

    /** adName in the title; adField in the title, description or category names; adLocation in the address. */
    private Predicate<Ad> adSearch(Map<String, String> q) {
        String nameQ = norm(q.getOrDefault("adName", "")).trim();
        String field = norm(q.getOrDefault("adField", "")).trim();
        String place = norm(q.getOrDefault("adLocation", "")).trim();
        return a -> (nameQ.isEmpty() || norm(a.title).contains(nameQ))
                && (isAll(field) || field.equals(a.group) || field.equals(parentOf.get(a.group))
                    || norm(a.title + " " + a.description + " " + categoryTitles(a.group)).contains(field))
                && (isAll(place) || norm(a.address).contains(place));
    }

    private String categoryTitles(String group) {
        StringBuilder t = new StringBuilder();
        for (String[] c : categories) if (c[0].equals(group) || c[0].equals(parentOf.get(group))) t.append(c[4]).append(' ');
        return t.toString();
    }

    /** A page of ads as the ad list models' <root> of <item>; nothing past the last page. */
    private Answer adPage(Predicate<Ad> filter, Comparator<Ad> order, int page) {
        List<Ad> all = new ArrayList<>();
        for (Ad a : ads) if (filter.test(a)) all.add(a);
        all.sort(order);
        int start = Math.max(0, (Math.max(page, 1) - 1) * adPageSize), end = Math.min(all.size(), start + adPageSize);
        StringBuilder x = new StringBuilder("<root>\n");
        for (int i = start; i < end; i++) {
            Ad a = all.get(i);
            x.append("<item>");
            el(x, "id", a.id).el(x, "title", a.title).el(x, "phone", a.phone).el(x, "mobiles", a.mobiles)
                    .el(x, "address", a.address).el(x, "website", a.website).el(x, "image", a.image)
                    .el(x, "discount", String.valueOf(a.discount)).el(x, "isfeatured", String.valueOf(a.featured))
                    .el(x, "group", a.group)
                    .el(x, "pageviews", String.valueOf(a.views.get())).el(x, "contactclicks", String.valueOf(a.clicks.get()));
            x.append("</item>\n");
        }
        return Answer.xml(x.append("</root>\n").toString());
    }

    /** The strict <data><a>…</a></data> of the details models: exactly their elements, nothing more. */
    private Answer adDetails(String id) {
        Ad a = adById.get(id.trim());
        if (a == null) return Answer.status(404, "no ad " + id);
        StringBuilder x = new StringBuilder("<data>\n<a>");
        el(x, "id", a.id).el(x, "title", a.title).el(x, "phone", a.phone).el(x, "mobile", a.mobiles)
                .el(x, "address", a.address).el(x, "website", a.website).el(x, "image", a.image)
                .el(x, "description", a.description).el(x, "featuredincategory", String.valueOf(a.featured))
                .el(x, "discount", String.valueOf(a.discount));
        return Answer.xml(x.append("</a>\n</data>\n").toString());
    }

    private Answer count(String id, boolean view) {
        Ad a = adById.get(id);
        if (a == null) return Answer.status(404, "no ad " + id);
        (view ? a.views : a.clicks).incrementAndGet();
        StringBuilder x = new StringBuilder("<result>");
        el(x, "id", a.id).el(x, "pageviews", String.valueOf(a.views.get())).el(x, "contactclicks", String.valueOf(a.clicks.get()));
        return Answer.xml(x.append("</result>\n").toString());
    }

    /**
     * Kept and answered 200 when it names a known ad and has a name, a message (desc) and a way to
     * answer (tel or email); otherwise refused with 400, which the apps' callbacks take as failure.
     */
    private Answer contactForm(Map<String, String> q) {
        List<String> missing = new ArrayList<>();
        for (String k : new String[]{"adid", "name", "desc"}) if (q.getOrDefault(k, "").trim().isEmpty()) missing.add(k);
        if (q.getOrDefault("tel", "").trim().isEmpty() && q.getOrDefault("email", "").trim().isEmpty()) missing.add("tel");
        if (missing.isEmpty() && !adById.containsKey(q.get("adid").trim())) missing.add("adid");
        StringBuilder x = new StringBuilder("<result>");
        if (!missing.isEmpty()) {
            el(x, "status", "refused").el(x, "missing", String.join(",", missing));
            return new Answer(400, "text/xml; charset=utf-8", Answer.xml(x.append("</result>\n").toString()).body);
        }
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : new String[]{"adid", "name", "city", "email", "tel", "desc"}) m.put(k, q.getOrDefault(k, "").trim());
        messages.add(m);
        el(x, "status", "accepted").el(x, "number", String.valueOf(messages.size()));
        return Answer.xml(x.append("</result>\n").toString());
    }

    // ---- banners, version, categories, files ----

    /** The banners listed for the screen (or for every screen, "*"), a different one on each request, in turn. */
    private Answer banner(String from) {
        List<String[]> fit = new ArrayList<>();
        for (String[] b : banners)
            if (b[0].equals("*") || Arrays.asList(b[0].split(",")).contains(from)) fit.add(b);
        if (fit.isEmpty()) return Answer.status(404, "no banner for " + from);
        int turn = rotation.computeIfAbsent(from, k -> new AtomicInteger()).getAndIncrement();
        String[] b = fit.get(Math.floorMod(turn, fit.size()));
        StringBuilder x = new StringBuilder("<Banner>");
        el(x, "Type", b[1]).el(x, "Data", b[2]).el(x, "Image", site + "/" + b[3]).el(x, "Website", b[4]).el(x, "Name", b[5]);
        return Answer.xml(x.append("</Banner>\n").toString());
    }

    private Answer version() {
        StringBuilder x = new StringBuilder("<version>");
        el(x, "code", conf.get("version.code")).el(x, "url", conf.get("version.url"))
                .el(x, "maintenance", conf.getOrDefault("version.maintenance", "false"));
        return Answer.xml(x.append("</version>\n").toString());
    }

    /** <data> of <item> categories (id, title, icon, code, color, font), each with <subcategories> of <item>. */
    private Answer categoriesFile() {
        StringBuilder x = new StringBuilder("<data>\n");
        for (String[] c : categories) {
            if (!c[1].equals("0")) continue;
            x.append("<item>");
            category(x, c);
            x.append("\n<subcategories>\n");
            for (String[] sub : categories) {
                if (!sub[1].equals(c[0])) continue;
                x.append("<item>");
                category(x, sub);
                x.append("</item>\n");
            }
            x.append("</subcategories>\n</item>\n");
        }
        return Answer.xml(x.append("</data>\n").toString());
    }

    private void category(StringBuilder x, String[] c) {
        el(x, "id", c[0]).el(x, "title", c[4]).el(x, "icon", conf.getOrDefault("font.file", "default"))
                .el(x, "code", c[2]).el(x, "color", c[3]).el(x, "font", conf.getOrDefault("font.path", ""));
    }

    /** A file that common/placeholders.txt lists, made on request; null when it lists none. */
    private byte[] placeholder(String rel) {
        for (String line : data.text("common/placeholders.txt").split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2 && parts[0].equals(rel)) {
                try {
                    return apps.stubs.Placeholders.make(parts[1]);
                } catch (java.io.IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private Answer file(String path) {
        String rel = path.startsWith("/") ? path.substring(1) : path;
        byte[] b = data.bytes(name + "/files/" + rel);
        if (b == null) b = data.bytes("common/files/" + rel);
        if (b == null) b = placeholder(rel);
        if (b == null) return Answer.status(404, "not found: " + path);
        String ext = rel.substring(rel.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type;
        switch (ext) {
            case "png": type = "image/png"; break;
            case "jpg": case "jpeg": type = b.length > 3 && b[1] == 'P' ? "image/png" : "image/jpeg"; break;
            case "mp4": type = "video/mp4"; break;
            case "ttf": type = "font/ttf"; break;
            case "xml": type = "text/xml; charset=utf-8"; break;
            case "html": type = "text/html; charset=utf-8"; break;
            default: type = "application/octet-stream";
        }
        return new Answer(200, type, b);
    }

    // ---- helpers ----

    private static boolean isAll(String id) {
        return id.isEmpty() || id.equals("0");
    }

    private static long idNumber(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Lower case, Arabic yeh/kaf as Persian, zero-width non-joiner as a space. */
    private static String norm(String s) {
        return s.toLowerCase(Locale.ROOT).replace('\u064a', '\u06cc').replace('\u0643', '\u06a9').replace('\u200c', ' ');
    }

    private static final Xml XML = new Xml();

    private static Xml el(StringBuilder x, String tag, String value) {
        return XML.el(x, tag, value);
    }

    static final class Xml {
        Xml el(StringBuilder x, String tag, String value) {
            x.append('<').append(tag).append('>');
            String v = value == null ? "" : value;
            for (int i = 0; i < v.length(); i++) {
                char c = v.charAt(i);
                if (c == '<') x.append("&lt;");
                else if (c == '>') x.append("&gt;");
                else if (c == '&') x.append("&amp;");
                else x.append(c);
            }
            x.append("</").append(tag).append('>');
            return this;
        }
    }

    /** articles.txt: id|services|cat|sec|pdate|hits|comments|images|video|title|subtitle|text (own text, may be empty) */
    private final class Article {
        final String id, cat, sec, pdate, video, title, subtitle, text;
        final List<String> services, images;
        final AtomicInteger hits;
        final int comments;

        Article(String[] f) {
            id = f[0];
            services = Arrays.asList(f[1].split(","));
            cat = f[2];
            sec = f[3];
            pdate = f[4];
            hits = new AtomicInteger(Integer.parseInt(f[5]));
            comments = Integer.parseInt(f[6]);
            images = f[7].isEmpty() ? Collections.emptyList() : Arrays.asList(f[7].split(","));
            video = f[8];
            title = f[9];
            subtitle = f[10];
            text = f[11];
        }

        void item(StringBuilder x) {
            x.append("<item>");
            el(x, "id", id).el(x, "title", title).el(x, "pdate", pdate).el(x, "service_id", services.get(0))
                    .el(x, "cat_id", cat).el(x, "sec_id", sec);
            x.append("</item>\n");
        }

        /** Its own text, then the app's article text, paragraphs split by " // ". */
        String paragraphs() {
            return (text.isEmpty() ? "" : text + " // ") + conf.getOrDefault("article.text", "").replace("{title}", title);
        }

        /** The article's HTML: its text, its images and its video, with absolute URLs on the app's site. */
        String body() {
            StringBuilder b = new StringBuilder();
            for (String p : paragraphs().split(" // ")) if (!p.trim().isEmpty()) b.append("<p>").append(p.trim()).append("</p>");
            for (String img : images) b.append("<p><img src=\"").append(site).append('/').append(img).append("\" /></p>");
            if (!video.isEmpty())
                b.append("<p><video controls=\"controls\" src=\"").append(site).append('/').append(video).append("\"></video></p>");
            return b.toString();
        }
    }

    /** ads.txt: id|group|date|lat|lng|discount|featured|image|phone|mobiles|website|title|address|description (may be empty) */
    private final class Ad {
        final String id, group, date, image, phone, mobiles, website, title, address, description;
        final double lat, lng;
        final int discount;
        final boolean featured;
        final AtomicInteger views = new AtomicInteger(), clicks = new AtomicInteger();

        Ad(String[] f) {
            id = f[0];
            group = f[1];
            date = f[2];
            lat = Double.parseDouble(f[3]);
            lng = Double.parseDouble(f[4]);
            discount = Integer.parseInt(f[5]);
            featured = Boolean.parseBoolean(f[6]);
            image = f[7];
            phone = f[8];
            mobiles = f[9];
            website = f[10];
            title = f[11];
            address = f[12];
            description = f[13].isEmpty() ? conf.getOrDefault("ad.description", "").replace("{address}", address) : f[13];
        }

        /** Great-circle distance in km. */
        double distance(double lat2, double lng2) {
            double p1 = Math.toRadians(lat), p2 = Math.toRadians(lat2);
            double dp = p2 - p1, dl = Math.toRadians(lng2 - lng);
            double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        }
    }
}
