/*
 * Represents a two-level tree of areas: a node with a code and a name holds a list of child Area
 * entries, and each child carries only a code and a name, so the nesting stops at one level.
 */
package app.model;

import java.util.List;

public class AreaNode {

    public String a_code;
    public String a_name;
    /**
     * Stores the caller's list reference as given; null until set.
     */
    public List<Area> children;


    public String getA_code() {
        return a_code;
    }

    public String getA_name() {
        return a_name;
    }

    public List<Area> getChildren() {
        return children;
    }

    public void setA_code(String a_code) {
        this.a_code = a_code;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public void setChildren(List<Area> children) {
        this.children = children;
    }

    public static class Area {

        public String a_code;
        public String a_name;


        public String getA_code() {
            return a_code;
        }

        public String getA_name() {
            return a_name;
        }


        public void setA_code(String a_code) {
            this.a_code = a_code;
        }

        public void setA_name(String a_name) {
            this.a_name = a_name;
        }
    }


}
