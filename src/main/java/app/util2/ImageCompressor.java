/*
 * Compresses an image file with Luban on RxJava io threads until it fits a size limit, then
 * decodes it and passes a string from BitmapCodec to a callback. readFileToBase64 resets the
 * shared round counter and quality and starts the chain. dealZipPic either starts another pass
 * through readFile or delivers the encoded result, so each pass goes image file → Luban →
 * dealZipPic until the limit or the round cap is reached. Errors and out-of-memory cases deliver
 * "" to the callback.
 */
package app.util2;

import android.graphics.BitmapFactory;

import app.json.BitmapCodec;
import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.ThreadPools;
import app.util3.ToastUtils;

import java.io.File;
import java.io.IOException;

import net.jalvovia.ResultCallback2;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ImageCompressor {

    /**
     * Shared by every call: compressTimes counts the recompression rounds and quality is used for
     * the final encode. readFileToBase64 resets both and dealZipPic advances them.
     */
    private static volatile int compressTimes = 0 ;
    private static volatile int quality  = 90;

    /**
     * size is in KB and codePic caps the rounds. Example with 150, 4, 50: a 300 KB file sets
     * compressTimes to 1 and quality to 50, then runs again. After four rounds, or once the file
     * is at most 150 KB, it is encoded.
     */
    public static void dealZipPic(File file, int size, int codePic, int qualityPic, ResultCallback2 mCallback) {
        try {
            if (FileStorage.getFileSize(file) > size * 1024 && compressTimes < codePic) {
                compressTimes ++;
                quality = qualityPic;
                // Asynchronous: the next round calls back into dealZipPic from the io scheduler.
                readFile(file, mCallback);
            } else if (mCallback != null && file != null) {
                // Decodes the whole file into a Bitmap and encodes it at the current quality. If
                // no round ran, that is still the 90 set by readFileToBase64.
                mCallback.onResult(BitmapCodec.bitmaptoString(BitmapFactory.decodeFile(file.getAbsolutePath()), quality));
            }
        } catch (OutOfMemoryError e){
            ToastUtils.shortToast(ViewUtils2.getContext(),"图片尺寸过大，单张图片最好不要超过1M");
            // After out-of-memory the callback gets "".
            if (mCallback != null) {
                mCallback.onResult("");
            }
        }
    }

    /**
     * 加载本地图片
     */
    public static void readFile(File file, ResultCallback2 mCallback) {
        // A null file returns without calling the callback.
        if (file == null) {
            return;
        }
        Observable.just(file)
                .observeOn(Schedulers.io())
                .map(new Func1<File, File>() {
                    @Override
                    public File call(final File file) {
                        // If Luban throws IOException, the uncompressed file goes on to the size
                        // check.
                        File targetFile = file;

                        try {
                            targetFile = Luban.with(ViewUtils2.getContext())
                                    .load(file)
                                    .get(file.getAbsolutePath());
                        } catch (IOException e) {
                        }
                        return targetFile;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(final File file) {
                        try {
                            // The normal limit is 150 KB, four rounds and quality 50; an
                            // OutOfMemoryError reaching this catch retries with 100 KB, eight
                            // rounds and quality 30.
                            dealZipPic(file, 150, 4, 50, mCallback);
                        } catch (OutOfMemoryError e) {
                            dealZipPic(file, 100, 8, 30, mCallback);
                        }
                    }
                }, t -> {
                    Logger2.e(t);
                    if (mCallback != null) {
                        mCallback.onResult("");
                    }
                });
    }

    public static void readFileToBase64(File file, ResultCallback2 mCallback) {
        if (file == null) {
            return;
        }

        // The reset must come before the chain starts, so that this run's rounds begin at zero and
        // quality 90.
        ImageCompressor.compressTimes = 0;
        ImageCompressor.quality = 90;

        // Sets up the chain on a pooled thread, so the caller returns at once.
        ThreadPools.executeCachePool(new Runnable() {
            @Override
            public void run() {
                Observable.just(file)
                        .observeOn(Schedulers.io())
                        .map(new Func1<File, File>() {
                            @Override
                            public File call(final File file) {
                                File file1 = file;
                                try {
                                    file1 = Luban.with(ViewUtils2.getContext())
                                            .load(file)
                                            .get(file.getAbsolutePath());
                                } catch (IOException e) {
                                }
                                return file1;
                            }
                        })
                        .doOnError(t -> {
                            Logger2.e(t);
                            mCallback.onResult("");
                        })
                        .observeOn(Schedulers.io())
                        .subscribe(new Action1<File>() {
                            @Override
                            public void call(final File file) {
                                try {
                                    dealZipPic(file, 150, 4, 50, mCallback);
                                } catch (OutOfMemoryError e) {
                                    dealZipPic(file, 100, 8, 30, mCallback);
                                }
                            }
                        }, t -> {
                            // Logged and answered in doOnError.
                        });
            }
        });
    }

}
