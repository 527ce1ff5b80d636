// Stand-in for PictureSelector 3.10's PictureSelector (library not served): the gallery is the system picker, answered through the activity result.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static PictureSelectionModel lastModel;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType);
    }

    /**
     * Reads the URIs the system picker returned and runs the sandbox engine of the last forResult
     * call; the library instead reads the list its own screen put in the intent.
     */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && data != null && data.getData() != null) uris.add(data.getData());
        PictureSelectionModel model = lastModel;
        for (Uri uri : uris) {
            LocalMedia media = new LocalMedia();
            media.setAvailablePath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
            if (model != null && model.sandboxFileEngine != null) {
                String mimeType = model.selector.activity.getContentResolver().getType(uri);
                model.sandboxFileEngine.onUriToFileAsyncTransform(model.selector.activity, media.getAvailablePath(),
                        mimeType != null ? mimeType : "image/jpeg", (src, sandbox) -> media.setSandboxPath(sandbox));
            }
            result.add(media);
        }
        return result;
    }
}
