package net.jalvovia;

/**
 * 以文本返回点击项
 */
public interface OnItemClickListener2 {
    void onClick(String value);
}
