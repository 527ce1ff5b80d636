/*
 * Menu entry for a multi-type list adapter. getItemType splits entries into type 0 for position
 * zero or below and type 1 otherwise, while validMenu and homeMenu filter them by flags and
 * position.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MenuItem implements MultiItemEntity {
    public int m_type;
    public String m_name;
    public int position;
    public int m_rank;
    public boolean is_hidden;
    public boolean is_new;
    public boolean is_hot;
    public boolean is_top;
    public boolean is_avalibe;
    public String m_type_description;

    /**
     * No constructor sets is_avalibe, so every new MenuItem fails validMenu until that flag is set
     * to true.
     */
    public MenuItem(String m_name) {
        this.m_name = m_name;
    }

    public MenuItem() {

    }

    public MenuItem(String title, int position) {
        this.m_name = title;
        this.position = position;
    }

    public MenuItem(String title, int position, boolean is_new, boolean is_hot) {
        this.m_name = title;
        this.position = position;
        this.is_new = is_new;
        this.is_hot = is_hot;
    }

    @Override
    public int getItemType() {
        // For example, position -1 or 0 gives type 0, and position 3 gives 1.
        return position <= 0 ? 0 : 1;
    }


    public boolean homeMenu() {
        // Hidden entries drop out only here; validMenu alone ignores is_hidden.
        return validMenu() && !is_hidden;
    }

    public boolean validMenu() {
        // For example, position 43 with is_avalibe true passes and 44 fails; negative positions
        // pass this check.
        return  is_avalibe && position < 44  /*位置大于等于44的都是不用的项目*/;
    }
}
