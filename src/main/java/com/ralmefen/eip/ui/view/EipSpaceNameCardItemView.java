/*
 * Form row with a title, a marker view, a text input with a clear icon, an optional head image and
 * a bottom line. A text watcher shows the clear icon only while the input is non-empty and
 * forwards each onTextChanged to an optional external SimpleTextWatcher. Chainable setters
 * configure the row; showHeadImg passes opposite flags to ViewUtils.setViewAble for the input and
 * the image. The length limit uses LengthInputFilter with 2 * maxLen units and its flag set to
 * true.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.util3.StringUtils;

import net.jalvovia.SimpleTextWatcher;

import input.LengthInputFilter;

public class EipSpaceNameCardItemView extends LinearLayout {
    private TextView titleView;
    private ImageView headImgView;
    private EditText inputEdit;
    private ImageView delView;
    private ImageView redXingView;
    private View bottomLineView;

    /**
     * Only onTextChanged is forwarded to this listener; its other watcher callbacks are not called
     * from here.
     */
    private SimpleTextWatcher editTextListener;

    public EipSpaceNameCardItemView(Context context) {
        this(context, null);
    }

    public EipSpaceNameCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) return;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_eip_space_namecard, this);
        titleView = findViewById(R.id.tag_title);
        headImgView = findViewById(R.id.view_img);
        inputEdit = findViewById(R.id.view_input);
        delView = findViewById(R.id.view_del);
        redXingView = findViewById(R.id.tag_red_xingxing);
        bottomLineView = findViewById(R.id.tag_line);
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the icon's space, so the input width does not jump while typing.
                if (TextUtils.isEmpty(s)) {
                    delView.setVisibility(View.INVISIBLE);
                } else {
                    delView.setVisibility(View.VISIBLE);
                }
                if (editTextListener != null) {
                    editTextListener.onTextChanged(s, start, before, count);
                }
            }
        });
        delView.setOnClickListener(this::clearInput);
    }

    /**
     * Setting "" fires the watcher, which hides the clear icon and notifies editTextListener.
     */
    private void clearInput(View v) {
        inputEdit.setText("");
    }

    /**
     * Returns the text trimmed by StringUtils.trimStr, not the raw input.
     */
    public String getInputValue() {
        return StringUtils.trimStr(inputEdit);
    }

    /**
     * An empty URL is ignored, so the current image stays.
     */
    public EipSpaceNameCardItemView loadHeadImg(String imgUrl) {
        if (headImgView != null && !TextUtils.isEmpty(imgUrl)) {
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), headImgView, imgUrl);
        }
        return this;
    }

    public EipSpaceNameCardItemView setEditTextListener(SimpleTextWatcher editTextListener) {
        this.editTextListener = editTextListener;
        return this;
    }

    public EipSpaceNameCardItemView setEtCursor() {
        if (inputEdit != null) {
            ViewUtils2.setEtCursor(inputEdit);
            inputEdit.requestFocus();
        }
        return this;
    }

    /**
     * A null listener is ignored rather than removing one already set.
     */
    public EipSpaceNameCardItemView setHeadImgClickListener(OnClickListener onClickListener) {
        if (headImgView != null && onClickListener != null) {
            headImgView.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * An empty hint is ignored, so an existing hint cannot be cleared through this method.
     */
    public EipSpaceNameCardItemView setHint(String hintStr) {
        if (inputEdit != null && !TextUtils.isEmpty(hintStr)) {
            inputEdit.setHint(hintStr);
        }
        return this;
    }

    /**
     * Restricts accepted characters to those in digits. setInputType installs its own key
     * listener, so calling it after this can replace the restriction.
     */
    public EipSpaceNameCardItemView setInputDigits(String digits) {
        inputEdit.setKeyListener(DigitsKeyListener.getInstance(digits));
        return this;
    }

    public EipSpaceNameCardItemView setInputType(int type) {
        inputEdit.setInputType(type);
        return this;
    }

    /**
     * Replaces any existing filters. Example: maxLen 10 allows 20 units, with the filter's flag
     * set to true.
     */
    public EipSpaceNameCardItemView setMaxLength(int maxLen) {
        inputEdit.setFilters(new InputFilter[]{new LengthInputFilter(2 * maxLen, true)});
        return this;
    }

    /**
     * Empty text is ignored, so this cannot clear the input; clearInput does that.
     */
    public EipSpaceNameCardItemView setText(String text) {
        if (inputEdit != null && !TextUtils.isEmpty(text)) {
            inputEdit.setText(text);
            ViewUtils2.setEtCursor(inputEdit);
            inputEdit.requestFocus();
        }
        return this;
    }

    public EipSpaceNameCardItemView setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * INVISIBLE keeps the line's height, so the row size does not change.
     */
    public EipSpaceNameCardItemView showBottomLine(boolean show) {
        if (show) {
            bottomLineView.setVisibility(View.VISIBLE);
        } else {
            bottomLineView.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    /**
     * Showing the image hides the clear icon and passes opposite flags for the input and the
     * image. The default head drawable is loaded on every call, whatever showImg is.
     */
    public EipSpaceNameCardItemView showHeadImg(boolean showImg) {
        if (showImg) {
            delView.setVisibility(View.INVISIBLE);
        }
        ViewUtils.setViewAble(!showImg, inputEdit);
        ViewUtils.setViewAble(showImg, headImgView);
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), headImgView, R.drawable.icon_default_head);
        return this;
    }

    /**
     * The flag is passed straight to ViewUtils.setViewAble for the marker view.
     */
    public EipSpaceNameCardItemView showRedXing(boolean show) {
        ViewUtils.setViewAble(show, redXingView);
        return this;
    }
}
