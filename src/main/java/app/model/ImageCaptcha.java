/*
 * Image captcha exchange object holding the code, image data and key strings, along with a phone
 * number and an operation type.
 */
package app.model;

public class ImageCaptcha {
    public String image_code, image_data, image_key, u_tel;
    public int op_type;

    /**
     * Leaves every field at null or 0.
     */
    public ImageCaptcha() {

    }

    public String getImage_code() {
        return image_code;
    }

    public String getImage_data() {
        return image_data;
    }

    public String getImage_key() {
        return image_key;
    }

    public int getOp_type() {
        return op_type;
    }

    public String getU_tel() {
        return u_tel;
    }

    public void setImage_code(String image_code) {
        this.image_code = image_code;
    }

    public void setImage_data(String image_data) {
        this.image_data = image_data;
    }

    public void setImage_key(String image_key) {
        this.image_key = image_key;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setU_tel(String u_tel) {
        this.u_tel = u_tel;
    }

    /**
     * Sets only op_type and u_tel for a new captcha request; the image fields stay null until
     * filled.
     */
    public ImageCaptcha(int op_type, String u_tel) {
        this.op_type = op_type;
        this.u_tel = u_tel;
    }
}
