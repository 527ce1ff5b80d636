/*
 * Wraps a ContactEntry record that has no methods, only public string fields and two boolean
 * flags.
 */
package app.model;

public class ContactForm {
    public static class ContactEntry {
        public String gid;
        public String adr;
        public String tel;
        public String year;
        public String uid;
        public boolean isp;
        public String id;
        public boolean single;


    }
}
