/*
 * Contract for a page that is told which channel to show, by id and name.
 */
package channel;

/**
 * 按频道展示内容的页面
 */
public interface ChannelFragment {
    void setChannel(int channelId, String name);
}
