/*
 * Keeps hash_id, parms and token in private fields reachable only through plain getters and
 * setters. No method here combines or checks them.
 */
package app.model;

public class SignedRequest {
    private String hash_id;
    private String parms;
    private String token;

    public String getHash_id() {
        return this.hash_id;
    }

    public String getParms() {
        return this.parms;
    }

    public String getToken() {
        return this.token;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setParms(String parms) {
        this.parms = parms;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
