package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/** The company pages' endpoints: record details, notes, annual reports, reviews, Q&A, corrections and claims. */
final class CompanyRoutes {

    private final StandInServer s;
    private final AtomicInteger ids = new AtomicInteger(1000);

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
        // the user's notes on companies
        s.route("user.svc/user/favoritenotes", r::notes);
        s.route("user.svc/user/favoritenote_add", r::addNote);
        s.route("user.svc/user/favoritenote_up", r::updateNote);
        s.route("user.svc/user/favoritenote_del", r::deleteNote);
        // annual reports: one a year since the company was set up, for the last three years
        s.route("Enterprise.svc/company/annual", r::annuals);
        s.route("Enterprise.svc/company/annual_detail", r::annual);
    }

    /** The record of a company's list (kind as in companies.json) whose field equals value, with its company as "company". */
    private JSONObject record(String kind, String field, String value) {
        for (Object item : s.companies) {
            JSONObject o = (JSONObject) item;
            for (Object r : o.getJSONArray(kind)) {
                JSONObject rec = (JSONObject) r;
                if (value != null && !value.isEmpty() && value.equals(rec.getString(field))) {
                    return ((JSONObject) rec.clone()).fluentPut("company", o);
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
        return Routes.pick(o, "oc_code", "oc_name", "oc_area").fluentPut("code", r.getString("sx_casecode"))
                .fluentPut("exe_no", r.getString("sx_casecode")).fluentPut("duty", r.getString("sx_performance"))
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
                .fluentPut("detail", r.getString("patent_name")).fluentPut("list_his", new JSONArray());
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

    private JSONArray notesOf(Call c) {
        if (c.user.getJSONArray("notes") == null) c.user.put("notes", new JSONArray());
        return c.user.getJSONArray("notes");
    }

    private Object notes(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        String code = c.str("oc_code");
        JSONArray out = new JSONArray();
        for (Object n : notesOf(c)) {
            JSONObject note = (JSONObject) n;
            if ((code.isEmpty() || code.equals(note.getString("oc_code"))) && note.getString("note").contains(c.str("query_str"))) out.add(note);
        }
        return Routes.page(out, c);
    }

    private Object addNote(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        JSONObject note = Routes.pick(c.body, "oc_code", "oc_name", "oc_area", "note").fluentPut("n_id", ids.incrementAndGet())
                .fluentPut("u_id", c.user.getString("u_id")).fluentPut("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        notesOf(c).add(0, note);
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "添加成功");
    }

    private Object updateNote(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        for (Object n : notesOf(c)) {
            JSONObject note = (JSONObject) n;
            if (note.getString("n_id").equals(c.str("n_id"))) note.put("note", c.str("note"));
        }
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "修改成功");
    }

    private Object deleteNote(Call c) {
        if (c.user == null) return new Fail("请先登录", 13);
        notesOf(c).removeIf(n -> ((JSONObject) n).getString("n_id").equals(c.rest(0)));
        return new JSONObject().fluentPut("status", true).fluentPut("remark", "删除成功");
    }
}
