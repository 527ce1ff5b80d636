/*
 * Cycles a list of HTML strings through a TextSwitcher, sliding each new line up into place on a
 * repeating timer. A Handler loop drives it: each MSG_SCROLL shows the next item and posts itself
 * again after scrollDuration, and MSG_STOP drops the pending tick. Detaching from the window
 * cancels the loop and records whether it was running, and attaching resumes it. Taps report the
 * position of the item currently shown.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ralmefen.eip.R;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;

import app.helper.HtmlUtils;

import java.util.ArrayList;

public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * MSG_SCROLL ticks reschedule themselves, so at most one should be pending; startAutoScroll
     * and onAttachedToWindow remove any queued tick before posting.
     */
    private static final int MSG_SCROLL = 1001;
    private static final int MSG_STOP = 1002;

    private Context context;
    private Handler handler;
    /**
     * 滚动时间间隔
     */
    private int scrollDuration = 3000;
    /**
     * 上下切换动画时间
     */
    private int animDuration = 300;

    private ArrayList<String> textList;
    private ItemClickListener itemClickListener;

    private float textSize = 24f;
    private int padding = 0;
    private int textColor = Color.BLACK;

    /**
     * -1 means nothing has been shown yet; the first tick advances it to 0. It only grows, and
     * reads take it modulo the list size.
     */
    private int index = -1;

    /**
     * Set when the view is detached while scrolling, so scrolling continues once it is attached again.
     */
    private boolean scrollOnAttach = false;

    public AutoScrollTextView(Context context) {
        this(context, null);
        // this(context, null) has already run the full setup, so this assignment repeats one
        // already made.
        this.context = context;
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollTextViewHeight);
        textSize = array.getDimension(R.styleable.AutoScrollTextViewHeight_textSize, 24);
        // A missing padding falls back to a raw 20 pixels, because getDimension returns the
        // default unconverted.
        padding = (int) array.getDimension(R.styleable.AutoScrollTextViewHeight_padding, 20);
        scrollDuration = array.getInteger(R.styleable.AutoScrollTextViewHeight_scrollDuration, 3000);
        animDuration = array.getInteger(R.styleable.AutoScrollTextViewHeight_animDuration, 300);
        textColor = array.getColor(R.styleable.AutoScrollTextViewHeight_textColor, Color.BLACK);
        array.recycle();
        // This comes after the attributes are read because setFactory calls makeView, which uses
        // padding and textColor, and the animations use animDuration.
        initAnimations();
    }

    /**
     * 设置列表的Handler
     */
    private void initAnimations() {
        textList = new ArrayList<String>();
        // The no-argument Handler is bound to the Looper of the constructing thread, normally the
        // UI thread, so ticks run there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SCROLL:
                        // With an empty list the tick skips display but still reschedules, so the
                        // loop keeps polling until MSG_STOP or detach.
                        if (getTextList(AutoScrollTextView.this).size() > 0) {
                            advanceIndex(AutoScrollTextView.this);
                            // With 3 items, successive ticks move index from -1 to 0, 1, 2, 3 and
                            // show items 0, 1, 2, 0.
                            int textIndex = getIndex(AutoScrollTextView.this) % getTextList(AutoScrollTextView.this).size();
                            if (CollectionUtil.checkListPosition(getTextList(AutoScrollTextView.this), textIndex))
                                setText(HtmlUtils.fromHtml((String) getTextList(AutoScrollTextView.this).get(textIndex)));
                        }
                        getHandler(AutoScrollTextView.this).sendEmptyMessageDelayed(MSG_SCROLL, getScrollDuration(AutoScrollTextView.this));
                        break;
                    case MSG_STOP:
                        getHandler(AutoScrollTextView.this).removeMessages(MSG_SCROLL);
                        break;
                }
            }
        };
        //创建TextView
        setFactory(this);
        //设置进入 退出动画效果
        Animation in = new TranslateAnimation(0, 0, 300, 0);
        in.setDuration(animDuration);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new TranslateAnimation(0, 0, 0, -300);
        out.setDuration(animDuration);
        out.setInterpolator(new AccelerateInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }

    public static ArrayList getTextList(AutoScrollTextView textView) {
        return textView.textList;
    }

    public static int getIndex(AutoScrollTextView textView) {
        return textView.index;
    }

    /**
     * Post-increment: this returns the old value, and the handler then reads the new one through
     * getIndex.
     */
    public static int advanceIndex(AutoScrollTextView textView) {
        return textView.index++;
    }

    public static int getScrollDuration(AutoScrollTextView textView) {
        return textView.scrollDuration;
    }

    public static Handler getHandler(AutoScrollTextView textView) {
        return textView.handler;
    }

    public static ItemClickListener getItemClickListener(AutoScrollTextView textView) {
        return textView.itemClickListener;
    }
    /**
     * 创建ScrollText
     *
     * @return 返回ScrollText对象
     */
    @Override
    public View makeView() {
        // makeView ignores the textSize attribute; every line uses a fixed size of 14.
        TextView textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        ViewUtils.setTextSize(textView, 14f);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the first tick (index -1) or with an empty list are not reported.
                if (getItemClickListener(AutoScrollTextView.this) != null && getTextList(AutoScrollTextView.this).size() > 0 && getIndex(AutoScrollTextView.this) != -1) {
                    getItemClickListener(AutoScrollTextView.this).onItemClick(getIndex(AutoScrollTextView.this) % getTextList(AutoScrollTextView.this).size());
                }
            }
        });
        return textView;
    }

    /**
     * 设置itemClickListener监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置显示列表
     *
     * @param list 列表
     */
    public void setTextList(ArrayList<String> list) {
        // The items are copied into the view's own list, so later changes to the caller's list
        // have no effect; a null list makes addAll throw. Resetting index makes the next tick show
        // item 0.
        this.textList.clear();
        this.textList.addAll(list);
        this.index = -1;
    }

    /**
     * 开始滚动
     */
    public void startAutoScroll() {
        // Removing first keeps a second start from leaving two self-rescheduling ticks.
        handler.removeMessages(MSG_SCROLL);
        handler.sendEmptyMessage(MSG_SCROLL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollOnAttach) {
            scrollOnAttach = false;
            handler.removeMessages(MSG_SCROLL);
            // The resumed tick waits a full scrollDuration instead of switching text the moment
            // the view reappears.
            handler.sendEmptyMessageDelayed(MSG_SCROLL, scrollDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Scrolling counts as active only when a tick is pending and no stop is queued; the tick
        // is then removed so the Handler stops posting to a detached view.
        scrollOnAttach = handler.hasMessages(MSG_SCROLL) && !handler.hasMessages(MSG_STOP);
        handler.removeMessages(MSG_SCROLL);
        super.onDetachedFromWindow();
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        handler.sendEmptyMessage(MSG_STOP);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
