/*
 * Holds a boolean status with remark and addition strings, exposed as public fields and through
 * read-only getters.
 */
package app.model;

public class StatusResult {
    public boolean status;
    public String remark;
    public String addition;

    public String getAddition() {
        return addition;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isStatus() {
        return status;
    }
}
