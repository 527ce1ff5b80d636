/*
 * Compresses images with Luban, either one file asynchronously through Luban's listener or a whole
 * list synchronously, and can turn a list into Base64 strings off the main thread.
 * lubanImgsToBase64 runs filesToBase64 on the RxJava io scheduler; that calls lubanImgs, then
 * encodes each file with BitmapCodec, and the list is delivered on the main thread. The
 * single-image path reports only a successful file path, while the list path falls back to the
 * original files when compression throws.
 */
package app.util2;

import app.json.BitmapCodec;

import app.util3.Logger2;
import app.util3.ToastUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import net.jalvovia.ResultCallback;

/**
 * 图片压缩,可转base64
 */
public class LubanImageCompressor {

    /**
     * Uses a 100 KB threshold; Luban leaves images not above that size uncompressed.
     */
    public static void lubanImgSingle(String imgPath, ResultCallback callback) {
        lubanImgSingle(imgPath, 100, callback);
    }

    /**
     * 单张图片压缩 不使用rx
     */
    public static void lubanImgSingle(String img, int size, ResultCallback callback) {
        // The callback fires only on success with a non-null file, and receives its absolute path
        // as a String; on an error or a thrown exception it is not called.
        try {
            Luban.with(ViewUtils2.getContext())
                    .load(img)
                    .ignoreBy(size)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File path) {
                            if (callback != null && path != null) {
                                callback.onResult(path.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        } catch (Exception e) {

        }

    }

    public static void lubanImgsToBase64(List<String> imgs, ResultCallback callback) {
        // defer delays filesToBase64 until subscription, so with subscribeOn(io) the compression
        // and encoding run in the background; a plain just() would run them at once on the
        // caller's thread.
        Observable.defer(() -> Observable.just(filesToBase64(imgs)))
                .doOnSubscribe(() -> {
                    // Placed above subscribeOn, so this 200 ms pause runs on the io thread before
                    // the work starts, not on the caller's thread. An interrupt just cuts it
                    // short.
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ignored) {}
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base64Imgs -> {
                    if (callback != null) {
                        callback.onResult(base64Imgs);
                    }
                });
    }

    /**
     * Files that fail to encode are logged and left out, so the result can be shorter than the
     * input, which shifts the positions of later entries.
     */
    private static List<String> filesToBase64(List<String> imgList) {
        List<String> img64List = new ArrayList<>();
        for (File file : lubanImgs(imgList)) {
            if (file == null) {
                continue;
            }
            try {
                img64List.add(BitmapCodec.fileToString(file.getAbsolutePath()));
            } catch (Exception e) {
                Logger2.e(e);
            }
        }
        return img64List;
    }

    /**
     * Compresses synchronously on the calling thread through Luban.get(), which is why
     * lubanImgsToBase64 calls it from the io scheduler.
     */
    public static List<File> lubanImgs(List<String> imgList) {
        try {
            return Luban.with(ViewUtils2.getContext())
                    .load(imgList)
                    .ignoreBy(100)
                    .get();
        } catch (Exception e) {
            // On failure it shows a toast and returns the uncompressed originals as File objects
            // in input order, so callers still get one file per path.
            ToastUtils.longToast(ViewUtils2.getContext(), "压缩图片出错," + e);
            List<File> files = new ArrayList<>();
            for (String img : imgList) {
                files.add(new File(img));
            }
            return files;
        }
    }
}
