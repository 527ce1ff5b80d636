/*
 * Registers handlers on the given server for configuration, company search and detail, per-company
 * record lists, account, picture and payment paths, all answered from the server's loaded data set
 * and its shared maps and lists. Company requests filter, sort and page the companies in memory,
 * and a detail reply adds counts of each record kind and a per-company visit tally kept in this
 * object. Account calls share state through the server: an image code is stored under a random key
 * and taken once by the SMS route, which for op_type 1, 2, 3 or 5 needs that code first. The SMS
 * code is then taken once by code login or register, and every login reply issues a fresh token
 * mapped to its user. Pictures are either the n-th upload or a single-colour image made for a file
 * name that appears in one of the data files.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/** The endpoints that the stand-in server answers, each computed from the request and the data set. */
final class Routes {

    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> visits = new ConcurrentHashMap<>();
    /** The copyrights of the home tab's search, counted on their holders' pages. */
    private final JSONArray copyrights = com.alibaba.fastjson.JSON.parseObject(StandInServer.read("home.json")).getJSONArray("copyrights");
    /** The trade sections (code, name, trades) that the trade pickers offer. */
    private final JSONArray sections = com.alibaba.fastjson.JSON.parseObject(StandInServer.read("home.json")).getJSONArray("trade_sections");

    private Routes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        Routes r = new Routes(s);
        // start and configuration
        s.route("enterprise.svc/index", r::index);
        s.route("user.svc/user/site_config", r::siteConfig);
        s.route("enterprise.svc/company/sys_control_config", c -> s.app.getJSONObject("limit_config"));
        s.route("enterprise.svc/company/query_hot", r::hot);
        s.route("enterprise.svc/company/aboutus", c -> {
            JSONObject about = s.app.getJSONObject("about_us").getJSONObject(c.rest(0)); // the app's kind
            return about == null ? new Fail("暂无介绍") : new JSONObject().fluentPut("about_us", about);
        });
        s.route("enterprise.svc/company/upgrade", c -> { // the notes of the latest version for the app's kind
            for (Object u : s.app.getJSONArray("upgrades")) if (c.rest(0).equals(((JSONObject) u).getString("platform"))) return new JSONObject().fluentPut("upgrade", u);
            return new Fail("暂无更新");
        });
        // pictures: an upload's own bytes, and for each that the data set names a plain placeholder
        s.route("static", r::picture);
        // the server's own web app (h5/#/...) is not rebuilt here: its pages answer that they are not available
        s.route("h5", c -> new Fail("页面不存在"));
        // companies
        s.route("Enterprise.svc/company/query", r::search);
        s.route("Enterprise.svc/company/intelli_tip", r::tips);
        s.route("Enterprise.svc/company/detail", r::detail);
        s.route("Enterprise.svc/company/stock_holder", c -> new JSONObject().fluentPut("sh_list", r.shareholders(r.company(c))));
        s.route("enterprise.svc/company/oc_employs", r::jobs);
        s.route("Enterprise.svc/company/oc_brand_detail", r::brandDetail);
        for (String[] p : new String[][]{{"oc_judges", "judges"}, {"new_judges", "judges"}, {"cact", "courts"},
                {"oc_dishonests", "dishonests"}, {"new_dishonests", "dishonests"}, {"exector", "executors"},
                {"oc_patents", "patents"}, {"new_patents", "patents"}, {"oc_brands", "brands"}, {"new_brands", "brands"}}) {
            s.route("enterprise.svc/company/" + p[0], c -> r.records(c, p[1]));
        }
        // account
        s.route("user.svc/user/get_verify_code_image", r::imageCaptcha);
        s.route("user.svc/user/get_sms_verify_code", r::smsCode);
        s.route("user.svc/user/login_extend", r::loginByCode);
        s.route("User.svc/user/login", r::loginByPassword);
        s.route("user.svc/user/register", r::register);
        s.route("user.svc/user/exists_userbyu_tel", c -> new JSONObject().fluentPut("status_code", r.userBy("phone", c.rest(0)) != null ? 200 : 404));
        s.route("user.svc/user/info_get", r::profile);
        s.route("user.svc/user/Mine", r::mine);
        s.route("user.svc/user/GetAppApiUserToken", r::apiUserToken);
        // payment: nothing is ever paid here
        for (String p : new String[]{"alipay/notify", "new_pay"}) {
            s.route("user.svc/user/" + p, c -> new JSONObject().fluentPut("status", false).fluentPut("remark", "支付未完成"));
        }
    }

    private Object index(Call c) {
        return s.app.getJSONObject("index").clone().fluentPut("token", issueToken(c.user));
    }

    private Object siteConfig(Call c) {
        Object label = s.app.getJSONObject("site_config").get(c.str("sc_bus_code"));
        JSONArray list = new JSONArray();
        if (label != null) {
            list.add(new JSONObject().fluentPut("sc_bus_code", c.str("sc_bus_code")).fluentPut("sc_label", label.toString().replace("{base}", s.url())));
        }
        return new JSONObject().fluentPut("status", true).fluentPut("rowCount", list.size()).fluentPut("list", list);
    }

    private Object hot(Call c) {
        List<JSONObject> all = all();
        all.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("hot")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject o : all.subList(0, Math.min(all.size(), parse(c.rest(0), 6)))) {
            out.add(pick(o, "oc_code", "oc_name", "oc_area").fluentPut("title", o.getString("oc_name_less")).fluentPut("type", 1));
        }
        return out;
    }

    private Object search(Call c) {
        String keyword = first(c.str("oc_name"), c.str("hy_keyword"), c.str("query_str"));
        long floor = parse(c.str("oc_reg_capital_floor"), 0);
        long ceiling = parse(c.str("oc_reg_capital_ceiling"), Integer.MAX_VALUE);
        int special = c.num("special_type", 0); // the 范围 of the keyword that 高级查询 picked (its specials' codes summed)
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : all()) {
            boolean scope = "9".equals(c.str("fun_type")); // the business-scope menu searches what companies do
            boolean hit = keyword.isEmpty() || (scope ? first(o.getString("oc_business")).contains(keyword) : special > 0 ? inScope(o, keyword, special) : matches(o, keyword));
            hit &= in(o.getString("oc_area") + "|" + o.getString("oc_areaname"), c, "oc_area", "oc_area_lst");
            hit &= in(o.getString("oc_status"), c, "oc_status", "oc_status_lst") && in(o.getString("oc_type"), c, "oc_type", "oc_type_lst");
            hit &= in(section(o.getString("oc_trade")) + "|" + o.getString("oc_trade"), c, "oc_trade", null); // a section's code or a trade
            long capital = o.getLongValue("capital");
            // a map search (centre and radius in metres) keeps the companies within the radius
            if (c.str("radius").matches("[\\d.]+") && c.str("latitude").matches("[\\d.]+")) {
                hit &= metres(o, Double.parseDouble(c.str("latitude")), Double.parseDouble(c.str("longitude"))) <= Double.parseDouble(c.str("radius"));
            }
            if (hit && capital >= floor && capital <= ceiling) found.add(o);
        }
        JSONArray list = new JSONArray();
        for (JSONObject o : page(found, c)) {
            list.add(pick(o, "oc_code", "oc_name", "oc_name_less", "oc_area", "oc_areaname", "oc_art_person", "oc_reg_capital",
                    "oc_issue_time", "oc_status", "oc_type", "oc_addr", "oc_tel", "oc_mail", "oc_creditcode", "latitude", "longitude")
                    .fluentPut("oc_tels", new JSONArray().fluentAdd(o.getString("oc_tel"))).fluentPut("hits", hits(o, keyword, "9".equals(c.str("fun_type")))));
        }
        return new JSONObject().fluentPut("count", found.size()).fluentPut("cotstr", String.valueOf(found.size()))
                .fluentPut("oc_list", list).fluentPut("aggs", aggs(found));
    }

    /** Whether the keyword is in the fields of the 范围 picked: 1 the name, 2 the legal person, 4 the members and shareholders, 8 the brands, 16 the business scope. */
    private static boolean inScope(JSONObject o, String keyword, int special) {
        StringBuilder fields = new StringBuilder();
        if ((special & 1) != 0) fields.append(o.getString("oc_name"));
        if ((special & 2) != 0) fields.append('|').append(o.getString("oc_art_person"));
        for (Object m : (special & 4) != 0 ? o.getJSONArray("members") : new JSONArray()) fields.append('|').append(((JSONObject) m).getString("oc_member_name"));
        for (Object m : (special & 4) != 0 ? o.getJSONArray("shareholders") : new JSONArray()) fields.append('|').append(((JSONObject) m).getString("sh_name"));
        for (Object b : (special & 8) != 0 ? o.getJSONArray("brands") : new JSONArray()) fields.append('|').append(((JSONObject) b).getString("ob_name"));
        if ((special & 16) != 0) fields.append('|').append(first(o.getString("oc_business")));
        return fields.toString().contains(keyword);
    }

    /** The provinces, trade sections, statuses and types (without their bracketed detail) of the companies found, each once, as the search's filter choices. */
    private JSONObject aggs(List<JSONObject> found) {
        JSONObject aggs = new JSONObject();
        for (JSONObject o : found) {
            String name = o.getString("oc_areaname");
            choice(aggs, "areas", name.substring(0, name.indexOf('省') >= 0 ? name.indexOf('省') + 1 : name.indexOf('市') + 1), o.getString("oc_area").substring(0, 2));
            for (Object t : sections) if (((JSONObject) t).getJSONArray("trades").contains(o.getString("oc_trade"))) choice(aggs, "trades", ((JSONObject) t).getString("name"), ((JSONObject) t).getString("code"));
            choice(aggs, "statuses", o.getString("oc_status"), o.getString("oc_status"));
            choice(aggs, "types", o.getString("oc_type").replaceAll("\\(.*", ""), o.getString("oc_type").replaceAll("\\(.*", ""));
        }
        return aggs;
    }

    private static void choice(JSONObject aggs, String key, String label, String value) {
        JSONObject choice = new JSONObject().fluentPut("label", label).fluentPut("value", value);
        JSONArray list = aggs.containsKey(key) ? aggs.getJSONArray(key) : new JSONArray();
        if (!list.contains(choice)) aggs.put(key, list.fluentAdd(choice));
    }

    private String section(String trade) {
        for (Object t : sections) if (((JSONObject) t).getJSONArray("trades").contains(trade)) return ((JSONObject) t).getString("code");
        return "";
    }

    /** Where besides the name the keyword was found: the business scope, a member, a shareholder. */
    private static JSONObject hits(JSONObject o, String keyword, boolean scope) {
        JSONObject hits = new JSONObject();
        if (keyword.isEmpty()) return hits;
        if (scope) hits.put("od_bussiness", o.getString("oc_business"));
        for (Object m : o.getJSONArray("members")) if (((JSONObject) m).getString("oc_member_name").contains(keyword)) hits.put("oc_members", ((JSONObject) m).getString("oc_member_name"));
        for (Object m : o.getJSONArray("shareholders")) if (((JSONObject) m).getString("sh_name").contains(keyword)) hits.put("od_gds", ((JSONObject) m).getString("sh_name"));
        return hits;
    }

    /** Great-circle distance in metres from the company to the point. */
    private static double metres(JSONObject o, double lat, double lng) {
        double la1 = Math.toRadians(o.getDoubleValue("latitude")), la2 = Math.toRadians(lat);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(lng - o.getDoubleValue("longitude")) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private Object tips(Call c) {
        String input = first(c.str("input"), c.str("oc_name"), c.str("query_str"));
        JSONArray tips = new JSONArray();
        for (JSONObject o : all()) {
            if (!input.isEmpty() && o.getString("oc_name").contains(input) && tips.size() < 10) {
                tips.add(pick(o, "oc_name", "oc_code", "oc_area", "oc_addr", "oc_creditcode"));
            }
        }
        return new JSONObject().fluentPut("tip_list", tips);
    }

    private Object detail(Call c) {
        JSONObject o = company(c);
        if (o == null) return new Fail("未找到该企业");
        JSONObject d = pick(o, "oc_code", "oc_name", "oc_name_less", "oc_area", "oc_art_person", "oc_reg_capital", "oc_status",
                "oc_type", "oc_business", "oc_addr", "oc_creditcode", "oc_trade", "latitude", "longitude", "ex_contacts", "list_old_ocname", "oc_domain_name_list");
        d.put("oc_area_name", o.getString("oc_areaname"));
        d.put("oc_reg_date", o.getString("oc_issue_time"));
        d.put("oc_create_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        d.put("oc_detail_weburi", s.url() + "h5/#/company/detail?oc_code=" + o.getString("oc_code")); // its page on the web, which the app shares
        d.put("email", o.getString("oc_mail"));
        d.put("tel_list", new JSONArray().fluentAdd(o.getString("oc_tel")));
        d.put("visitNum", visits.merge(o.getString("oc_code"), 1, Integer::sum));
        d.put("oc_member_list", o.getJSONArray("members"));
        d.put("oc_shareholder_list", shareholders(o));
        JSONArray brands = new JSONArray(); // without their financing: the page hands the detail on as a Serializable, which the rounds are not
        int rounds = 0;
        for (Object b : productBrands(o)) {
            rounds += ((JSONObject) b).getJSONArray("list_invf").size();
            brands.add(((JSONObject) b).fluentRemove("list_invf"));
        }
        d.put("list_brand", brands);
        JSONObject stats = new JSONObject();
        stats.put("basic", section("基本信息", o, 2, "股东信息", "shareholders"));
        int years = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - 1 - Integer.parseInt(o.getString("oc_issue_time").substring(0, 4));
        stats.getJSONObject("basic").getJSONArray("list").add(new JSONObject().fluentPut("key", 5).fluentPut("name", "企业年报").fluentPut("count", Math.max(0, Math.min(3, years))));
        stats.put("risk", section("司法风险", o, 13, "裁判文书", "judges", 15, "法院公告", "courts", 12, "失信信息", "dishonests", 14, "被执行人", "executors", 201, "开庭公告", "hearings",
                16, "经营异常", "abnormals", 203, "行政处罚", "penalties", 204, "严重违法", "violations", 205, "股权出质", "pledges"));
        stats.put("intell", section("知识产权", o, 17, "商标信息", "brands", 18, "专利信息", "patents"));
        for (int key : new int[]{19, 20}) { // software copyrights, then those of works
            long count = copyrights.stream().filter(x -> o.getString("oc_code").equals(((JSONObject) x).getString("oc_code")) && ((JSONObject) x).getBooleanValue("is_sc") == (key == 19)).count();
            stats.getJSONObject("intell").getJSONArray("list").add(new JSONObject().fluentPut("key", key).fluentPut("name", key == 19 ? "软件著作权" : "作品著作权").fluentPut("count", count));
        }
        stats.put("manage", section("经营状况", o, 22, "招聘信息", "jobs", 503, "新闻动态", "news", 24, "企业证书", "certificates", 26, "产品信息", "products", 401, "抽查检查", "inspections"));
        CompanyRoutes.sections(o, stats);
        if (rounds > 0) stats.getJSONObject("manage").getJSONArray("list").add(new JSONObject().fluentPut("key", 501).fluentPut("name", "融资历程").fluentPut("count", rounds));
        return d.fluentPut("statistic_count_new", stats);
    }

    private JSONObject section(String title, JSONObject o, Object... items) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < items.length; i += 3) {
            list.add(new JSONObject().fluentPut("key", items[i]).fluentPut("name", items[i + 1])
                    .fluentPut("count", o.containsKey(items[i + 2]) ? o.getJSONArray((String) items[i + 2]).size() : 0));
        }
        return new JSONObject().fluentPut("title", title).fluentPut("list", list);
    }

    private JSONArray shareholders(JSONObject o) {
        JSONArray out = new JSONArray();
        if (o == null) return out;
        for (Object sh : o.getJSONArray("shareholders")) {
            String percent = ((JSONObject) sh).getString("sh_money_ratio");
            out.add(((JSONObject) sh).clone().fluentPut("sh_money_unit", "万人民币").fluentPut("sh_money_percent", percent)
                    .fluentPut("sh_money_ratio", Double.parseDouble(percent.replace("%", ""))));
        }
        return out;
    }

    private JSONArray news(JSONObject o) {
        JSONArray out = new JSONArray();
        if (o == null) return out;
        for (Object n : o.getJSONArray("news")) {
            JSONObject item = ((JSONObject) n).clone();
            String page = "<h3>" + item.getString("oc_title") + "</h3><p>" + item.getString("oc_mediaName") + " " + item.getString("oc_time") + "</p><p>"
                    + o.getString("oc_name") + "（" + o.getString("oc_areaname") + "，" + o.getString("oc_trade") + "）的动态：" + item.getString("oc_title") + "。</p>";
            out.add(item.fluentPut("oc_id", out.size() + 1).fluentPut("oc_updatetime", item.getString("oc_time")).fluentPut("oc_content", page));
        }
        return out;
    }

    /** The company's product brands as the app stores them: an id and md5 of their own, the latest round, and the financing rounds (list_invf), newest first. */
    private static JSONArray productBrands(JSONObject o) {
        JSONArray out = new JSONArray();
        JSONArray brands = o == null ? null : o.getJSONArray("product_brands");
        for (Object b : brands == null ? new JSONArray() : brands) {
            JSONObject brand = ((JSONObject) b).clone();
            JSONArray invf = new JSONArray();
            for (Object f : (JSONArray) brand.remove("financing")) invf.add(0, f);
            brand.fluentPut("oc_id", out.size() + 1).fluentPut("oc_brandmd5", o.getString("oc_code") + "-" + out.size())
                    .fluentPut("oc_round", invf.isEmpty() ? "" : invf.getJSONObject(0).getString("oc_round"));
            out.add(brand.fluentPut("list_invf", invf));
        }
        return out;
    }

    /** A product brand's page: the brand that oc_brandmd5 names (without one, every brand) with its financing, the company's other brands, its people and news. */
    private Object brandDetail(Call c) {
        JSONObject o = company(c);
        JSONArray brand = new JSONArray(), others = new JSONArray(), members = new JSONArray();
        for (Object b : productBrands(o)) (c.str("oc_brandmd5").isEmpty() || c.str("oc_brandmd5").equals(((JSONObject) b).getString("oc_brandmd5")) ? brand : others).add(b);
        for (Object m : o == null ? new JSONArray() : o.getJSONArray("members")) {
            members.add(new JSONObject().fluentPut("oc_id", members.size() + 1).fluentPut("oc_name", ((JSONObject) m).getString("oc_member_name"))
                    .fluentPut("oc_position", ((JSONObject) m).getString("oc_member_position")));
        }
        return new JSONObject().fluentPut("list_brand", brand).fluentPut("list_brand_ref", others).fluentPut("list_member", members).fluentPut("list_news", news(o))
                .fluentPut("list_invf", brand.isEmpty() ? new JSONArray() : brand.getJSONObject(0).getJSONArray("list_invf"));
    }

    private Object jobs(Call c) {
        JSONObject o = company(c);
        List<JSONObject> all = new ArrayList<>();
        if (o != null) {
            for (Object j : o.getJSONArray("jobs")) {
                JSONObject job = ((JSONObject) j).clone();
                job.put("ID", o.getString("oc_code") + "-" + all.size());
                job.put("ep_PriceTxt", job.getIntValue("ep_PriceL") / 1000 + "-" + job.getIntValue("ep_PriceH") / 1000 + "K");
                all.add(job);
            }
        }
        return new JSONObject().fluentPut("count", all.size()).fluentPut("employelist", page(all, c));
    }

    /** A company's records of one kind, or those of every company that match query_str, as a WdBean page. */
    private Object records(Call c, String kind) {
        String code = c.str("oc_code");
        String keyword = c.str("query_str");
        List<JSONObject> docs = new ArrayList<>();
        for (JSONObject o : all()) {
            boolean own = code.isEmpty() ? keyword.isEmpty() || matches(o, keyword) : code.equals(o.getString("oc_code"));
            for (Object r : o.getJSONArray(kind)) {
                if (!own && !(code.isEmpty() && r.toString().contains(keyword))) continue;
                JSONObject doc = ((JSONObject) r).clone();
                doc.putAll(pick(o, "oc_code", "oc_name", "oc_area", "oc_art_person"));
                String name = o.getString("oc_name");
                switch (kind) {
                    case "dishonests": doc.fluentPut("sx_cname", name).fluentPut("sx_oc_name", name); break;
                    case "executors": doc.fluentPut("zx_cname", name).fluentPut("is_company", true); break;
                    case "brands": doc.fluentPut("ob_proposer", name).fluentPut("ob_oc_code", o.getString("oc_code")); break;
                    case "patents": doc.put("patent_sqr", new JSONArray().fluentAdd(name)); break;
                    case "judges": doc.put("jd_oc_code", o.getString("oc_code")); break;
                }
                docs.add(new JSONObject().fluentPut("doc", doc));
            }
        }
        return new JSONObject().fluentPut("total", docs.size()).fluentPut("cotstr", String.valueOf(docs.size())).fluentPut("took", 0.01)
                .fluentPut("docs", page(docs, c));
    }

    private Object imageCaptcha(Call c) throws IOException {
        String code = String.valueOf(1000 + random.nextInt(9000));
        String key = UUID.randomUUID().toString();
        s.imageCodes.put(key, code);
        return new JSONObject().fluentPut("image_key", key).fluentPut("image_data", drawDigits(code));
    }

    private Object smsCode(Call c) {
        String phone = c.str("u_tel");
        int op = c.num("op_type", 0);
        if (op == 1 || op == 2 || op == 3 || op == 5) {
            String expected = s.imageCodes.remove(c.str("image_key"));
            if (expected == null || !expected.equalsIgnoreCase(c.str("image_code"))) {
                return new JSONObject().fluentPut("status", false).fluentPut("remark", "图形验证码错误，请刷新后重试");
            }
        }
        if (op == 1 && userBy("phone", phone) != null) {
            return new JSONObject().fluentPut("status", false).fluentPut("remark", "该手机号已注册，请直接登录");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        s.smsCodes.put(phone, code);
        System.out.println("stand-in server: SMS code for " + phone + " is " + code);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "验证码已发送").fluentPut("addition", "");
    }

    private Object loginByCode(Call c) {
        String phone = c.str("u_tel");
        if (!checkSms(phone, c.str("verify_code"))) return new Fail("验证码错误或已失效");
        JSONObject user = userBy("phone", phone);
        boolean created = user == null;
        if (created) user = newUser(phone, "");
        return userInfo(user, created);
    }

    private Object loginByPassword(Call c) {
        String account = c.str("u_x");
        JSONObject user = userBy("phone", account);
        if (user == null) user = userBy("u_name", account);
        if (user == null || user.getString("u_pwd").isEmpty() || !user.getString("u_pwd").equals(c.str("u_pwd"))) {
            return new Fail("账号或密码错误");
        }
        return userInfo(user, false);
    }

    private Object register(Call c) {
        String phone = c.str("u_tel");
        String remark = null;
        if (userBy("phone", phone) != null) remark = "该手机号已注册，请直接登录";
        else if (c.str("u_pwd").length() < 6) remark = "请输入长度不少6位的密码";
        else if (!checkSms(phone, c.str("verify_code"))) remark = "验证码错误或已失效";
        if (remark == null) newUser(phone, c.str("u_pwd"));
        return new JSONObject().fluentPut("status", remark == null).fluentPut("remark", remark == null ? "注册成功" : remark);
    }

    private Object profile(Call c) {
        String target = c.str("target_u_id");
        JSONObject user = target.isEmpty() ? c.user : userBy("u_id", target);
        if (user == null) return new Fail("请先登录", 13);
        JSONObject p = pick(user, "u_id", "u_name", "u_face", "u_company", "u_position", "u_signature");
        p.fluentPut("u_phone", user.getString("phone")).fluentPut("is_vip", user.getBooleanValue("isVip"));
        JSONObject card = user.getJSONObject("namecard"); // a saved name card: its fields and its check state; none: is_del and 未提交, as the name-card route answers
        p.fluentPut("is_del", card == null);
        if (card != null) p.fluentPut("u_real_name", card.getString("e_realname")).fluentPut("u_position", card.getString("position"))
                .fluentPut("u_company", card.getString("companyName")).fluentPut("u_phone", card.getString("e_phone")).fluentPut("u_append_email", card.getString("e_email"))
                .fluentPut("u_business", card.getString("business")).fluentPut("check_state", card.getIntValue("check_state")).fluentPut("check_des", card.getString("check_des"));
        else p.fluentPut("check_state", -1).fluentPut("check_des", "未提交");
        return p;
    }

    private Object mine(Call c) {
        JSONObject user = userBy("u_id", c.rest(0));
        if (user == null) return new Fail("登录已失效，请重新登录", 13);
        JSONObject info = userInfo(user, false);
        boolean signedToday = LocalDate.now().toString().equals(user.getString("sign_date"));
        if (user.get("msg_arr") == null) AccountRoutes.unread(user, com.alibaba.fastjson.JSON.parseObject(StandInServer.read("account.json"))); // a new user's notices
        int unread = user.getJSONArray("msg_arr").stream().mapToInt(n -> ((Number) n).intValue()).sum(); // the unread replies, system notices and private messages
        return info.fluentPut("is_signIn", signedToday).fluentPut("total_points", user.getIntValue("points")).fluentPut("coupon_isread", true).fluentPut("msg_count", unread).fluentPut("new_msg", unread > 0)
                .fluentPut("is_can_show_team_btn", user.containsKey("team")); // a user in a team reaches its page
    }

    /** The signed parameters that the H5 pages (VIP centre ...) get for the logged-in user. */
    private Object apiUserToken(Call c) throws Exception {
        if (c.user == null) return new Fail("请先登录", 13);
        String parms = "u_id=" + c.user.getString("u_id") + "&ts=" + System.currentTimeMillis() / 1000;
        return new JSONObject().fluentPut("hash_id", StandInServer.encrypt(parms)).fluentPut("parms", parms).fluentPut("token", issueToken(c.user));
    }

    private boolean checkSms(String phone, String code) {
        return !code.isEmpty() && s.smsCodes.remove(phone, code);
    }

    private JSONObject userInfo(JSONObject user, boolean created) {
        JSONObject info = user.clone();
        info.remove("u_pwd");
        return info.fluentPut("pwd_set", !user.getString("u_pwd").isEmpty()).fluentPut("token", issueToken(user)).fluentPut("status", true).fluentPut("remark", "登录成功")
                .fluentPut("new_user", created).fluentPut("isVip", user.getBooleanValue("isVip"));
    }

    private String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        if (user != null) s.tokens.put(token, user);
        return token;
    }

    private JSONObject newUser(String phone, String pwd) {
        synchronized (s.users) {
            JSONObject user = new JSONObject().fluentPut("u_id", String.valueOf(10001 + s.users.size())).fluentPut("phone", phone)
                    .fluentPut("u_name", "用户" + phone.substring(Math.max(0, phone.length() - 4))).fluentPut("u_pwd", pwd);
            s.users.add(user);
            return user;
        }
    }

    JSONObject userBy(String field, String value) {
        return userBy(s, field, value);
    }

    static JSONObject userBy(StandInServer s, String field, String value) {
        synchronized (s.users) {
            for (Object u : s.users) {
                if (!value.isEmpty() && value.equals(((JSONObject) u).getString(field))) return (JSONObject) u;
            }
        }
        return null;
    }

    private JSONObject company(Call c) {
        return company(s, c);
    }

    /** The company that the request names by oc_code (or, without one, by its exact oc_name), or a company's branch. */
    static JSONObject company(StandInServer s, Call c) {
        String code = c.str("oc_code");
        for (Object item : s.companies) {
            JSONObject o = (JSONObject) item;
            if (code.isEmpty() ? o.getString("oc_name").equals(c.str("oc_name")) : code.equals(o.getString("oc_code"))) return o;
        }
        for (Object item : s.companies) {
            JSONArray branches = ((JSONObject) item).getJSONArray("branches");
            for (Object b : branches == null ? new JSONArray() : branches) {
                JSONObject o = (JSONObject) b;
                if (code.isEmpty() ? o.getString("oc_name").equals(c.str("oc_name")) : code.equals(o.getString("oc_code"))) return branch((JSONObject) item, o);
            }
        }
        return null;
    }

    /** A branch as a company record: its own fields, its parent's other fields (trade, business, mail ...), and no records (cases, branches ...) of its own. */
    private static JSONObject branch(JSONObject parent, JSONObject branch) {
        JSONObject o = new JSONObject();
        for (Map.Entry<String, Object> e : parent.entrySet()) o.put(e.getKey(), e.getValue() instanceof JSONArray ? new JSONArray() : e.getValue());
        return o.fluentPutAll(branch);
    }

    private List<JSONObject> all() {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.companies) list.add((JSONObject) o);
        return list;
    }

    static boolean matches(JSONObject o, String keyword) {
        for (String f : new String[]{"oc_name", "oc_code", "oc_creditcode", "oc_art_person", "oc_tel"}) {
            if (first(o.getString(f)).contains(keyword)) return true;
        }
        for (String list : new String[]{"members", "shareholders", "brands"}) {
            for (Object item : o.getJSONArray(list)) {
                JSONObject i = (JSONObject) item;
                String name = first(i.getString("oc_member_name"), i.getString("sh_name"), i.getString("ob_name"));
                if (name.contains(keyword)) return true;
            }
        }
        return false;
    }

    /** Whether a company's value fits the request's filter and its list filter; an empty filter, "0" or "不限" passes all. */
    private static boolean in(String value, Call c, String key, String listKey) {
        if (!fits(value, c.str(key))) return false;
        JSONArray list = listKey == null ? null : c.body.getJSONArray(listKey);
        if (list == null || list.isEmpty()) return true;
        for (Object v : list) {
            if (v != null && fits(value, v.toString())) return true;
        }
        return false;
    }

    /** Codes match by prefix, words anywhere. */
    private static boolean fits(String value, String filter) {
        if (filter.isEmpty() || filter.equals("0") || filter.equals("不限")) return true;
        return value.startsWith(filter) || !filter.matches("\\d+") && value.contains(filter);
    }

    static <T> List<T> page(List<T> all, Call c) {
        int size = Math.max(1, c.num("pg_size", 10));
        int from = (Math.max(1, c.num("pg_index", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static JSONObject pick(JSONObject o, String... fields) {
        JSONObject out = new JSONObject();
        for (String f : fields) out.put(f, o.get(f));
        return out;
    }

    static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    static int parse(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** static/upload/<n>.jpg: the n-th upload; a png or jpg that a data file names: one colour, a shade of its name. */
    private Object picture(Call c) throws IOException {
        String name = String.join("/", c.rest);
        if (name.matches("upload/\\d+\\.jpg")) {
            int n = parse(name.replaceAll("\\D", ""), 0);
            return n >= 1 && n <= s.uploads.size() ? s.uploads.get(n - 1) : new Fail("图片不存在");
        }
        boolean named = false;
        for (String f : new String[]{"app.json", "home.json", "others.json", "companies.json", "account.json", "vip.json"}) named |= StandInServer.read(f).contains(name);
        if (!name.matches("[\\w-]+\\.(png|jpg)") || !named) return new Fail("图片不存在");
        BufferedImage image = new BufferedImage(750, 400, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xFF) / 256f, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    /** The code as a PNG in seven-segment digits (no fonts needed), Base64-encoded. */
    private static String drawDigits(String code) throws IOException {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 12, 3}, {13, 2, 3, 13}, {13, 16, 3, 13}, {2, 28, 12, 3}, {0, 16, 3, 13}, {0, 2, 3, 13}, {2, 14, 12, 3}};
        BufferedImage image = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, 0xFFFFFF);
        for (int i = 0; i < code.length(); i++) {
            int bits = segments[code.charAt(i) - '0'];
            for (int seg = 0; seg < 7; seg++) {
                if ((bits >> seg & 1) == 0) continue;
                int[] r = rects[seg];
                for (int x = 0; x < r[2]; x++) for (int y = 0; y < r[3]; y++) image.setRGB(8 + 24 * i + r[0] + x, 4 + r[1] + y, 0x1F3A93);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
