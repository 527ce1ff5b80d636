/*
 * Subclasses MeizuPushReceiver without adding or overriding anything.
 */
package com.ralmefen.eip.app.listener.service;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
