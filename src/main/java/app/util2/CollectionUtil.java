/*
 * Null-safe helpers for List: size and emptiness checks, index-checked reads, truncation and JSON
 * output. Several methods reuse getElementAt, isEmpty and getSize, so a null list always counts as
 * empty and an out-of-range index always gives null or false.
 */
package app.util2;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonUtil;

public class CollectionUtil {

    /**
     * Returns the same instance when it has items, or a new empty ArrayList for null or empty
     * input, so callers can iterate without a null check.
     */
    public static <T> List<T> checkList(List<T> datas) {
        return isEmpty(datas) ? new ArrayList<>() : datas;
    }

    public static boolean checkListPosition(List<?> datas, int position) {
        // True only when the index is in range and the element there is not null.
        return getElementAt(datas, position) != null;
    }

    public static <T> T getElementAt(List<T> datas, int position) {
        try {
            if (datas == null || datas.isEmpty()) return null;
            if (position < 0 || position >= datas.size()) return null;

            return datas.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Treats an "addPic" entry as a placeholder: ["p1","addPic"] gives 1. Only one is subtracted,
     * even if "addPic" appears more than once.
     */
    public static int getSelectListSize(List<String> datas) {
        if (isEmpty(datas)) {
            return 0;
        }
        if (datas.contains("addPic")) {
            return datas.size() - 1;
        }
        return datas.size();
    }

    public static int getSize(List<?> list) {
        return isEmpty(list) ? 0 : list.size();
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListOk(List<?> list, int position) {
        // Checks the range only; unlike checkListPosition, a null element at a valid index still
        // passes.
        return position >= 0 && !isEmpty(list) && position <= getSize(list) - 1;
    }

    /**
     * A list longer than size gives a new list of its first size elements, with null elements
     * skipped; otherwise the same instance comes back. Five items with size 3 give a new list of
     * three.
     */
    public static List<?> subList(List<?> datas, int size) {
        if (getSize(datas) > size) {
            List<Object> target = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (checkListPosition(datas, i)) {
                    target.add(datas.get(i));
                }
            }
            return target;
        }
        return datas;
    }

    public static List<?> subList(List<?> datas, int size, Object value) {
        List temp = CollectionUtil.subList(datas, size);
        // The extra value is appended only when truncation happened, so the list passed in is
        // never modified.
        if (CollectionUtil.getSize(datas) > size) {
            temp.add(value);
        }

        return temp;
    }

    /**
     * Gives "[]" both for a null or empty list and when JsonUtil throws.
     */
    public static String toJSONString(List<?> list) {
        if (isEmpty(list)) {
            return "[]";
        }

        try {
            return JsonUtil.toJSONString(list);
        } catch (Exception e) {
            return "[]";
        }
    }
}
