/*
 * Plain holder of three byte arrays and seven strings, with no behavior.
 */
package app.model;

public class CipherParams {
    public byte[] bk;
    public byte[] bs;
    public byte[] bv;

    public String k;

    public String s;
    public String s_b;
    public String s_h;

    public String v;
    public String v_b;
    public String v_h;
}
