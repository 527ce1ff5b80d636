package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/**
 * Stand-in server: endpoints of the account screens: password reset, account management, daily sign-in and points,
 * profile edits, notices (system, private and replies), the search and browse histories, invite codes, shared QR codes,
 * invoice titles, feedback and closing the account (data in server/account.json). A user's own records of the data
 * (replies, private messages ...) carry an owner and are copied to the user on first use; a search or a page viewed is
 * read back from the server's calls.
 */
final class AccountRoutes {

    static final int[] SIGN_SCORES = {5, 5, 10, 10, 15, 15, 20};
    /** The points that a square post costs (the rules page's howToUse). */
    static final int POST_POINTS = 10;
    /** The saved QR code contents, by the key that a shared code carries. */
    static final Map<String, String> QR_CODES = new ConcurrentHashMap<>();
    /** The search routes whose keywords make each search history: q_type 0 the company search, the others QzSearchHistoryUtil.SearchType. */
    static final Map<String, Integer> SEARCHES = Map.ofEntries(Map.entry("enterprise.svc/company/query", 0),
            Map.entry("enterprise.svc/company/new_brands", 1), Map.entry("enterprise.svc/company/new_patents", 2),
            Map.entry("enterprise.svc/company/new_judges", 5), Map.entry("enterprise.svc/company/new_dishonests", 6),
            Map.entry("enterprise.svc/company/trade_usearch", 30), Map.entry("enterprise.svc/company/search_exhibit", 31),
            Map.entry("enterprise.svc/company/taxquery", 35), Map.entry("enterprise.svc/company/find_boss_new", 36),
            Map.entry("enterprise.svc/company/cact", 37), Map.entry("enterprise.svc/company/exector", 38),
            Map.entry("enterprise.svc/company/copr", 39), Map.entry("enterprise.svc/company/abnormal", 40),
            Map.entry("enterprise.svc/company/sentiments_search", 41));
    /** The open-login platforms (QzTypeUtil.LoginType) and the account_mgmt field of each. */
    static final String[] BINDS = {"sina_bind", "qq_bind", "wx_bind", "", "hw_bind"};

    static void register(StandInServer s) {
        JSONObject data = JSON.parseObject(StandInServer.read("account.json"));
        for (Object u : s.users) unread((JSONObject) u, data);
        s.route("user.svc/user/info_set", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            JSONArray fields = data.getJSONArray("info_fields");
            int type = c.num("type", -1);
            String value = c.str("value");
            if (type < 0 || type >= fields.size()) return result(false, "不支持的修改项");
            if (value.isEmpty() || type == 0 && value.length() > 8) return result(false, "请输入1～8个字符");
            c.user.put(fields.getString(type), value);
            return result(true, "修改成功");
        });
        s.route("user.svc/user/points_Dtl", c -> {
            JSONObject user = c.user != null ? c.user : Routes.userBy(s, "u_id", c.str("u_id"));
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            List<JSONObject> all = new ArrayList<>();
            JSONArray dtl = user.getJSONArray("points_dtl");
            for (int i = dtl == null ? -1 : dtl.size() - 1; i >= 0; i--) all.add(dtl.getJSONObject(i));
            return new JSONObject().fluentPut("points_dtl", Routes.page(all, c));
        });
        s.route("user.svc/user/notice/sysnotices", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            List<JSONObject> all = notices(c.user, data.getJSONArray("notices"));
            return new JSONObject().fluentPut("count", all.size()).fluentPut("sysnotices", Routes.page(all, c));
        });
        s.route("user.svc/user/notice/prvtmsg", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            List<JSONObject> all = notices(c.user, own(c.user, data, "private_msgs"));
            return new JSONObject().fluentPut("count", all.size()).fluentPut("prvtmsg", Routes.page(all, c));
        });
        s.route("user.svc/user/notice/sysnoticedtl", c -> {
            JSONObject n = null;
            List<Object> all = new ArrayList<>(data.getJSONArray("notices"));
            if (c.user != null) all.addAll(own(c.user, data, "private_msgs"));
            for (Object o : all) if (c.str("s_id").equals(((JSONObject) o).getString("s_id"))) n = (JSONObject) o;
            if (n == null) return new Fail("消息不存在");
            if (c.user != null) state(c.user, "read_notices").add(c.str("s_id"));
            unread(c.user, data);
            return new JSONObject().fluentPut("status", true).fluentPut("remark", "").fluentPut("s_title", n.getString("title")).fluentPut("s_content", n.getString("content"));
        });
        // a private message is deleted here too, by its s_id
        s.route("user.svc/user/notice/sysnotice_singledel", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            state(c.user, "deleted_notices").add(c.str("s_id"));
            unread(c.user, data);
            return result(true, "删除成功");
        });
        // a GET with the user id in its path
        s.route("user.svc/user/notice/sysnotice_alldel", c -> {
            JSONObject user = Routes.userBy(s, "u_id", c.rest(0));
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            for (Object n : data.getJSONArray("notices")) state(user, "deleted_notices").add(((JSONObject) n).getString("s_id"));
            unread(user, data);
            return result(true, "已删除全部通知");
        });
        s.route("user.svc/user/readAll", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            int type = c.num("system_notice_type", 0); // 1 system notices, 2 private messages, 3 replies
            for (Object n : type == 1 ? data.getJSONArray("notices") : type == 2 ? own(c.user, data, "private_msgs") : new JSONArray()) {
                state(c.user, "read_notices").add(((JSONObject) n).getString("s_id"));
            }
            if (type == 3) for (Object n : own(c.user, data, "reply_notices")) ((JSONObject) n).put("count", 0);
            unread(c.user, data);
            return result(true, "");
        });
        // replies to the user's comments: each carries its topic and how many replies are unread
        s.route("user.svc/user/notice/topics", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            JSONArray all = own(c.user, data, "reply_notices");
            return new JSONObject().fluentPut("count", all.size()).fluentPut("notice_list", Routes.page(all, c));
        });
        s.route("user.svc/user/notice/topic_remove", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            boolean removed = own(c.user, data, "reply_notices").removeIf(n -> c.str("topic_id").equals(((JSONObject) n).getString("topic_id"))
                    && c.num("topic_type", 0) == ((JSONObject) n).getIntValue("topic_type"));
            unread(c.user, data);
            return result(removed, removed ? "删除成功" : "消息不存在");
        });
        s.route("user.svc/user/notice/topic_drop", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            own(c.user, data, "reply_notices").clear();
            unread(c.user, data);
            return result(true, "已删除全部回复");
        });
        // the replies a user (or the user target_u_id names) wrote, with their topics
        s.route("user.svc/user/my_cmt_reply", c -> {
            JSONObject user = c.str("target_u_id").isEmpty() ? c.user : Routes.userBy(s, "u_id", c.str("target_u_id"));
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            List<JSONObject> all = new ArrayList<>();
            for (Object r : own(user, data, "my_replies")) all.add(((JSONObject) r).clone().fluentPut("u_id", user.getString("u_id"))
                    .fluentPut("u_name", user.getString("u_name")).fluentPut("u_face", user.getString("u_face")));
            return new JSONObject().fluentPut("count", all.size()).fluentPut("topic_list", Routes.page(all, c));
        });
        // search histories: a guest has none
        s.route("user.svc/user/queries", c -> Routes.page(searches(s, c.user, 0), c));
        s.route("user.svc/user/ext_queries", c -> {
            JSONArray words = new JSONArray();
            for (JSONObject q : Routes.page(searches(s, c.user, c.num("q_type", 0)), c)) words.add(q.getString("oc_name"));
            return new JSONObject().fluentPut("q_type", c.num("q_type", 0)).fluentPut("query_list", words);
        });
        s.route("user.svc/user/query_drop", c -> clear(c, "queries_cleared_0"));
        s.route("user.svc/user/extquery_drop", c -> clear(c, "queries_cleared_" + c.num("q_type", 0)));
        // browse histories (op_type 4 lists, 2 clears) and another user's browse log
        s.route("user.svc/user/user_look", c -> {
            int type = c.num("aul_type", 9002);
            if (c.num("op_type", 4) == 2) return clear(c, "browses_cleared_" + type);
            c.body.fluentPut("pg_index", c.num("page_index", 1)).fluentPut("pg_size", c.num("page_size", 10));
            return result(true, "").fluentPut("list", Routes.page(views(s, c.user, type), c));
        });
        s.route("user.svc/user/browses", c -> {
            JSONObject user = Routes.userBy(s, "u_id", Routes.first(c.str("target_u_id"), c.user == null ? "" : c.user.getString("u_id")));
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : views(s, user, 9002)) {
                rows.add(new JSONObject().fluentPut("oc_name", v.get("aul_name")).fluentPut("oc_code", v.get("aul_code"))
                        .fluentPut("oc_area", v.get("aul_area")).fluentPut("query_date", v.get("aul_update_time")));
            }
            return Routes.page(rows, c);
        });
        s.route("user.svc/user/load_invs", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            String code = c.user.getString("invited_by");
            return result(true, "").fluentPut("introduction", data.getString("invite_introduction"))
                    .fluentPut("have_received", code != null).fluentPut("code", code);
        });
        s.route("user.svc/user/bind_invs", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            String owner = data.getJSONObject("invite_codes").getString(c.str("code"));
            if (c.user.getString("invited_by") != null) return result(false, "您已绑定过邀请码");
            if (owner == null) return result(false, "邀请码不存在，请核对后重试");
            if (owner.equals(c.user.getString("u_id"))) return result(false, "不能绑定自己的邀请码");
            c.user.put("invited_by", c.str("code"));
            return result(true, "恭喜！您已成功绑定邀请码");
        });
        s.route("enterprise.svc/company/QR_Code_Save", c -> {
            if (c.str("data").isEmpty()) return result(false, "二维码内容为空");
            String key;
            synchronized (QR_CODES) {
                key = "Q" + (QR_CODES.size() + 1);
                QR_CODES.put(key, c.str("data"));
            }
            return result(true, "").fluentPut("key", key);
        });
        s.route("enterprise.svc/company/QR_Code_Get", c -> {
            String value = QR_CODES.get(c.str("key"));
            return value == null ? result(false, "二维码已失效") : result(true, "").fluentPut("data", value);
        });
        s.route("user.svc/user/favorite_note_html_export", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            JSONArray notes = c.user.getJSONArray("notes");
            for (Object n : notes == null ? new JSONArray() : notes) {
                JSONObject note = (JSONObject) n;
                if (!note.getString("n_id").equals(c.str("n_id"))) continue;
                return result(true, "").fluentPut("html", "<h3>" + note.getString("oc_name") + "</h3><p>" + note.getString("create_date")
                        + "</p><p>" + note.getString("note") + "</p>");
            }
            return result(false, "笔记不存在或已删除");
        });
        s.route("user.svc/user/favorite_note_export", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            if (!c.user.getBooleanValue("isVip")) return result(false, "开通VIP会员即可导出笔记");
            if (!c.str("email").matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) return result(false, "请输入正确的邮箱地址");
            int count = 0;
            JSONArray notes = c.user.getJSONArray("notes");
            for (Object n : notes == null ? new JSONArray() : notes) {
                JSONObject note = (JSONObject) n;
                if ((c.str("oc_code").isEmpty() || c.str("oc_code").equals(note.getString("oc_code"))) && note.getString("note").contains(c.str("query_str"))) count++;
            }
            if (count == 0) return result(false, "没有可导出的笔记");
            c.user.put("last_export_email", c.str("email"));
            return result(true, count + "条笔记已发送至" + c.str("email"));
        });
        s.route("user.svc/user/suggestion_add", c -> {
            if (c.str("crect_content").length() < 10) return result(false, "请填写10个字以上的反馈内容");
            return result(true, "提交成功");
        });
        s.route("user.svc/user/taxs", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            List<JSONObject> all = new ArrayList<>();
            for (Object t : taxs(c.user)) all.add((JSONObject) t);
            return new JSONObject().fluentPut("taxs", Routes.page(all, c));
        });
        s.route("user.svc/user/tax_dtl", c -> {
            JSONObject o = Routes.company(s, c);
            if (o == null) return new Fail("未找到该企业");
            JSONObject saved = c.user == null ? null : tax(c.user, o.getString("oc_code"));
            JSONObject tip = saved != null ? saved.clone() : Routes.pick(o, "oc_name", "oc_code", "oc_area", "oc_addr", "oc_creditcode")
                    .fluentPut("oc_tel", o.getString("oc_tel")).fluentPut("oc_faren", o.getString("oc_art_person"));
            return tip.fluentPut("save", saved != null);
        });
        s.route("user.svc/user/tax_operate", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            JSONObject o = Routes.company(s, c);
            if (o == null) return result(false, "未找到该企业");
            JSONArray taxs = taxs(c.user);
            taxs.remove(tax(c.user, o.getString("oc_code")));
            if (c.num("op_type", 0) == 2) return result(true, "已从常用列表删除");
            JSONObject t = Routes.pick(o, "oc_name", "oc_code", "oc_area", "oc_addr", "oc_creditcode").fluentPut("oc_tel", o.getString("oc_tel"))
                    .fluentPut("oc_faren", o.getString("oc_art_person")).fluentPut("save", true).fluentPut("create_date", LocalDate.now().toString());
            for (String f : new String[]{"oc_creditcode", "oc_addr", "bank", "bank_account", "oc_faren"}) {
                if (!c.str(f).isEmpty()) t.put(f, c.str(f));
            }
            if (!c.str("oc_tels").isEmpty()) t.put("oc_tel", c.str("oc_tels"));
            t.put("is_stick", Boolean.parseBoolean(c.str("is_stick")));
            taxs.add(t.getBooleanValue("is_stick") ? 0 : taxs.size(), t);
            return result(true, "保存成功");
        });
        s.route("user.svc/user/user_cancel_check", c -> c.user == null ? new Fail("登录已失效，请重新登录", 13)
                : result(true, "注销后，账号的关注、笔记和会员权益都将清除且无法恢复"));
        s.route("user.svc/user/user_cancel", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            String phone = c.user.getString("phone");
            if (c.str("verify_code").isEmpty() || !s.smsCodes.remove(phone, c.str("verify_code"))) return result(false, "验证码错误或已失效");
            synchronized (s.users) {
                s.users.remove(c.user);
            }
            s.tokens.values().removeIf(u -> u == c.user);
            return result(true, "账号已注销");
        });
        s.route("enterprise.svc/company/my_issue", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            return new JSONObject().fluentPut("count", 0).fluentPut("list", new JSONArray());
        });
        s.route("user.svc/user/pwd_reset", c -> {
            String phone = c.str("u_tel");
            JSONObject user = Routes.userBy(s, "phone", phone);
            String remark = user == null ? "该手机号未注册" : c.str("u_pwd").length() < 6 ? "请输入长度不少6位的密码" : null;
            if (remark == null && (c.str("verify_code").isEmpty() || !s.smsCodes.remove(phone, c.str("verify_code")))) {
                return result(false, "验证码错误或已失效").fluentPut("addition", "110");
            }
            if (remark == null) user.put("u_pwd", c.str("u_pwd"));
            return result(remark == null, remark == null ? "密码修改成功" : remark);
        });
        s.route("user.svc/user/account_mgmt", c -> {
            JSONObject user = Routes.userBy(s, "u_id", c.rest(0));
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            JSONObject info = Routes.pick(user, "u_id").fluentPut("u_name", user.getString("phone")).fluentPut("pwd_set", !user.getString("u_pwd").isEmpty()) // the account: its phone
                    .fluentPut("us_type", 0);
            for (Object bind : own(user, data, "open_logins")) info.put(BINDS[((JSONObject) bind).getIntValue("us_type")], true);
            return info;
        });
        s.route("user.svc/user/openlogin_unbind", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            boolean bound = own(c.user, data, "open_logins").removeIf(b -> c.num("us_type", -1) == ((JSONObject) b).getIntValue("us_type"));
            return result(bound, bound ? "解绑成功" : "该账号未绑定");
        });
        s.route("user.svc/user/invitationcode_getbyphone", c -> {
            JSONObject user = Routes.userBy(s, "phone", c.rest(0));
            return new JSONObject().fluentPut("is_invited", user != null && user.getString("invited_by") != null);
        });
        // the app tells of a phone verified by its SMS code: that of an account
        s.route("user.svc/user/verify_success", c -> new JSONObject().fluentPut("status", Routes.userBy(s, "phone", c.rest(0)) != null));
        s.route("user.svc/user/face_reset", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            if (c.str("img").isEmpty()) return result(false, "请重新选择照片");
            c.user.put("u_face", s.url() + "static/upload/" + c.user.getString("u_id") + ".jpg");
            return result(true, "头像已更新").fluentPut("u_face", c.user.getString("u_face"));
        });
        s.route("user.svc/user/userappend_delete", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            return c.user.remove("namecard") == null ? result(false, "您还没有名片") : result(true, "删除成功");
        });
        // the push client id of the user's device; an empty one unbinds it (at logout, when the token may be gone)
        s.route("user.svc/user/OperateCid", c -> {
            if (c.user == null && !c.str("u_clientID").isEmpty()) return new Fail("登录已失效，请重新登录", 13);
            if (c.user != null) c.user.put("u_clientID", c.str("u_clientID"));
            return result(true, "");
        });
        // push tags: vip or normal, and the area of the user's company
        s.route("user.svc/user/SignIn_Tags", c -> {
            JSONArray tags = new JSONArray().fluentAdd(c.user != null && c.user.getBooleanValue("isVip") ? "vip" : "normal");
            for (Object o : s.companies) {
                if (c.user != null && ((JSONObject) o).getString("oc_name").equals(c.user.getString("u_company"))) tags.add("area_" + ((JSONObject) o).getString("oc_area").substring(0, 4));
            }
            return result(true, "").fluentPut("tags", tags);
        });
        // a company's data is updated on request; the user is told by a private message
        s.route("user.svc/user/UpdataCompanyInfo", c -> {
            JSONObject o = Routes.company(s, c);
            if (o == null) return result(false, "未找到该企业");
            if (c.user != null) {
                JSONArray msgs = own(c.user, data, "private_msgs");
                int id = msgs.stream().mapToInt(m -> ((JSONObject) m).getIntValue("s_id")).max().orElse(100) + 1;
                msgs.add(0, new JSONObject().fluentPut("s_id", id).fluentPut("title", "企业数据已更新：" + o.getString("oc_name"))
                        .fluentPut("date", LocalDate.now().toString()).fluentPut("content", o.getString("oc_name") + "的工商信息已更新至最新。"));
                unread(c.user, data);
            }
            return result(true, "已提交更新");
        });
        s.route("user.svc/user/AppPartSellerMobileList", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            switch (c.num("type", 0)) { // FxBusinessBean.QueryType's ordinal
                case 2:
                    List<Object> found = new ArrayList<>();
                    for (Object o : own(c.user, data, "sellers")) {
                        JSONObject i = (JSONObject) o;
                        if ((i.getString("apsml_u_name") + i.getString("apsml_u_mobile") + i.getString("apsml_mark")).contains(c.str("keyword"))) found.add(i);
                    }
                    c.body.fluentPut("pg_index", c.num("page", 1)).fluentPut("pg_size", c.num("pageSize", 10));
                    String link = s.url() + "h5/#/agency/agency?uid=" + c.user.getString("u_id");
                    return result(true, "").fluentPut("list", Routes.page(found, c)).fluentPut("shareUnderUrl", link + "&from=register")
                            .fluentPut("shareUnderTitle", "注册即可免费查企业").fluentPut("shareUnderTxt", "通过我的邀请注册，查企业、看风险")
                            .fluentPut("shareSellUrl", link + "&from=sell").fluentPut("shareSellTitle", "一起推广企业查询").fluentPut("shareSellTxt", "成为业务员，推荐即得佣金");
                case 5: // the recommendation switch of the settings page flips
                    c.user.put("recommend_off", !c.user.getBooleanValue("recommend_off"));
                case 6:
                    return result(true, "").fluentPut("allow", !c.user.getBooleanValue("recommend_off"));
                default:
                    return result(false, "不支持的查询");
            }
        });
        // an environment report of a device (ErrorEnvUtil), kept with the data
        s.route("user.svc/user/AppDevice", c -> {
            ((JSONArray) data.computeIfAbsent("device_reports", k -> new JSONArray())).add(c.body);
            return result(true, "");
        });
        s.route("user.svc/user/points_rule", c -> {
            StringBuilder days = new StringBuilder();
            for (int i = 0; i < SIGN_SCORES.length; i++) days.append(i == 0 ? "" : "，").append("第").append(i + 1).append("天").append(SIGN_SCORES[i]).append("分");
            return result(true, "").fluentPut("howToGet", "每日签到可获得积分，连续签到积分递增：" + days + "；满7天后重新计算，中断一天从第1天起算。")
                    .fluentPut("howToUse", "每1000积分可在签到页兑换VIP会员；在广场发帖每帖消耗" + POST_POINTS + "积分。");
        });
        s.route("user.svc/user/signin_dtl", c -> {
            JSONObject user = user(s, c);
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            boolean signed = LocalDate.now().toString().equals(user.getString("sign_date"));
            int count = signCount(user);
            int done = count == 0 ? 0 : (count - 1) % 7 + 1;
            JSONArray days = new JSONArray();
            for (int i = 0; i < SIGN_SCORES.length; i++) {
                days.add(new JSONObject().fluentPut("day_index", i + 1).fluentPut("scores", SIGN_SCORES[i])
                        .fluentPut("sign_vip", false).fluentPut("status", i < done ? 0 : 1));
            }
            return new JSONObject().fluentPut("is_sign", signed).fluentPut("sign_count", count)
                    .fluentPut("total_points", user.getIntValue("points")).fluentPut("vip_exchange_points", 1000)
                    .fluentPut("get_rule", "每日签到可获得积分，连续签到积分递增").fluentPut("use_rule", "积分可用于兑换会员")
                    .fluentPut("signs", days);
        });
        s.route("user.svc/user/signin", c -> {
            JSONObject user = c.user;
            if (user == null) return new Fail("登录已失效，请重新登录", 13);
            String today = LocalDate.now().toString();
            if (today.equals(user.getString("sign_date"))) return result(false, "您今天已签到");
            int count = signCount(user) + 1;
            int points = SIGN_SCORES[(count - 1) % 7];
            user.fluentPut("sign_date", today).fluentPut("sign_count", count).fluentPut("points", user.getIntValue("points") + points);
            if (user.getJSONArray("points_dtl") == null) user.put("points_dtl", new JSONArray());
            JSONArray dtl = user.getJSONArray("points_dtl");
            dtl.add(new JSONObject().fluentPut("id", dtl.size() + 1).fluentPut("op_explain", "每日签到").fluentPut("change_date", today)
                    .fluentPut("points_change", points).fluentPut("op_type", 1).fluentPut("u_id", user.getIntValue("u_id")));
            return result(true, "签到成功").fluentPut("addition", String.valueOf(points)).fluentPut("signInVipDays", 0);
        });
    }

    /** Consecutive days up to yesterday or today; a missed day starts the count again. */
    static int signCount(JSONObject user) {
        String last = user.getString("sign_date");
        LocalDate today = LocalDate.now();
        boolean running = today.toString().equals(last) || today.minusDays(1).toString().equals(last);
        return running ? user.getIntValue("sign_count") : 0;
    }

    /** The user's saved invoice titles (tax_operate), the pinned first. */
    static JSONArray taxs(JSONObject user) {
        return state(user, "taxs");
    }

    /** A list that the server keeps on the user, empty at first. */
    static JSONArray state(JSONObject user, String key) {
        if (user.getJSONArray(key) == null) user.put(key, new JSONArray());
        return user.getJSONArray(key);
    }

    /** The user's records of a list of account.json (those it owns), copied to the user on first use. */
    static JSONArray own(JSONObject user, JSONObject data, String key) {
        if (user.getJSONArray(key) == null) {
            for (Object o : data.getJSONArray(key)) {
                if (user.getString("u_id").equals(((JSONObject) o).getString("owner"))) state(user, key).add(((JSONObject) o).clone());
            }
        }
        return state(user, key);
    }

    /** The notices of the list that the user hasn't deleted, each marked read or not. */
    static List<JSONObject> notices(JSONObject user, List<Object> list) {
        List<JSONObject> out = new ArrayList<>();
        for (Object n : list) {
            String id = ((JSONObject) n).getString("s_id");
            if (state(user, "deleted_notices").contains(id)) continue;
            out.add(Routes.pick((JSONObject) n, "s_id", "title", "date").fluentPut("isread", state(user, "read_notices").contains(id)));
        }
        return out;
    }

    /** The user's unread replies, system notices and private messages, which Mine hands on as msg_arr. */
    static void unread(JSONObject user, JSONObject data) {
        if (user == null) return;
        int replies = 0;
        for (Object n : own(user, data, "reply_notices")) replies += ((JSONObject) n).getIntValue("count");
        long system = notices(user, data.getJSONArray("notices")).stream().filter(n -> !n.getBooleanValue("isread")).count();
        long msgs = notices(user, own(user, data, "private_msgs")).stream().filter(n -> !n.getBooleanValue("isread")).count();
        user.put("msg_arr", new JSONArray().fluentAdd(replies).fluentAdd(system).fluentAdd(msgs));
    }

    /** Clears a history of the user from now on (a guest has none). */
    static JSONObject clear(Call c, String key) {
        if (c.user != null) c.user.put(key, c.time);
        return result(true, c.user == null ? "" : "清除成功");
    }

    /** The user's searches of this q_type since its history was cleared, newest first, each keyword once. */
    static List<JSONObject> searches(StandInServer s, JSONObject user, int type) {
        List<JSONObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = s.calls.size() - 1; user != null && i >= 0; i--) {
            Call c = s.calls.get(i);
            String keyword = Routes.first(c.str("oc_name"), c.str("query_str"), c.str("hy_keyword"), c.str("name"), c.str("key_word"));
            if (c.user != user || c.time <= user.getLongValue("queries_cleared_" + type) || !Integer.valueOf(type).equals(SEARCHES.get(c.route))) continue;
            if (!keyword.isEmpty() && seen.add(keyword)) {
                out.add(new JSONObject().fluentPut("q_type", type).fluentPut("query_id", i + 1).fluentPut("oc_name", keyword).fluentPut("query_date", time(c.time)));
            }
        }
        return out;
    }

    /** The company pages (type 9002) or people's pages (9001) the user opened since clearing them, newest first, each once. */
    static List<JSONObject> views(StandInServer s, JSONObject user, int type) {
        String route = type == 9001 ? "enterprise.svc/company/stockholder_dtl_new" : "enterprise.svc/company/detail";
        List<JSONObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = s.calls.size() - 1; user != null && i >= 0; i--) {
            Call c = s.calls.get(i);
            JSONObject o = c.route.equals(route) ? Routes.company(s, c) : null;
            if (o == null || c.user != user || c.time <= user.getLongValue("browses_cleared_" + type)) continue;
            String name = type == 9001 ? c.str("name") : o.getString("oc_name");
            if (seen.add(name + o.getString("oc_code"))) {
                out.add(Routes.pick(o, "oc_name_less").fluentPut("aul_type", type).fluentPut("aul_name", name).fluentPut("aul_code", o.getString("oc_code"))
                        .fluentPut("aul_area", o.getString("oc_area")).fluentPut("aul_update_time", time(c.time)).fluentPut("u_id", user.getString("u_id")));
            }
        }
        return out;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static JSONObject tax(JSONObject user, String code) {
        for (Object t : taxs(user)) if (code.equals(((JSONObject) t).getString("oc_code"))) return (JSONObject) t;
        return null;
    }

    static JSONObject user(StandInServer s, Call c) {
        return c.user != null ? c.user : Routes.userBy(s, "u_id", c.rest(0));
    }

    static JSONObject result(boolean status, String remark) {
        return new JSONObject().fluentPut("status", status).fluentPut("remark", remark);
    }
}
