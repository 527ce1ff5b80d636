/*
 * Serves pager pages from a list of fragments, with optional titles. setData and setTitle replace
 * the lists, and getCount and getItem read the fragment list. destroyItem is overridden to do
 * nothing, so the base class never detaches pages that leave the pager.
 */
package com.ralmefen.eip.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util2.CollectionUtil;

import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The fragment list must first come from the two-argument constructor or from setData;
        // otherwise it is null here.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is null or lacks this index, the default title from the base class is used.
        if (CollectionUtil.checkListPosition(titles, position)) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public void setData(List<Fragment> fmList) {
        // Only swaps the reference. The pager is not notified by this call.
        this.fragments = fmList;
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
    }
}
