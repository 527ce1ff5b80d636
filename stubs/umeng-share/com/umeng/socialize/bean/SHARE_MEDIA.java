// Stand-in for Umeng share's SHARE_MEDIA (SDK not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, SMS, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, WHATSAPP, LINE, MORE
}
