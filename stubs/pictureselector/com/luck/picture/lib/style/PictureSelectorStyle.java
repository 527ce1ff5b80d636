// Stand-in for PictureSelector 3.10's PictureSelectorStyle (library not served), the selector screen is the system picker so styles are not applied.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    public void setTitleBarStyle(TitleBarStyle style) {
    }

    public void setBottomBarStyle(BottomNavBarStyle style) {
    }

    public void setSelectMainStyle(SelectMainStyle style) {
    }
}
