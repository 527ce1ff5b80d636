/*
 * Immutable CustomTabEntity for the tab layout. A title and two icon values are fixed in the
 * constructor and returned by the three interface getters.
 */
package app.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签栏的一项：标题与选中、未选中图标
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    /**
     * Icons are passed selected first, then unselected.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
