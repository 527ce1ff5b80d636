/*
 * Serializable record of one screenshot: a data string, the time it was taken, and its width and
 * height, with a toString that prints every field.
 */
package com.belrenix.baselib;

import java.io.Serializable;

public class ScreenshotImage implements Serializable {
    public String data;
    public long dateTaken;
    public int width;
    public int height;

    /**
     * Leaves data null and all numbers zero, so the fields can be filled in afterwards.
     */
    public ScreenshotImage() {
    }

    public ScreenshotImage(String data, long dateTaken, int width, int height) {
        this.data = data;
        this.dateTaken = dateTaken;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "ScreenshotImage{" +
                "data='" + data + '\'' +
                ", dateTaken=" + dateTaken +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
