/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.layout;

public class EmptyPlaceholder {}
