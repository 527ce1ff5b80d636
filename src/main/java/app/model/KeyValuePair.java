/*
 * Pairs an int key with a string value; the empty constructor leaves key at 0 and value null.
 */
package app.model;

public class KeyValuePair {
    public int key;
    public String value;

    public KeyValuePair() {
    }

    public KeyValuePair(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
