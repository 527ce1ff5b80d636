/*
 * Counter node with key, name, count, title and a nested list of child nodes of the same type.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.List;

public class EipBean implements Serializable {
    public int key;
    public String name;
    public int count;
    public String title;
    public List<EipBean> list;
    public int tag_status;

    public EipBean() {
    }

    /**
     * True only when tag_status is -1 and count is still 0.
     */
    public boolean showProgressBar() {
        return tag_status == -1 && count == 0;
    }


    public EipBean(int key, String name, int count) {
        super();
        this.key = key;
        this.name = name;
        this.count = count;
    }
}
