/*
 * A collapsible block of related companies: a tag header and an arrow image, with a RecyclerView
 * below them. A tap on either header view toggles the list with an alpha animation and rotates the
 * arrow, but only when items has entries. notifyList refills items in place, sets the adapter's
 * type and refreshes it, or hides the list and greys the tag when the new list is empty. The
 * list's layout manager refuses vertical scrolling, so it does not scroll on its own.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.adapter.eipinfo.GdComAdapter;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.model.CompanyRelationResponse;

import app.json.RotateAnimationHelper;

public class PersonCompanyView extends RatioLayout {

    private GdComAdapter adapter;
    /**
     * notifyList fills this list in place with clear and addAll and then notifies the adapter that
     * was built with it.
     */
    private List<CompanyRelationResponse.RelationData.RelatedCompany> items = new ArrayList();
    public RelativeLayout group;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public TextView tagView;

    /**
     * Both click listeners route through this static helper to toggleList.
     */
    public static void onToggleClick(PersonCompanyView PersonCompanyView) {
        PersonCompanyView.toggleList();
    }

    private void toggleList() {

        // With no items a tap does nothing, so an empty block cannot be opened.
        if (items != null && items.size() > 0) {
            // true when the list is not currently visible, meaning open it; a GONE list gives true
            // and a VISIBLE one gives false, and the same flag drives the arrow rotation.
            boolean startOrEnd = recyclerView.getVisibility() != View.VISIBLE;

            ViewUtils.startAlphaAnimation(recyclerView,100,startOrEnd);
            RotateAnimationHelper.shutAndDown(startOrEnd, imageView);
        }
    }

    public PersonCompanyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_person_company_list, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PersonCompanyView);
        if (!isInEditMode()) {
            bindAttributes(attributes);
        }
    }

    private void setupRecycler() {
        // One span, and orientation 1 is vertical; canScrollVertically returns false, so the list
        // does not scroll itself and is sized inside its parent.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new GdComAdapter(R.layout.item_gd_company, items);
        recyclerView.setAdapter(adapter);
    }

    private void bindAttributes(TypedArray typedArray) {
        tagView = (TextView) findViewById(R.id.item_tag);
        recyclerView = (RecyclerView) findViewById(R.id.item_recycler);
        imageView = (ImageView) findViewById(R.id.item_img);
        group = (RelativeLayout) findViewById(R.id.item_group);

        String tag = typedArray.getString(R.styleable.PersonCompanyView_tag_text);
        int tagColor = typedArray.getColor(R.styleable.PersonCompanyView_tag_color, ViewUtils2.getColor(R.color.gray12));
        // The 14sp default is converted to pixels because the size is applied with
        // COMPLEX_UNIT_PX; XML dimensions already come back in pixels.
        float tagSize = typedArray.getDimension(R.styleable.PersonCompanyView_tag_size, ViewUtils2.sp2px(14));
        // group_visible defaults to true and is passed to ViewUtils.setViewAble for the header
        // group.
        boolean groupVisible = typedArray.getBoolean(R.styleable.PersonCompanyView_group_visible, true);

        // Tags containing an asterisk go to ViewUtils2.setKeyWordColor with "*" and red; any other
        // tag is set as plain text.
        if (tag != null && tag.contains("*")) {
            ViewUtils2.setKeyWordColor(tagView, tag, "*", Color.parseColor("#ff0000"));
        } else {
            tagView.setText(tag);
        }

        tagView.setTextColor(tagColor);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagSize);
        ViewUtils.setViewAble(group, groupVisible);

      tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToggleClick(PersonCompanyView.this);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToggleClick(PersonCompanyView.this);
            }
        });

        setupRecycler();
        try {
            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    public void cancelTextDrawble() {
        tagView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public int getRecyclerVibility() {
        return recyclerView.getVisibility();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getTitle() {
        return tagView.getText().toString().trim();
    }

    /**
     * notifyList never makes the list visible; that happens only through a header tap or
     * setRecyclerVibility.
     */
    public void notifyList(List<CompanyRelationResponse.RelationData.RelatedCompany> list, int type) {
        if (list != null && list.size() > 0) {
            if (items == null) {
                items = new ArrayList();
            }
            items.clear();
            items.addAll(list);

            if (adapter == null) {
                // setupRecycler also sets a new layout manager and adapter, so it runs only when
                // no adapter exists yet.
                setupRecycler();
            }
            // The type is set before notifyDataSetChanged so the rebind uses it.
            adapter.setType(type);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty list hides the list, greys the tag with grayA and passes false to
            // RotateAnimationHelper.shutAndDown for the arrow.
            recyclerView.setVisibility(View.GONE);
            tagView.setTextColor(ViewUtils2.getColor(R.color.grayA));
            RotateAnimationHelper.shutAndDown(false, imageView);
        }
    }

    public void setLeftImg(@DrawableRes int resId) {
        setLeftImg(ViewUtils2.getDrawable(resId));
    }

    public void setLeftImg(Drawable drawable) {
        drawable.setBounds(0, 0, ViewUtils2.dip2px(26), ViewUtils2.dip2px(26));
        tagView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRecyclerVibility(int vibility) {
        this.recyclerView.setVisibility(vibility);
    }

    public void setTitle(String title) {

        tagView.setText(title);
    }

    public void setTitleColor(int color) {
        this.tagView.setTextColor(color);
    }

    public void setTitleSize(int size) {
        // The number is taken as sp by setTextSize(float), unlike the pixel path used for the
        // tag_size attribute.
        this.tagView.setTextSize((float) size);
    }
}
