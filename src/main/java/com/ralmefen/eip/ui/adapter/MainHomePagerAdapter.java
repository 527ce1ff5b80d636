/*
 * A state-saving pager adapter over a fragment list with optional titles, plus a remove method
 * that clears fragments from the fragment manager. getCount, getItem and getPageTitle read the
 * lists set by the constructor, setData and setTitle. getItemPosition, destroyItem and
 * instantiateItem only pass through to the base class. restoreState is left empty, so saved page
 * state is never read back.
 */
package com.ralmefen.eip.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import app.util2.CollectionUtil;

import java.util.List;

import app.util3.Logger2;

public class MainHomePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    /**
     * Set only by the two-argument constructor. Through the one-argument constructor it stays
     * null, and remove then fails inside its try, where the exception is logged.
     */
    private FragmentManager fragmentManager;
    private List<String> titles;

    private boolean removing;

    public MainHomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MainHomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    private String buildSwitcherTag(int viewContainerId, int id){
        return "android:switcher:" + viewContainerId + ":" + id;
    }


    /**
     * Ignores the saved bundle, so after re-creation pages come fresh from getItem instead of from
     * restored fragment state.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public int getCount() {
        // Needs a non-null fragment list from the constructor or setData.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title at this index, the base class title is returned.
        if (CollectionUtil.checkListPosition(titles, position)) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    public void setData(List<Fragment> fmList) {
        this.fragments = fmList;
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    // Removes every fragment held by the fragment manager, last first
    public void remove() {
        try {
            removing = true;
            List<Fragment> fragments1 = fragmentManager.getFragments();

            // A null list from the manager means there is nothing to remove.
            if (fragments1 == null) {
                return;
            }
            // Walks from the last index down, and rechecks each index before reading it.
            for (int i = fragments1.size() - 1; i >= 0; i--) {
                if (CollectionUtil.checkListPosition(fragments1, i)) {
                    Fragment fragment = fragments1.get(i);

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.remove(fragment);
                    ft.commitAllowingStateLoss();
                    // Each removal is committed and executed right away, then the pager is
                    // notified once per fragment.
                    fragmentManager.executePendingTransactions();
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop and is only logged, so later fragments may stay.
            Logger2.e(e);
        }
    }
}
