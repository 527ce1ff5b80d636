// Stand-in for Umeng push's UMessage (SDK not served).
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public String content;
}
