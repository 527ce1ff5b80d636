/*
 * Groups ShareObject, a paged request carrying an object id and a numeric category, with the
 * ShareType enum whose getValue supplies those category numbers.
 */
package com.ralmefen.eip.data.bean;

import app.model.PagedSearchRequest;

public class ShareBean {

  public static class ShareObject extends PagedSearchRequest {
    public String obj_id;
    /**
     * Defaults to QYS_PIC, whose value is 0.
     */
    public int category = ShareType.QYS_PIC.getValue();

    public ShareObject() {}

    public ShareObject(String obj_id, int category) {
      this.obj_id = obj_id;
      this.category = category;
    }
  }

  public enum ShareType {
    QYS_PIC(0);

    public int value;
    private ShareType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
