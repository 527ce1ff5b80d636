// Stand-in for PictureSelector 3.10's BottomNavBarStyle (library not served), not applied to the system picker.
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    public void setBottomPreviewSelectTextColor(int color) {
    }

    public void setBottomOriginalTextColor(int color) {
    }

    public void setBottomEditorTextColor(int color) {
    }

    public void setBottomSelectNumResources(int resId) {
    }
}
