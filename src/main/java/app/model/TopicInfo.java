/*
 * Adds a string list, a float level, a tag string and an anonymous flag to the fields of
 * TopicPost.
 */
package app.model;

import java.util.List;

public class TopicInfo extends TopicPost{
    public List<String> topic_arr;
    public float topic_level;
    public String topic_tag;
    public boolean anonymous;

    public void setTopic_tag(String topic_tag) {
        this.topic_tag = topic_tag;
    }
}
