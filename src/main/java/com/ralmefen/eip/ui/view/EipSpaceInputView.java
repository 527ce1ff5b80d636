/*
 * Single-line input bar with a length counter, a commit button and a fill area. Every text change
 * runs updateCount, which halves StringUtils.getLength of the trimmed text, shows "n/max" in
 * countView or hands it to countResultListener, and enables commit only once the minimum is
 * reached. Commit passes the trimmed text to commitListener and clears the field. The fill area
 * passes false for the input group to ViewUtils.setViewAble and closes the keyboard. setMaxLength
 * and setTrimBlackSpaceAndNewLine each rebuild the LengthInputFilter from the current values of
 * both fields, so either order ends with both applied.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.util3.StringUtils;


import net.jalvovia.ResultCallback2;
import net.jalvovia.SimpleTextWatcher;

import input.LengthInputFilter;
import net.jalvovia.ResultCallback;

public class EipSpaceInputView extends LinearLayout {

    private LinearLayout inputGroup;
    private EditText inputEdit;
    private TextView countView;
    private TextView commitView;
    private View fillView;

    /**
     * Counted in halves of the getLength units: the filter allows 2 * maxLength units. minLength 0
     * means no minimum.
     */
    private int maxLength;
    private int minLength;
    /**
     * Passed to LengthInputFilter as its second argument whenever the filter is rebuilt.
     */
    private boolean trimBlackSpace;

    /**
     * When set, it receives the "n/max" text and countView is hidden.
     */
    private ResultCallback2 countResultListener;

    private ResultCallback commitListener;

    public EipSpaceInputView(Context context) {
        this(context, null);
    }

    public EipSpaceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null context leaves every view field null.
        if (context == null) return;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_eip_space_input, this);
        inputGroup = findViewById(R.id.input_group);
        inputEdit = findViewById(R.id.input);
        countView = findViewById(R.id.input_count);
        commitView = findViewById(R.id.input_commit);
        fillView = findViewById(R.id.fill_view);

        // Runs on typing and on setText calls, including the clear after commit, so the counter
        // and commit state always follow the text.
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateCount(s.toString());
            }
        });

        commitView.setOnClickListener(this::onCommitClick);

        fillView.setOnClickListener(this::onFillClick);
    }

    /**
     * Example: if getLength gives 7 for the trimmed text, the count is 7 / 2 = 3 by integer
     * division. With minLength 5 and maxLength 20 it shows "3/20" and disables commit in gray.
     * With minLength 0 or a count of 5 or more, commit is enabled in green.
     */
    private void updateCount(String value) {
        int valueByteLength = StringUtils.getLength(value.trim());
        int valueCharLength = valueByteLength / 2;
        if (minLength > 0 && valueCharLength < minLength) {
            String countValue = valueCharLength + "/" + maxLength;
            if (countResultListener != null) {
                countResultListener.onResult(countValue);
                countView.setVisibility(GONE);
            } else {
                countView.setText(countValue);
                countView.setVisibility(VISIBLE);
            }
            commitView.setTextColor(ViewUtils2.getColor(R.color.gray_ba));
            commitView.setEnabled(false);
        } else {
            // Caps only the displayed number at maxLength; the filter limits the text itself.
            if (valueCharLength > maxLength) {
                valueCharLength = maxLength;
            }
            if (countResultListener != null) {
                countResultListener.onResult(valueCharLength + "/" + maxLength);
                countView.setVisibility(GONE);
            } else {
                countView.setText(valueCharLength + "/" + maxLength);
                countView.setVisibility(VISIBLE);
            }
            commitView.setTextColor(ViewUtils2.getColor(R.color.green_text));
            commitView.setEnabled(true);
        }
    }

    /**
     * Returns the untrimmed text, or "" when the layout was not inflated.
     */
    public String getEtValue() {
        return inputEdit == null ? "" : inputEdit.getText().toString();
    }

    public EipSpaceInputView setCommitListener(ResultCallback commitListener) {
        this.commitListener = commitListener;
        return this;
    }

    public EipSpaceInputView setEtCursor() {
        if (inputEdit != null) {
            inputEdit.requestFocus();
            ViewUtils2.setEtCursor(inputEdit);
        }
        return this;
    }

    public EipSpaceInputView setHint(String hint) {
        if (inputEdit != null) {
            inputEdit.setHint(hint);
        }
        return this;
    }

    /**
     * Switches countView visibility right away, so the display is correct before the next text
     * change.
     */
    public EipSpaceInputView setInputCountResultListener(ResultCallback2 countResultListener) {
        if (countResultListener != null) {
            countView.setVisibility(GONE);
        } else {
            countView.setVisibility(VISIBLE);
        }
        this.countResultListener = countResultListener;
        return this;
    }

    /**
     * Example: maxLength 50 lets the filter accept 100 units. The recount afterwards refreshes
     * "n/max" with the new maximum.
     */
    public EipSpaceInputView setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (inputEdit != null) {
            inputEdit.setFilters(new InputFilter[]{new LengthInputFilter(2 * maxLength, this.trimBlackSpace)});
            updateCount(getEtValue());
        }
        return this;
    }

    /**
     * Recounts at once so the commit button's enabled state reflects the new minimum.
     */
    public EipSpaceInputView setMinLength(int minLength) {
        this.minLength = minLength;
        updateCount(getEtValue());
        return this;
    }

    public EipSpaceInputView setText(String text) {
        if (inputEdit != null) {
            inputEdit.setText(text);
        }
        return this;
    }

    public EipSpaceInputView setTrimBlackSpaceAndNewLine(boolean trimBlackSpaceAndNewLine) {
        this.trimBlackSpace = trimBlackSpaceAndNewLine;
        if (inputEdit != null) {
            inputEdit.setFilters(new InputFilter[]{new LengthInputFilter(2 * maxLength, trimBlackSpaceAndNewLine)});
            updateCount(getEtValue());
        }
        return this;
    }

    /**
     * The trimmed text comes from StringUtils.trimStr. Clearing afterwards fires the watcher,
     * which resets the counter and disables commit again when a minimum is set.
     */
    private void onCommitClick(View v) {
        if (commitListener != null) {
            commitListener.onResult(StringUtils.trimStr(inputEdit));
        }
        if (inputEdit != null) {
            inputEdit.setText("");
        }
    }

    private void onFillClick(View v) {
        ViewUtils.setViewAble(false, inputGroup);
        ViewUtils2.closeKeybord(inputEdit);
    }
}
