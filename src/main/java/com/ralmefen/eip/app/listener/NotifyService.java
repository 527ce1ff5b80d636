/*
 * Started service that posts event code 7 with no payload on RxBus each time it is started. Its
 * other lifecycle hooks only log, and binding is not offered because onBind returns null.
 */
package com.ralmefen.eip.app.listener;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.util3.Logger2;

import bus.RxBus;

/**
 * 通知栏点击跳转服务
 */
public class NotifyService extends Service {
    private static final String TAG = "NotifyService";
    private String message;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        Logger2.d(TAG,"NotifyService--onBind");
        return null;
    }

    @Override
    public void onCreate() {
        Logger2.d(TAG,"NotifyService--onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger2.d(TAG,"NotifyService--onDestroy");
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Logger2.d(TAG,"NotifyService--onStartCommand");
        super.onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.d(TAG,"处理通知栏点击事件 " + "NotifyService--onStartCommand");
        // 7 equals Events.EVENT_CODE_7; the null payload means subscribers receive only the code.
        RxBus.getInstance().send(7,null);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.d(TAG,"NotifyService--onUnbind");
        return super.onUnbind(intent);
    }
}
