/*
 * Public-field holder for a comment's text, image list, topic FilterBeans and link_oc area, code
 * and name.
 */
package app.model;

import com.ralmefen.eip.data.bean.FilterBean;

import java.util.List;

public class CommentDraft {
    public String content;
    public List<String> imgs;
    public List<FilterBean> topic_arr;
    public String link_oc_area;
    public String link_oc_code;
    public String link_oc_name;
}
