// Stand-in for Geetest OneLogin's ProtocolShakeStyle (SDK not served).
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    NONE, SHAKE_HORIZONTAL
}
