package app.model;

import java.util.List;

/**
 * Holds one contact's name, email and a list of phone numbers.
 */
public class ContactInfo {

    public String name;
    public List<String> phoneList;
    public String email;

}
