/*
 * Carries the settings for one notification: ids, channel, texts, icons and the sound, light and
 * vibrate switches. Each constructor chains to the next shorter one down to the no-argument one.
 * Defaults are therefore set first, and later arguments overwrite them.
 */
package app.model;

import android.text.TextUtils;

import app.config2.AppConstants;
import app.json.NotificationHelper;
import app.util3.StringUtils;
import com.ralmefen.eip.R;

/**
 * 通知
 */
public class NotificationBuilder {
    public int notifyerId;//通知 id，唯一值
    public int requestCode;
    public Class<?> clazz;
    public String channelId;//渠道 id，Android 8.0 以上推送渠道
    public String ticker;
    public String title;
    public String content;
    public int smallIcon;
    public int bigIcon;
    public boolean sound;
    public boolean lights;
    public boolean vibrate;
    public boolean offState;

    public String getChannelId() {
        // Falls back to NotificationHelper.ID_NOTIFY_SYSTEM when channelId is null or empty. The
        // six-argument constructor can leave it in that state, and reading the field directly
        // skips this fallback.
        return TextUtils.isEmpty(channelId) ? NotificationHelper.ID_NOTIFY_SYSTEM : channelId;
    }

    public NotificationBuilder() {
        this.channelId = NotificationHelper.ID_NOTIFY_SYSTEM;
        // Without this call lights and offState stay false, and bigIcon, requestCode and
        // notifyerId stay 0.
        smallIcon = R.drawable.icon_laun6;
        this.ticker = AppConstants.APP_NAME + "的新消息";
        this.sound = true;
        this.vibrate = true;//震动
    }

    public NotificationBuilder(int notifyerId, String title, String content) {
        this();
        this.notifyerId = notifyerId;
        // Derived from the id plus 10, e.g. id 5 gives 15; int addition wraps to a negative value
        // near Integer.MAX_VALUE.
        this.requestCode = notifyerId + 10;
        // Title and content each pass through StringUtils.getFirstStr, with a default text as the
        // second argument.
        this.title = StringUtils.getFirstStr(title, "通知");
        this.content = StringUtils.getFirstStr(content, "您有一条新消息");
    }

    public NotificationBuilder(int notifyerId, String title, String content, Class<?> clazz) {
        this(notifyerId, title, content);
        this.clazz = clazz;
    }

    public NotificationBuilder(int notifyerId, String title, String content, Class<?> clazz, boolean offState, String channelId) {
        this(notifyerId, title, content, clazz);
        this.offState = offState;
        // Overwrites the channel set by the no-argument constructor, even with null.
        this.channelId = channelId;
    }

}
