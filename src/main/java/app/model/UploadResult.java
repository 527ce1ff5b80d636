/*
 * Upload response with a success flag, a large-image URL string and one nested UploadError object
 * carrying its own details.
 */
package app.model;

public class UploadResult {
    public String urls_large;
    public boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * In this error detail, add and num are ints and the rest are strings. Accessors cover add,
     * data, imgUrl, name, t and text; usid, urls_large, num, revisecount and revisetotal are
     * reached only as public fields.
     */
    public static class UploadError {
        public String usid;
        public String text;
        public String urls_large;
        public int add;
        public String data, imgUrl, name, t, revisecount, revisetotal;
        public int num;

        public int getAdd() {
            return add;
        }

        public String getData() {
            return data;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getT() {
            return t;
        }

        public void setAdd(int add) {
            this.add = add;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Stays null until assigned; nothing keeps it consistent with success.
     */
    public UploadError errors;
}
