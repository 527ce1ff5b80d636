// Stand-in for Umeng push's UmengPushBean (SDK not served): the message body the push channels deliver.
package com.umeng.message.lib.bean;

public class UmengPushBean {
    public static class PushNews {
        public String display_type;
        public String custom;
        public String title;
        public String text;
        public PushNews body;
        public String after_open;
        public String activity;
        public String url;
    }
}
