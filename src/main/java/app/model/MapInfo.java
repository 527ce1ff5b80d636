/*
 * Holds a link count, a node count, a depth and an HTML string for a map; each accessor reads or
 * writes one of these public fields under a different name.
 */
package app.model;

public class MapInfo {
    public int map_link_count;
    public int map_node_count;
    public int map_depth;
    public String map_html;

    /**
     * Reads map_depth; setCurrentMaxDimession writes it, so both names refer to one value.
     */
    public int getCurrentMaxDimession() {
        return map_depth;
    }

    /**
     * getLinks and setLinks use map_link_count, while getNodes and setNodes use map_node_count.
     */
    public int getLinks() {
        return map_link_count;
    }

    public String getMapHtml() {
        return map_html;
    }

    public int getNodes() {
        return map_node_count;
    }

    public void setCurrentMaxDimession(int currentMaxDimession) {
        this.map_depth = currentMaxDimession;
    }

    public void setLinks(int links) {
        this.map_link_count = links;
    }

    public void setMapHtml(String mapHtml) {
        this.map_html = mapHtml;
    }

    public void setNodes(int nodes) {
        this.map_node_count = nodes;
    }
}
