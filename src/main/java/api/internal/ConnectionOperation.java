/*
 * Base type for a unit of connection work, run through its single execute method.
 */
package api.internal;

public abstract class ConnectionOperation {
    public abstract void execute();
}
