/*
 * Graph-shaped result holding one item node, two node lists (investments and investors) and
 * pathes, a list of node lists. The four node classes ItemNode, PathNode, Investor and Investment
 * have identical fields and accessors but share no supertype. A node of one kind therefore cannot
 * be used where another kind is expected without copying its fields one by one. All top-level
 * fields start null and are reached either directly or through plain getters and setters that
 * neither copy nor check.
 */
package app.model;

import java.util.List;

/**
 * Each top-level field is public and also has a getter and setter, both reaching the same storage.
 */
public class InvestmentProfile {
    /**
     * Null until set; an empty list and a missing one are different states that readers have to
     * handle separately.
     */
    public List<Investment> investments;
    public List<Investor> investors;
    public ItemNode item;
    /**
     * Nested lists: the outer list holds paths, each inner list an ordered run of PathNode
     * objects, and any inner list can itself be null or empty.
     */
    public List<List<PathNode>> pathes;

    /**
     * Type of the single item field. Its thirteen fields match PathNode, Investor and Investment
     * exactly, yet the four types are unrelated, so a change to one node shape has to be repeated
     * in the other three to keep them alike.
     */
    public static class ItemNode {
        /**
         * Primitive int, like dimession, relationType, type, weight and nodeIndex, so each reads 0
         * when never set, and that cannot be told apart from a real 0.
         */
        public int id;
        /**
         * area and areaName are separate strings set independently; nothing keeps the two
         * consistent.
         */
        public String area;
        public String areaName;
        public int dimession;
        public String code;
        public int relationType;
        public int type;
        public int weight;
        public String trade;
        public String longName;
        public String name;
        public String sgName;
        /**
         * Holds whatever was last set; nothing in this class ties it to the node's position in any
         * list.
         */
        public int nodeIndex;

        public int getId() {
            return id;
        }

        public String getArea() {
            return area;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getDimession() {
            return dimession;
        }

        public String getCode() {
            return code;
        }

        public int getRelationType() {
            return relationType;
        }

        public int getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public String getTrade() {
            return trade;
        }

        public String getLongName() {
            return longName;
        }

        public String getName() {
            return name;
        }

        public String getSgName() {
            return sgName;
        }

        public int getNodeIndex() {
            return nodeIndex;
        }

        /**
         * Setters store values with no range or null checks, so negative numbers or null strings
         * are accepted as is.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setDimession(int dimession) {
            this.dimession = dimession;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public void setNodeIndex(int nodeIndex) {
            this.nodeIndex = nodeIndex;
        }
    }

    /**
     * Element type of each inner list in pathes; it has the same fields and accessors as ItemNode
     * but is a distinct type.
     */
    public static class PathNode {

        public int id;
        public String area;
        public String areaName;
        public int dimession;
        public String code;
        public int relationType;
        public int type;
        public int weight;
        public String trade;
        public String longName;
        public String name;
        public String sgName;
        /**
         * An explicit index stored on the node, while the inner list has its own order; nothing
         * here keeps the two in step.
         */
        public int nodeIndex;

        public int getId() {
            return id;
        }

        public String getArea() {
            return area;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getDimession() {
            return dimession;
        }

        public String getCode() {
            return code;
        }

        public int getRelationType() {
            return relationType;
        }

        public int getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public String getTrade() {
            return trade;
        }

        public String getLongName() {
            return longName;
        }

        public String getName() {
            return name;
        }

        public String getSgName() {
            return sgName;
        }

        public int getNodeIndex() {
            return nodeIndex;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setDimession(int dimession) {
            this.dimession = dimession;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public void setNodeIndex(int nodeIndex) {
            this.nodeIndex = nodeIndex;
        }
    }

    /**
     * Returns the stored list itself, so additions or removals by the caller change this object's
     * state.
     */
    public List<Investment> getInvestments() {
        return investments;
    }

    public List<Investor> getInvestors() {
        return investors;
    }

    /**
     * Returns null when no item was set, so callers reading its fields must check first.
     */
    public ItemNode getItem() {
        return item;
    }

    /**
     * Element type of investors; it mirrors ItemNode field for field, including ints that default
     * to 0.
     */
    public static class Investor {
        public int id;
        public String area;
        public String areaName;
        public int dimession;
        public String code;
        public int relationType;
        public int type;
        public int weight;
        public String trade;
        public String longName;
        public String name;
        public String sgName;
        public int nodeIndex;

        public int getId() {
            return id;
        }

        public String getArea() {
            return area;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getDimession() {
            return dimession;
        }

        public String getCode() {
            return code;
        }

        public int getRelationType() {
            return relationType;
        }

        public int getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public String getTrade() {
            return trade;
        }

        public String getLongName() {
            return longName;
        }

        public String getName() {
            return name;
        }

        public String getSgName() {
            return sgName;
        }

        public int getNodeIndex() {
            return nodeIndex;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setDimession(int dimession) {
            this.dimession = dimession;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public void setNodeIndex(int nodeIndex) {
            this.nodeIndex = nodeIndex;
        }
    }

    /**
     * Element type of investments; it has the same shape again, so handling shared by all four
     * node kinds has to be written once per type.
     */
    public static class Investment {

        public int id;
        public String area;
        public String areaName;
        public int dimession;
        public String code;
        public int relationType;
        public int type;
        public int weight;
        public String trade;
        public String longName;
        public String name;
        public String sgName;
        public int nodeIndex;

        public int getId() {
            return id;
        }

        public String getArea() {
            return area;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getDimession() {
            return dimession;
        }

        public String getCode() {
            return code;
        }

        public int getRelationType() {
            return relationType;
        }

        public int getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public String getTrade() {
            return trade;
        }

        public String getLongName() {
            return longName;
        }

        public String getName() {
            return name;
        }

        public String getSgName() {
            return sgName;
        }

        public int getNodeIndex() {
            return nodeIndex;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setDimession(int dimession) {
            this.dimession = dimession;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public void setNodeIndex(int nodeIndex) {
            this.nodeIndex = nodeIndex;
        }
    }

    /**
     * Hands back the nested list directly; neither the outer nor the inner lists are copied.
     */
    public List<List<PathNode>> getPathes() {
        return pathes;
    }

    /**
     * Stores the reference passed in, so caller and object share one list afterwards; passing null
     * clears it.
     */
    public void setInvestments(List<Investment> investments) {
        this.investments = investments;
    }

    public void setInvestors(List<Investor> investors) {
        this.investors = investors;
    }

    public void setItem(ItemNode item) {
        this.item = item;
    }

    /**
     * Same sharing as the other setters: the nested list and its inner lists become this object's
     * state without copying.
     */
    public void setPathes(List<List<PathNode>> pathes) {
        this.pathes = pathes;
    }
}
