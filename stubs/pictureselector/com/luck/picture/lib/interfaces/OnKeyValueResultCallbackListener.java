// Stand-in for PictureSelector 3.10's OnKeyValueResultCallbackListener (library not served).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
