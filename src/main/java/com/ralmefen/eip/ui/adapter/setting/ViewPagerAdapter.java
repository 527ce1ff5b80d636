/*
 * Supplies a fixed list of fragments to a pager and titles the tabs from optional styled titles
 * first and plain titles second. The page count follows the fragment list, and pages are never
 * torn down.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.text.Spanned;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util2.CollectionUtil;

import java.util.List;

/**
 * 选项卡
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    /**
     * Stays null unless the four-argument constructor is used.
     */
    private List<Spanned> spannedTitles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> listTitle) {
        super(fm);
        this.fragments = fragmentList;
        this.titles = listTitle;
    }

    @Override
    public int getCount() {
        // The count comes only from fragments; titles are looked up separately in getPageTitle.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Because super is not called, FragmentStatePagerAdapter neither removes the fragment nor
     * saves its state here, so each fragment stays in the FragmentManager once it has been
     * created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are intentionally kept, not destroyed
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A styled title wins when one exists at the position; otherwise the plain title is used,
        // or an empty string if neither list supplies one.
        if (CollectionUtil.checkListPosition(spannedTitles,position)) return spannedTitles.get(position);

        if (CollectionUtil.checkListPosition(titles,position)) return titles.get(position);
        else return "";
    }

    /**
     * Chains to the three-argument constructor, then adds the styled titles.
     */
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> listTitle, List<Spanned> spannedTitle) {
        this(fm, fragmentList, listTitle);
        this.spannedTitles = spannedTitle;
    }
}
