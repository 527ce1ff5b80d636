// Stand-in for Umeng push's TagManager (SDK not served): with no push service every tag request answers unsuccessful.
package com.umeng.message.tag;

import java.util.Collections;
import java.util.List;

/**
 * Every call answers isSuccess false without contacting a server: getTags gives an empty list, and
 * add and delete give the fixed Result.
 */
public class TagManager {
    private static final Result UNAVAILABLE = new Result("push not available");

    public void getTags(TagListCallBack callBack) {
        callBack.onMessage(false, Collections.<String>emptyList());
    }

    public void addTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, UNAVAILABLE);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, UNAVAILABLE);
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }

    public static class Result {
        private final String message;

        public Result(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
