/*
 * Node of a tree held through its children list. It carries two parallel naming sets: capitalized
 * Name, Level, Category and KeyNo, which the getters and setters use, and lowercase name, level
 * and des, which only the field writes and the three-argument constructor touch. For example, a
 * node built with that constructor returns null from getName because it fills name, not Name.
 */
package app.model;

import java.util.List;

public class TreeNode {

    /**
     * A new node starts checked; setCheck(false) clears it.
     */
    public boolean isCheck = true;
    public int Category;
    public String oc_code;
    public String oc_area;
    public String KeyNo;
    public int Level;
    public String Name;
    public int nodeId;
    public String name;
    public String des;
    public int level;
    public boolean isCom;
    public boolean showRatio;
    public boolean showPosition;

    public List<TreeNode> children;

    public int getCategory() {
        return this.Category;
    }

    /**
     * Declared to return Object though the field and setKeyNo use String, so callers get the
     * string back without its static type.
     */
    public Object getKeyNo() {
        return this.KeyNo;
    }

    public int getLevel() {
        return this.Level;
    }

    public String getName() {
        return this.Name;
    }

    public int getNodeId() {
        return this.nodeId;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isCom() {
        return this.isCom;
    }

    public void setCategory(int category) {
        this.Category = category;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public void setCom(boolean com){
        this.isCom = com;
    }
    public void setKeyNo(String keyNo) {
        this.KeyNo = keyNo;
    }

    /**
     * Writes Level only; the lowercase level field is untouched.
     */
    public void setLevel(int level) {
        this.Level = level;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }


    public TreeNode(){

    }

    /**
     * Fills lowercase name with the company name, leaving Name null and isCom false.
     */
    public TreeNode(String oc_name,String oc_code,String oc_area) {
        this.name = oc_name;
        this.oc_code = oc_code;
        this.oc_area = oc_area;
    }
}
