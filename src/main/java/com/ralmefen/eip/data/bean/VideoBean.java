/*
 * Serializable video reference: the video value, a screen_shot that TopicListBean.getShowImgUrl
 * shows, and ext, which stays "mp4" unless reassigned.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class VideoBean implements Serializable{
    public String video;
    public String screen_shot;
    public String ext = "mp4";

    public VideoBean() {
    }

    public VideoBean(String video, String screen_shot) {
      this.video = video;
      this.screen_shot = screen_shot;
    }
  }
