/*
 * Serializable result of the post list service: the outer bean carries list-level values and
 * topic_list, a list of TopicListBean posts, plus single replycontent and topicDtl entries of the
 * same type. TopicListBean holds one post's fields, mostly exposed through plain getters and
 * setters, and adds three derived readers: is_top for pinning, getShowImgUrl for the preview image
 * and getTopic_date for the displayed time. Both classes keep their own count field, read through
 * separate getCount methods.
 */
package com.ralmefen.eip.data.bean;

import android.text.TextUtils;

import app.util2.CollectionUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子列表数据返回对象
 */
public class TieZiListBean implements Serializable
{
	public String title;
	
	public String topicid;
	
	public String reply_content;
	
	public String content;
	
	public NoticeSystemBean msg_system;

	public String n_gid;

	public String data;

	public int count;
	
	public int type;
	
	public String vl_cateId;
	
	public int shield_count;
	
	/**
	 * replycontent and topicDtl reuse the post type for a single reply or post detail, kept apart
	 * from topic_list.
	 */
	public TopicListBean  replycontent;
	
	public TopicListBean topicDtl;
	
	public int cr_id;
	
	public int qc_id;

	/**
	 * Stored and returned as given; getTopic_list does no null check, so callers see null until a
	 * list is set.
	 */
	public List<TopicListBean> topic_list;
	
	public TieZiListBean()
	{
		
	}
	
	
	/**
	 * One post in the list; its fields are public, so direct writes bypass the setters, which only
	 * assign.
	 */
	public  static class TopicListBean implements Serializable
	{
		public boolean anonymous;

		public float topic_level;
		
		public int att_status;
		
		public String att_status_mark;

		public String att_auditor_opinion;
		
		/**置顶权重*/
		public int att_sort;
		
		public int count;
		
		public boolean read_flag;
		public int topic_type;
		public boolean notice_status;
		public String topic_gentle_time;
		public String topic_gentle_name;
		public String reply_gentle_time;
		public String reply_content;
		public String location;

		public String notice_date;
		public int notice_id;

		public String oc_area;
		public String oc_code;
		public String oc_name;
		public String oc_name_hl;

		public int reply_count;
		public boolean status;
		public String topic_content;
		public String topic_content_high;
		public String topic_date;
		public int topic_id;
		public String topic_tag;
		public String u_face;
		public String u_id;
		public String u_name;
		public int up_count;
		public int down_count;
		public int up_down_flag;

		public String oc_name_high;
		public String oc_code_high;

		/**
		 * A post counts as pinned only when att_sort is positive; a weight of 0 or below means not
		 * pinned.
		 */
		public boolean is_top() {
			return att_sort > 0;
		}
		
		public List<String> fwd_tag;
		public List<String> pic_list;
		public List<String> topic_arr;

		public VideoBean video;

		public String getOc_area()
		{
			return oc_area;
		}

		public void setOc_area(String oc_area)
		{
			this.oc_area = oc_area;
		}

		public String getOc_code()
		{
			return oc_code;
		}

		public void setOc_code(String oc_code)
		{
			this.oc_code = oc_code;
		}

		public String getOc_name()
		{
			return oc_name;
		}

		public void setOc_name(String oc_name)
		{
			this.oc_name = oc_name;
		}

		public List<String> getPic_list()
		{
			return pic_list;
		}

		public void setPic_list(List<String> pic_list)
		{
			this.pic_list = pic_list;
		}
		
		/**
		 * A video, when present, always decides the result, even if its screen_shot is null; only
		 * without a video is the first picture used, and with neither an empty string comes back.
		 */
		public String getShowImgUrl() {
			if (video != null) {
				return video.screen_shot;
			}
			
			// get(0) is reached only when CollectionUtil.isEmpty reports pic_list as having items.
			if (!CollectionUtil.isEmpty(pic_list)) {
				return pic_list.get(0);
			}
			
			return "";
		}

		public int getReply_count()
		{
			return reply_count;
		}

		public void setReply_count(int reply_count)
		{
			this.reply_count = reply_count;
		}

		public boolean isStatus()
		{
			return status;
		}

		public void setStatus(boolean status)
		{
			this.status = status;
		}

		public String getTopic_content()
		{
			return topic_content;
		}

		public void setTopic_content(String topic_content)
		{
			this.topic_content = topic_content;
		}

		/**
		 * Returns topic_gentle_time whenever it has text; otherwise an empty topic_date gives ""
		 * and a filled one is cut at the first space, so "day time" yields "day" and a value with
		 * no space comes back whole.
		 */
		public String getTopic_date()
		{
			//优先返回友好时间，否则只取日期部分
			if (!TextUtils.isEmpty(topic_gentle_time)) {
				return topic_gentle_time;
			}
			
			if (TextUtils.isEmpty(topic_date)) return "";
			
			// A topic_date that begins with a space splits into an empty first piece, so the
			// method then returns "".
			String[] strs = topic_date.split(" ");
			return strs[0];
		}

		public void setTopic_date(String topic_date)
		{
			this.topic_date = topic_date;
		}

		public String getTopic_gentle_name() {
			return topic_gentle_name;
		}

		public void setTopic_gentle_name(String topic_gentle_name) {
			this.topic_gentle_name = topic_gentle_name;
		}

		public String getTopic_gentle_time() {
			return topic_gentle_time;
		}

		public void setTopic_gentle_time(String topic_gentle_time) {
			this.topic_gentle_time = topic_gentle_time;
		}

		public int getTopic_id()
		{
			return topic_id;
		}

		public void setTopic_id(int topic_id)
		{
			this.topic_id = topic_id;
		}

		public String getTopic_tag()
		{
			return topic_tag;
		}

		public void setTopic_tag(String topic_tag)
		{
			this.topic_tag = topic_tag;
		}

		public String getU_face()
		{
			return u_face;
		}

		public void setU_face(String u_face)
		{
			this.u_face = u_face;
		}

		public String getU_id()
		{
			return u_id;
		}

		public void setU_id(String u_id)
		{
			this.u_id = u_id;
		}

		public String getU_name()
		{
			return u_name;
		}

		public void setU_name(String u_name)
		{
			this.u_name = u_name;
		}

		public String getOc_name_hl()
		{
			return oc_name_hl;
		}

		public void setOc_name_hl(String oc_name_hl)
		{
			this.oc_name_hl = oc_name_hl;
		}
		public int getUp_count() {
			return up_count;
		}

		public void setUp_count(int up_count) {
			this.up_count = up_count;
		}

		public int getDown_count() {
			return down_count;
		}

		public void setDown_count(int down_count) {
			this.down_count = down_count;
		}

		public int getUp_down_flag() {
			return up_down_flag;
		}

		public void setUp_down_flag(int up_down_flag) {
			this.up_down_flag = up_down_flag;
		}

		public boolean isRead_flag() {
			return read_flag;
		}

		public void setRead_flag(boolean read_flag) {
			this.read_flag = read_flag;
		}

		public int getTopic_type() {
			return topic_type;
		}

		public void setTopic_type(int topic_type) {
			this.topic_type = topic_type;
		}

		public boolean isNotice_status() {
			return notice_status;
		}

		public void setNotice_status(boolean notice_status) {
			this.notice_status = notice_status;
		}

		public String getNotice_date() {
			return notice_date;
		}

		public void setNotice_date(String notice_date) {
			this.notice_date = notice_date;
		}

		public int getNotice_id() {
			return notice_id;
		}

		public void setNotice_id(int notice_id) {
			this.notice_id = notice_id;
		}

		/**
		 * This count belongs to the single post and is independent of the outer TieZiListBean
		 * count.
		 */
		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}

	
	}
	
	
	/**************获取帖子列表服务 返回数据处理***************/
	public String getContent()
	{
		return content;
	}
	
	public int getCount()
	{
		return count;
	}
	
	public String getReply_content()
	{
		return reply_content;
	}

	/**
	 * Returns the reply entry object, not the reply_content string served by getReply_content.
	 */
	public TopicListBean getReplycontent()
	{
		return replycontent;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public TopicListBean getTopicDtl()
	{
		return topicDtl;
	}
	
	public List<TopicListBean> getTopic_list()
	{
		return topic_list;
	}
	
	public String getTopicid()
	{
		return topicid;
	}
	
	public int getType()
	{
		return type;
	}
	
	public void setContent(String content)
	{
		this.content = content;
	}
	
	public void setCount(int count)
	{
		this.count = count;
	}
	
	public void setReply_content(String reply_content)
	{
		this.reply_content = reply_content;
	}
	
	public void setReplycontent(TopicListBean replycontent)
	{
		this.replycontent = replycontent;
	}
	
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	public void setTopicDtl(TopicListBean topicDtl)
	{
		this.topicDtl = topicDtl;
	}
	
	public void setTopic_list(List<TopicListBean> topic_list)
	{
		this.topic_list = topic_list;
	}
	
	public void setTopicid(String topicid)
	{
		this.topicid = topicid;
	}
	
	public void setType(int type)
	{
		this.type = type;
	}
}
