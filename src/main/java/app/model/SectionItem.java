/*
 * A header row for an expandable list adapter. It reports HEADER_VIEW_TYPE as its item type and
 * keeps its own expanded flag and child list.
 */
package app.model;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开的分组标题：title 为标题，count 为条数（-1 不显示条数），子项展开在其下
 */
public class SectionItem<T> implements IExpandable<T>, MultiItemEntity {
    /** 与 NbDetailAdapter、BusinessDetailAdapter 的 HEADER_VIEW_TYPE 一致 */
    public static final int HEADER_VIEW_TYPE = 20;

    public String title;
    public int count;
    public String count_str;
    private boolean expanded;
    /**
     * Null until setSubItems or the first addSubItem, so getSubItems returns null for a header
     * with no children.
     */
    private List<T> subItems;

    /**
     * count_str isn't set here and stays null; expanded starts false.
     */
    public SectionItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<T> subItems) {
        this.subItems = subItems;
    }

    public void addSubItem(T item) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(item);
    }

    @Override
    public int getItemType() {
        return HEADER_VIEW_TYPE;
    }
}
