/*
 * Nested data holders for a news feed reply: a return code wrapping a block of links, a title, and
 * three lists of top news, topics and news items.
 */
package app.model;

import java.util.List;

public class NewsResponse {
    public String retcode;

    public NewsData data;

    public static class NewsData {
        public String more;
        public String countcommenturl;
        public String title;

        public List<TopNewsItem> topnews;

        public List<TopicItem> topic;

        public List<NewsItem> news;
    }

    public static class TopicItem {
        /**
         * TopicItem and TopNewsItem use an int id while NewsItem uses a String id, so ids are not
         * interchangeable across the three types.
         */
        public int id;
        public String title;
        public String url;
        public String listimage;
        public String sort;
        public String description;
    }

    public static class NewsItem {
        public String id;
        /**
         * isRead is a plain field with no accessor and defaults to false.
         */
        public boolean isRead;
        public String title;

        public String commentlist;

        public String listimage;

        public String type;
        public boolean comment;

        public String pubdate;

        public String url;

        public String commenturl;
    }

    public static class TopNewsItem {
        public int id;

        public String commentlist;

        public String pubdate;

        public String title;

        public String type;

        public boolean comment;

        public String topimage;
        public String url;

        public String commenturl;

    }
}
