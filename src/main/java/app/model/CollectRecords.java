/*
 * Wraps CollectRecord, which carries a qc_id and a removal flag together with the current user's
 * id and name, read from UserSession when the record is built.
 */
package app.model;

import app.helper.UserSession;

public class CollectRecords {
    public static class CollectRecord {
        public String u_id;
        public String u_name;
        public int qc_id;
        /**
         * The no-argument constructor leaves this false and qc_id at 0.
         */
        public boolean is_remove;

        public CollectRecord() {
            u_id = UserSession.getUid();
            u_name = UserSession.getUname();
        }

        public CollectRecord(int qc_id, boolean is_remove) {
            u_id = UserSession.getUid();
            u_name = UserSession.getUname();
            this.qc_id = qc_id;
            this.is_remove = is_remove;
        }
    }
}
