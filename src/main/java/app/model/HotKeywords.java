/*
 * Holds two lists of hot keyword strings, with no logic.
 */
package app.model;

import java.util.List;

public class HotKeywords {
	public List<String> hot_business;
	public List<String> hot_shareholder;

}
