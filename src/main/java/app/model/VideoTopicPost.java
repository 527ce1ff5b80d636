/*
 * Extends TopicPost with a location, a VideoBean and topic_tag, which defaults to 2 until
 * setTopic_tag changes it.
 */
package app.model;

import com.ralmefen.eip.data.bean.VideoBean;

public class VideoTopicPost extends TopicPost {

    public String location;
    public VideoBean video;

    public int topic_tag = 2;

    public void setTopic_tag(int topic_tag) {
        this.topic_tag = topic_tag;
    }
}
