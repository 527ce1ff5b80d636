/*
 * Finds local MP4 videos and derives their thumbnails, duration and bitrate. initAllVideoList
 * checks storage permission, then scans on a cached pool. The scan queries the media store's
 * internal and external video tables and looks up a thumbnail path per row. It drops short,
 * non-mp4 or missing files and sorts the rest by modification time. It stores them in the
 * repository and posts bus event 29 only when the list changed, then always posts event 5.
 * Separate helpers walk directories recursively, grab or scale a frame, and read duration through
 * MediaMetadataRetriever to derive bitrate.
 */
package app.video;

import android.database.Cursor;
import android.database.MergeCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ralmefen.eip.data.bean.dao.VideoInfoBean;
import com.belrenix.baselib.util.base.PermissionUtils;

import app.json.JsonUtil;
import app.util2.ViewUtils2;

import bus.RxBus;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import repository.VideoRepository;

import app.util3.StringUtils;
import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.ThreadPools;

/**
 * Every member is static and no fields exist, so calls share no state here.
 */
public class VideoUtils {

    /**
     * listFiles is used only for the filter's side effect: the returned array is discarded, and
     * matches are appended to the caller's list without deduplication.
     */
    public static void getVideoFile(final List<VideoInfoBean> list, File file) {
        file.listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                if (file == null)
                    return false;
                // The extension check is case-sensitive, so "clip.MP4" is not added here, unlike
                // in collectVideos.
                if (!file.isDirectory() && file.getName() != null && file.getName().endsWith(".mp4")) {
                    list.add(new VideoInfoBean(file.getName(), file.getAbsolutePath()));
                    return true;
                } else if (file.isDirectory()) {
                    // Recursion passes the same list, so results from subdirectories accumulate
                    // depth-first into one list.
                    getVideoFile(list, file);
                }
                return false;
            }
        });
    }

    /**
     * Returns the retriever's default frame, or null if setting the source or decoding throws.
     */
    public static Bitmap getVideoPic(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            Bitmap bitmap = media.getFrameAtTime();
            return bitmap;
        } catch (Exception e) {
            Logger2.e(e);
            return null;
        } finally {
            // Release runs on both the success and failure paths, and its own errors are only
            // logged, so they never replace the returned bitmap or null.
            try {
                media.release();
            } catch (Exception e) {
                Logger2.e(e);
            }
        }
    }

    /**
     * 获取视频缩略图
     *
     * @param kind      MediaStore.Images.Thumbnails.MICRO_KIND
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        //获取视频缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            // Scaling runs only when the raw thumbnail exists; OPTIONS_RECYCLE_INPUT recycles the
            // unscaled bitmap after the scaled copy is made.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Returns true as soon as the scan is queued, not when it finishes; results arrive later
     * through the repository and bus events.
     */
    public static boolean initAllVideoList() {
        try {
            if (!PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), false)) return false;
            ThreadPools.executeCachePool(() -> {
                List<VideoInfoBean> localVideoList = new ArrayList<>();

                String[] projection = new String[]{
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.DATE_MODIFIED
                };
                // Rows come from the internal table first, then the external one, each limited to
                // video/mp4 and ordered newest first.
                Cursor cursor = new MergeCursor(new Cursor[]{
                        ViewUtils2.getContext().getContentResolver().query(
                                MediaStore.Video.Media.INTERNAL_CONTENT_URI, projection,
                                MediaStore.Video.Media.MIME_TYPE + "=?", new String[]{"video/mp4"},
                                MediaStore.Video.Media.DATE_MODIFIED + " desc"),
                        ViewUtils2.getContext().getContentResolver().query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                                MediaStore.Video.Media.MIME_TYPE + "=?", new String[]{"video/mp4"},
                                MediaStore.Video.Media.DATE_MODIFIED + " desc")});
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));

                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    // Bytes become kilobytes by integer division, e.g. 3,145,728 becomes 3072; a
                    // negative value falls back to the file's length on disk.
                    size = size / 1024;
                    if (size < 0) {
                        size = new File(videoPath).length() / 1024;
                    }

                    Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(ViewUtils2.getContext().getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null);

                    //查询缩略图路径
                    String[] STORE_THUMBNAILS = {
                            MediaStore.Video.Thumbnails._ID,
                            MediaStore.Video.Thumbnails.DATA
                    };
                    Cursor cursor2 = ViewUtils2.getContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, STORE_THUMBNAILS, MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                            new String[]{id + ""}, null);
                    String thumbnailPath = "";
                    // If several thumbnail rows exist, only the last row's path is kept; with
                    // none, the path stays empty.
                    while (cursor2 != null && cursor2.moveToNext()) {
                        thumbnailPath = cursor2.getString(cursor2.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                    }
                    if (cursor2 != null) {
                        cursor2.close();
                    }

                    // Media store durations are in milliseconds, so clips shorter than 1.5 seconds
                    // are skipped.
                    if (duration < 1500 || videoPath == null || !videoPath.endsWith(".mp4")) {
                        continue;
                    }
                    // Rows whose file no longer exists on disk are dropped even though the media
                    // store still lists them.
                    if (!FileStorage.isFileExist(videoPath)) continue;
                    localVideoList.add(new VideoInfoBean(videoPath, thumbnailPath, displayName, duration, size, dateModified));
                }
                cursor.close();

                // Sorts ascending, oldest first, reversing the query order: times 300, 100, 200
                // become 100, 200, 300.
                Collections.sort(localVideoList, (bean, bean1) -> {
                    if (bean.modifyTime > bean1.modifyTime) {
                        return 1;
                    } else if (bean.modifyTime == bean1.modifyTime) {
                        return 0;
                    } else {
                        return -1;
                    }
                });
                try {
                    // The repository is refreshed, and event 29 sent, whenever the scanned list
                    // differs from the stored one, also when the count stays the same.
                    if (!JsonUtil.toJSONString(localVideoList).equals(JsonUtil.toJSONString(VideoRepository.instance.getVideoList()))) {
                        VideoRepository.insertVideo(new ArrayList<>(localVideoList));
                        RxBus.getInstance().send(29, new ArrayList<>(localVideoList));
                    }
                } catch (Exception e) {
                    Logger2.e(e);
                }
                // Event 5 is sent after every scan, whether the list changed, stayed the same or
                // the update threw.
                RxBus.getInstance().send(5, null);

                // Subscribers to event 29 and the repository received copies, so only this
                // local list is passed here.
                StringUtils.destroyList(localVideoList);
            });
            return true;
        } catch (Exception e) {
            Logger2.e("读取视频列表失败，e=" + e);
            return false;
        }
    }

    /**
     * 获取视频文件时长
     */
    public static long getVideoDuration(String videoPath) {
        // Starts as null so the finally block skips release when construction itself throws.
        MediaMetadataRetriever retriever = null;
        try {
            Logger2.i("获取视频时长的video地址：" + videoPath);
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata string is parsed to milliseconds; any exception on the way makes the
            // method return 0.
            int videoDuration = StringUtils.strToInt(duration);
            return videoDuration;
        } catch (Exception e) {
            Logger2.e(e);
            return 0;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Logger2.e(e);
                }
            }
        }
    }

    /**
     * 获取比特率
     *
     * @return 单位 ：Kbps
     */
    public static long getVideoBitrate(String videoPath) {
        try {
            // Integer division turns milliseconds into whole seconds, so clips under one second
            // give 0, and the early return avoids dividing by zero.
            long duration = getVideoDuration(videoPath) / 1000;
            if (duration == 0) return 0L;
            // Megabytes times 8 gives megabits, times 1024 gives kilobits, divided by seconds: 10
            // MB over 80 s gives 10*8*1024/80 = 1024 Kbps.
            return FileStorage.getFileSizeMb(new File(videoPath)) * 8 * 1024 / duration;
        } catch (Exception e) {
            Logger2.e(e);
            return 0L;
        }
    }

    /**
     * Matches by suffix, so a bean path "b.mp4" matches "/a/b.mp4"; an empty or null path never
     * matches.
     */
    private static boolean containsPath(List<VideoInfoBean> videoInfoBeanList, String path) {
        for (VideoInfoBean bean : videoInfoBeanList) {
            if (!TextUtils.isEmpty(path) && path.endsWith(bean.videoPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike getVideoFile, this walk matches the extension case-insensitively, skips paths already
     * present and records each file's last-modified time.
     */
    private static void collectVideos(List<VideoInfoBean> videoInfoBeanList, File file) {
        for (File childFile : file.listFiles()) {
            if (childFile == null || !childFile.exists()) {
                continue;
            }
            if (childFile.isFile() && !TextUtils.isEmpty(childFile.getName()) && childFile.getName().toLowerCase().endsWith(".mp4")) {
                // Each check scans the whole list, so deduplication cost grows with the number of
                // videos collected so far.
                if (!containsPath(videoInfoBeanList, childFile.getAbsolutePath())) {
                    videoInfoBeanList.add(new VideoInfoBean(childFile.getName(), childFile.getAbsolutePath(), childFile.lastModified()));
                }
            } else if (childFile.isDirectory()) {
                collectVideos(videoInfoBeanList, childFile);
            }
        }
    }
}
