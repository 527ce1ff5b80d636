package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/** Stand-in server: endpoints of the subscription, favourites-group, community, middle-tab and report screens. */
final class OthersRoutes {

    /** Yuan charged for each company pushed to a subscription. */
    private static final double PRICE = 0.5;

    private final StandInServer s;
    private final JSONObject data = JSON.parseObject(StandInServer.read("others.json"));
    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();
    /** The clicks on each kind of ad (generalize_stats), and the devices that got today's home pop-up. */
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private final Set<String> popped = ConcurrentHashMap.newKeySet();

    private OthersRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        OthersRoutes r = new OthersRoutes(s);
        s.app.getJSONObject("site_config").putAll(r.data.getJSONObject("site_config"));
        // subscriptions to new companies
        s.route("user.svc/user/company_book", r::book);
        s.route("user.svc/user/company_book_push", r::pushes);
        s.route("user.svc/user/company_book_push_detail", c -> r.list(r.push(c.str("cbp_id")) == null
                ? new JSONArray() : r.push(c.str("cbp_id")).getJSONArray("companies"), c));
        s.route("user.svc/user/company_booker", c -> r.list(new JSONArray().fluentAdd(r.booker(c)), c));
        s.route("user.svc/user/company_booker_consume", c -> r.list(r.account(c).getJSONArray("consume"), c));
        s.route("user.svc/user/site_pop_msg", r::popMsg);
        s.route("user.svc/user/site_email", r::email);
        // favourites and their groups
        s.route("user.svc/user/Favoritegroups", r::groups);
        s.route("user.svc/user/favorites_group_insert", c -> r.group(c, "insert"));
        s.route("user.svc/user/favorites_group_update", c -> r.group(c, "update"));
        s.route("user.svc/user/favorites_group_delete", c -> r.group(c, "delete"));
        s.route("user.svc/user/favoritesby_groupid", c -> Routes.page(r.favorites(c, Routes.parse(c.str("g_id"), 0)), c));
        s.route("user.svc/user/ungroupedfavorites_get", c -> Routes.page(r.favorites(c, 0), c));
        s.route("user.svc/user/favorites_intogroup", r::intoGroup);
        s.route("user.svc/user/favorites_outgroup2", r::outGroup);
        s.route("Enterprise.svc/company/favorite_add", c -> r.follow(c, true));
        s.route("enterprise.svc/company/favorite_newadd", c -> r.follow(c, true));
        s.route("enterprise.svc/company/favorite_newremove", c -> r.follow(c, false));
        s.route("user.svc/user/favorite_export", r::exportFavorites);
        // community posts (square) and company broadcasts (plays)
        s.route("community.svc/community/topic_query", c -> r.topics(c, "square"));
        s.route("Enterprise.svc/company/topic_query", c -> r.topics(c, "square"));
        s.route("community.svc/community/CompanyPlay_list", c -> r.topics(c, "play"));
        s.route("Community.svc/Community/topic", c -> r.post(c, "square"));
        s.route("Enterprise.svc/company/new_topic", c -> r.post(c, "square"));
        s.route("enterprise.svc/company/topic_detail", r::replies);
        s.route("Enterprise.svc/company/reply", r::reply);
        s.route("enterprise.svc/company/topic/updown_vote", r::vote);
        s.route("Enterprise.svc/company/impression", r::impression);
        s.route("community.svc/community/CompanyPlay_Add", c -> r.post(c, "play"));
        s.route("community.svc/community/topic_detail", r::replies);
        s.route("community.svc/community/CompanyPlay_Detail", r::replies);
        s.route("community.svc/community/CompanyPlay_Reply_List", r::replies);
        s.route("Community.svc/Community/reply", r::reply);
        s.route("community.svc/community/CompanyPlay_Reply_Add", r::reply);
        s.route("community.svc/community/topic/updown_vote", r::vote);
        s.route("community.svc/community/CompanyPlay_UpDown_Vote", r::vote);
        s.route("community.svc/community/CompanyPlay_Delete", r::delete);
        for (String p : new String[]{"enterprise.svc/company/cmt_tipoff", "community.svc/community/CompanyPlay_TipOff", "user.svc/user/UserTipOff"}) {
            s.route(p, c -> c.str("to_des").startsWith("【】") ? new Fail("请选择举报原因") : r.ok("举报成功，我们会尽快处理"));
        }
        s.route("community.svc/community/CompanyPlay_Shield", r::shield);
        s.route("enterprise.svc/company/cmt_shield", r::shield);
        s.route("community.svc/community/CompanyPlay_Top", r::top);
        // an uploaded picture (Base64 in "image") gets an address of its own
        s.route("user.svc/user/image_upload", c -> c.str("image").isEmpty() ? new Fail("请选择图片")
                : new JSONObject().fluentPut("HasRight", true).fluentPut("Right", s.upload(c.str("image"))));
        // launch pictures, banners and the activity list: the lists of the types the request names; the home pop-up; the feature
        // ad of a search page's kind; the clicks on them
        s.route("user.svc/user/LaunchList", r::ads);
        s.route("User.svc/user/pop_push", r::popPush);
        s.route("user.svc/user/ad_show", c -> {
            JSONObject ad = find(r.data.getJSONArray("search_ads"), "ad_search_type", c.str("ad_search_type"));
            return ad == null ? new JSONObject().fluentPut("ad_state", false) : ad.clone().fluentPut("ad_state", true);
        });
        s.route("user.svc/user/generalize_stats", c -> r.ok("").fluentPut("count", r.clicks.merge(c.str("ac_type"), 1, Integer::sum)));
        // shares: a say shared as a picture counts one share more; a company shared as a mini program opens its page there
        s.route("enterprise.svc/company/app_share", c -> {
            JSONObject say = find(r.data.getJSONArray("says"), "says_id", c.str("obj_id"));
            if (say == null) return new Fail("内容不存在");
            say.put("share_count", say.getIntValue("share_count") + 1);
            return r.ok("分享成功");
        });
        s.route("enterprise.svc/company/MiniAppSharePath", c -> {
            JSONObject o = Routes.company(s, c);
            return o == null ? new Fail("未找到该企业") : r.ok("").fluentPut("appid", r.data.getString("mini_app_id"))
                    .fluentPut("path", "pages/company/detail?oc_code=" + o.getString("oc_code") + "&oc_area=" + o.getString("oc_area"));
        });
        // events (HDB)
        s.route("community.svc/community/Summit_List", c -> r.events(c, false));
        s.route("community.svc/community/Summit_MyList", c -> r.events(c, true));
        s.route("community.svc/community/Summit_Detail", r::event);
        s.route("community.svc/community/Summit_MyDetail", r::event);
        s.route("community.svc/community/SummitCate_List", c -> r.ok("").fluentPut("cates", r.data.getJSONArray("event_cates")));
        s.route("community.svc/community/Summit_Save", r::saveEvent);
        s.route("community.svc/community/Summit_Del", r::deleteEvent);
        // industry reports (ReportUrls)
        s.route("IOSNews.svc/reports/list", c -> r.reports(c, "", c.num("page", 1)));
        s.route("IOSNews.svc/reports/search", c -> r.reports(c, c.str("key"), Routes.parse(c.rest(0), 1)));
        s.route("IOSNews.svc/reports/catalog2", c -> {
            JSONObject report = find(r.data.getJSONArray("reports"), "r_gid", c.str("n_gid"));
            return report == null ? new Fail("报告不存在") : report.getJSONObject("catalog");
        });
        s.route("IOSNews.svc/reports/order/gift", c -> r.data.getJSONArray("report_gifts"));
        s.route("IOSNews.svc/reports/order", r::order);
        // news details and their comments
        s.route("News.svc/News/NewsContent", r::news);
        s.route("News.svc/News/relate_news", r::relatedNews);
        s.route("News.svc/comment/allComments_new", r::comments);
        s.route("News.svc/comment/commentAdd", r::comment);
        // channel campaign: coupons a user opens once
        s.route("enterprise.svc/company/discount", c -> r.campaign(c, false));
        s.route("enterprise.svc/company/open_red_pk", c -> r.campaign(c, true));
        // the new-company push history (of an area: the pushes whose area holds it or lies in it, by their codes without the trailing
        // zeros: a picked city "3101" lists Shanghai's "310000") and the claim protocol
        s.route("user.svc/user/Recent_Push", c -> {
            JSONArray city = new JSONArray();
            String area = c.str("area_code").replaceAll("(00)+$", "");
            for (Object o : r.data.getJSONArray("push_history")) {
                String code = ((JSONObject) o).getString("area_code").replaceAll("(00)+$", "");
                if (!area.isEmpty() && !code.isEmpty() && (area.startsWith(code) || code.startsWith(area))) city.add(o);
            }
            return r.ok("").fluentPut("all_list", r.data.getJSONArray("push_history")).fluentPut("city_list", city);
        });
        s.route("user.svc/user/claim_explainV2", c -> r.ok("").fluentPut("explain", r.data.getString("claim_explain")));
        // company says (middle tab)
        s.route("enterprise.svc/company/says_list", r::says);
        s.route("enterprise.svc/company/say_dtl", c -> {
            JSONObject say = find(r.data.getJSONArray("says"), "says_id", c.str("qc_id"));
            return say == null ? new Fail("内容不存在") : new JSONObject().fluentPut("status", true)
                    .fluentPut("list_show", new JSONArray().fluentAdd(say)).fluentPut("list_reply", CompanyRoutes.pageOf(r.replies(say), c));
        });
        // a reply to a say (post_category 10) is kept under that say; topicreply's other replies are Q&A answers
        StandInServer.Handler answer = s.handler("enterprise.svc/company/topicreply");
        s.route("enterprise.svc/company/topicreply", c -> c.num("post_category", 0) == 10 ? r.replySay(c) : answer.handle(c));
        s.route("enterprise.svc/company/authentication_list", c -> {
            JSONObject user = c.user == null ? new JSONObject() : c.user;
            JSONObject company = Routes.userBy(s, "u_id", r.uid(c)) == null ? null : find(s.companies, "oc_name", Routes.first(user.getString("u_company")));
            JSONArray list = new JSONArray().fluentAdd(new JSONObject().fluentPut("a_type", 2).fluentPut("oc_name", Routes.first(user.getString("u_name"), "个人")));
            if (company != null) list.add(0, Routes.pick(company, "oc_code", "oc_name", "oc_area").fluentPut("a_type", 1));
            return r.ok("").fluentPut("list", list);
        });
        s.route("enterprise.svc/company/new_topic_claim", r::newSay);
        s.route("user.svc/user/is_claim", c -> c.user != null && c.user.getJSONArray("claims") != null && !c.user.getJSONArray("claims").isEmpty() ? r.ok("")
                : new JSONObject().fluentPut("status", false).fluentPut("remark", "完成身份认证\n发表企业说获得更多曝光"));
        s.route("enterprise.svc/company/del_mine_said", c -> {
            JSONObject say = find(r.data.getJSONArray("says"), "says_id", c.str("id"));
            if (say == null || !r.uid(c).equals(say.getString("es_createUserId"))) return new Fail("只能删除自己发表的内容");
            r.data.getJSONArray("says").remove(say);
            return r.ok("删除成功");
        });
        s.route("enterprise.svc/company/template_imgs", c -> {
            JSONArray urls = new JSONArray();
            for (Object name : r.data.getJSONArray("say_templates")) urls.add(s.url() + "static/" + name);
            return r.ok("").fluentPut("data", urls);
        });
        s.route("News.svc/comment/doAgree", c -> {
            for (Object n : r.data.getJSONArray("news")) {
                for (Object t : ((JSONObject) n).getJSONArray("comments")) {
                    for (Object cmt : (JSONArray) t) {
                        JSONObject o = (JSONObject) cmt;
                        if (c.str("cmt_uid").equals(o.getString("cmt_uid"))) o.put("cmt_accept", o.getIntValue("cmt_accept") + 1);
                    }
                }
            }
            return r.ok("");
        });
    }

    // ---- accounts ----

    /** The records of the user that the token (or else the request's u_id) names. */
    private JSONObject account(Call c) {
        String uid = c.user != null ? c.user.getString("u_id") : Routes.first(c.str("u_id"), c.rest(0));
        return accounts.computeIfAbsent(uid, k -> new JSONObject()
                .fluentPut("books", new JSONArray()).fluentPut("consume", new JSONArray())
                .fluentPut("exports", new JSONArray()).fluentPut("groups", new JSONArray())
                .fluentPut("favorites", new JSONArray()).fluentPut("pushes", new JSONArray()).fluentPut("paid", data.getDoubleValue("booker_amount")));
    }

    private JSONObject ok(String remark) {
        return new JSONObject().fluentPut("status", true).fluentPut("remark", remark);
    }

    private JSONObject list(JSONArray all, Call c) {
        int size = Math.max(1, c.num("page_size", 20));
        int from = (Math.max(1, c.num("page_index", 1)) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
        return new JSONObject().fluentPut("status", true).fluentPut("rowCount", all.size()).fluentPut("list", page);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    // ---- subscriptions ----

    private Object book(Call c) {
        JSONArray books = account(c).getJSONArray("books");
        int op = c.num("op_type", 0);
        if (op == 1) {
            JSONObject b = Routes.pick(c.body, "cbk_name", "cbk_request", "cbk_request_json", "cbk_email", "cbk_push_rate", "cbk_status");
            b.put("cbk_id", String.valueOf(ids.incrementAndGet()));
            b.put("cbk_create_time", now());
            books.add(0, b);
            pushNow(c, b);
            return ok("订阅成功");
        }
        if (op == 4) {
            JSONObject b = find(books, "cbk_id", c.str("cbk_id"));
            if (c.str("cbk_id").isEmpty()) return list(books, c);
            return new JSONObject().fluentPut("status", b != null).fluentPut("list", b == null ? new JSONArray() : new JSONArray().fluentAdd(b))
                    .fluentPut("aggs", new JSONObject().fluentPut("to_push_select_options", data.getJSONArray("push_rates")));
        }
        if (op == 5) return exportNow(c, find(books, "cbk_id", c.str("cbk_id")), null, 2);
        JSONArray ids = c.body.getJSONArray("cbk_ids");
        if (ids == null) ids = new JSONArray().fluentAdd(c.str("cbk_id"));
        for (Object id : ids) {
            JSONObject b = find(books, "cbk_id", String.valueOf(id));
            if (b == null) return new Fail("订阅不存在");
            if (op == 2 || c.num("cbk_status", 0) == 3) {
                books.remove(b);
            } else {
                for (String f : new String[]{"cbk_name", "cbk_email", "cbk_push_rate", "cbk_status"}) {
                    if (c.body.get(f) != null) b.put(f, c.body.get(f));
                }
            }
        }
        return ok("操作成功");
    }

    /** A new subscription at once gets the companies its conditions find, as its first push. */
    private void pushNow(Call c, JSONObject book) {
        JSONObject filter = JSON.parseObject(Routes.first(book.getString("cbk_request_json"), "{}"));
        String keyword = Routes.first(filter.getString("searchKeyword"), filter.getString("oc_name"));
        String area = Routes.first(filter.getString("oc_area"));
        JSONArray companies = new JSONArray();
        for (Object o : s.companies) {
            JSONObject co = (JSONObject) o;
            if ((keyword.isEmpty() || Routes.matches(co, keyword)) && co.getString("oc_area").startsWith(area)) {
                companies.add(Routes.pick(co, "oc_code", "oc_name", "oc_area", "oc_areaname", "latitude", "longitude")
                        .fluentPut("oc_address", co.getString("oc_addr")).fluentPut("od_faren", co.getString("oc_art_person"))
                        .fluentPut("od_regdate", co.getString("oc_issue_time")).fluentPut("od_regmoney", co.getString("oc_reg_capital")));
            }
        }
        String id = String.valueOf(ids.incrementAndGet());
        for (Object co : companies) ((JSONObject) co).put("cbp_id", id);
        JSONObject push = new JSONObject().fluentPut("cbp_id", id).fluentPut("cbk_id", book.getString("cbk_id"))
                .fluentPut("cbk_name", book.getString("cbk_name")).fluentPut("cbk_request", book.getString("cbk_request")).fluentPut("cbp_create_time", now())
                .fluentPut("cbp_company_count", companies.size()).fluentPut("cbp_status", 1).fluentPut("cbp_real_push_type", 1)
                .fluentPut("companies", companies);
        book.fluentPut("cbk_push_count", 1).fluentPut("cbk_company_count", companies.size())
                .fluentPut("cbk_not_download_company_count", companies.size()).fluentPut("cbk_last_push_time", now())
                .fluentPut("cbk_is_pop", 1);
        account(c).getJSONArray("pushes").add(0, push);
        double amount = companies.size() * PRICE;
        account(c).getJSONArray("consume").add(0, new JSONObject().fluentPut("cbc_id", id).fluentPut("cbc_amount", amount)
                .fluentPut("cbc_create_time", now()).fluentPut("cbk_name", book.getString("cbk_name"))
                .fluentPut("cbp_company_count", companies.size()));
    }

    private JSONObject push(String cbpId) {
        JSONObject p = null;
        for (JSONObject a : accounts.values()) {
            if (p == null) p = find(a.getJSONArray("pushes"), "cbp_id", cbpId);
        }
        return p;
    }

    private Object pushes(Call c) {
        JSONObject a = account(c);
        JSONObject book = find(a.getJSONArray("books"), "cbk_id", c.str("cbk_id"));
        if (c.num("op_type", 0) == 5) { // a push's export names only the push (cbp_id): its subscription is the push's
            JSONObject p = push(c.str("cbp_id"));
            if (p == null) return new Fail("推送记录不存在");
            return exportNow(c, find(a.getJSONArray("books"), "cbk_id", p.getString("cbk_id")), p, 2);
        }
        JSONArray all = new JSONArray();
        for (Object p : a.getJSONArray("pushes")) {
            if (book != null && book.getString("cbk_id").equals(((JSONObject) p).getString("cbk_id"))) {
                all.add(Routes.pick((JSONObject) p, "cbp_id", "cbk_id", "cbk_name", "cbk_request", "cbp_create_time", "cbp_company_count",
                        "cbp_status", "cbp_real_push_type"));
            }
        }
        return list(all, c);
    }

    private JSONObject booker(Call c) {
        JSONObject a = account(c);
        double used = 0;
        for (Object x : a.getJSONArray("consume")) used += ((JSONObject) x).getDoubleValue("cbc_amount");
        return new JSONObject().fluentPut("u_id", c.str("u_id")).fluentPut("cb_total_amount", a.getDoubleValue("paid"))
                .fluentPut("cb_use_amount", used).fluentPut("cb_total_book_count", a.getJSONArray("consume").size())
                .fluentPut("cb_alert_amount", data.getDoubleValue("booker_alert")).fluentPut("status", true);
    }

    private Object popMsg(Call c) {
        JSONArray msgs = new JSONArray();
        int count = 0;
        String last = null;
        for (Object b : account(c).getJSONArray("books")) {
            JSONObject book = (JSONObject) b;
            if (book.getIntValue("cbk_is_pop") == 1) {
                count += book.getIntValue("cbk_company_count");
                last = book.getString("cbk_last_push_time");
            }
        }
        if (last != null) {
            msgs.add(new JSONObject().fluentPut("spm_id", last).fluentPut("spm_value", String.valueOf(count)).fluentPut("spm_create_time", last));
        }
        return new JSONObject().fluentPut("status", true).fluentPut("list", msgs);
    }

    /**
     * An export sends the companies by mail and is kept in the export history: those of one push, or else those of the
     * subscription not yet downloaded.
     */
    private Object exportNow(Call c, JSONObject book, JSONObject push, int type) {
        String email = c.str("cbk_email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return new Fail("请输入正确的邮箱地址");
        int left = book == null ? 0 : book.getIntValue("cbk_not_download_company_count");
        int count = push == null ? left : push.getIntValue("cbp_company_count");
        account(c).getJSONArray("exports").add(0, new JSONObject().fluentPut("se_id", String.valueOf(ids.incrementAndGet()))
                .fluentPut("se_type", type).fluentPut("se_email", email).fluentPut("se_create_time", now())
                .fluentPut("cbk_name", book == null ? "" : book.getString("cbk_name"))
                .fluentPut("se_export_company_count", String.valueOf(count)));
        if (book != null && (push == null || push.getIntValue("cbp_status") != 2)) book.put("cbk_not_download_company_count", Math.max(0, left - count));
        if (push != null) push.put("cbp_status", 2);
        return ok("数据已发送至邮箱：" + email);
    }

    private Object email(Call c) {
        JSONArray exports = account(c).getJSONArray("exports");
        if (c.num("op_type", 0) == 5) {
            return find(exports, "se_id", c.str("se_id")) == null ? new Fail("记录不存在") : ok("已重新发送");
        }
        JSONArray all = new JSONArray();
        for (Object e : exports) {
            if (((JSONObject) e).getIntValue("se_type") == c.num("se_type", 0)) all.add(e);
        }
        return list(all, c);
    }

    // ---- favourites ----

    private Object groups(Call c) {
        JSONObject a = account(c);
        JSONArray out = new JSONArray();
        out.add(new JSONObject().fluentPut("g_gid", 0).fluentPut("g_name", "默认分组").fluentPut("fl_count", favorites(c, 0).size()));
        for (Object g : a.getJSONArray("groups")) {
            JSONObject group = (JSONObject) g;
            out.add(group.fluentPut("fl_count", favorites(c, group.getIntValue("g_gid")).size()));
        }
        return out;
    }

    private Object group(Call c, String op) {
        JSONArray groups = account(c).getJSONArray("groups");
        String name = c.str("g_name");
        if (op.equals("insert")) {
            if (name.isEmpty()) return new Fail("请输入分组名称");
            if (find(groups, "g_name", name) != null) return new Fail("分组名称已存在");
            groups.add(new JSONObject().fluentPut("g_gid", ids.incrementAndGet()).fluentPut("g_name", name));
            return ok("添加成功");
        }
        JSONObject g = find(groups, "g_gid", c.str("g_id"));
        if (g == null) return new Fail("分组不存在");
        if (op.equals("update")) {
            g.put("g_name", name);
        } else {
            groups.remove(g);
            for (JSONObject f : favorites(c, g.getIntValue("g_gid"))) f.put("g_gid", 0);
        }
        return ok("操作成功");
    }

    /** The user's followed companies in a group (0: those in no group). */
    private List<JSONObject> favorites(Call c, int group) {
        List<JSONObject> out = new ArrayList<>();
        for (Object f : account(c).getJSONArray("favorites")) {
            JSONObject fav = (JSONObject) f;
            if (fav.getIntValue("g_gid") == group) out.add(fav.fluentPut("favorite_note_count", notes(c, fav.getString("oc_code"))));
        }
        return out;
    }

    /** A group's followed companies sent to the given address: for a VIP only. */
    private Object exportFavorites(Call c) {
        if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
        if (!c.user.getBooleanValue("isVip")) return new JSONObject().fluentPut("status", false).fluentPut("remark", "开通VIP会员即可导出数据");
        return ok(favorites(c, Routes.parse(c.str("g_id"), 0)).size() + "家企业已发送至" + c.str("email"));
    }

    /** How many notes the caller keeps on a company. */
    private static int notes(Call c, String code) {
        int notes = 0;
        JSONArray mine = c.user == null ? null : c.user.getJSONArray("notes");
        for (Object n : mine == null ? new JSONArray() : mine) notes += code.equals(((JSONObject) n).getString("oc_code")) ? 1 : 0;
        return notes;
    }

    private Object follow(Call c, boolean add) {
        JSONObject company = Routes.company(s, c);
        if (company == null) return new Fail("企业不存在");
        JSONArray favorites = account(c).getJSONArray("favorites");
        JSONObject f = find(favorites, "oc_code", company.getString("oc_code"));
        if (add && f == null) {
            favorites.add(0, Routes.pick(company, "oc_code", "oc_name", "oc_area").fluentPut("favorite_id", ids.incrementAndGet())
                    .fluentPut("g_gid", c.num("g_id", 0)).fluentPut("favorite_status", true).fluentPut("favorite_date", now()));
        } else if (!add && f != null) {
            favorites.remove(f);
        }
        return ok(add ? "关注成功" : "已取消关注");
    }

    /** A company's follower and review counts, whether the caller follows it and how many notes the caller keeps on it. */
    private Object impression(Call c) {
        String code = c.str("oc_code");
        int followers = 0;
        for (JSONObject a : accounts.values()) followers += find(a.getJSONArray("favorites"), "oc_code", code) == null ? 0 : 1;
        int notes = notes(c, code);
        int topics = 0;
        for (Object t : data.getJSONArray("topics")) topics += code.equals(((JSONObject) t).getString("oc_code")) ? 1 : 0;
        return new JSONObject().fluentPut("favorite_count", followers).fluentPut("note_count", notes).fluentPut("topic_count", topics)
                .fluentPut("favorite_flag", find(account(c).getJSONArray("favorites"), "oc_code", code) != null);
    }

    private Object intoGroup(Call c) {
        JSONArray favorites = account(c).getJSONArray("favorites");
        JSONArray ids = c.body.getJSONArray("fl_ids");
        for (Object id : ids == null ? new JSONArray() : ids) {
            JSONObject f = find(favorites, "favorite_id", String.valueOf(id));
            if (f != null) f.put("g_gid", c.num("g_id", 0));
        }
        return ok("分组成功");
    }

    private Object outGroup(Call c) {
        JSONObject f = null;
        for (JSONObject a : accounts.values()) {
            if (f == null) f = find(a.getJSONArray("favorites"), "favorite_id", c.rest(0));
        }
        if (f == null) return new Fail("企业不在该分组");
        f.put("g_gid", 0);
        return ok("已移出分组");
    }

    // ---- ads ----

    private Object ads(Call c) {
        JSONObject out = new JSONObject();
        for (String type : c.str("type").split(",")) {
            JSONArray list = new JSONArray();
            for (Object o : data.getJSONArray("ads")) {
                JSONObject ad = ((JSONObject) o).clone();
                if (type.trim().equals(ad.remove("type"))) {
                    // a picture is served from the files' host: the app caches it whole (getMatePath), which its API host's answers are not
                    list.add(ad.fluentPut("mate_url", ad.getString("mate_url").replace("{base}", s.fileUrl())).fluentPut("trans_url", ad.getString("trans_url").replace("{base}", s.url())));
                }
            }
            // the app reads the activities as acivity_list and a launch picture from launch_normal_list or launch_big_list
            out.put(type.equals("activity_list") ? "acivity_list" : type + "_list", list);
            if (type.equals("launch")) out.fluentPut("launch_normal_list", list).put("launch_big_list", list);
        }
        return out;
    }

    /** The home pop-up, a campaign for guests: the live ad of type home_pop, once a day to each device; flag false when there is none. */
    private Object popPush(Call c) {
        for (Object o : c.user != null ? new JSONArray() : data.getJSONArray("ads")) {
            JSONObject ad = (JSONObject) o;
            boolean live = ad.getString("begin_date").compareTo(now()) <= 0 && (ad.getString("end_date").isEmpty() || ad.getString("end_date").compareTo(now()) > 0);
            if ("home_pop".equals(ad.getString("type")) && live && popped.add(Routes.first(c.device.getString("cookie")) + now().substring(0, 10))) {
                return new JSONObject().fluentPut("flag", true).fluentPut("img_url", ad.getString("mate_url").replace("{base}", s.fileUrl()))
                        .fluentPut("link", ad.getString("trans_code")).fluentPut("link_url", ad.getString("trans_url").replace("{base}", s.url())).fluentPut("pop_total_day", 1);
            }
        }
        return new JSONObject().fluentPut("flag", false);
    }

    // ---- community ----

    private Object topics(Call c, String kind) {
        String keyword = Routes.first(c.str("keyword"));
        JSONArray shielded = (JSONArray) account(c).getOrDefault("shielded", new JSONArray());
        JSONArray all = new JSONArray();
        for (Object o : data.getJSONArray("topics")) {
            JSONObject t = (JSONObject) o;
            boolean hit = kind.equals(t.getString("kind")) && (t.getString("topic_content").contains(keyword) || keyword.equals(t.getString("oc_code")));
            hit &= c.str("target_u_id").isEmpty() || c.str("target_u_id").equals(t.getString("u_id"));
            hit &= c.str("oc_code").isEmpty() || c.str("oc_code").equals(t.getString("oc_code"));
            hit &= c.str("topic_tag").isEmpty() || c.str("topic_tag").equals("0") || c.str("topic_tag").equals(t.getString("topic_tag"));
            hit &= !shielded.contains(t.getIntValue("topic_id"));
            if (hit) all.add(t.clone().fluentRemove("replies").fluentRemove("kind"));
        }
        all.sort(java.util.Comparator.comparingInt(t -> -((JSONObject) t).getIntValue("att_sort"))); // the pinned first, the latest pinned on top
        return new JSONObject().fluentPut("count", all.size()).fluentPut("topic_list", Routes.page(all, c));
    }

    private Object post(Call c, String kind) {
        if (c.str("topic_content").isEmpty()) return new Fail("请输入内容");
        JSONObject user = c.user == null ? new JSONObject() : c.user;
        if (kind.equals("square") && c.user != null) { // costs the points that the rules page says
            int points = user.getIntValue("points");
            if (points < AccountRoutes.POST_POINTS) return new JSONObject().fluentPut("status", false)
                    .fluentPut("remark", "积分不足，广场发帖每帖需" + AccountRoutes.POST_POINTS + "积分，您现有" + points + "积分");
            user.put("points", points - AccountRoutes.POST_POINTS);
            if (user.getJSONArray("points_dtl") == null) user.put("points_dtl", new JSONArray());
            JSONArray dtl = user.getJSONArray("points_dtl");
            dtl.add(new JSONObject().fluentPut("id", dtl.size() + 1).fluentPut("op_explain", "广场发帖").fluentPut("change_date", now().substring(0, 10))
                    .fluentPut("points_change", -AccountRoutes.POST_POINTS).fluentPut("op_type", 2).fluentPut("u_id", user.getIntValue("u_id")));
        }
        JSONObject t = Routes.pick(c.body, "topic_content", "pic_list", "oc_code", "oc_name", "oc_area", "topic_tag", "video", "topic_level", "anonymous")
                .fluentPut("kind", kind).fluentPut("topic_id", ids.incrementAndGet()).fluentPut("topic_date", now())
                .fluentPut("u_id", Routes.first(user.getString("u_id"), c.str("u_id"))).fluentPut("u_name", Routes.first(user.getString("u_name"), c.str("u_name")))
                .fluentPut("reply_count", 0).fluentPut("up_count", 0).fluentPut("down_count", 0).fluentPut("replies", new JSONArray());
        data.getJSONArray("topics").add(0, t);
        return ok("发布成功");
    }

    private JSONObject topic(Call c) {
        return find(data.getJSONArray("topics"), "topic_id", Routes.first(c.str("topic_id"), c.str("id")));
    }

    private Object replies(Call c) {
        JSONObject t = topic(c);
        return t == null ? new JSONArray() : Routes.page(t.getJSONArray("replies"), c);
    }

    private Object reply(Call c) {
        JSONObject t = topic(c);
        if (t == null) return new Fail("帖子不存在");
        if (c.str("reply_content").isEmpty()) return new Fail("请输入评论内容");
        t.getJSONArray("replies").add(0, new JSONObject().fluentPut("reply_id", ids.incrementAndGet()).fluentPut("topic_id", t.get("topic_id"))
                .fluentPut("reply_content", c.str("reply_content")).fluentPut("reply_date", now())
                .fluentPut("u_id", c.str("u_id")).fluentPut("u_name", c.str("u_name")));
        t.put("reply_count", t.getJSONArray("replies").size());
        return ok("评论成功");
    }

    private Object vote(Call c) {
        JSONObject t = topic(c);
        if (t == null) return new Fail("帖子不存在");
        String field = c.num("up_down_flag", 1) == 2 ? "down_count" : "up_count";
        t.put(field, t.getIntValue(field) + 1);
        return ok("操作成功");
    }

    /** Pins a user's own company broadcast above the others. */
    private Object top(Call c) {
        if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
        JSONObject t = find(data.getJSONArray("topics"), "topic_id", c.str("cmt_id"));
        if (t == null || !"play".equals(t.getString("kind"))) return new Fail("企业播不存在");
        if (!uid(c).equals(t.getString("u_id"))) return new Fail("只能置顶自己发布的企业播");
        int top = 0;
        for (Object o : data.getJSONArray("topics")) top = Math.max(top, ((JSONObject) o).getIntValue("att_sort"));
        t.put("att_sort", top + 1);
        return ok("置顶成功");
    }

    /** Hides another user's company broadcast or square post from this user's lists. */
    private Object shield(Call c) {
        if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
        JSONObject t = find(data.getJSONArray("topics"), "topic_id", c.str("cmt_id"));
        if (t == null) return new Fail("内容不存在");
        if (uid(c).equals(t.getString("u_id"))) return new Fail("不能屏蔽自己哦~");
        ((JSONArray) account(c).computeIfAbsent("shielded", k -> new JSONArray())).add(t.getIntValue("topic_id"));
        return ok("屏蔽成功，将不再为您展示该内容");
    }

    private Object delete(Call c) {
        JSONObject t = topic(c);
        if (t == null || !Routes.first(c.str("u_id")).equals(t.getString("u_id"))) return new Fail("只能删除自己发布的内容");
        data.getJSONArray("topics").remove(t);
        return ok("删除成功");
    }

    // ---- events ----

    private String uid(Call c) {
        return c.user != null ? c.user.getString("u_id") : c.str("u_id");
    }

    /** Published events (review passed) for everyone; a user's own events whatever their review state. */
    private Object events(Call c, boolean mine) {
        JSONArray all = new JSONArray();
        for (Object o : data.getJSONArray("events")) {
            JSONObject e = (JSONObject) o;
            boolean hit = mine ? uid(c).equals(e.getString("s_createUserId")) : e.getIntValue("s_status") == 1;
            if (hit && e.getString("s_name").contains(c.str("s_name"))) all.add(state(e));
        }
        return new JSONObject().fluentPut("status", true).fluentPut("rowCount", all.size()).fluentPut("list", Routes.page(all, c));
    }

    private Object event(Call c) {
        JSONObject e = find(data.getJSONArray("events"), "s_uid", c.str("s_uid"));
        if (e == null) return new Fail("活动不存在");
        e.put("s_visits", e.getIntValue("s_visits") + 1);
        e.put("s_shareUrl", s.url() + "h5/#/summit/detail?s_uid=" + e.getString("s_uid")); // its page on the web, which the app shares
        return new JSONObject().fluentPut("status", true).fluentPut("item", state(e)).fluentPut("dicCate", data.getJSONArray("event_cates"));
    }

    /** A new or edited event goes back to review. */
    private Object saveEvent(Call c) {
        if (c.str("s_name").isEmpty() || c.str("s_startTime").isEmpty()) return new Fail("请填写活动名称和开始时间");
        JSONArray events = data.getJSONArray("events");
        JSONObject e = find(events, "s_uid", c.str("s_uid"));
        if (e == null) {
            e = new JSONObject().fluentPut("s_uid", String.valueOf(ids.incrementAndGet())).fluentPut("s_createUserId", uid(c))
                    .fluentPut("s_createTime", now()).fluentPut("s_visits", 0);
            events.add(0, e);
        } else if (!uid(c).equals(e.getString("s_createUserId"))) {
            return new Fail("只能修改自己发布的活动");
        }
        for (String f : c.body.keySet()) {
            if (f.startsWith("s") && !f.equals("s_uid") && !f.equals("s_visits")) e.put(f, c.body.get(f));
        }
        e.put("s_status", 0);
        return ok("提交成功，请等待审核");
    }

    /** An event's state from its times ("yyyy-MM-dd HH:mm", as the post page sends them) against now: 1 not started (labelled 待开始), 2 in progress, 3 over. */
    private static JSONObject state(JSONObject e) {
        String now = now();
        int state = now.compareTo(e.getString("s_startTime")) < 0 ? 1 : now.compareTo(e.getString("s_endTime")) <= 0 ? 2 : 3;
        return e.fluentPut("s_acstatus", state).fluentPut("s_aclabel", state == 1 ? "待开始" : null);
    }

    private Object deleteEvent(Call c) {
        JSONObject e = find(data.getJSONArray("events"), "s_uid", c.str("s_uid"));
        if (e == null || !uid(c).equals(e.getString("s_createUserId"))) return new Fail("只能删除自己发布的活动");
        data.getJSONArray("events").remove(e);
        return ok("删除成功");
    }

    // ---- industry reports ----

    private Object reports(Call c, String keyword, int page) {
        JSONArray all = new JSONArray();
        for (Object o : data.getJSONArray("reports")) {
            JSONObject report = (JSONObject) o;
            boolean hit = report.getString("r_title").contains(keyword);
            hit &= c.str("vl_cateId").isEmpty() || c.str("vl_cateId").equals(report.getString("r_cateId"));
            if (hit) all.add(report);
        }
        int from = (Math.max(1, page) - 1) * 10;
        List<Object> reports = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + 10));
        return new JSONObject().fluentPut("total", String.valueOf(all.size())).fluentPut("reports", reports);
    }

    /** An order needs the report, a title, an address, a contact and a mobile number. */
    private Object order(Call c) {
        JSONObject report = find(data.getJSONArray("reports"), "r_gid", c.str("gid"));
        String missing = report == null ? "报告不存在" : c.str("buy_invoiceTitle").isEmpty() || c.str("buy_address").isEmpty()
                || c.str("user").isEmpty() ? "请完整填写订单信息" : !c.str("buy_phone").matches("1\\d{10}") ? "请填写正确手机号码！" : null;
        String id = String.valueOf(ids.incrementAndGet());
        JSONObject errors = new JSONObject().fluentPut("text", missing == null ? "订单提交成功，客服将尽快与您联系" : missing)
                .fluentPut("data", missing == null ? s.url() + "IOSNews.svc/reports/order/detail/" + id : null);
        return new JSONObject().fluentPut("success", missing == null).fluentPut("errors", errors);
    }

    // ---- news ----

    private Object news(Call c) {
        JSONObject n = find(data.getJSONArray("news"), "n_gid", c.str("n_gid"));
        if (n == null) return new Fail("资讯不存在");
        JSONArray contents = new JSONArray();
        for (Object html : n.getJSONArray("contents")) contents.add(new JSONObject().fluentPut("nc_content", html).fluentPut("nc_n_gid", n.get("n_gid")));
        return new JSONObject().fluentPut("tags", n.get("n_tags")).fluentPut("contents", contents).fluentPut("imgs", new JSONArray())
                .fluentPut("shareUrl", s.url() + "news/" + n.getString("n_gid"));
    }

    /** A news item as the lists show it, with how long ago it came out (DistanceNow). */
    static JSONObject newsRow(JSONObject n) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(n.getString("n_date")), java.time.LocalDate.now());
        String ago = days <= 0 ? "今天" : days < 30 ? days + "天前" : days < 365 ? days / 30 + "个月前" : days / 365 + "年前";
        return Routes.pick(n, "n_gid", "n_cat_id", "n_title", "n_date", "n_source", "n_tags").fluentPut("DistanceNow", ago);
    }

    private Object relatedNews(Call c) {
        JSONArray out = new JSONArray();
        for (Object o : data.getJSONArray("news")) {
            JSONObject n = (JSONObject) o;
            if (!n.getString("n_gid").equals(c.str("n_gid")) && out.size() < c.num("pg_size", 5)) {
                out.add(newsRow(n));
            }
        }
        return out;
    }

    /** Comments of a news item (path: n_gid/page/size), one thread a row, the main comment last. */
    private Object comments(Call c) {
        JSONObject n = find(data.getJSONArray("news"), "n_gid", c.rest(0));
        JSONArray threads = n == null ? new JSONArray() : n.getJSONArray("comments");
        int size = Routes.parse(c.rest(2), 10);
        int from = (Math.max(1, Routes.parse(c.rest(1), 1)) - 1) * size;
        List<Object> page = from >= threads.size() ? new ArrayList<>() : threads.subList(from, Math.min(threads.size(), from + size));
        return new JSONObject().fluentPut("total", String.valueOf(threads.size())).fluentPut("list", page);
    }

    /** A new comment starts a thread; a reply (puid: the comment answered) joins that comment's thread. */
    private Object comment(Call c) {
        JSONObject n = find(data.getJSONArray("news"), "n_gid", c.str("srcid"));
        if (n == null) return new Fail("资讯不存在");
        if (c.str("content").isEmpty()) return new Fail("请输入评论内容");
        JSONObject cmt = new JSONObject().fluentPut("cmt_uid", String.valueOf(ids.incrementAndGet())).fluentPut("cmt_content", c.str("content"))
                .fluentPut("cmt_createUser", c.str("us_name")).fluentPut("cmt_createUserID", c.str("us_id"))
                .fluentPut("cmt_checkTime", now()).fluentPut("cmt_accept", 0).fluentPut("cmt_sourceId", n.get("n_gid"));
        JSONArray threads = n.getJSONArray("comments");
        for (Object t : threads) {
            for (Object o : (JSONArray) t) {
                if (!c.str("puid").isEmpty() && c.str("puid").equals(((JSONObject) o).getString("cmt_uid"))) {
                    ((JSONArray) t).add(0, cmt);
                    return ok("评论成功");
                }
            }
        }
        threads.add(0, new JSONArray().fluentAdd(cmt));
        return ok("评论成功");
    }

    // ---- channel campaign ----

    private Object campaign(Call c, boolean open) {
        JSONObject a = account(c);
        if (open) {
            if (a.getBooleanValue("campaign_opened")) return new Fail("您已领取过该活动的优惠券");
            a.put("campaign_opened", true);
        }
        return data.getJSONObject("campaign").clone().fluentPut("status", true).fluentPut("is_have", true).fluentPut("sale_state", a.getBooleanValue("campaign_opened") ? 1 : 0)
                .fluentPut("remark", open ? "领取成功" : "");
    }

    // ---- company says ----

    /** search_type 0: news, 1: says, 2: nothing more; is_mine_said: the user's own says in any review state. */
    private Object says(Call c) {
        JSONObject out = ok();
        String keyword = c.str("keyword");
        JSONArray all = new JSONArray();
        if (c.num("search_type", 1) == 0) {
            for (Object o : data.getJSONArray("news")) {
                JSONObject n = (JSONObject) o;
                if (n.getString("n_title").contains(keyword)) all.add(newsRow(n));
            }
            return out.fluentPut("list_new", all);
        }
        boolean mine = !c.str("is_mine_said").isEmpty();
        for (Object o : data.getJSONArray("says")) {
            JSONObject say = (JSONObject) o;
            boolean hit = say.getString("es_content").contains(keyword) || say.getString("oc_name").contains(keyword);
            hit &= mine ? uid(c).equals(say.getString("es_createUserId")) : say.getIntValue("es_status") == 1;
            if (hit) all.add(say);
        }
        int size = Math.max(1, c.num("page_size", 10));
        int from = (Math.max(1, c.num("page_index", 1)) - 1) * size;
        return out.fluentPut("list_show", from >= all.size() ? new JSONArray() : all.subList(from, Math.min(all.size(), from + size)))
                .fluentPut("list_ext", new JSONArray());
    }

    private JSONObject ok() {
        return new JSONObject().fluentPut("status", true);
    }

    /** A new say waits for review; an edit (says_id) replaces the user's own say and goes back to review. */
    private Object newSay(Call c) {
        if (c.str("topic_content").isEmpty()) return new Fail("请输入内容");
        if (c.str("oc_name").isEmpty()) return new Fail("请选择发言身份");
        JSONArray says = data.getJSONArray("says");
        JSONObject say = find(says, "says_id", c.str("says_id"));
        if (say == null) {
            int id = ids.incrementAndGet();
            say = new JSONObject().fluentPut("says_id", id).fluentPut("es_id", id).fluentPut("es_createUserId", uid(c))
                    .fluentPut("es_createUser", c.str("u_name")).fluentPut("like_count", 0).fluentPut("answer_count", 0);
            says.add(0, say);
        } else if (!uid(c).equals(say.getString("es_createUserId"))) {
            return new Fail("只能修改自己发表的内容");
        }
        String[] text = c.str("topic_content").split("###", 2); // the editor sends a say's tags after "###"
        say.fluentPut("es_content", text[0]).fluentPut("es_tags", text.length > 1 ? text[1] : "").fluentPut("oc_name", c.str("oc_name")).fluentPut("oc_code", c.str("oc_code"))
                .fluentPut("oc_area", c.str("oc_area")).fluentPut("a_type", c.str("a_type")).fluentPut("pic_list", c.body.get("pic_list"))
                .fluentPut("es_createtime", now()).fluentPut("time", now()).put("es_status", 0);
        return ok("企业说已提交审核\n审核时间为1-2个工作日\n通过后将第一时间通知您");
    }

    private JSONArray replies(JSONObject say) {
        if (say.getJSONArray("list_reply") == null) say.put("list_reply", new JSONArray());
        return say.getJSONArray("list_reply");
    }

    private Object replySay(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (c.str("content").isEmpty()) return new Fail("请输入回复内容");
        JSONObject say = find(data.getJSONArray("says"), "says_id", c.str("othid"));
        if (say == null) return new Fail("内容不存在");
        boolean anonymous = c.body.getBooleanValue("cr_anonymous");
        replies(say).add(new JSONObject().fluentPut("cr_id", ids.incrementAndGet()).fluentPut("cr_othid", say.getIntValue("says_id"))
                .fluentPut("cr_content", c.str("content")).fluentPut("qc_answer", c.str("content")).fluentPut("cr_uid", uid(c)).fluentPut("cr_anonymous", anonymous)
                .fluentPut("cr_uname", anonymous ? "匿名用户" : Routes.first(c.user.getString("u_name"), c.user.getString("phone")))
                .fluentPut("time", now()).fluentPut("cr_date", now()).fluentPut("qc_like_count", 0));
        say.put("answer_count", replies(say).size());
        return ok("回复成功");
    }

    private static JSONObject find(JSONArray list, String field, String value) {
        for (Object o : list == null ? new JSONArray() : list) {
            if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        }
        return null;
    }
}
