/*
 * An item with a display name plus selected and disabled flags, both false unless set.
 */
package app.model;

public class SelectableItem {
    public boolean selected;
    public String itemName;
    public boolean disable;

    public SelectableItem(boolean disable, String itemName) {
        this.disable = disable;
        this.itemName = itemName;
    }

    /**
     * Leaves disable false.
     */
    public SelectableItem(String itemName) {
        this.itemName = itemName;
    }
}
