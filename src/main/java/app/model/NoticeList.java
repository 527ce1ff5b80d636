/*
 * Groups a count with three lists: topic entries, private messages and system notices, the last
 * two sharing NoticeSystemBean.
 */
package app.model;

import com.ralmefen.eip.data.bean.NoticeSystemBean;
import com.ralmefen.eip.data.bean.TieZiListBean;

import java.util.List;

public class NoticeList {
    public int count;
    public List<TieZiListBean.TopicListBean> notice_list;
    public List<NoticeSystemBean> prvtmsg;
    public List<NoticeSystemBean> sysnotices;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
