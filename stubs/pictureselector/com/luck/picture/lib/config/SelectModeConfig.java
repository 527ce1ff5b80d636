// Stand-in for PictureSelector 3.10's SelectModeConfig (library not served).
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
