/*
 * Wraps an EditText with a character counter and an anonymous toggle. Outside edit mode,
 * applyAttributes reads minCount and maxCount and installs a LengthInputFilter and a text watcher.
 * Each text change goes through dispatchText to updateCount. While the text is below the minimum,
 * updateCount shows a prompt for the characters still needed; otherwise it shows a length/max
 * counter. The counter goes to inputCountListener when one is set, otherwise into inputCountView.
 * The max, min and trim setters rebuild the filter where needed and recompute the counter from the
 * current text.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import input.LengthInputFilter;

import app.util3.StringUtils;

import net.jalvovia.SimpleTextWatcher;
import net.jalvovia.ResultCallback2;

public class CountEditTextView extends RatioLayout {
    private boolean anonymous;
    private int maxLength;
    private int minLength;
    public TextView anonymousView;
    public EditText inputView;
    public TextView inputCountView;

    /**
     * When non-null, counter messages are delivered here and inputCountView is kept hidden.
     */
    private ResultCallback2 inputCountListener;
    private ResultCallback2 extraListener;
    private boolean trimBlankSpace;
    /**
     * Receives an empty string while the text is below the minimum, and the trimmed text
     * otherwise.
     */
    private ResultCallback2 inputListener;

    public CountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context == null)
            return;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_count_edittext, this);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CountEditTextView);

        if (!isInEditMode()) {
            applyAttributes(ta);
        }
    }

    public static void dispatchText(CountEditTextView countEditTextView, String s) {
        countEditTextView.updateCount(s);

    }

    private void updateCount(String s) {
        // The StringUtils.getLength result is halved, matching the maxLength * 2 given to
        // LengthInputFilter; for example, a value of 8 gives 4, and with minLength 10 the prompt
        // asks for 6 more.
        int length = StringUtils.getLength(s.trim()) / 2;
        if (minLength > 0 && length < minLength) {
            String msg = "还需要输入" + (minLength - length) + "个字";
            if (inputCountListener != null) {
                inputCountListener.onResult(msg);
                inputCountView.setVisibility(GONE);
            } else {
                inputCountView.setText(msg);
                inputCountView.setVisibility(VISIBLE);
            }
            if (inputListener != null) {
                inputListener.onResult("");
            }

        } else {
            if (inputListener != null) {
                inputListener.onResult(s.trim());
            }
            // The clamp changes only the displayed counter; the text already handed to
            // inputListener is not shortened.
            if (length > maxLength) {
                length = maxLength;
            }
            if (inputCountListener != null) {
                inputCountListener.onResult(length + "/" + maxLength);
                inputCountView.setVisibility(GONE);
            } else {
                inputCountView.setText(length + "/" + maxLength);
                inputCountView.setVisibility(VISIBLE);
            }
        }
    }

    private void applyAttributes(TypedArray ta) {
        inputView = (EditText) findViewById(R.id.view_input);
        anonymousView = (TextView) findViewById(R.id.view_anonymous);
        inputCountView = (TextView) findViewById(R.id.view_input_count);

        minLength = ta.getInt(R.styleable.CountEditTextView_minCount, 0);
        maxLength = ta.getInt(R.styleable.CountEditTextView_maxCount, 1000);

        // This runs during construction, before any setter, so both listeners are still null here
        // and the prompt always goes into inputCountView.
        if (minLength > 0) {
            String msg = "还需要输入" + minLength + "个字";
            if (inputCountListener != null) {
                inputCountListener.onResult(msg);
                inputCountView.setVisibility(GONE);
            } else {
                inputCountView.setText(msg);
                inputCountView.setVisibility(VISIBLE);
            }

            if (inputListener != null) {
                inputListener.onResult("");
            }

        }

        // trimBlankSpace is still false at this point; setTrimBlackSpaceAndNewLine rebuilds the
        // filter with the requested flag.
        inputView.setFilters(new InputFilter[]{new LengthInputFilter(maxLength * 2, trimBlankSpace)});

        inputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                super.onTextChanged(s, start, before, count);
                dispatchText(CountEditTextView.this, s.toString());
            }

        });

        anonymousView.setOnClickListener(v -> toggleAnonymous(v));

        try {
            ta.recycle();
        } catch (Exception e) {
        }
    }

    /**
     * Flips the flag and swaps the left icon of anonymousView to match, sized 16 by 16 through
     * ViewUtils2.setLeftImg.
     */
    private void toggleAnonymous(View v) {

        anonymous = !anonymous;
        int resId = R.drawable.ic_qa_anonymous;
        if (!anonymous) {
            resId = R.drawable.ic_qa_anonymous_normal;
        }

        ViewUtils2.setLeftImg(anonymousView, resId, 16, 16);
    }


    public EditText getEditText() {
        return inputView;
    }


    public String getEtValue() {

        return inputView == null ? "" : inputView.getText().toString();
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymousAble(boolean can) {
        if (anonymousView != null) {
            if (can) {
                anonymousView.setVisibility(VISIBLE);
            } else {
                anonymousView.setVisibility(GONE);
            }
        }

    }

    public void setEditTextHeight(int height) {
        if (inputView != null) {
            ViewUtils.setViewSize(inputView, ScreenUtils.getScreenW(), height);
        }
    }

    public void setHint(String hint) {
        if (inputView != null) {
            inputView.setHint(hint);
        }
    }

    /**
     * Visibility changes at once, but the counter text is not recomputed until the next text
     * change or setter call.
     */
    public void setInputCountResultListener(ResultCallback2 callback) {
        if (callback != null) {
            inputCountView.setVisibility(GONE);
        } else {
            inputCountView.setVisibility(VISIBLE);
        }
        inputCountListener = callback;
    }

    public void setInputListener(ResultCallback2 callback) {
        inputListener = callback;
    }

    /**
     * setFilters replaces the whole filter array, so the current trim flag is passed again to keep
     * it in effect.
     */
    public void setMaxLength(int length) {
        this.maxLength = length;
        if (inputView != null) {
            inputView.setFilters(new InputFilter[]{new LengthInputFilter(length * 2, trimBlankSpace)});
            updateCount(getEtValue());
        }
    }

    public void setMinLength(int minLength1) {
        this.minLength = minLength1;
        updateCount(getEtValue());
    }

    public void setTrimBlackSpaceAndNewLine(boolean isTrimBlackSpace) {
        this.trimBlankSpace = isTrimBlackSpace;

        if (inputView != null) {
            this.inputView.setFilters(new InputFilter[]{new LengthInputFilter(maxLength * 2, isTrimBlackSpace)});
            updateCount(getEtValue());
        }
    }
}
