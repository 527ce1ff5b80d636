/*
 * Holds two boolean switch flags and a remark string, with no logic.
 */
package app.model;

public class HuaweiPaySwitch {

    public boolean limit_huawei_pay_switch_bool;
    public boolean status;
    public String remark;
}
