package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/** Endpoints of the account screens: password reset, account management, daily sign-in and points. */
final class AccountRoutes {

    static final int[] SIGN_SCORES = {5, 5, 10, 10, 15, 15, 20};

    static void register(StandInServer s) {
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

    static JSONObject user(StandInServer s, Call c) {
        return c.user != null ? c.user : Routes.userBy(s, "u_id", c.rest(0));
    }

    static JSONObject result(boolean status, String remark) {
        return new JSONObject().fluentPut("status", status).fluentPut("remark", remark);
    }
}
