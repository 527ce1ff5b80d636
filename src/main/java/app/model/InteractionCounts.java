/*
 * Holds the counters and flags shown with a like bar: up, down, favorite, topic and note counts,
 * plus the favorite flag and an up/down flag.
 */
package app.model;

/**
 * 点赞中统一输出的数字统计
 */

public class InteractionCounts {
    /**
     * Counts are plain ints, so any the source leaves unset read as 0.
     */
    public int up_count;
    public int down_count;
    public int favorite_count;
    public int topic_count;
    public boolean favorite_flag;
    /**
     * Stored as an int, not a boolean; its codes are not interpreted here.
     */
    public int up_down_flag;
    public int note_count;


    /**
     * Accessors only read and write the public fields; note_count has none and is reachable only
     * as a field.
     */
    public int getDown_count() {
        return down_count;
    }

    public int getFavorite_count() {
        return favorite_count;
    }

    public int getTopic_count() {
        return topic_count;
    }

    public int getUp_count() {
        return up_count;
    }

    public int getUp_down_flag() {
        return up_down_flag;
    }

    public boolean isFavorite_flag() {
        return favorite_flag;
    }

    public void setDown_count(int down_count) {
        this.down_count = down_count;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
    }

    public void setFavorite_flag(boolean favorite_flag) {
        this.favorite_flag = favorite_flag;
    }

    public void setTopic_count(int topic_count) {
        this.topic_count = topic_count;
    }

    public void setUp_count(int up_count) {
        this.up_count = up_count;
    }

    public void setUp_down_flag(int up_down_flag) {
        this.up_down_flag = up_down_flag;
    }

}
