/*
 * Holds two catalogs: report items, which can nest further ReportItem lists under content, and
 * flat chart items with only a title.
 */
package app.model;

import java.util.List;

/**
 * 图表列表目录
 */
public class ReportCatalog {
    public List<ReportItem> reportCatalog;//报表目录
    public List<ChartItem> chartCatalog;//图表目录

    public static class ChartItem{
        public String title;//单类型图表目录
    }
        public static class ReportItem{
        public String title;//报表目录标题
        public List<ReportItem> content;//标题下更多目录
    }
}
