/*
 * Holds today's sign-in status, the streak, points and rule texts, plus day entries both as a list
 * and as seven separately named fields.
 */
package app.model;

import java.util.List;

public class SignInInfo {

    /**
     * is_sign : 今日是否签到 （布尔变量）
     * sign_count : 连续签到天数（整型）
     * total_points : 当前积分（整型）
     * get_rule : 获得积分规则
     * use_rule : 使用规则
     * vip_exchange_points : vip兑换积分（整型）
     */

    public boolean is_sign;
    public int sign_count;
    public int total_points;
    public String get_rule;
    public String use_rule;
    public int vip_exchange_points;
    /**
     * signs and the seven named day fields are independent, and nothing here keeps them
     * consistent.
     */
    public List<SignDay> signs;

    public SignDay first_Day;

    public SignDay second_Day;

    public SignDay third_Day;

    public SignDay fourth_Day;

    public SignDay fifth_Day;

    public SignDay sixth_Day;

    public SignDay seventh_Day;

    public static class SignDay {
        public int day_index;
        public int scores;
        public boolean sign_vip;
        public int status;

        /**
         * Returns true only when status is 0; any other value, including a negative one, gives
         * false.
         */
        public boolean signSucceed() {
            return 0 == status;
        }
    }
}
