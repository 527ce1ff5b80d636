// Stand-in for Geetest OneLogin's UserInterfaceStyle (SDK not served).
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED, LIGHT, DARK
}
