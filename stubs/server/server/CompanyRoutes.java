package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/**
 * Stand-in server: the company pages' endpoints: record details, their other sections (branches, investments, site filings,
 * exhibitions, barcode registrations), notes and person marks, annual reports, Q&A, corrections and claims.
 */
final class CompanyRoutes {

    /** The exhibitions of the home tab's data (server/home.json), each with the codes of its companies. */
    private static final JSONArray EXHIBITIONS = JSON.parseObject(StandInServer.read("home.json")).getJSONArray("exhibitions");
    private final StandInServer s;
    /** The topics that a question may be filed under (server/qa_topics.json). */
    private final JSONArray topics = JSON.parseArray(StandInServer.read("qa_topics.json"));
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Claimed companies' own pages (ClaimEipDetailBean), by oc_code. */
    private final Map<String, JSONObject> spaces = new ConcurrentHashMap<>();
    /** Questions asked about companies, newest first, each with its replies in list_reply. */
    private final JSONArray questions = new JSONArray();
    /** Verification codes sent for a claim, by user and oc_code. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    private CompanyRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        CompanyRoutes r = new CompanyRoutes(s);
        // details of one record of a company's lists
        s.route("enterprise.svc/company/judge_dtl", r::judge);
        s.route("enterprise.svc/company/dishonest_dtl", r::dishonest);
        s.route("enterprise.svc/company/oc_executedtl", r::executor);
        s.route("enterprise.svc/company/patent_dtl", r::patent);
        s.route("enterprise.svc/company/courtnotice_dtl", r::courtNotice);
        s.route("enterprise.svc/company/brand_dtl", r::brand);
        s.route("enterprise.svc/company/oc_cetifications", c -> new JSONObject().fluentPut("certifications", r.own(c, "certificates")));
        s.route("enterprise.svc/company/oc_certificatedtl", r::certificate);
        s.route("enterprise.svc/company/oc_invlist", c -> r.own(c, "products"));
        s.route("enterprise.svc/company/oc_invdtl", r::product);
        s.route("enterprise.svc/company/abnormal", c -> r.docs(c, "abnormals"));
        s.route("enterprise.svc/company/oc_notices", c -> r.docs(c, "courts"));
        s.route("enterprise.svc/company/oc_jobdtl", r::job);
        // the company page's other sections, and the company's card on the old graph page
        s.route("Enterprise.svc/company/branch", c -> new JSONObject().fluentPut("count", r.list(c, "branches").size())
                .fluentPut("count_str", String.valueOf(r.list(c, "branches").size())).fluentPut("branch_list", r.own(c, "branches")));
        s.route("Enterprise.svc/company/invest", r::investments);
        s.route("Enterprise.svc/company/icpl", c -> new JSONObject().fluentPut("icpl_list", r.own(c, "icps")));
        s.route("enterprise.svc/company/oc_gsreglist", c -> r.own(c, "vendors"));
        s.route("enterprise.svc/company/exh_participate", r::exhibitions);
        s.route("enterprise.svc/company/exhibition_label", r::exhibitionLabels);
        s.route("enterprise.svc/company/exhibit_export", r::exportExhibitors);
        s.route("Enterprise.svc/company/company_dtl_simple", r::simple);
        // the user's notes on companies
        s.route("user.svc/user/favoritenotes", r::notes);
        s.route("user.svc/user/favoritenote_add", r::addNote);
        s.route("user.svc/user/favoritenote_up", r::updateNote);
        s.route("user.svc/user/favoritenote_del", r::deleteNote);
        // the user's marks on people
        s.route("enterprise.svc/company/stockholder_mark", r::addMark);
        s.route("enterprise.svc/company/stockholdermarks", c -> c.user == null ? new Fail("请先登录", 13) : Routes.page(r.marks(c), c));
        s.route("enterprise.svc/company/stockholdermark_update", r::updateMark);
        s.route("enterprise.svc/company/stockholdermark_del", r::deleteMark);
        s.route("enterprise.svc/company/stockholdermark_export", r::exportMarks);
        // annual reports: one a year since the company was set up, for the last three years
        s.route("Enterprise.svc/company/annual", r::annuals);
        s.route("Enterprise.svc/company/annual_detail", r::annual);
        // claiming a company and its own page
        s.route("enterprise.svc/company/matchclaim", r::match);
        s.route("enterprise.svc/company/match_ltd", c -> new JSONObject().fluentPut("data", r.matches(c.str("keyword"), "oc_nameh")));
        s.route("enterprise.svc/company/get_data_312", r::itemData);
        s.route("enterprise.svc/company/claimQCM", r::claim);
        s.route("user.svc/user/claim_companys", r::claims);
        s.route("user.svc/user/claimcom_dtl", c -> r.space(c.rest(0)));
        s.route("user.svc/user/ComContactPhoneOperate", c -> r.contact(c, "ex_contactnumbers"));
        s.route("user.svc/user/ComMailOperate", c -> r.contact(c, "ex_contactmails"));
        s.route("user.svc/user/ComWebSiteOperate", c -> r.contact(c, "ex_websites"));
        s.route("user.svc/user/busTags_operate", r::tags);
        r.registerGallery(s);
        // questions and answers about a company
        s.route("enterprise.svc/company/askcompany", r::ask);
        s.route("enterprise.svc/company/topiclist", r::questions);
        s.route("enterprise.svc/company/match_question", r::matchQuestions);
        s.route("enterprise.svc/company/topic_dtl", r::question);
        s.route("enterprise.svc/company/topicreply", r::reply);
        s.route("enterprise.svc/company/reply_dtl", r::replyDetail);
        s.route("enterprise.svc/company/topiclike", r::like);
        s.route("enterprise.svc/company/follow_question", r::follow);
        s.route("enterprise.svc/company/my_answer", r::myAnswers);
        s.route("enterprise.svc/company/gethots", r::hotTopics);
        // a person's page, corrections sent about a company, the user's name card sent to a company
        s.route("enterprise.svc/company/stockholder_dtl_new", r::person);
        s.route("Enterprise.svc/company/correct", r::correct);
        s.route("user.svc/user/userappende", c -> Routes.userBy(s, "u_id", c.rest(0)) == null ? new Fail("请先登录", 13) : r.card(Routes.userBy(s, "u_id", c.rest(0))));
        s.route("user.svc/user/userappend_operate", r::saveCard);
    }

    /** The record of a company's list (kind as in companies.json) whose field equals value, with its company as "company". */
    private JSONObject record(String kind, String field, String value) {
        for (Object item : s.companies) {
            JSONObject o = (JSONObject) item;
            for (Object r : o.containsKey(kind) ? o.getJSONArray(kind) : new JSONArray()) {
                JSONObject rec = (JSONObject) r;
                if (value != null && !value.isEmpty() && value.equals(rec.getString(field))) {
                    return rec.clone().fluentPut("company", o);
                }
            }
        }
        return null;
    }

    private static JSONArray companyList(JSONObject o) {
        return new JSONArray().fluentAdd(Routes.pick(o, "oc_code", "oc_name", "oc_area"));
    }

    private Object judge(Call c) throws IOException {
        JSONObject r = record("judges", "jd_id", c.str("s_id"));
        if (r == null) return new Fail("未找到该文书");
        JSONObject o = r.getJSONObject("company");
        String text = r.getString("jd_title") + "\n" + r.getString("jd_num") + "\n" + r.getString("jd_court") + "\n"
                + r.getString("jd_program") + "\n被告：" + o.getString("oc_name") + "\n" + r.getString("jd_date");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject().fluentPut("jd_from", r.getString("jd_court") + " " + r.getString("jd_date"))
                .fluentPut("content", Base64.getEncoder().encodeToString(bytes.toByteArray()))
                .fluentPut("oc_list", companyList(o)).fluentPut("of_list", new JSONArray());
    }

    private Object dishonest(Call c) {
        JSONObject r = record("dishonests", "sx_id", c.str("i_id"));
        if (r == null) return new Fail("未找到该失信记录");
        JSONObject o = r.getJSONObject("company");
        return Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("code", o.getString("oc_creditcode"))
                .fluentPut("exe_no", r.getString("sx_casecode")).fluentPut("duty", r.getString("sx_duty"))
                .fluentPut("disrupt", r.getString("sx_disrupt")).fluentPut("province", o.getString("oc_areaname"))
                .fluentPut("approvel_unit", r.getString("sx_court")).fluentPut("publish_date", r.getString("sx_pubdate"));
    }

    private Object executor(Call c) {
        JSONObject r = record("executors", "zx_id", c.rest(0));
        if (r == null) return new Fail("未找到该被执行人");
        JSONObject o = r.getJSONObject("company");
        return new JSONObject().fluentPut("zx_id", r.getIntValue("zx_id")).fluentPut("zx_pname", o.getString("oc_name"))
                .fluentPut("oc_code", o.getString("oc_code")).fluentPut("is_company", true)
                .fluentPut("zx_execMoney", r.getString("zx_money")).fluentPut("zx_execCourtName", r.getString("zx_court"))
                .fluentPut("zx_caseCode", r.getString("zx_casecode")).fluentPut("zx_caseCreateTime", r.getString("zx_date"));
    }

    private Object patent(Call c) {
        JSONObject r = record("patents", "patent_no", c.str("p_no"));
        if (r == null) return new Fail("未找到该专利");
        JSONObject o = r.getJSONObject("company");
        return Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("name", r.getString("patent_name"))
                .fluentPut("application_no", r.getString("patent_no")).fluentPut("application_date", r.getString("patent_date"))
                .fluentPut("applicant", o.getString("oc_name")).fluentPut("addr", o.getString("oc_addr"))
                .fluentPut("type", r.getString("patent_type")).fluentPut("status", r.getString("patent_status"))
                .fluentPut("detail", r.getString("patent_name")).fluentPut("list_his", r.containsKey("list_his") ? r.getJSONArray("list_his") : new JSONArray());
    }

    private Object brand(Call c) {
        JSONObject r = record("brands", "ob_regno", c.str("reg_no"));
        if (r == null) return new Fail("未找到该商标");
        JSONObject o = r.getJSONObject("company");
        return Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("name", r.getString("ob_name")).fluentPut("reg_no", r.getString("ob_regno"))
                .fluentPut("cat_no", r.getString("ob_classno")).fluentPut("status", r.getString("ob_status")).fluentPut("applicant", o.getString("oc_name"))
                .fluentPut("ob_proposeraddr", o.getString("oc_addr")).fluentPut("oc_pps_list", companyList(o)).fluentPut("process_list", r.getJSONArray("process_list")).fluentPut("services", r.getJSONArray("services"))
                .fluentPut("brand_info", r.containsKey("brand_info") ? r.getJSONObject("brand_info") : new JSONObject());
    }

    /** The list kind (as in companies.json) of the company that the request names, empty for none. */
    private JSONArray list(Call c, String kind) {
        JSONObject o = Routes.company(s, c);
        return o == null || o.getJSONArray(kind) == null ? new JSONArray() : o.getJSONArray(kind);
    }

    /** One page (pg_index, pg_size) of the list kind of the company that the request names. */
    private JSONArray own(Call c, String kind) {
        return new JSONArray(Routes.page(list(c, kind), c));
    }

    /** The records of a kind (abnormal operations, court notices) of the company that oc_code names, or without one of the companies that query_str matches, as search documents. */
    private Object docs(Call c, String kind) {
        List<JSONObject> docs = new ArrayList<>();
        for (Object item : s.companies) {
            JSONObject o = (JSONObject) item;
            boolean own = c.str("oc_code").isEmpty() ? Routes.matches(o, c.str("query_str")) : c.str("oc_code").equals(o.getString("oc_code"));
            for (Object a : own && o.containsKey(kind) ? o.getJSONArray(kind) : new JSONArray()) {
                JSONObject doc = ((JSONObject) a).clone().fluentPut("od_ext_short", o.getString("oc_status"));
                docs.add(new JSONObject().fluentPut("doc", doc.fluentPutAll(Routes.pick(o, "oc_code", "oc_name", "oc_area"))));
            }
        }
        return new JSONObject().fluentPut("total", docs.size()).fluentPut("cotstr", String.valueOf(docs.size())).fluentPut("docs", Routes.page(docs, c));
    }

    private Object certificate(Call c) {
        JSONObject r = record("certificates", "ci_id", c.rest(0));
        if (r == null) return new Fail("未找到该证书");
        JSONObject o = r.getJSONObject("company");
        r.remove("company");
        return r.fluentPut("ci_oc_name", o.getString("oc_name")).fluentPut("ci_oc_code", o.getString("oc_code"))
                .fluentPut("ci_detailInfo", "<p>" + r.getString("ci_certificationProgram") + "</p><p>证书编号：" + r.getString("ci_certNo")
                        + "</p><p>获证组织：" + o.getString("oc_name") + "</p><p>发证机构：" + r.getString("ci_issuedCompanyName") + "</p>");
    }

    private Object product(Call c) {
        JSONObject r = record("products", "ogs_id", c.rest(0));
        if (r == null) return new Fail("未找到该产品");
        JSONObject o = r.getJSONObject("company");
        r.remove("company");
        return new JSONObject().fluentPut("catestr", r.remove("catestr")).fluentPut("regInfo", r.fluentPut("ogs_oc_code", o.getString("oc_code")));
    }

    private Object courtNotice(Call c) {
        JSONObject r = record("courts", "gg_id", c.rest(0));
        if (r == null) return new Fail("未找到该公告");
        JSONObject o = r.getJSONObject("company");
        return new JSONObject().fluentPut("gg_id", r.getIntValue("gg_id")).fluentPut("gg_caseno", r.getString("gg_caseno"))
                .fluentPut("gg_party1", r.getString("gg_plaintiff")).fluentPut("gg_party2", r.getString("gg_accused"))
                .fluentPut("gg_content", r.getString("gg_plaintiff") + "与" + r.getString("gg_accused") + "一案，"
                        + r.getString("gg_court") + "已受理，现依法向你方送达" + r.getString("gg_bltntypename") + "。")
                .fluentPut("gg_publishdate", r.getString("gg_publishdate")).fluentPut("oc_list", companyList(o));
    }

    /** A job of the company's list, by the ID that its list gives it (the company's code, "-" and its place). */
    private Object job(Call c) {
        String id = c.rest(0);
        JSONObject o = byCode(s, id.substring(0, Math.max(0, id.lastIndexOf('-'))));
        int i = Routes.parse(id.substring(id.lastIndexOf('-') + 1), -1);
        if (o == null || i < 0 || i >= o.getJSONArray("jobs").size()) return new Fail("该职位已下线");
        return o.getJSONArray("jobs").getJSONObject(i).clone().fluentPut("ep_CompanyName", o.getString("oc_name")).fluentPut("ep_Addr", o.getString("oc_addr"));
    }

    /** The company page's sections that this area answers, added to those of Routes' detail: branches, investments, site filings, exhibitions, barcode registrations. */
    static void sections(JSONObject o, JSONObject stats) {
        Object[] items = {"basic", 6, "分支机构", "branches", "basic", 7, "对外投资", "investments", "intell", 21, "网站备案", "icps",
                "manage", 23, "参展信息", null, "manage", 25, "厂商信息", "vendors"};
        for (int i = 0; i < items.length; i += 4) {
            int count = items[i + 3] == null ? exhibitionsOf(o.getString("oc_code")).size() : o.containsKey(items[i + 3]) ? o.getJSONArray((String) items[i + 3]).size() : 0;
            stats.getJSONObject((String) items[i]).getJSONArray("list").add(new JSONObject().fluentPut("key", items[i + 1]).fluentPut("name", items[i + 2]).fluentPut("count", count));
        }
        // the map tiles (keys as the tiles' click handler opens them), each counting the people the maps draw
        int people = o.getJSONArray("members").size() + o.getJSONArray("shareholders").size();
        JSONArray maps = new JSONArray();
        for (Object[] m : new Object[][]{{104, "企业图谱"}, {10, "股权结构"}, {105, "股权穿透"}, {11, "实际控制权"}, {100, "最终受益人"}, {9, "企业关系"}}) {
            maps.add(new JSONObject().fluentPut("key", m[0]).fluentPut("name", m[1]).fluentPut("count", people));
        }
        stats.put("map", new JSONObject().fluentPut("title", "企业图谱").fluentPut("list", maps));
    }

    /** The company that the code names (also the one of an export's or report's file). */
    static JSONObject byCode(StandInServer s, String code) {
        for (Object item : s.companies) if (((JSONObject) item).getString("oc_code").equals(code)) return (JSONObject) item;
        return null;
    }

    /** The companies that the named company has invested in, each with its share. */
    private Object investments(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object i : list(c, "investments")) {
            JSONObject share = (JSONObject) i, o = byCode(s, share.getString("oc_code"));
            out.add(Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("oc_faren", o.getString("oc_art_person")).fluentPut("reg_money", o.getString("oc_reg_capital"))
                    .fluentPut("oc_state", o.getString("oc_status")).fluentPut("inv_money", share.getString("inv_money")).fluentPut("reg_ratio", share.getString("reg_ratio")));
        }
        return new JSONObject().fluentPut("invest_list", Routes.page(out, c));
    }

    private static List<JSONObject> exhibitionsOf(String code) {
        List<JSONObject> out = new ArrayList<>();
        for (Object e : EXHIBITIONS) if (((JSONObject) e).getJSONArray("companies").contains(code)) out.add((JSONObject) e);
        return out;
    }

    /** The exhibitions that the company took part in, each with its number of companies. */
    private Object exhibitions(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : exhibitionsOf(c.str("oc_code"))) {
            out.add(new JSONObject().fluentPut("e_md", e.getString("e_namemd")).fluentPut("e_name", e.getString("e_name")).fluentPut("e_count", e.getJSONArray("companies").size()));
        }
        return Routes.page(out, c);
    }

    /** The exhibitions of the company's trade, recommended on its exhibitions page. */
    private Object exhibitionLabels(Call c) {
        JSONObject o = byCode(s, c.rest(0));
        JSONArray labels = new JSONArray();
        for (Object e : EXHIBITIONS) if (o != null && o.getString("oc_trade").equals(((JSONObject) e).getString("e_trade"))) labels.add(((JSONObject) e).getString("e_name"));
        return labels;
    }

    /** The companies of the exhibition that e_md names, sent to a VIP user's e-mail. */
    private Object exportExhibitors(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (!c.user.getBooleanValue("isVip")) return new JSONObject().fluentPut("status", false).fluentPut("remark", "开通VIP会员即可导出参展企业");
        for (Object e : EXHIBITIONS) {
            JSONObject exhibition = (JSONObject) e;
            if (exhibition.getString("e_namemd").equals(c.str("e_md"))) return exported(c, "展会企业导出", exhibition.getString("e_name"), exhibition.getJSONArray("companies"));
        }
        return new JSONObject().fluentPut("status", false).fluentPut("remark", "未找到该展会");
    }

    /** An export of the companies (their codes) sent to the request's e-mail, kept in the user's export history (VipRoutes' vipexcel), its file on this server. */
    private Object exported(Call c, String type, String keywords, List<?> companies) {
        int id = ids.incrementAndGet();
        VipRoutes.exports(s).add(0, new JSONObject().fluentPut("u_id", c.user.getString("u_id")).fluentPut("ecl_id", id).fluentPut("show_type", type)
                .fluentPut("ecl_searchkeywords", keywords).fluentPut("row_count", companies.size()).fluentPut("companies", new JSONArray(new ArrayList<>(companies)))
                .fluentPut("status_code", 130).fluentPut("ecl_filedirectory", s.fileUrl() + "exports/" + id + "/" + type + ".xlsx").fluentPut("show_datetime", now()));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", companies.size() + "条数据已发送至" + c.str("email"));
    }

    /** The company's card on the old graph page. */
    private Object simple(Call c) {
        JSONObject o = Routes.company(s, c);
        if (o == null) return new Fail("未找到该企业");
        return Routes.pick(o, "oc_code", "oc_name", "oc_area", "oc_status", "oc_art_person").fluentPut("oc_number", o.getString("oc_creditcode"))
                .fluentPut("oc_reg_type", o.getString("oc_type")).fluentPut("oc_reg_date", o.getString("oc_issue_time"));
    }

    private Object annuals(Call c) {
        JSONObject o = Routes.company(s, c);
        JSONArray list = new JSONArray();
        int now = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        int start = o == null ? now : Integer.parseInt(o.getString("oc_issue_time").substring(0, 4)) + 1;
        for (int year = now - 1; year >= Math.max(start, now - 3); year--) {
            list.add(new JSONObject().fluentPut("year", String.valueOf(year)).fluentPut("oc_status", o.getString("oc_status"))
                    .fluentPut("create_time", (year + 1) + "-05-20"));
        }
        return new JSONObject().fluentPut("annual_list", list);
    }

    private Object annual(Call c) {
        JSONObject o = Routes.company(s, c);
        if (o == null) return new Fail("未找到该年报");
        String year = c.str("year");
        JSONObject basic = Routes.pick(o, "oc_code", "oc_name", "oc_status", "oc_tel", "oc_addr").fluentPut("year", year)
                .fluentPut("oc_number", o.getString("oc_creditcode")).fluentPut("oc_email", o.getString("oc_mail"))
                .fluentPut("oc_worker_count", "企业选择不公示").fluentPut("create_time", year + "-12-31");
        JSONArray contributions = new JSONArray();
        for (Object sh : o.getJSONArray("shareholders")) {
            JSONObject h = (JSONObject) sh;
            contributions.add(new JSONObject().fluentPut("oc_code", o.getString("oc_code")).fluentPut("year", year)
                    .fluentPut("stock_holder", h.getString("sh_name")).fluentPut("subscribe_capital", h.getString("sh_money"))
                    .fluentPut("paid_contribute", h.getString("sh_money")).fluentPut("subscribe_style", "货币")
                    .fluentPut("contribute_style", "货币").fluentPut("subscribe_time", o.getString("oc_issue_time")));
        }
        return new JSONObject().fluentPut("annual", basic).fluentPut("site_list", new JSONArray())
                .fluentPut("sh_contribute_list", contributions).fluentPut("warranty_list", new JSONArray())
                .fluentPut("invest_list", new JSONArray()).fluentPut("stock_change_list", new JSONArray());
    }

    /** Companies to claim whose name contains the keyword, the match highlighted. */
    private Object match(Call c) {
        JSONArray list = matches(c.str("keyword"), "hl_text");
        for (Object item : list) ((JSONObject) item).put("match_tag", "名称匹配");
        return new JSONObject().fluentPut("status", true).fluentPut("oc_list", list);
    }

    /** Companies whose name contains the keyword, the match highlighted in the given field. */
    private JSONArray matches(String keyword, String field) {
        JSONArray list = new JSONArray();
        for (Object item : s.companies) {
            JSONObject o = (JSONObject) item;
            if (keyword.isEmpty() || !o.getString("oc_name").contains(keyword)) continue;
            list.add(Routes.pick(o, "oc_code", "oc_name", "oc_area")
                    .fluentPut(field, o.getString("oc_name").replace(keyword, "<font color=\"#FF6600\">" + keyword + "</font>")));
        }
        return list;
    }

    /** Claim options of a company (ac get_claim_cat_list), else a company's credit records of one category. */
    private Object itemData(Call c) {
        if ("001".equals(c.str("category"))) return new JSONObject().fluentPut("list_xzcf", own(c, "penalties"));
        if ("002".equals(c.str("category"))) return new JSONObject().fluentPut("list_yzwf", own(c, "violations"));
        if ("003".equals(c.str("category"))) return new JSONObject().fluentPut("list_gqcz", own(c, "pledges"));
        if ("004".equals(c.str("category"))) return new JSONObject().fluentPut("list_ccjc", own(c, "inspections"));
        if ("005".equals(c.str("category"))) return new JSONObject().fluentPut("list_ktgg", own(c, "hearings"));
        if ("006".equals(c.str("category"))) return new JSONObject().fluentPut("list_xzcf_china", own(c, "credit_penalties"));
        if (!"get_claim_cat_list".equals(c.str("ac"))) return new JSONObject().fluentPut("status", true);
        JSONObject o = Routes.company(s, c);
        if (o == null) return new Fail("未找到该企业");
        JSONObject item = Routes.pick(o, "oc_code", "oc_name", "oc_area", "oc_addr")
                .fluentPut("oc_tels", new JSONArray().fluentAdd(o.getString("oc_tel")))
                .fluentPut("oc_mails", new JSONArray().fluentAdd(o.getString("oc_mail")));
        return new JSONObject().fluentPut("status", true).fluentPut("oc_list", new JSONArray().fluentAdd(item))
                .fluentPut("list_edit", new JSONArray());
    }

    /** Without OKcode: sends a code to the company's phone or e-mail; with it: claims the company for the user. */
    private Object claim(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        JSONObject o = Routes.company(s, c);
        if (o == null) return new Fail("未找到该企业");
        String key = c.user.getString("u_id") + "/" + o.getString("oc_code");
        String to = Routes.first(c.str("claim_tel"), c.str("claim_mail"));
        if (!c.body.containsKey("OKcode")) {
            if (!to.equals(o.getString("oc_tel")) && !to.equals(o.getString("oc_mail"))) return new Fail("该联系方式不属于此企业");
            String code = String.format("%06d", (int) (Math.random() * 1000000));
            codes.put(key, code);
            s.smsCodes.put(to, code);
            System.out.println("stand-in server: claim code for " + to + ": " + code);
            return new JSONObject().fluentPut("status", true).fluentPut("sendedcode", code).fluentPut("remark", "验证码已发送");
        }
        boolean verified = c.body.getBooleanValue("OKcode");
        if (verified && !c.str("OKcodeVal").equals(codes.get(key))) return new Fail("验证码不正确");
        if (!verified && c.body.getJSONArray("images") == null) return new Fail("请上传营业执照和身份证");
        JSONArray claims = c.user.getJSONArray("claims");
        if (claims == null) c.user.put("claims", claims = new JSONArray());
        claims.removeIf(x -> ((JSONObject) x).getString("cccc_oc_code").equals(o.getString("oc_code")));
        claims.add(0, new JSONObject().fluentPut("cc_id", String.valueOf(ids.incrementAndGet())).fluentPut("cc_oc_name", o.getString("oc_name"))
                .fluentPut("cccc_oc_code", o.getString("oc_code")).fluentPut("oc_code", o.getString("oc_code"))
                .fluentPut("oc_area", o.getString("oc_area")).fluentPut("cc_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).fluentPut("cc_status", verified ? 2 : 1)
                .fluentPut("claim_tag", verified ? "认领成功" : "审核中"));
        if (verified) space(o.getString("oc_code")).put("status", true);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", verified ? "认领成功" : "已提交，等待审核");
    }

    private Object claims(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        JSONArray out = new JSONArray();
        for (Object x : Routes.page(mine(c, "claims"), c)) { // each with its company's address, legal person and capital
            JSONObject claim = ((JSONObject) x).clone(), o = byCode(s, claim.getString("cccc_oc_code"));
            out.add(o == null ? claim : claim.fluentPut("oc_addr", o.getString("oc_addr")).fluentPut("od_faren", o.getString("oc_art_person"))
                    .fluentPut("od_regmoney", o.getString("oc_reg_capital")).fluentPut("oc_issuetime", o.getString("oc_issue_time")));
        }
        return out;
    }

    /** The company's own page; status is true once someone has claimed it. */
    private JSONObject space(String code) {
        return spaces.computeIfAbsent(code, k -> {
            JSONObject o = null;
            for (Object item : s.companies) if (k.equals(((JSONObject) item).getString("oc_code"))) o = (JSONObject) item;
            JSONObject d = new JSONObject().fluentPut("status", false).fluentPut("oc_code", k);
            if (o == null) return d;
            return d.fluentPut("oc_name", o.getString("oc_name")).fluentPut("oc_area", o.getString("oc_area"))
                    .fluentPut("ex_brief", new JSONObject().fluentPut("CompanyName", o.getString("oc_name")).fluentPut("CompanyBrief", o.getString("oc_business")))
                    .fluentPut("ex_album", new JSONArray()).fluentPut("ex_honor", new JSONArray()).fluentPut("ex_contact", new JSONArray())
                    .fluentPut("ex_qyb", new JSONArray()).fluentPut("busTags", new JSONArray()).fluentPut("ex_websites", new JSONArray())
                    .fluentPut("ex_contactnumbers", new JSONArray().fluentAdd(new JSONObject().fluentPut("oc_code", k).fluentPut("ID", String.valueOf(ids.incrementAndGet()))
                            .fluentPut("oc_contact", o.getString("oc_tel")).fluentPut("oc_contactName", "")))
                    .fluentPut("ex_contactmails", new JSONArray().fluentAdd(new JSONObject().fluentPut("oc_code", k).fluentPut("ID", String.valueOf(ids.incrementAndGet()))
                            .fluentPut("oc_contact", o.getString("oc_mail")).fluentPut("oc_contactName", "")));
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String name(Call c, boolean anonymous) {
        return anonymous ? "匿名用户" : Routes.first(c.user.getString("u_name"), c.user.getString("phone"));
    }

    private Object ask(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (c.str("qc_title").isEmpty()) return new Fail("请输入问题");
        boolean anonymous = c.body.getBooleanValue("qc_anonymous");
        questions.add(0, Routes.pick(c.body, "qc_title", "qc_describe", "qc_code", "qc_cname", "qc_area", "qc_hottopic", "qc_anonymous")
                .fluentPut("qc_id", ids.incrementAndGet()).fluentPut("qc_uid", c.user.getString("u_id")).fluentPut("qc_uname", name(c, anonymous))
                .fluentPut("time", now()).fluentPut("qc_answer_count", 0).fluentPut("qc_like_count", 0).fluentPut("list_reply", new JSONArray()));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "点评成功");
    }

    private JSONObject findQuestion(int id) {
        for (Object q : questions) if (((JSONObject) q).getIntValue("qc_id") == id) return (JSONObject) q;
        return null;
    }

    /** The reply with cr_id among all questions' replies, with its question as "question". */
    private JSONObject findReply(int id) {
        for (Object q : questions) {
            for (Object r : ((JSONObject) q).getJSONArray("list_reply")) {
                if (((JSONObject) r).getIntValue("cr_id") == id) return (JSONObject) r;
            }
        }
        return null;
    }

    /** The page of [all] that page_index and page_size name (the Q&A and say lists' paging). */
    static JSONArray pageOf(JSONArray all, Call c) {
        int size = Math.max(1, c.num("page_size", 10));
        int from = (Math.max(1, c.num("page_index", 1)) - 1) * size;
        return new JSONArray(from >= all.size() ? new java.util.ArrayList<>() : all.subList(from, Math.min(all.size(), from + size)));
    }

    private Object questions(Call c) {
        JSONArray found = new JSONArray();
        for (Object q : questions) {
            JSONObject question = (JSONObject) q;
            if (c.str("oc_code").isEmpty() || c.str("oc_code").equals(question.getString("qc_code"))) {
                JSONObject item = question.clone();
                item.remove("list_reply");
                found.add(item);
            }
        }
        return new JSONObject().fluentPut("status", true).fluentPut("list_question", pageOf(found, c));
    }

    /** The questions whose title or description (match_type 0), or whose company's name (match_type 1), holds the keyword. */
    private Object matchQuestions(Call c) {
        JSONArray found = new JSONArray();
        for (Object q : questions) {
            JSONObject question = (JSONObject) q, o = byCode(s, question.getString("qc_code"));
            String text = c.num("match_type", 0) == 1 ? Routes.first(o == null ? null : o.getString("oc_name"), question.getString("qc_cname"))
                    : Routes.first(question.getString("qc_title")) + Routes.first(question.getString("qc_describe"));
            if (!text.contains(c.str("keyword"))) continue;
            JSONObject item = question.clone();
            item.remove("list_reply");
            found.add(item);
        }
        return new JSONObject().fluentPut("status", true).fluentPut("list_question", pageOf(found, c));
    }

    private Object question(Call c) {
        JSONObject q = findQuestion(c.num("qc_id", 0));
        if (q == null) return new Fail("该问题不存在");
        JSONObject question = q.clone();
        question.remove("list_reply");
        return new JSONObject().fluentPut("question", question).fluentPut("list_reply", pageOf(q.getJSONArray("list_reply"), c));
    }

    /** A reply to question othid, or, with cr_id, to that reply (kept in its list_dtl); cr_othid names the question of either. */
    private Object reply(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (c.str("content").isEmpty()) return new Fail("请输入回复内容");
        JSONObject parent = c.num("cr_id", 0) != 0 ? findReply(c.num("cr_id", 0)) : findQuestion(c.num("othid", 0));
        if (parent == null) return new Fail("该问题不存在");
        boolean anonymous = c.body.getBooleanValue("cr_anonymous") || c.body.getBooleanValue("qc_anonymous");
        JSONObject reply = new JSONObject().fluentPut("cr_id", ids.incrementAndGet()).fluentPut("cr_content", c.str("content")).fluentPut("qc_answer", c.str("content"))
                .fluentPut("cr_uid", c.user.getString("u_id")).fluentPut("cr_uname", name(c, anonymous)).fluentPut("cr_anonymous", anonymous)
                .fluentPut("time", now()).fluentPut("cr_date", now()).fluentPut("qc_like_count", 0).fluentPut("list_dtl", new JSONArray())
                .fluentPut("cr_othid", parent.containsKey("cr_id") ? parent.getIntValue("cr_othid") : parent.getIntValue("qc_id"));
        if (parent.containsKey("qc_id") && !parent.containsKey("cr_id")) {
            reply.put("qc_id", parent.getIntValue("qc_id"));
            parent.getJSONArray("list_reply").add(reply);
            parent.put("qc_answer_count", parent.getJSONArray("list_reply").size());
        } else {
            parent.getJSONArray("list_dtl").add(reply);
            parent.put("qc_answer_count", parent.getJSONArray("list_dtl").size());
        }
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "回复成功");
    }

    /** The replies of the user that target_u_id names (else the caller's), each with its question; others see no anonymous ones. */
    private Object myAnswers(Call c) {
        JSONObject user = c.str("target_u_id").isEmpty() ? c.user : Routes.userBy(s, "u_id", c.str("target_u_id"));
        if (user == null) return new Fail("请先登录", 13);
        JSONArray out = new JSONArray();
        for (Object q : questions) {
            JSONObject question = (JSONObject) q;
            List<Object> replies = new ArrayList<>();
            for (Object r : question.getJSONArray("list_reply")) {
                replies.add(r);
                replies.addAll(((JSONObject) r).getJSONArray("list_dtl"));
            }
            for (Object r : replies) {
                JSONObject reply = (JSONObject) r;
                if (!user.getString("u_id").equals(reply.getString("cr_uid")) || user != c.user && reply.getBooleanValue("cr_anonymous")) continue;
                out.add(reply.clone().fluentPut("qc_id", question.getIntValue("qc_id")).fluentPut("ask_title", question.getString("qc_title"))
                        .fluentPut("ask_u_id", question.getString("qc_uid")).fluentPut("ask_u_name", question.getString("qc_uname")).fluentPut("ask_anonymous", question.getBooleanValue("qc_anonymous"))
                        .fluentPut("ask_time", question.getString("time")).fluentPut("info", question.getIntValue("qc_answer_count") + "个回答"));
            }
        }
        return new JSONObject().fluentPut("data", pageOf(out, c));
    }

    /** The valid topics, those that most questions were filed under first. */
    private Object hotTopics(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object t : topics) if (((JSONObject) t).getBooleanValue("ht_isvalid")) out.add((JSONObject) t);
        out.sort(Comparator.comparingLong((JSONObject t) -> questions.stream()
                .filter(q -> Arrays.asList(Routes.first(((JSONObject) q).getString("qc_hottopic")).split(",\\s*")).contains(t.getString("ht_code"))).count()).reversed());
        return out;
    }

    private Object replyDetail(Call c) {
        JSONObject r = findReply(c.num("cr_id", 0));
        if (r == null) return new Fail("该回复不存在");
        return new JSONObject().fluentPut("reply", r).fluentPut("list_dtl", r.getJSONArray("list_dtl"));
    }

    private Object like(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        JSONObject target = c.num("cr_id", 0) != 0 ? findReply(c.num("cr_id", 0)) : findQuestion(c.num("qc_id", 0));
        if (target == null) return new Fail("该内容不存在");
        target.put("qc_like_count", target.getIntValue("qc_like_count") + 1);
        return new JSONObject().fluentPut("status", true);
    }

    private Object follow(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        JSONObject q = findQuestion(c.num("qc_id", 0));
        if (q == null) return new Fail("该问题不存在");
        boolean remove = c.body.getBooleanValue("is_remove");
        return new JSONObject().fluentPut("status", true).fluentPut("remark", remove ? "已取消关注" : "关注成功");
    }

    /** The companies in which a person is legal person, member or shareholder; oc_code names the company they were found in. */
    private Object person(Call c) {
        String person = c.str("name");
        JSONArray coms = new JSONArray(), knowns = new JSONArray();
        for (Object item : s.companies) {
            JSONObject o = (JSONObject) item;
            boolean faren = person.equals(o.getString("oc_art_person"));
            String position = null;
            for (Object m : o.getJSONArray("members")) {
                if (person.equals(((JSONObject) m).getString("oc_member_name"))) position = ((JSONObject) m).getString("oc_member_position");
            }
            String ratio = null;
            for (Object h : o.getJSONArray("shareholders")) {
                if (person.equals(((JSONObject) h).getString("sh_name"))) ratio = ((JSONObject) h).getString("sh_money_ratio");
            }
            if (!faren && position == null && ratio == null) continue;
            for (Object m : o.getJSONArray("members")) {
                String known = ((JSONObject) m).getString("oc_member_name");
                if (known.equals(person) || knowns.stream().anyMatch(k -> known.equals(((JSONObject) k).getString("know_name")))) continue;
                knowns.add(Routes.pick(o, "oc_code", "oc_name").fluentPut("know_name", known).fluentPut("know_name_comany_count",
                        s.companies.stream().filter(x -> x.toString().contains("\"" + known + "\"")).count()));
            }
            coms.add(Routes.pick(o, "oc_code", "oc_name", "oc_area", "oc_addr", "oc_name_less").fluentPut("is_faren", faren)
                    .fluentPut("is_member", position != null).fluentPut("is_shara", ratio != null).fluentPut("position", position)
                    .fluentPut("stock_radio", ratio).fluentPut("od_faren", o.getString("oc_art_person"))
                    .fluentPut("od_regmoney", o.getString("oc_reg_capital")).fluentPut("od_regm", o.getDoubleValue("capital"))
                    .fluentPut("oc_issuetime", o.getString("oc_issue_time")).fluentPut("gb_trade", o.getString("oc_trade"))
                    .fluentPut("od_bussiness", o.getString("oc_business")));
        }
        if (coms.isEmpty()) return new Fail("未找到该人物");
        int faren = 0, members = 0, shares = 0;
        for (Object x : coms) {
            JSONObject com = (JSONObject) x;
            faren += com.getBooleanValue("is_faren") ? 1 : 0;
            members += com.getBooleanValue("is_member") ? 1 : 0;
            shares += com.getBooleanValue("is_shara") ? 1 : 0;
        }
        return new JSONObject().fluentPut("person", person).fluentPut("coms", coms).fluentPut("total_count", coms.size())
                .fluentPut("faren_count", faren).fluentPut("members_count", members).fluentPut("shares_count", shares)
                .fluentPut("brief", person + "，关联企业" + coms.size() + "家。").fluentPut("same_pname_count", 1).fluentPut("knowns_v2", knowns);
    }

    private Object correct(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (Routes.company(s, c) == null) return new Fail("未找到该企业");
        if (c.str("crect_content").isEmpty()) return new Fail("请填写补充说明");
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "提交成功，感谢您的反馈与支持");
    }

    /** The name card (CompanyAudit) of the user whose id the path names; is_del (and no audit state) while none has been saved. */
    private JSONObject card(JSONObject user) {
        JSONObject card = user.getJSONObject("namecard");
        return card != null ? card : new JSONObject().fluentPut("is_del", true).fluentPut("check_state", -1).fluentPut("check_des", "未提交").fluentPut("pic_list", new JSONArray());
    }

    /** Saves the user's card for audit, or with SendCard sends it to company send_oc_code, once a day. */
    private Object saveCard(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (!c.body.getBooleanValue("SendCard")) {
            c.user.put("namecard", new JSONObject().fluentPut("is_del", false).fluentPut("e_realname", c.str("realname"))
                    .fluentPut("e_phone", c.str("phone")).fluentPut("e_email", c.str("email")).fluentPut("companyName", c.str("company"))
                    .fluentPut("companyCode", c.str("oc_code")).fluentPut("position", c.str("position")).fluentPut("business", c.str("business")).fluentPut("pic_list", c.body.getJSONArray("pic_list"))
                    .fluentPut("check_state", 0).fluentPut("check_des", "审核中"));
            return new JSONObject().fluentPut("status", true).fluentPut("remark", "保存成功");
        }
        JSONObject target = null;
        for (Object item : s.companies) if (c.str("send_oc_code").equals(((JSONObject) item).getString("oc_code"))) target = (JSONObject) item;
        if (target == null) return new Fail("未找到该企业");
        String sent = "sent/" + target.getString("oc_code") + "/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (c.user.containsKey(sent)) return new JSONObject().fluentPut("status", false).fluentPut("remark", "今天已向该企业发送过名片");
        c.user.put(sent, true);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "名片已发送至" + target.getString("oc_name") + "的邮箱");
    }

    private boolean claimed(Call c) {
        JSONArray claims = c.user == null ? null : c.user.getJSONArray("claims");
        if (claims != null) for (Object x : claims) if (c.str("oc_code").equals(((JSONObject) x).getString("cccc_oc_code")) && ((JSONObject) x).getIntValue("cc_status") == 2) return true;
        return false;
    }

    /** The claimed company's business tags, given as one comma-separated list. */
    private Object tags(Call c) {
        if (!claimed(c)) return new Fail("请先认领该企业");
        JSONArray tags = new JSONArray();
        for (String t : c.str("busTags").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
        space(c.str("oc_code")).put("busTags", tags);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "保存成功");
    }

    /** Adds (type 0), changes (1) or deletes (2) a phone, e-mail or website of a company the user has claimed; answers the page. */
    private Object contact(Call c, String list) {
        if (!claimed(c)) return new Fail("请先认领该企业");
        JSONObject space = space(c.str("oc_code"));
        JSONArray items = space.getJSONArray(list);
        boolean site = list.equals("ex_websites");
        String id = site ? c.str("oc_gid") : c.str("ID");
        int at = items.size(); // a changed record takes the place of the one it changes; a new one comes last
        for (int i = items.size() - 1; i >= 0; i--) if (c.num("type", 0) != 0 && id.equals(((JSONObject) items.get(i)).getString(site ? "oc_gid" : "ID"))) items.remove(at = i);
        if (c.num("type", 0) != 2) {
            String newId = String.valueOf(ids.incrementAndGet());
            items.add(at, site ? new JSONObject().fluentPut("oc_code", c.str("oc_code")).fluentPut("oc_gid", c.num("type", 0) == 0 ? newId : id)
                    .fluentPut("website", new JSONObject().fluentPut("webSite", c.str("webSite")))
                    : new JSONObject().fluentPut("oc_code", c.str("oc_code")).fluentPut("ID", c.num("type", 0) == 0 ? newId : id)
                    .fluentPut("oc_contact", c.str("oc_contact")).fluentPut("oc_contactName", c.str("oc_contactName")));
        }
        return space;
    }

    /** The user's own list (notes, marks). */
    private static JSONArray mine(Call c, String list) {
        if (c.user.getJSONArray(list) == null) c.user.put(list, new JSONArray());
        return c.user.getJSONArray(list);
    }

    private Object notes(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        String code = c.str("oc_code");
        JSONArray out = new JSONArray();
        for (Object n : mine(c, "notes")) {
            JSONObject note = (JSONObject) n;
            if ((code.isEmpty() || code.equals(note.getString("oc_code"))) && note.getString("note").contains(c.str("query_str"))) out.add(note);
        }
        return Routes.page(out, c);
    }

    private Object addNote(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        JSONObject note = Routes.pick(c.body, "oc_code", "oc_name", "oc_area", "note").fluentPut("n_id", ids.incrementAndGet())
                .fluentPut("u_id", c.user.getString("u_id")).fluentPut("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        mine(c, "notes").add(0, note);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "添加成功");
    }

    private Object updateNote(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        for (Object n : mine(c, "notes")) {
            JSONObject note = (JSONObject) n;
            if (note.getString("n_id").equals(c.str("n_id"))) note.put("note", c.str("note"));
        }
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "修改成功");
    }

    private Object deleteNote(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        mine(c, "notes").removeIf(n -> ((JSONObject) n).getString("n_id").equals(c.rest(0)));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "删除成功");
    }

    /** The user's marks on the person that stockholder names (all, for none) whose text, person or company holds query_str. */
    private List<JSONObject> marks(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (Object m : mine(c, "marks")) {
            JSONObject mark = (JSONObject) m;
            boolean person = c.str("stockholder").isEmpty() || c.str("stockholder").equals(mark.getString("stockholder"));
            if (person && (mark.getString("label") + mark.getString("stockholder") + mark.getString("oc_name")).contains(c.str("query_str"))) out.add(mark);
        }
        return out;
    }

    private Object addMark(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        mine(c, "marks").add(0, Routes.pick(c.body, "oc_code", "oc_name", "oc_area", "stockholder", "label").fluentPut("id", String.valueOf(ids.incrementAndGet()))
                .fluentPut("u_id", c.user.getString("u_id")).fluentPut("create_date", now()));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "添加成功");
    }

    private Object updateMark(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        for (Object m : mine(c, "marks")) if (((JSONObject) m).getString("id").equals(c.str("id"))) ((JSONObject) m).put("label", c.str("label"));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "修改成功");
    }

    private Object deleteMark(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        mine(c, "marks").removeIf(m -> ((JSONObject) m).getString("id").equals(c.rest(0)));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "删除成功");
    }

    /** A VIP user's marks on the person, as the list filters them, sent to the request's e-mail. */
    private Object exportMarks(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        if (!c.user.getBooleanValue("isVip")) return new JSONObject().fluentPut("status", false).fluentPut("remark", "开通VIP会员即可导出人物标记");
        if (marks(c).isEmpty()) return new JSONObject().fluentPut("status", false).fluentPut("remark", "没有可导出的标记");
        return exported(c, "人物标记导出", Routes.first(c.str("stockholder"), c.str("query_str")), marks(c).stream().map(m -> m.getString("oc_code")).collect(java.util.stream.Collectors.toList()));
    }

    // ---- the claimed company's honours, photos and staff cards (the manage screens of its space) ----

    private void registerGallery(StandInServer s) {
        s.route("user.svc/user/ComHonorOperate", c -> photo(c, "ex_honor"));
        s.route("user.svc/user/album_operate", c -> photo(c, "ex_album"));
        s.route("user.svc/user/contact_operate", this::staff);
    }

    /** Adds (type 0), replaces (1) or deletes (2) a titled photo of a company the user has claimed; answers the list. */
    private Object photo(Call c, String list) {
        if (!claimed(c)) return new Fail("请先认领该企业");
        JSONArray items = space(c.str("oc_code")).getJSONArray(list);
        int type = c.num("type", 0);
        if (type != 0) items.removeIf(x -> c.str("id").equals(((JSONObject) x).getString("oc_gid")));
        if (type != 2) {
            JSONArray images = c.body.getJSONArray("images");
            if (images == null || images.isEmpty()) return new Fail("请选择图片");
            for (int i = 0; i < images.size(); i++) {
                items.add(new JSONObject().fluentPut("oc_code", c.str("oc_code")).fluentPut("oc_gid", type == 1 ? c.str("id") : String.valueOf(ids.incrementAndGet()))
                        .fluentPut("album", new JSONObject().fluentPut("albumTitle", c.str("title")).fluentPut("albumUrl", s.upload(images.getString(i)))));
            }
        }
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "保存成功").fluentPut(list, items);
    }

    /** Adds (type 0), changes (1) or deletes (2) a staff name card of a company the user has claimed; answers the cards. */
    private Object staff(Call c) {
        if (!claimed(c)) return new Fail("请先认领该企业");
        JSONArray items = space(c.str("oc_code")).getJSONArray("ex_contact");
        int type = c.num("type", 0);
        if (type != 0) items.removeIf(x -> c.str("id").equals(((JSONObject) x).getString("oc_gid")));
        if (type != 2) {
            items.add(new JSONObject().fluentPut("oc_code", c.str("oc_code")).fluentPut("oc_gid", type == 1 ? c.str("id") : String.valueOf(ids.incrementAndGet()))
                    .fluentPut("contact", Routes.pick(c.body, "contacts", "position", "mobile", "telephone", "email", "qq", "wx", "logo")));
        }
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "保存成功").fluentPut("ex_contact", items);
    }
}
