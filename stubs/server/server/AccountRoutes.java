package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/**
 * Stand-in server: endpoints of the account screens: password reset, account management, daily sign-in and points,
 * profile edits, notices, invite codes, shared QR codes, invoice titles, feedback and closing the account
 * (data in server/account.json).
 */
final class AccountRoutes {

    static final int[] SIGN_SCORES = {5, 5, 10, 10, 15, 15, 20};
    /** The saved QR code contents, by the key that a shared code carries. */
    static final Map<String, String> QR_CODES = new ConcurrentHashMap<>();

    static void register(StandInServer s) {
        JSONObject data = JSON.parseObject(StandInServer.read("account.json"));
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
            List<JSONObject> all = new ArrayList<>();
            JSONArray deleted = c.user.getJSONArray("deleted_notices");
            for (Object n : data.getJSONArray("notices")) {
                if (deleted != null && deleted.contains(((JSONObject) n).getString("s_id"))) continue;
                JSONObject notice = Routes.pick((JSONObject) n, "s_id", "title", "date");
                all.add(notice.fluentPut("isread", false));
            }
            return new JSONObject().fluentPut("count", all.size()).fluentPut("sysnotices", Routes.page(all, c));
        });
        s.route("user.svc/user/notice/sysnoticedtl", c -> {
            JSONObject n = null;
            for (Object o : data.getJSONArray("notices")) if (c.str("s_id").equals(((JSONObject) o).getString("s_id"))) n = (JSONObject) o;
            return n == null ? new Fail("消息不存在") : new JSONObject().fluentPut("status", true).fluentPut("remark", "").fluentPut("s_title", n.getString("title")).fluentPut("s_content", n.getString("content"));
        });
        s.route("user.svc/user/notice/sysnotice_singledel", c -> {
            if (c.user == null) return new Fail("登录已失效，请重新登录", 13);
            if (c.user.getJSONArray("deleted_notices") == null) c.user.put("deleted_notices", new JSONArray());
            c.user.getJSONArray("deleted_notices").add(c.str("s_id"));
            return result(true, "删除成功");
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
            JSONObject tip = saved != null ? (JSONObject) saved.clone() : Routes.pick(o, "oc_name", "oc_code", "oc_area", "oc_addr", "oc_creditcode")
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
            return Routes.pick(user, "u_id", "u_name").fluentPut("pwd_set", !user.getString("u_pwd").isEmpty())
                    .fluentPut("us_type", 0);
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
        if (user.getJSONArray("taxs") == null) user.put("taxs", new JSONArray());
        return user.getJSONArray("taxs");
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
