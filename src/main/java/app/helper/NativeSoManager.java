/*
 * Downloads a zipped set of native .so libraries, unpacks them, copies them into an app-private
 * directory and loads them into the process. The path is: checkAndDowmSo, then downloadIfHttp,
 * then downloadSo. downloadSo clears the download directory and fetches the zip to savePath. Its
 * success callback unzips the zip beside itself, calls copySoFromDir into soRootDir, then calls
 * loadSo, and only then reports success to the caller's callback. The singleton fixes contextRef,
 * soRootDir and savePath from the first Context passed to getInstance. The copy and load steps
 * stop early without calling their listener when those fields are unset.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.json.ZipUtils;
import net.jalvovia.DownloadCallback;
import app.util2.ViewUtils2;
import app.util3.FileStorage;
import app.util3.Logger2;

import com.ralmefen.eip.app.util.RxHttp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class NativeSoManager {
    private static volatile NativeSoManager instance;
    /**
     * A weak reference, so the singleton does not keep the first Context alive; copy and load only
     * check that the reference exists.
     */
    private WeakReference<Context> contextRef;
    private final String soFileName = "libAMapSDK_MAP_v9_1_0.so";
    /**
     * The private directory returned by Context.getDir for abiName; it is both the copy target and
     * the only place loadSo reads from.
     */
    private File soRootDir;
    private File soFile;
    /**
     * Full path of the downloaded zip inside FileStorage.dirSo; the unzip output lands in the same
     * directory.
     */
    private String savePath;
    public final String downloadUrl = "https://appfile.vendor.example/android/sofile/armeabi_v7a_v9_1_0.zip";
    private static final String soZipName = "armeabi_v7a_v9_1_0.zip";
    private final String abiName = "armeabi_v7a";

    /**
     * A null Context leaves every field null, and later copy and load calls then log an error and
     * return without calling their listeners.
     */
    private NativeSoManager(Context context) {
        if (context == null) return;
        if (contextRef == null) {
            contextRef = new WeakReference<>(context);
        }
        if (soRootDir == null) {
            soRootDir = context.getDir(abiName, Context.MODE_PRIVATE);
        }
        if (soFile == null) {
            soFile = new File(soRootDir, soFileName);
        }
        if (savePath == null) {
            savePath = FileStorage.dirSo(ViewUtils2.getContext()) + "/" + soZipName;
        }
    }

    private Context getContext() {
        if (contextRef != null) {
            return contextRef.get();
        }
        return null;
    }


    /**
     * The Context is used only on the first call that creates the instance; later Contexts are
     * ignored.
     */
    public static NativeSoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NativeSoManager.class) {
                if (instance == null) {
                    instance = new NativeSoManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * Always reports success without checking or loading any file.
     */
    public boolean loadMapSoFile() {
        return true;
    }

    /**
     * Always returns true regardless of what is in soRootDir.
     */
    public boolean hasLoadAllSo() {
        return true;
    }

    public void checkAndDowmSo(Activity activity, DownloadCallback downloadCallback) {
        downloadIfHttp(activity, downloadUrl, downloadCallback);
    }

    private void downloadIfHttp(Activity activity, final String soUrl, DownloadCallback downloadCallback) {
        // Empty URLs and URLs not starting with "http" do nothing, and no callback is called.
        if (TextUtils.isEmpty(soUrl) || !soUrl.startsWith("http")) return;
        downloadSo(soUrl, downloadCallback);
    }

    public void downloadSo(String soUrl, DownloadCallback downloadCallback) {
        Logger2.i("清除so的下载路径文件， 避免加载旧版的so：" + FileStorage.dirSo(ViewUtils2.getContext()));
        // The whole download directory is emptied, which also removes any earlier zip and unpacked
        // files at savePath's location.
        FileStorage.cleanDirAllFile(new File(FileStorage.dirSo(ViewUtils2.getContext())));
        Logger2.i("正在下载so文件，下载路径=" + soUrl + "\n保存路径=" + savePath);
        RxHttp.downLoadFile(soUrl, savePath, new net.jalvovia.DownloadCallback() {
            @Override
            public void onLoading(long latal, long current, boolean isDown) {
                super.onLoading(latal, current, isDown);
                if (downloadCallback != null) {
                    downloadCallback.onLoading(latal, current, isDown);
                }
                // The integer percentage is computed from the two longs; for example 512 of 2048
                // bytes logs 25.
                Logger2.i("正在下载so文件:" + ((current * 100) / latal) + "%");
            }

            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                Logger2.i("so文件已保存在" + savePath);
                String copyDir;
                try {
                    // The zip is unpacked into its own parent directory, and the returned path is
                    // the source directory for the copy.
                    copyDir = ZipUtils.unZipFolder(file.getAbsolutePath(), file.getParentFile().getAbsolutePath());
                    Logger2.i("成功解压下载的so包：" + copyDir);
                    // The caller's onSuccess fires only after the copy and then the load both
                    // finish, through nested listeners.
                    copySoFromDir(copyDir, true, () -> notifyLoaded(downloadCallback, file));
                } catch (Exception e) {
                    Logger2.e(e);
                    if (null != downloadCallback) {
                        downloadCallback.onError(e, true);
                    }
                }
            }

            private void notifyLoaded(DownloadCallback downloadCallback, File file) {
                Logger2.i("成功复制so");
                loadSo(() -> {
                    Logger2.i("成功加载so");
                    if (null != downloadCallback) {
                        downloadCallback.onSuccess(file);
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (downloadCallback != null) {
                    downloadCallback.onError(ex, isOnCallback);
                }
                Logger2.i("so文件下载失败，ex=" + ex.toString());
            }
        });
    }

    /**
     * Only regular entries ending in ".so" at the top level of fromDir are copied, and
     * subdirectories are not walked. If fromDir is missing, copyListener is never called. With
     * needRemotelu true, an existing soRootDir is emptied first, so files from an earlier download
     * cannot mix with the new set.
     */
    public void copySoFromDir(String fromDir, boolean needRemotelu, CopyListener copyListener) {
        File fileFromDir = new File(fromDir);
        if (!fileFromDir.exists()) {
            return;
        }
        File[] currentFiles = fileFromDir.listFiles();
        if (contextRef == null) {
            Logger2.e("mWeakReference == null ， copySo fail");
            return;
        }
        if (soRootDir == null) {
            Logger2.e("mSoRootDir == null ，copySo fail");
            return;
        }
        if (!soRootDir.exists()) {
            soRootDir.mkdirs();
        } else {
            if (needRemotelu) {
                Logger2.i("清除之前的so文件， 避免加载旧版的so：" + soRootDir.getAbsolutePath());
                FileStorage.cleanDirAllFile(soRootDir);
            }
        }
        int size = currentFiles.length;
        for (int i = 0; i < size; i++) {
            if (currentFiles[i].getName().endsWith(".so")) {
                copyFile(currentFiles[i].getPath(), soRootDir.toString() + File.separator + currentFiles[i].getName());
            }
        }
        // The listener fires after all copies return; any copy failure throws out of the loop
        // before this point.
        if (copyListener != null) {
            copyListener.finish();
        }
    }

    /**
     * Reads the whole source into memory and writes it in one call; any I/O error is logged and
     * rethrown as RuntimeException.
     */
    private static void copyFile(String oldPath, String newPath) {
        try (FileInputStream fileInputStream = new FileInputStream(oldPath);
             FileOutputStream fileOutputStream = new FileOutputStream(newPath);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fileInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            fileOutputStream.write(outputStream.toByteArray());
        } catch (Exception e) {
            Logger2.e(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls System.load on every file in soRootDir in listFiles order, whatever its extension, so
     * the directory must contain only loadable libraries. The listener runs after the last load
     * returns.
     */
    public void loadSo(LoadListener loadListener) {
        if (contextRef == null) {
            Logger2.e("mWeakReference == null ， loadSo fail");
            return;
        }

        if (soRootDir == null) {
            Logger2.e("mSoRootDir == null ， loadSo fail");
            return;
        }

        File[] currentFiles = soRootDir.listFiles();
        Logger2.i("currentFiles=" + currentFiles);
        int size = currentFiles.length;
        for (int i = 0; i < size; i++) {
            if (null == currentFiles[i]) {
                continue;
            }
            System.load(currentFiles[i].getAbsolutePath());
            Logger2.i("成功加载so：currentFiles[" + i + "].getAbsolutePath()=" + currentFiles[i].getAbsolutePath());
        }

        if (loadListener != null) {
            loadListener.finish();
        }
        Logger2.i("loadListener.finish();");
    }

    /**
     * Callback for copySoFromDir, called once after the copy loop.
     */
    public interface CopyListener {
        void finish();
    }

    /**
     * Callback for loadSo, called once after every file has been loaded.
     */
    public interface LoadListener {
        void finish();
    }


}
