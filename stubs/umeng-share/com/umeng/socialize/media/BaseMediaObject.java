// Stand-in for Umeng share's BaseMediaObject (SDK not served).
package com.umeng.socialize.media;

/**
 * Holds values only; the stubbed share calls never read them.
 */
public abstract class BaseMediaObject {
    private String title, description;
    private UMImage thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
