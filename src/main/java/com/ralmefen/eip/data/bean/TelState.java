/*
 * Serializable phone-check tally: counts and percentage strings for working and failing numbers,
 * plus the user's own feedback count.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class TelState implements Serializable
{
    public int own_feedback;//自己反馈数量
    public int on;//电话正常数量
    public String on_percentage;//电话正常百分比
    public int off;//电话错误数量
    public String off_percentage;//电话错误百分比
}
