/*
 * Holds string and byte-array values as public fields with no logic.
 */
package app.model;

public class CryptoParams {
	public String v;
	public byte[] bv, sv;
	public String s;
	public String k;

}
