/*
 * Holds a city's name and pinyin strings as public fields.
 */
package city;

public class CityInfo {
    public String name;
    public String pinyin;

    public CityInfo(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }
}
