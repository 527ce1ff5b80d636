/*
 * Holds a result record, an int result plus msg and reqId strings, in a static nested class, so
 * callers can create it without an ApiResponse instance; its getters and setters only read and
 * write the fields.
 */
package app.model;

public class ApiResponse {
    public static class ResponseBody2 {

        private int result;

        private String msg;

        private String reqId;


        //get方法

        public String getMsg() {
            return msg;
        }

        public String getReqId() {
            return reqId;
        }

        public int getResult() {
            return result;
        }


        //set方法

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }

        public void setResult(int result) {
            this.result = result;
        }

    }


}
