package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

/**
 * Radio buttons may sit at any depth under this group, not only as direct children. checkedId
 * holds the one selected id, or -1 (View.NO_ID) when nothing is selected.
 */
public class FlowRadioGroup extends LinearLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = -1;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // when true, checkedChangeListener discards events
    private boolean suppressCheckChange = false;
    // the child radio buttons
    private ArrayList<RadioButton> radioButtons;
    // the hierarchy change listener
    private HierarchyListener hierarchyListener;
    private FlowRadioGroup.OnCheckedListener onCheckedListener;

    /**
     * initListeners must run before any child is added, because addView and the hierarchy listener
     * use radioButtons and checkedChangeListener. Unlike the two-argument constructor, this one
     * forces a vertical orientation.
     */
    public FlowRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL); // default to vertical
        initListeners();
    }

    public void setOnCheckedChangeListener(FlowRadioGroup.OnCheckedListener listener) {
        onCheckedListener = listener;
    }

    /**
     * The group's own HierarchyListener stays installed. A caller's listener is stored as its
     * delegate and gets each event after the group has wired the child.
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        hierarchyListener.delegate = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != -1) {
            // The button's own change event is dropped while suppressed, so setCheckedId below
            // notifies the listener exactly once.
            suppressCheckChange = true;
            setButtonChecked(checkedId, true);
            suppressCheckChange = false;

            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            // keep track of the child; a checked child takes over the selection
            this.radioButtons.add(button);
            if (button.getId() == View.NO_ID) {
                button.setId(button.hashCode());
            }
            if (button.isChecked()) {
                // The old selection is unchecked while suppressed so CheckedChangeListener ignores
                // it. If several added buttons arrive checked, the last one added becomes the
                // selection.
                suppressCheckChange = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                suppressCheckChange = false;
                setCheckedId(button.getId());
            }
        } else if (child instanceof ViewGroup) {
            setCheckedView((ViewGroup) child);
        }

        // super.addView runs last. It triggers HierarchyListener.onChildViewAdded, which attaches
        // checkedChangeListener to the child.
        super.addView(child, index, params);
    }

    /**
     * Checks the button with this id and unchecks the previous one; -1 clears the selection.
     * Repeating the current id returns without a callback, but check(-1) notifies even when
     * nothing was selected.
     */
    public void check(int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }

        suppressCheckChange = true;
        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }

        if (id != -1) {
            setButtonChecked(id, true);
        }
        suppressCheckChange = false;

        setCheckedId(id);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowRadioGroup.LayoutParams;
    }

    public void clearCheck() {
        check(-1);
    }

    /**
     * Returns null when the group holds no RadioButton at any depth.
     */
    public RadioButton findRadioButton(ViewGroup group) {
        RadioButton radioButton = null;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            if (group.getChildAt(i) instanceof RadioButton) {
                return (RadioButton) group.getChildAt(i);
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                radioButton = findRadioButton((ViewGroup) group.getChildAt(i));
                if (radioButton != null) {
                    return radioButton;
                }
            }
        }
        return radioButton;
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children without explicit params wrap content in both directions.
        return new FlowRadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FlowRadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowRadioGroup.LayoutParams(getContext(), attrs);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public RadioButton getRadioButton(int index) {
        return this.radioButtons.get(index);
    }

    public int getRadioButtonCount() {
        return this.radioButtons.size();
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class use the value read from the XML file.</p>
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        /**
         * {@inheritDoc}
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * {@inheritDoc}
         *
         * width 宽度
         * height 高度
         */
        @Override
        public void setBaseAttributes(
                TypedArray a, int widthAttr, int heightAttr) {

            // The inherited implementation throws when layout_width or layout_height is missing.
            // Here a missing value falls back to WRAP_CONTENT instead.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }

    private void initListeners() {
        checkedChangeListener = new CheckedChangeListener();

        hierarchyListener = new HierarchyListener();
        // This calls super directly, because the overridden setOnHierarchyChangeListener only
        // replaces the delegate.
        super.setOnHierarchyChangeListener(hierarchyListener);
        radioButtons = new ArrayList<>();
    }

    /**
     * Forgets every tracked button that is the removed view or lies under it.
     */
    private void removeRadioButtons(View removed) {
        for (int i = radioButtons.size() - 1; i >= 0; i--) {
            View v = radioButtons.get(i);
            while (v != null && v != removed) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                if (radioButtons.get(i).getId() == checkedId) {
                    checkedId = -1;
                }
                radioButtons.remove(i);
            }
        }
    }

    /**
     * <p>Sets the state of a radio button without sending out a change event. Use
     * this method to restore the checked state of a radio button.</p>
     */
    private void setButtonChecked(int viewId, boolean checked) {
        View radioButtonView = findViewById(viewId);
        if (radioButtonView != null && radioButtonView instanceof RadioButton) {
            ((RadioButton) radioButtonView).setChecked(checked);
        }
    }


    /**
     * Every selection change ends here, so the callback also fires with -1 when the selection is
     * cleared.
     */
    private void setCheckedId(int id) {
        checkedId = id;

        // Notify listener
        if (onCheckedListener != null) {
            onCheckedListener.onCheckedChanged(this, checkedId);
        }
    }

    /**
     * Wires the buttons nested in vg: each id-less button gets an id, and each gets the shared
     * change listener. It recurses into deeper layouts.
     */
    private void setCheckedId(ViewGroup vg) {
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (vg.getChildAt(i) instanceof RadioButton) {
                RadioButton child = (RadioButton) vg.getChildAt(i);
                // The group tracks the selection by id, so a button without one gets its hashCode
                // as id.
                if (child.getId() == -1) {
                    child.setId(child.hashCode());
                }
                child.setOnCheckedChangeListener(checkedChangeListener);
            } else if (vg.getChildAt(i) instanceof ViewGroup) {
                setCheckedId((ViewGroup) vg.getChildAt(i));
            }


        }
    }

    /**
     * Adds every nested button to radioButtons. Any checked one replaces the selection, so the
     * last checked button found wins.
     */
    private void setCheckedView(ViewGroup vg) {
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (vg.getChildAt(i) instanceof RadioButton) {
                RadioButton b = (RadioButton) vg.getChildAt(i);
                this.radioButtons.add(b);
                if (b.getId() == View.NO_ID) {
                    b.setId(b.hashCode());
                }
                if (b.isChecked()) {
                    suppressCheckChange = true;
                    if (checkedId != -1) {
                        setButtonChecked(checkedId, false);
                    }
                    suppressCheckChange = false;
                    setCheckedId(b.getId());
                }
            } else if (vg.getChildAt(i) instanceof ViewGroup) {
                setCheckedView((ViewGroup) vg.getChildAt(i));
            }
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedListener {
        /**
         * <p>Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is {@link #NO_ID}.</p>
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        public void onCheckedChanged(FlowRadioGroup group, int checkedId);
    }

    /**
     * Handles state changes of every wired button. The previous selection is unchecked while
     * suppressCheckChange is set, so the change event that uncheck raises returns early.
     */
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private CheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (suppressCheckChange) {
                return;
            }
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    setCheckedId(-1);
                }
                return;
            }

            suppressCheckChange = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            suppressCheckChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows this group to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    public class HierarchyListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        private HierarchyListener() {
        }

        /**
         * Only direct children are handled here. Buttons in nested layouts are wired by
         * setCheckedId(ViewGroup).
         */
        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == FlowRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = child.hashCode();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            } else if (parent == FlowRadioGroup.this && child instanceof ViewGroup) {
                setCheckedId((ViewGroup) child);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == FlowRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            } else if (parent == FlowRadioGroup.this && child instanceof ViewGroup) {
                RadioButton radioButton = findRadioButton((ViewGroup) child);
                // the removed group may hold no radio button at all
                if (radioButton != null) {
                    radioButton.setOnCheckedChangeListener(null);
                }
            }
            if (parent == FlowRadioGroup.this) {
                removeRadioButtons(child);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    /**
     * Used for XML inflation. Orientation comes from the XML attributes, and LinearLayout defaults
     * to horizontal when none is given.
     */
    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();

    }
}
