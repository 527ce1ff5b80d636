// Stand-in for PictureSelector 3.10's TitleBarStyle (library not served), not applied to the system picker.
package com.luck.picture.lib.style;

public class TitleBarStyle {
    public void setTitleTextColor(int color) {
    }

    public void setTitleCancelTextColor(int color) {
    }
}
