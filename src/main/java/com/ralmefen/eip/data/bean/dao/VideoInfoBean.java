/*
 * Mutable record describing one video file, filled in through whichever of the four constructors
 * fits the data at hand; @Keep shields it from removal and renaming during shrinking.
 */
package com.ralmefen.eip.data.bean.dao;

import androidx.annotation.Keep;

@Keep
public class VideoInfoBean {

    /**
     * 视频路径
     */
    public String videoPath;

    /**
     * 缩略图路径
     */
    public String thumbPath;

    /**
     * 视频名称
     */
    public String videoName;

    /**
     * 视频时长
     */
    public int duration;

    /**
     * 文件大小
     */
    public long size;

    /**
     * 最后修改时间
     */
    public long modifyTime;

    public VideoInfoBean() {
    }

    /**
     * Fields not set here keep Java defaults: null thumbPath, and zero duration, size and
     * modifyTime. The name comes before the path in the argument order.
     */
    public VideoInfoBean(String videoName, String videoPath) {
        this.videoPath = videoPath;
        this.videoName = videoName;
    }

    public VideoInfoBean(String videoName, String videoPath, long modifyTime) {
        this.videoPath = videoPath;
        this.videoName = videoName;
        this.modifyTime = modifyTime;
    }

    public VideoInfoBean(String videoPath, String thumbPath, String videoName, int duration, long size, long modifyTime) {
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;
        this.videoName = videoName;
        this.duration = duration;
        this.size = size;
        this.modifyTime = modifyTime;
    }
}
