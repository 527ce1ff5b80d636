/*
 * Holds two lists of menu items, menus and def_menus.
 */
package app.model;

import java.util.List;

public class MenuConfig {
    public List<MenuItem> menus;
    public List<MenuItem> def_menus;
}
