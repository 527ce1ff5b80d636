/*
 * Holds a single public string field, pw, with no methods.
 */
package app.model;

public class Credential {

   public String pw;
}
