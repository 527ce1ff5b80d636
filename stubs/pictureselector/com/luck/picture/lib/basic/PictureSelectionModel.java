// Stand-in for PictureSelector 3.10's PictureSelectionModel (library not served): options of the picker; forResult opens the system picker.
package com.luck.picture.lib.basic;

import android.content.Intent;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;

public final class PictureSelectionModel {
    final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 1, selectionMode = SelectModeConfig.MULTIPLE;
    UriToFileTransformEngine sandboxFileEngine;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /**
     * This and the other setters that only return this drop their argument; the library applies
     * them to its own selection screen.
     */
    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setOutputCameraDir(String dir) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel isWebp(boolean webp) {
        return this;
    }

    public PictureSelectionModel isBmp(boolean bmp) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean directReturn) {
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        sandboxFileEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        if (selector.activity == null) return;
        // Opens the system picker, not the library's gallery; maxSelectNum only turns multiple
        // choice on and caps nothing.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType == 1 ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SelectModeConfig.MULTIPLE && maxSelectNum > 1);
        PictureSelector.lastModel = this;
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
