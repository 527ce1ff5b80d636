/*
 * Submission result held as a status flag with a remark string.
 */
package app.model;

/**
 * 数据提交结果
 */

public class ResultStatus {
    public boolean status;
    public String remark;
}
