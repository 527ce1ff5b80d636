// Stand-in for Umeng push's UMessage (SDK not served): the fields of a message that the app reads, as JSON too.
package com.umeng.message.entity;

public class UMessage {
    public String display_type;
    public String after_open;
    public String title;
    public String text;
    public String url;
    public String activity;
    public String custom;
}
