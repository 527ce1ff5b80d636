/*
 * Key/count pair used as DetailSuss.statistic_count elements.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class EipItemOldBean implements Serializable {
    public String key;
    public int count;
}
