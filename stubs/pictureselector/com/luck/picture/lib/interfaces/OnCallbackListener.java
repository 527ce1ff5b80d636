// Stand-in for PictureSelector 3.10's OnCallbackListener (library not served).
package com.luck.picture.lib.interfaces;

public interface OnCallbackListener<T> {
    void onCall(T data);
}
