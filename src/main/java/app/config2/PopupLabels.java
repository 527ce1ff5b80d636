/*
 * Holds popup menu labels, each read from string resources by ViewUtils2 once when the class
 * initializes. CANCEL_LABEL alone is not final, so code may reassign it, while the others keep
 * their first value.
 */
package app.config2;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

public class PopupLabels {
    public static String CANCEL_LABEL = ViewUtils2.getString(R.string.pop_cancel);

    public static final String DEL_LABEL = ViewUtils2.getString(R.string.pop_del);

    public static final String SHIELD_LABEL = ViewUtils2.getString(R.string.pop_shield);

    public static final String ACCUSATION_LABEL = ViewUtils2.getString(R.string.pop_accusation);
    public static final String SAVE_VIDEO_LABEL = ViewUtils2.getString(R.string.pop_save_video);

    public static final String MAP_GAODE_LABEL = ViewUtils2.getString(R.string.pop_map_gaode);
    public static final String MAP_BAIDU_LABEL = ViewUtils2.getString(R.string.pop_map_baidu);
    public static final String MAP_TENCENT_LABEL = ViewUtils2.getString(R.string.pop_map_tencent);

}
