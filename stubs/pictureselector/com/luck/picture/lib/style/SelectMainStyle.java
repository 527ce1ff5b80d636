// Stand-in for PictureSelector 3.10's SelectMainStyle (library not served), not applied to the system picker.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public void setSelectTextColor(int color) {
    }

    public void setSelectText(String text) {
    }
}
