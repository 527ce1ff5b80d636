// Stand-in for Umeng push's PushAgent (SDK not served): no push service here, so registration and switching answer onFailure.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

/**
 * Never reaches a push service: register, enable and disable always answer onFailure, and
 * getRegistrationId gives an empty string, whereas the SDK registers and returns a device token.
 */
public class PushAgent {
    private static final String CODE = "stub", DESC = "push not available";
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler;
    private int displayNotificationNumber;
    private boolean pushCheck;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure(CODE, DESC);
    }

    public void enable(IUmengCallback callback) {
        callback.onFailure(CODE, DESC);
    }

    public void disable(IUmengCallback callback) {
        callback.onFailure(CODE, DESC);
    }

    public void onAppStart() {
    }

    public String getRegistrationId() {
        return "";
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public boolean isPushCheck() {
        return pushCheck;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }
}
