/*
 * Two strings, with flags saying whether each side is present.
 */
package app.model;

public class LeftRightPair {
    public String Left;
    public String Right;
    public boolean HasLeft;
    public boolean HasRight;
}
