/*
 * Holds one shared integer constant, set to zero, for application code.
 */
package app.config;

public class AppConstants {

    public static final int defaultValue = 0;

}
