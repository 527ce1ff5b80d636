/*
 * Groups seven EipBean counters by section; held by DetailSuss.statistic_count_new.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class EipInfoItemBean implements Serializable {
    public EipBean risk;
    public EipBean enterprise;
    public EipBean member;
    public EipBean intell;
    public EipBean manage;
    public EipBean map;
    public EipBean basic;
}
