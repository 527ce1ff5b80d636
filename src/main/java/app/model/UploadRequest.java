/*
 * Upload request and reply holder: a file name and Base64 content, related key and name strings, a
 * method code, a success flag, and a nested error with a token and text.
 */
package app.model;

public class UploadRequest {

    public String fileName;
    public String base64File;
    public String ui;
    public UploadError errors;

    /**
     * type starts as an empty string, not null, unlike every other string field here.
     */
    public String type = "";

    public String keyNo;
    public String pkeyNo;
    public String pname;
    public String name;
    public int method;
    /**
     * success reads false until set.
     */
    public boolean success;
    public String oc_code;

    public String getUi() {
        return ui;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public static class UploadError {
        public String token;
        public String text;

        public String getText() {
            return text;
        }

        public String getToken() {
            return token;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
