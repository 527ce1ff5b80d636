/*
 * An abstract adapter for an expandable list, backed by a list of group titles and a parallel list
 * of child lists that share the same group position. Group rows are built here from the group_item
 * layout and show the title text, while subclasses must build each child row. Group and child ids
 * are plain positions, so hasStableIds reports false.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupChildAdapter<T> extends BaseExpandableListAdapter {
    public List<String> mStringArrayList = new ArrayList<String>();
    public List<List<T>> mStrChildItems = new ArrayList<List<T>>();
    public Context mContext;
    public LinearLayout linearLayout;

    /**
     * The fields keep the caller's own list objects, so later changes the caller makes to those
     * lists show up in this adapter.
     */
    public GroupChildAdapter(List<String> strArrList, List<List<T>> strChildItems, Context context) {
        this.mStringArrayList = strArrList;
        this.mStrChildItems = strChildItems;
        this.mContext = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mStrChildItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position within its group, so children in different groups share ids,
        // e.g. the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child list is looked up by group position, so mStrChildItems needs at least as many
        // entries as there are titles or this throws.
        return mStrChildItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mStringArrayList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mStringArrayList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent);

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A recycled row is reused as is; only a null convertView is inflated. With a null
            // root, the layout's own root layout_ attributes are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.group_item, null);
        }

        TextView mTxtNote = (TextView) convertView.findViewById(R.id.id_group_txt);

        mTxtNote.setText(mStringArrayList.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
