/*
 * Extra contact entry; DetailSuss.canShowMorePhone tests the first entry's oc_contact.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class ExContactBean implements Serializable {
    public String oc_contact;
    public String oc_contactName;

    public ExContactBean() {
    }

    public ExContactBean(String contact) {
        oc_contact = contact;
    }
}
