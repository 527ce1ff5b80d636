package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import server.StandInServer.Call;

/** Stand-in server: the endpoints of the home tab's searches and maps, each computed from the request and the data set. */
final class HomeRoutes {

    private final StandInServer s;
    private final JSONObject data = JSON.parseObject(StandInServer.read("home.json"));
    /** Each user's home menus and recently used menus (their positions, in order), as the user last saved them. */
    private final Map<String, List<Integer>> homeMenus = new ConcurrentHashMap<>();
    private final Map<String, List<Integer>> recentMenus = new ConcurrentHashMap<>();

    private HomeRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        HomeRoutes r = new HomeRoutes(s);
        s.route("user.svc/user/user_menu_config", r::saveMenus);
        s.route("user.svc/user/user_menu_new", c -> r.menus(c.user));
        s.route("User.svc/user/user_menu", c -> r.menus(c.user != null ? c.user : Routes.userBy(s, "u_id", c.rest(0))));
        s.route("user.svc/user/recent_fun", r::recentMenus);
        // filters: the advanced search's choices and the trades, each from what the data set's companies hold; hot keywords
        s.route("enterprise.svc/company/aggs", c -> new JSONObject().fluentPut("statuses", r.options("oc_status")).fluentPut("types", r.options("oc_type"))
                .fluentPut("specials", r.data.getJSONArray("specials")));
        s.route("enterprise.svc/company/trade_infos", r::tradeInfos);
        s.route("static/filter/zhaopin", c -> new JSONObject().fluentPut("trades", r.tradeSections(true)));
        s.route("enterprise.svc/company/extquery_hot", r::hotWords);
        s.route("enterprise.svc/company/taxquery", c -> r.companyPage(c, o -> Routes.matches(o, c.str("oc_name"))));
        s.route("enterprise.svc/company/newoc_query", c -> {
            List<JSONObject> all = r.companies(o -> Routes.matches(o, c.str("oc_name")) && o.getString("oc_area").startsWith(c.str("oc_area")));
            all.sort(Comparator.comparing((JSONObject o) -> o.getString("oc_issue_time")).reversed());
            return r.page(c, all);
        });
        s.route("enterprise.svc/company/trade_usearch", c -> r.companyPage(c, o -> {
            JSONArray trades = c.body.getJSONArray("gb_names");
            return trades == null || trades.isEmpty() ? o.getString("oc_trade").contains(c.str("hy_keyword")) : trades.contains(o.getString("oc_trade"));
        }));
        s.route("enterprise.svc/company/new_trade_tips", r::tradeTips);
        s.route("enterprise.svc/company/employes", r::jobs);
        s.route("enterprise.svc/company/JobDtl", r::job);
        s.route("enterprise.svc/company/find_Boss_new", r::bosses);
        s.route("enterprise.svc/company/new_map", r::graph);
        s.route("enterprise.svc/company/default_relation", c -> new JSONObject().fluentPut("cname0", "北京木石科技有限公司").fluentPut("cname1", "上海澄海科技有限公司"));
        s.route("enterprise.svc/company/find_relation", r::relation);
        s.route("enterprise.svc/company/area_all", c -> new JSONObject().fluentPut("b", r.provinces().toJSONString()));
        s.route("user.svc/user/area_search", r::areaSearch);
        s.route("enterprise.svc/company/get_province_city_stats", r::areaSearch);
        s.route("enterprise.svc/company/starinv_search", c -> r.people(c, "stars"));
        s.route("enterprise.svc/company/get_famouse_list", c -> r.people(c, "celebrities"));
        s.route("enterprise.svc/company/fcomch_list", r::changes);
        s.route("News.svc/News/_t_qiye", r::newsPage);
        s.route("enterprise.svc/company/copr", r::copyrights);
        s.route("enterprise.svc/company/search_exhibit", r::exhibitions);
        s.route("enterprise.svc/company/exh_companies", r::exhibitors);
        s.route("enterprise.svc/company/ci", r::changeSearch);
        s.route("enterprise.svc/company/get_item_ci", r::change);
        s.route("enterprise.svc/company/stockholder_dtl", r::star);
        s.route("enterprise.svc/company/sentiments", c -> r.sentiments(c, c.str("key_word")));
        s.route("enterprise.svc/company/sentiments_search", c -> r.sentiments(c, c.str("key_word")));
        s.route("enterprise.svc/company/sentiments_detail", r::sentiment);
        s.route("Enterprise.svc/company/map", r::oldGraph);
    }

    /** The user's home menus (the data set's for a guest or a user who saved none) and every menu, those off the home grid hidden. */
    private JSONObject menus(JSONObject user) {
        List<Integer> home = user == null ? null : homeMenus.get(user.getString("u_id"));
        if (home == null) home = data.getJSONArray("home_menus").toJavaList(Integer.class);
        JSONArray menus = new JSONArray();
        for (int p : home) menus.add(menu(p).fluentPut("is_hidden", false));
        JSONArray all = new JSONArray();
        for (Object m : data.getJSONArray("menus")) {
            int p = ((JSONObject) m).getIntValue("position");
            all.add(menu(p).fluentPut("is_hidden", !home.contains(p)));
        }
        return new JSONObject().fluentPut("menus", menus).fluentPut("def_menus", all);
    }

    /** The menu of a position, or null for one the data set doesn't offer. */
    private JSONObject menu(int position) {
        for (Object m : data.getJSONArray("menus")) {
            if (((JSONObject) m).getIntValue("position") == position) return ((JSONObject) m).clone().fluentPut("is_avalibe", true);
        }
        return null;
    }

    /** The positions of the list (array or "3,5,7") that name a menu, each once, in their order. */
    private List<Integer> positions(Iterable<?> list) {
        List<Integer> out = new ArrayList<>();
        for (Object p : list) {
            int position = Routes.parse(String.valueOf(p), 0);
            if (menu(position) != null && !out.contains(position)) out.add(position);
        }
        return out;
    }

    /** A user's home grid: the menus of the request's positions, in their order. */
    private Object saveMenus(Call c) {
        if (c.user == null) return new StandInServer.Fail("登录已失效，请重新登录", 13);
        JSONArray sent = c.body.getJSONArray("positions");
        List<Integer> home = positions(sent == null ? new JSONArray() : sent);
        if (home.isEmpty()) return new StandInServer.Fail("首页最少需要1个应用");
        homeMenus.put(c.user.getString("u_id"), home);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "保存成功");
    }

    /**
     * A user's recently used menus: op_type 4 lists them, any other op saves arf_ids as the list. The app sends them as it logs out,
     * its token already dropped, so the user is the one the token or else the request's u_id names.
     */
    private Object recentMenus(Call c) {
        JSONObject user = c.user != null ? c.user : Routes.userBy(s, "u_id", c.str("u_id"));
        if (user == null) return new StandInServer.Fail("登录已失效，请重新登录", 13);
        if (c.num("op_type", 0) != 4) recentMenus.put(user.getString("u_id"), positions(Arrays.asList(c.str("arf_ids").split(","))));
        JSONArray list = new JSONArray();
        for (int p : recentMenus.getOrDefault(user.getString("u_id"), new ArrayList<>())) list.add(menu(p));
        return new JSONObject().fluentPut("status", true).fluentPut("list", list);
    }

    /** The values that the companies hold in a field, each once (a type without its bracketed detail, as the app shows it), as filter choices. */
    private JSONArray options(String field) {
        JSONArray out = new JSONArray();
        for (JSONObject o : companies(x -> true)) {
            String value = o.getString(field).replaceAll("\\(.*", "");
            JSONObject option = new JSONObject().fluentPut("label", value).fluentPut("value", value);
            if (!out.contains(option)) out.add(option);
        }
        return out;
    }

    /** The trade sections with the trades of the companies (for jobs: of those with jobs), as the jobs page's filter or as gb_trades. */
    private JSONArray tradeSections(boolean jobs) {
        JSONArray out = new JSONArray();
        for (Object t : data.getJSONArray("trade_sections")) {
            JSONObject section = (JSONObject) t;
            JSONArray trades = new JSONArray();
            for (Object name : section.getJSONArray("trades")) {
                if (companies(o -> o.getString("oc_trade").equals(name) && (!jobs || !o.getJSONArray("jobs").isEmpty())).isEmpty()) continue;
                trades.add(jobs ? name : new JSONObject().fluentPut("code", name).fluentPut("name", name).fluentPut("value", name));
            }
            if (trades.isEmpty()) continue;
            out.add(jobs ? new JSONObject().fluentPut("label", section.getString("name")).fluentPut("value", section.getString("code")).fluentPut("node_childrens", trades)
                    : new JSONObject().fluentPut("code", section.getString("code")).fluentPut("name", section.getString("name")).fluentPut("trades", trades));
        }
        return out;
    }

    /** The trades as the app keeps them: {"b": Base64 of the gzipped {"gb_trades": ...}}, sent unencrypted. */
    private Object tradeInfos(Call c) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream zip = new java.util.zip.GZIPOutputStream(bytes)) {
            zip.write(new JSONObject().fluentPut("gb_trades", tradeSections(false)).toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new JSONObject().fluentPut("b", java.util.Base64.getEncoder().encodeToString(bytes.toByteArray()));
    }

    /**
     * Up to n hot keywords of a search page's kind (path: type/n), from the hottest companies first: their brands (1), patents (2), trade
     * (30); the companies with judgements (5), dishonesty (6), court notices (37), executions (38), abnormal operation (40), or any (the
     * tax search and others); the exhibitions (31) and copyrights (39) of the data set.
     */
    private Object hotWords(Call c) {
        String type = c.rest(0);
        Map<String, String> lists = Map.of("1", "brands", "2", "patents", "5", "judges", "6", "dishonests", "37", "courts", "38", "executors", "40", "abnormals");
        java.util.Set<String> words = new java.util.LinkedHashSet<>();
        boolean own = type.equals("31") || type.equals("39");
        for (Object e : own ? data.getJSONArray(type.equals("31") ? "exhibitions" : "copyrights") : new JSONArray()) {
            words.add(Routes.first(((JSONObject) e).getString("e_name"), ((JSONObject) e).getString("cr_name")));
        }
        List<JSONObject> hot = companies(o -> !own);
        hot.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("hot")).reversed());
        for (JSONObject o : hot) {
            if (!lists.containsKey(type)) words.add(type.equals("30") ? o.getString("oc_trade") : o.getString("oc_name"));
            for (Object r : lists.containsKey(type) ? o.getJSONArray(lists.get(type)) : new JSONArray()) {
                words.add(Routes.first(((JSONObject) r).getString("ob_name"), ((JSONObject) r).getString("patent_name"), o.getString("oc_name")));
            }
        }
        return new ArrayList<>(words).subList(0, Math.min(words.size(), Routes.parse(c.rest(1), 5)));
    }

    /** A news item of the news map with the companies it names (their map points and rows). */
    private JSONObject newsItem(JSONObject n) {
        JSONObject item = Routes.pick(n, "ochn_md5", "ochn_title", "ochn_content", "ochn_resource", "ochn_publishTime", "ochn_hotRank")
                .fluentPut("times", n.getString("ochn_publishTime"));
        List<JSONObject> named = companies(o -> n.getJSONArray("companies").contains(o.getString("oc_code")));
        JSONArray briefs = new JSONArray();
        JSONArray rows = new JSONArray();
        for (JSONObject o : named) {
            briefs.add(new JSONObject().fluentPut("ochn_code", o.getString("oc_code")).fluentPut("ochn_companyName", o.getString("oc_name"))
                    .fluentPut("ochn_area", o.getString("oc_area")).fluentPut("ochn_latitude", o.getDoubleValue("latitude")).fluentPut("ochn_longitude", o.getDoubleValue("longitude")));
            rows.add(Routes.pick(o, "oc_code", "oc_name", "oc_area", "oc_art_person", "oc_reg_capital", "oc_issue_time", "oc_status", "oc_addr"));
        }
        return item.fluentPut("list_company", briefs).fluentPut("list_company_count", briefs.size()).fluentPut("oc_list", rows);
    }

    /**
     * The news whose title or companies hold the keyword, that name a company within r km of lat/lng, of the hot rank asked for and
     * within time_filter days (counted back from the newest news of the data set, its "today"); newest first.
     */
    private Object sentiments(Call c, String keyword) {
        JSONArray all = data.getJSONArray("sentiments");
        java.time.LocalDate today = all.stream().map(n -> java.time.LocalDate.parse(((JSONObject) n).getString("ochn_publishTime"))).max(Comparator.naturalOrder()).get();
        List<JSONObject> found = new ArrayList<>();
        for (Object n : all) {
            JSONObject item = newsItem((JSONObject) n);
            boolean hit = (item.getString("ochn_title") + item.getJSONArray("oc_list")).contains(keyword);
            hit &= c.str("hot_filter").isEmpty() || c.str("hot_filter").equals(item.getString("ochn_hotRank"));
            hit &= c.str("time_filter").isEmpty() || !java.time.LocalDate.parse(item.getString("ochn_publishTime")).isBefore(today.plusDays(Routes.parse(c.str("time_filter"), 0)));
            if (c.str("r").matches("[\\d.]+") && c.str("lat").matches("[\\d.]+")) {
                double km = Double.parseDouble(c.str("r"));
                hit &= item.getJSONArray("list_company").stream().anyMatch(b -> km(c, (JSONObject) b) <= km);
            }
            if (hit) found.add(item);
        }
        found.sort(Comparator.comparing((JSONObject n) -> n.getString("ochn_publishTime")).reversed());
        return new JSONObject().fluentPut("status", true).fluentPut("hot_filter", c.str("hot_filter")).fluentPut("time_filter", c.str("time_filter"))
                .fluentPut("list_news", Routes.page(found, c));
    }

    /** Great-circle distance in km from the request's lat/lng to a company's point. */
    private static double km(Call c, JSONObject b) {
        double la1 = Math.toRadians(b.getDoubleValue("ochn_latitude")), la2 = Math.toRadians(Double.parseDouble(c.str("lat")));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2)
                * Math.pow(Math.sin(Math.toRadians(Double.parseDouble(c.str("lng")) - b.getDoubleValue("ochn_longitude")) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** One news item (ochn_md5), or a company of the map (ochn_code) with the news that name it. */
    private Object sentiment(Call c) {
        List<JSONObject> news = new ArrayList<>();
        for (Object n : data.getJSONArray("sentiments")) news.add(newsItem((JSONObject) n));
        if (!c.str("ochn_md5").isEmpty()) {
            for (JSONObject n : news) if (n.getString("ochn_md5").equals(c.str("ochn_md5"))) return new JSONObject().fluentPut("status", true).fluentPut("news", n);
            return new StandInServer.Fail("该新闻不存在");
        }
        for (JSONObject n : news) {
            for (Object b : n.getJSONArray("list_company")) {
                JSONObject brief = (JSONObject) b;
                if (!brief.getString("ochn_code").equals(c.str("ochn_code"))) continue;
                JSONArray mine = new JSONArray();
                for (JSONObject m : news) if (m.getJSONArray("list_company").stream().anyMatch(x -> ((JSONObject) x).getString("ochn_code").equals(c.str("ochn_code")))) mine.add(m);
                return new JSONObject().fluentPut("status", true).fluentPut("comapny", brief.clone().fluentPut("list_news", mine).fluentPut("list_news_count", mine.size()));
            }
        }
        return new StandInServer.Fail("暂无该公司的舆情");
    }

    /** The old graph page of a company: it and its people, and at depth 2 or more their other companies. */
    private Object oldGraph(Call c) {
        JSONObject o = Routes.company(s, c);
        List<String> nodes = new ArrayList<>();
        nodes.add(c.str("oc_name"));
        if (o != null) nodes.addAll(people(o));
        int links = nodes.size() - 1;
        if (o != null && c.num("map_dimession", 1) > 1) {
            for (String p : people(o)) {
                for (JSONObject other : companies(x -> people(x).contains(p) && x != o)) {
                    if (!nodes.contains(other.getString("oc_name"))) nodes.add(other.getString("oc_name"));
                    links++;
                }
            }
        }
        StringBuilder html = new StringBuilder("<html><body><ul>");
        for (String n : nodes) html.append("<li>").append(n).append("</li>");
        return new JSONObject().fluentPut("map_node_count", nodes.size()).fluentPut("map_link_count", links).fluentPut("map_depth", c.num("map_dimession", 1))
                .fluentPut("map_html", html.append("</ul></body></html>").toString());
    }

    /** The software copyrights whose name, number or holder holds the keyword, as search documents. */
    private Object copyrights(Call c) {
        List<JSONObject> docs = new ArrayList<>();
        for (Object item : data.getJSONArray("copyrights")) {
            JSONObject doc = ((JSONObject) item).clone();
            for (JSONObject o : companies(o -> o.getString("oc_code").equals(doc.getString("oc_code")))) doc.put("cr_author", o.getString("oc_name"));
            boolean kind = c.str("cat_s").isEmpty() || doc.getBooleanValue("is_sc") == "sc".equals(c.str("cat_s")); // sc software, pc works
            if (kind && doc.toJSONString().contains(c.str("query_str"))) docs.add(new JSONObject().fluentPut("doc", doc));
        }
        return new JSONObject().fluentPut("total", docs.size()).fluentPut("cotstr", String.valueOf(docs.size())).fluentPut("docs", Routes.page(docs, c));
    }

    /** The exhibitions whose name or trade holds the keyword (all, for none), by date as q_sort asks (1 oldest first, 2 newest first). */
    private Object exhibitions(Call c) {
        List<JSONObject> found = new ArrayList<>();
        for (Object item : data.getJSONArray("exhibitions")) {
            JSONObject e = (JSONObject) item;
            if ((e.getString("e_name") + e.getString("e_trade")).contains(c.str("query_str"))) {
                found.add(Routes.pick(e, "e_namemd", "e_name", "e_hall", "e_start", "e_trade", "e_year").fluentPut("e_count", e.getJSONArray("companies").size()));
            }
        }
        if (c.num("q_sort", 0) > 0) found.sort(Comparator.comparing((JSONObject e) -> e.getString("e_start")));
        if (c.num("q_sort", 0) == 2) java.util.Collections.reverse(found);
        return new JSONObject().fluentPut("count", found.size()).fluentPut("cotstr", String.valueOf(found.size())).fluentPut("exhibits", Routes.page(found, c));
    }

    /** One page of the companies at the exhibition that e_md names. */
    private Object exhibitors(Call c) {
        for (Object item : data.getJSONArray("exhibitions")) {
            JSONObject e = (JSONObject) item;
            if (e.getString("e_namemd").equals(c.str("e_md"))) {
                return page(c, companies(o -> e.getJSONArray("companies").contains(o.getString("oc_code")))).getJSONArray("oc_list");
            }
        }
        return new JSONArray();
    }

    /** The 变更筛选's time ranges (label, value): days back from the day of the request, from (included) to (excluded; * open). */
    private static final String[][] CHANGE_DAYS = {{"一年内", "0-365"}, {"一至三年", "365-1095"}, {"三至五年", "1095-1825"}, {"五至十年", "1825-3650"}, {"十年以上", "3650-*"}};

    /** The companies whose changes or name hold the keyword, each with its changes, newest first; for an oc_code, that company's changes, newest first,
     * narrowed by the picked ci_days and ci_types (values joined by "|"), paged by pg_index_ci/pg_size_ci, with the time ranges and change items they offer (aggs). */
    private Object changeSearch(Call c) {
        String code = c.str("oc_code");
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject o : companies(o -> code.isEmpty() || o.getString("oc_code").equals(code))) {
            JSONArray items = new JSONArray();
            for (Object ch : data.getJSONArray("changes")) {
                JSONObject change = (JSONObject) ch;
                if (!change.getString("oc_code").equals(o.getString("oc_code"))) continue;
                if (!(o.getString("oc_name") + change.toJSONString()).contains(c.str("query_str"))) continue;
                JSONObject detail = new JSONObject().fluentPut("type_n", change.getString("change_dim")).fluentPut("text1", change.getString("before"))
                        .fluentPut("text2", change.getString("after")).fluentPut("date", change.getString("bgrq"));
                items.add(new JSONObject().fluentPut("type_n", change.getString("change_tag")).fluentPut("type_v", change.getIntValue("change_tag_intv"))
                        .fluentPut("date", change.getString("bgrq")).fluentPut("list", new JSONArray().fluentAdd(detail)));
            }
            if (items.isEmpty()) continue;
            items.sort(Comparator.comparing((Object i) -> ((JSONObject) i).getString("date")).reversed());
            groups.add(Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("list", items));
        }
        if (!code.isEmpty()) { // the company's pages (工商信息, 变更信息) list each change's own row
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject g : groups) for (Object i : g.getJSONArray("list")) for (Object r : ((JSONObject) i).getJSONArray("list")) all.add((JSONObject) r);
            JSONArray days = new JSONArray(), types = new JSONArray();
            for (String[] d : CHANGE_DAYS) if (all.stream().anyMatch(r -> within(r, d[1]))) days.add(new JSONObject().fluentPut("label", d[0]).fluentPut("value", d[1]));
            for (JSONObject r : all) if (types.stream().noneMatch(t -> ((JSONObject) t).getString("value").equals(r.getString("type_n")))) types.add(new JSONObject().fluentPut("label", r.getString("type_n")).fluentPut("value", r.getString("type_n")));
            List<String> pickedDays = Arrays.asList(c.str("ci_days").split("\\|")), pickedTypes = Arrays.asList(c.str("ci_types").split("\\|"));
            List<Object> rows = new ArrayList<>();
            for (JSONObject r : all) {
                if ((c.str("ci_days").isEmpty() || pickedDays.stream().anyMatch(d -> within(r, d))) && (c.str("ci_types").isEmpty() || pickedTypes.contains(r.getString("type_n")))) rows.add(r);
            }
            int size = Math.max(1, c.num("pg_size_ci", 10));
            int from = (Math.max(1, c.num("pg_index_ci", 1)) - 1) * size;
            return new JSONObject().fluentPut("count", rows.size()).fluentPut("cotstr", String.valueOf(rows.size()))
                    .fluentPut("list", from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size)))
                    .fluentPut("aggs", new JSONObject().fluentPut("days_new", days).fluentPut("types_new", types));
        }
        return new JSONObject().fluentPut("count", groups.size()).fluentPut("cotstr", String.valueOf(groups.size())).fluentPut("data", Routes.page(groups, c));
    }

    /** Whether a change row's date lies in a time range of CHANGE_DAYS, counted back from today. */
    private static boolean within(JSONObject row, String range) {
        long age = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(row.getString("date")), java.time.LocalDate.now());
        String[] bounds = range.split("-");
        return age >= Routes.parse(bounds[0], 0) && age < Routes.parse(bounds[1], Integer.MAX_VALUE);
    }

    /** The change that db_id names, with its company. */
    private Object change(Call c) {
        for (Object ch : data.getJSONArray("changes")) {
            JSONObject change = (JSONObject) ch;
            if (!change.getString("db_id").equals(c.str("db_id"))) continue;
            JSONArray list = page(c, companies(o -> o.getString("oc_code").equals(change.getString("oc_code")))).getJSONArray("oc_list");
            for (Object o : list) ((JSONObject) o).put("is_can_click", true);
            JSONObject bs = new JSONObject().fluentPut("bgq", change.getString("before")).fluentPut("bgh", change.getString("after"))
                    .fluentPut("bgrq", change.getString("bgrq")).fluentPut("bgsx", change.getString("change_dim")).fluentPut("createtime", change.getString("bgrq"));
            return new JSONObject().fluentPut("status", true).fluentPut("bs_dtl", bs).fluentPut("oc_list", list);
        }
        return new StandInServer.Fail("无效数据");
    }

    /** A star's companies (as legal person, shareholder, manager) and partners (the other people of those companies). */
    private Object star(Call c) {
        String name = c.str("stockholder");
        JSONObject value = new JSONObject().fluentPut("list_faren", page(c, companies(o -> name.equals(o.getString("oc_art_person")))).getJSONArray("oc_list"))
                .fluentPut("list_gudong", page(c, companies(o -> o.getJSONArray("shareholders").stream().anyMatch(m -> name.equals(((JSONObject) m).getString("sh_name"))))).getJSONArray("oc_list"))
                .fluentPut("list_gaoguan", page(c, companies(o -> o.getJSONArray("members").stream().anyMatch(m -> name.equals(((JSONObject) m).getString("oc_member_name"))))).getJSONArray("oc_list"));
        JSONArray partners = new JSONArray();
        for (JSONObject o : companies(o -> people(o).contains(name))) {
            for (String p : people(o)) {
                if (!p.equals(name)) partners.add(Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("p_name", p).fluentPut("have_company", true));
            }
        }
        JSONArray stars = new JSONArray();
        for (Object p : data.getJSONArray("stars")) if (name.equals(((JSONObject) p).getString("name"))) stars.add(p);
        return new JSONObject().fluentPut("HasValue", true).fluentPut("Value", value.fluentPut("list_huoban", partners).fluentPut("list_stars", stars));
    }

    /** One page of the news (path: index/size), newest first. */
    private Object newsPage(Call c) {
        List<JSONObject> all = new ArrayList<>();
        for (Object n : JSON.parseObject(StandInServer.read("others.json")).getJSONArray("news")) {
            all.add(OthersRoutes.newsRow((JSONObject) n));
        }
        all.sort(Comparator.comparing((JSONObject o) -> o.getString("n_date")).reversed());
        int size = Math.max(1, Routes.parse(c.rest(1), 10));
        int from = (Math.max(1, Routes.parse(c.rest(0), 1)) - 1) * size;
        return new JSONArray(new ArrayList<>(from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size))));
    }

    /** The stars or celebrities whose name holds the keyword, each with the companies where the data set names them. */
    private Object people(Call c, String key) {
        List<JSONObject> found = new ArrayList<>();
        for (Object p : data.getJSONArray(key)) {
            JSONObject person = ((JSONObject) p).clone();
            String name = person.getString("name");
            if (!name.contains(c.str("keyword"))) continue;
            for (String f : new String[]{"faren", "gudong", "member"}) {
                person.put(f + "_name", new JSONArray());
                person.put(f + "_code", new JSONArray());
            }
            for (JSONObject o : companies(o -> true)) {
                if (name.equals(o.getString("oc_art_person"))) addCompany(person, "faren", o);
                for (Object m : o.getJSONArray("shareholders")) if (name.equals(((JSONObject) m).getString("sh_name"))) addCompany(person, "gudong", o);
                for (Object m : o.getJSONArray("members")) if (name.equals(((JSONObject) m).getString("oc_member_name"))) addCompany(person, "member", o);
            }
            JSONArray codes = person.getJSONArray("member_code");
            person.put("oc_code", codes.isEmpty() ? "" : codes.getString(0));
            found.add(person);
        }
        return new JSONObject().fluentPut("status", true).fluentPut("count", found.size()).fluentPut("list", Routes.page(found, c));
    }

    private static void addCompany(JSONObject person, String role, JSONObject o) {
        person.getJSONArray(role + "_name").add(o.getString("oc_name"));
        person.getJSONArray(role + "_code").add(o.getString("oc_code"));
    }

    /** The companies' changes, newest first, with each company's name and area. */
    private Object changes(Call c) {
        List<JSONObject> found = new ArrayList<>();
        for (Object ch : data.getJSONArray("changes")) {
            JSONObject item = ((JSONObject) ch).clone();
            for (JSONObject o : companies(o -> o.getString("oc_code").equals(item.getString("oc_code")))) {
                found.add(item.fluentPut("oc_name", o.getString("oc_name")).fluentPut("oc_area", o.getString("oc_area")).fluentPut("timestr", item.getString("bgrq")));
            }
        }
        found.sort(Comparator.comparing((JSONObject o) -> o.getString("bgrq")).reversed());
        return new JSONObject().fluentPut("status", true).fluentPut("list", Routes.page(found, c));
    }

    /** The people of a company: its members and shareholders. */
    private static List<String> people(JSONObject o) {
        List<String> names = new ArrayList<>();
        for (Object m : o.getJSONArray("members")) names.add(((JSONObject) m).getString("oc_member_name"));
        for (Object m : o.getJSONArray("shareholders")) if (!names.contains(((JSONObject) m).getString("sh_name"))) names.add(((JSONObject) m).getString("sh_name"));
        return names;
    }

    /** The graph page of a company (ui: an html page listing its people; only the name for one not in the data set). */
    private Object graph(Call c) {
        JSONObject o = Routes.company(s, c);
        StringBuilder html = new StringBuilder("<html><body><h3>" + (o == null ? c.str("oc_name") : o.getString("oc_name")) + "</h3><ul>");
        for (String name : o == null ? new ArrayList<String>() : people(o)) html.append("<li>").append(name).append("</li>");
        return new JSONObject().fluentPut("ui", html.append("</ul><script>function getData(){}</script></body></html>").toString());
    }

    /** The people that link the two named companies (or a named person to a company), as an html page; "" when none. */
    private Object relation(Call c) {
        List<JSONObject> a0 = companies(o -> o.getString("oc_name").equals(c.str("cname0")));
        List<JSONObject> b0 = companies(o -> o.getString("oc_name").equals(c.str("cname1")));
        if (a0.isEmpty() || b0.isEmpty()) return new JSONObject().fluentPut("relation", "");
        JSONObject a = a0.get(0);
        JSONObject b = b0.get(0);
        StringBuilder html = new StringBuilder();
        for (String name : people(a)) {
            if (people(b).contains(name)) html.append("<li>").append(a.getString("oc_name")).append(" - ").append(name).append(" - ").append(b.getString("oc_name")).append("</li>");
        }
        return new JSONObject().fluentPut("relation", html.length() == 0 ? "" : "<html><body><ul>" + html + "</ul></body></html>");
    }

    /** Provinces with their cities, from the companies' areas (FilterBean: a_code, a_name, children; a city also has its code as its value, which the pickers send). */
    private JSONArray provinces() {
        Map<String, JSONObject> byCode = new LinkedHashMap<>();
        for (JSONObject o : companies(o -> true)) {
            String area = o.getString("oc_area");
            String name = o.getString("oc_areaname");
            int cut = name.indexOf('省') >= 0 ? name.indexOf('省') + 1 : name.indexOf('市') + 1;
            JSONObject p = byCode.computeIfAbsent(area.substring(0, 2), k -> new JSONObject().fluentPut("a_code", k)
                    .fluentPut("a_name", name.substring(0, cut)).fluentPut("children", new JSONArray()));
            JSONObject city = new JSONObject().fluentPut("a_code", area.substring(0, 4)).fluentPut("a_name", cut < name.length() ? name.substring(cut) : name)
                    .fluentPut("value", area.substring(0, 4));
            if (!p.getJSONArray("children").contains(city)) p.getJSONArray("children").add(city);
        }
        return new JSONArray(new ArrayList<>(byCode.values()));
    }

    /** The new-company areas: hot cities, provinces, and a province's cities for op_type 0. */
    private Object areaSearch(Call c) {
        JSONArray provinces = provinces();
        if (c.num("op_type", 4) == 0) {
            for (Object p : provinces) {
                JSONObject province = (JSONObject) p;
                if (province.getString("a_code").equals(c.str("oc_area"))) {
                    JSONArray cities = new JSONArray();
                    for (Object city : province.getJSONArray("children")) {
                        String code = ((JSONObject) city).getString("a_code");
                        cities.add(new JSONObject().fluentPut("label", ((JSONObject) city).getString("a_name")).fluentPut("value", code)
                                .fluentPut("count_obscure", companies(o -> o.getString("oc_area").startsWith(code)).size() + "家"));
                    }
                    return new JSONObject().fluentPut("total", cities.size()).fluentPut("total_str", cities.size() + "个城市").fluentPut("city_list", cities);
                }
            }
            return new JSONObject().fluentPut("total", 0).fluentPut("city_list", new JSONArray());
        }
        JSONArray hot = new JSONArray();
        JSONArray items = new JSONArray();
        for (Object p : provinces) {
            JSONObject province = (JSONObject) p;
            items.add(new JSONObject().fluentPut("province_name", province.getString("a_name")).fluentPut("province_code", province.getString("a_code")));
            for (Object city : province.getJSONArray("children")) {
                hot.add(new JSONObject().fluentPut("city_name", ((JSONObject) city).getString("a_name")).fluentPut("city_code", ((JSONObject) city).getString("a_code")));
            }
        }
        JSONArray groups = new JSONArray().fluentAdd(new JSONObject().fluentPut("group_name", "全部省份").fluentPut("group_id", 1).fluentPut("province_item_list", items));
        return new JSONObject().fluentPut("status", true).fluentPut("day_max_count", 5).fluentPut("today_list", new JSONArray()).fluentPut("today_list_count", 0)
                .fluentPut("hot_city_list", hot).fluentPut("province_group_list", groups);
    }

    private List<JSONObject> companies(Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : s.companies) if (filter.test((JSONObject) o)) found.add((JSONObject) o);
        return found;
    }

    private JSONObject companyPage(Call c, Predicate<JSONObject> filter) {
        return page(c, companies(filter));
    }

    /** One page of companies as an OrgCompanyBean. */
    private JSONObject page(Call c, List<JSONObject> found) {
        JSONArray list = new JSONArray();
        for (JSONObject o : Routes.page(found, c)) {
            list.add(Routes.pick(o, "oc_code", "oc_name", "oc_name_less", "oc_area", "oc_areaname", "oc_art_person", "oc_reg_capital",
                    "oc_issue_time", "oc_status", "oc_type", "oc_trade", "oc_addr", "oc_tel", "oc_creditcode", "latitude", "longitude")
                    .fluentPut("div_creditcode", o.getString("oc_creditcode")).fluentPut("oc_tels", new JSONArray().fluentAdd(o.getString("oc_tel"))));
        }
        return new JSONObject().fluentPut("count", found.size()).fluentPut("oc_list", list);
    }

    private Object tradeTips(Call c) {
        JSONArray keys = new JSONArray();
        JSONArray names = new JSONArray();
        for (JSONObject o : companies(o -> o.getString("oc_trade").contains(c.str("input")))) {
            if (names.contains(o.getString("oc_trade"))) continue;
            keys.add(String.valueOf(names.size() + 1));
            names.add(o.getString("oc_trade"));
        }
        return new JSONObject().fluentPut("gb_trades", new JSONObject().fluentPut("gb_trade_keys", keys).fluentPut("gb_trades_values", names));
    }

    /** Every company's jobs as search documents; the id is the company code and the job's index. */
    private List<JSONObject> allJobs() {
        List<JSONObject> docs = new ArrayList<>();
        for (JSONObject o : companies(o -> true)) {
            JSONArray jobs = o.getJSONArray("jobs");
            for (int i = 0; i < jobs.size(); i++) {
                JSONObject j = jobs.getJSONObject(i);
                docs.add(new JSONObject().fluentPut("oc_name", o.getString("oc_name")).fluentPut("oc_code", o.getString("oc_code"))
                        .fluentPut("ep_md5", o.getString("oc_code") + "-" + i).fluentPut("ep_name", j.getString("ep_Name"))
                        .fluentPut("ep_city", j.getString("ep_City")).fluentPut("ep_area", o.getString("oc_area"))
                        .fluentPut("ep_salary", j.getIntValue("ep_PriceL") / 1000 + "-" + j.getIntValue("ep_PriceH") / 1000 + "K")
                        .fluentPut("ep_pubdate_s", j.getString("ep_Date")).fluentPut("ep_workyear", j.getString("ep_workyear")).fluentPut("ep_addr", o.getString("oc_addr")).fluentPut("ep_trade", o.getString("oc_trade")));
            }
        }
        return docs;
    }

    /**
     * The jobs whose name or company holds the keyword, of the trade, province (e_area) and the more filter's salary band, work years and
     * days since published (counted back from the newest job of the data set, its "today"), with the choices that they offer (aggs).
     */
    private Object jobs(Call c) {
        List<JSONObject> all = allJobs();
        String today = all.stream().map(d -> d.getString("ep_pubdate_s")).max(Comparator.naturalOrder()).get();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : all) {
            boolean trade = c.str("e_trade").isEmpty() || Arrays.asList(c.str("e_trade").split(", ")).contains(d.getString("ep_trade")); // a trade, or a section's "a, b"
            boolean hit = (d.getString("ep_name") + d.getString("oc_name")).contains(c.str("e_name")) && trade && d.getString("ep_area").startsWith(c.str("e_area"));
            hit &= c.str("e_salary_i").isEmpty() || band(d).equals(c.str("e_salary_i"));
            hit &= c.str("e_work").isEmpty() || d.getString("ep_workyear").equals(c.str("e_work"));
            hit &= c.str("e_date").isEmpty() || age(d, today) <= Routes.parse(c.str("e_date"), 0);
            if (hit) found.add(d);
        }
        JSONArray docs = new JSONArray();
        for (JSONObject d : Routes.page(found, c)) docs.add(new JSONObject().fluentPut("doc", d));
        Map<String, String> provinces = new LinkedHashMap<>();
        for (Object p : provinces()) provinces.put(((JSONObject) p).getString("a_code"), ((JSONObject) p).getString("a_name"));
        JSONArray dates = new JSONArray();
        String[] within = {"一周内", "一月内", "三月内", "半年内", "一年内"};
        int[] days = {7, 30, 90, 180, 365};
        for (int i = 0; i < days.length; i++) {
            int n = days[i];
            if (found.stream().anyMatch(d -> age(d, today) <= n)) dates.add(new JSONObject().fluentPut("label", within[i]).fluentPut("value", String.valueOf(n)));
        }
        JSONObject aggs = new JSONObject().fluentPut("date", dates)
                .fluentPut("area", choices(found, d -> d.getString("ep_area").substring(0, 2), provinces::get))
                .fluentPut("salary", choices(found, HomeRoutes::band, v -> v.equals("0") ? "5K以下" : v.equals("15") ? "15K以上" : v + "-" + (Integer.parseInt(v) + 5) + "K"))
                .fluentPut("work", choices(found, d -> d.getString("ep_workyear"), v -> v));
        return new JSONObject().fluentPut("total", found.size()).fluentPut("docs", docs).fluentPut("aggs", aggs);
    }

    /** A job's salary band, its lowest pay in steps of 5K: "0" under 5K, "5" 5-10K, "10" 10-15K, "15" 15K and more. */
    private static String band(JSONObject d) {
        return String.valueOf(Math.min(15, Routes.parse(d.getString("ep_salary").split("-")[0], 0) / 5 * 5));
    }

    /** Days from a job's publication to the data set's today. */
    private static long age(JSONObject d, String today) {
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(d.getString("ep_pubdate_s")), java.time.LocalDate.parse(today));
    }

    /** The values that the jobs hold (key), each once with its label and count, in the order of the values, as filter choices. */
    private static JSONArray choices(List<JSONObject> jobs, java.util.function.Function<JSONObject, String> key, java.util.function.UnaryOperator<String> label) {
        java.util.TreeMap<String, Integer> counts = new java.util.TreeMap<>(Comparator.comparingInt((String v) -> Routes.parse(v, 0)).thenComparing(v -> v));
        for (JSONObject d : jobs) counts.merge(key.apply(d), 1, Integer::sum);
        JSONArray out = new JSONArray();
        counts.forEach((v, n) -> out.add(new JSONObject().fluentPut("label", label.apply(v)).fluentPut("value", v).fluentPut("count", n)));
        return out;
    }

    private Object job(Call c) {
        for (JSONObject d : allJobs()) {
            if (d.getString("ep_md5").equals(c.rest(0))) {
                return new JSONObject().fluentPut("ep_Name", d.getString("ep_name")).fluentPut("ep_CompanyName", d.getString("oc_name"))
                        .fluentPut("ep_City", d.getString("ep_city")).fluentPut("ep_Date", d.getString("ep_pubdate_s"))
                        .fluentPut("ep_PriceTxt", d.getString("ep_salary")).fluentPut("ep_Addr", d.getString("ep_addr"));
            }
        }
        return new StandInServer.Fail("该职位已下线");
    }

    /** The people whose name holds the keyword (all, for none), most companies first, each with its companies by province. */
    private Object bosses(Call c) {
        String area = c.str("oc_area").equals("0") ? "" : c.str("oc_area");
        Map<String, List<JSONObject>> byName = new LinkedHashMap<>();
        for (JSONObject o : companies(o -> o.getString("oc_area").startsWith(area))) {
            for (Object m : o.getJSONArray("members")) {
                String name = ((JSONObject) m).getString("oc_member_name");
                if (name.contains(c.str("name"))) {
                    byName.computeIfAbsent(name, k -> new ArrayList<>()).add(o);
                }
            }
        }
        List<JSONObject> groups = new ArrayList<>();
        Map<String, Integer> areas = new LinkedHashMap<>();
        for (Map.Entry<String, List<JSONObject>> e : byName.entrySet()) {
            Map<String, JSONObject> provinces = new LinkedHashMap<>(); // each province: its name, code, count of companies and first company
            for (JSONObject o : e.getValue()) {
                JSONObject p = provinces.computeIfAbsent(o.getString("oc_areaname").substring(0, 3), k -> new JSONObject().fluentPut("Item1", k)
                        .fluentPut("Item2", Integer.parseInt(o.getString("oc_area").substring(0, 2))).fluentPut("Item4", o.getString("oc_name")));
                p.put("Item3", p.getIntValue("Item3") + 1);
                areas.merge(o.getString("oc_area").substring(0, 2) + "|" + o.getString("oc_areaname").substring(0, 3), 1, Integer::sum);
            }
            List<JSONObject> top = new ArrayList<>(provinces.values());
            top.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("Item3")).reversed());
            top = top.subList(0, Math.min(3, top.size()));
            groups.add(new JSONObject().fluentPut("pname", e.getKey()).fluentPut("pcode", e.getValue().get(0).getString("oc_code"))
                    .fluentPut("company_count", e.getValue().size()).fluentPut("province_top3", top)
                    .fluentPut("p_main_company_name", e.getValue().get(0).getString("oc_name")));
        }
        groups.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("company_count")).reversed());
        JSONArray areaCounts = new JSONArray();
        areas.forEach((a, n) -> areaCounts.add(new JSONObject().fluentPut("a_code", a.split("\\|")[0]).fluentPut("a_name", a.split("\\|")[1]).fluentPut("count", n)));
        return new JSONObject().fluentPut("IsSuccess", true).fluentPut("TotalCount", groups.size())
                .fluentPut("EntPartedGroupList", Routes.page(groups, c)).fluentPut("AreaCounts", areaCounts);
    }
}
