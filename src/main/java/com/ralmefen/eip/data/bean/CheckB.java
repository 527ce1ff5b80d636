/*
 * A selectable item with a name, an optional code and a checked flag that starts false.
 */
package com.ralmefen.eip.data.bean;

public class CheckB {
    public String name;
    public String code;
    public boolean check;

    public CheckB(String name) {
        this.name = name;
    }

    public CheckB(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
