/*
 * Holds contact strings and a link, each read once from string resources when the class
 * initializes, plus DEFAULT_LIMIT at 300. No field here is final, so any code can overwrite them
 * at runtime.
 */
package app.config2;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

public class ServiceLinks {
    public static String QQ_CUSTOM_SERVICE = ViewUtils2.getString(R.string.qq_custom);//客服QQ号
    public static String QQ_GROUP = ViewUtils2.getString(R.string.qq_group2);//qq群
    public static String QQ_GROUP_KEY = ViewUtils2.getString(R.string.qq_group2_key);//加群需要的key
    public static String QQ_CUSTOM_SERVICE_FU = ViewUtils2.getString(R.string.qq_custom_fu);//客服QQ号
    public static String QQ_BUSINESS_AFFAIRS = ViewUtils2.getString(R.string.qq_business_affairs); //商务合作QQ
    public static String CLAIM_INTRODUCE_URL = ViewUtils2.getString(R.string.claim_introduce_url);
    public static int DEFAULT_LIMIT = 300;
}
