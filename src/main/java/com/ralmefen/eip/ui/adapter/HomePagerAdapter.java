/*
 * Extends the fragment pager adapter so single pages can be removed or refreshed by finding their
 * fragments through the tags that FragmentPagerAdapter gives them. instantiateItem records each
 * position's tag, built from the container id and item id, in titles2. remove and update use that
 * tag to look the fragment up. remove sets the removed flag so getItemPosition reports every page
 * as gone and the pager rebuilds them; update clears the flag again.
 */
package com.ralmefen.eip.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util2.CollectionUtil;

import channel.ChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPageAdapter {

    /**
     * The same manager passed to the base class, used here for tag lookups and removal
     * transactions.
     */
    private final FragmentManager fragmentManager;
    /**
     * The list object given at construction. A later setData on the base class does not change
     * this reference.
     */
    private final List<Fragment> fragments2;
    /**
     * Holds fragment tags by page position, not display titles.
     */
    private final List<String> titles2;
    private boolean removed;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        this.fragmentManager = fm;
        this.fragments2 = fragments;
        titles2 = new ArrayList<>();
    }

    private String buildSwitcherTag(int viewContainerId, int id){
        return "android:switcher:" + viewContainerId + ":" + id;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-create each page on the next
        // notifyDataSetChanged. An empty fragment list forces the same.
        if (removed) {
            return POSITION_NONE;
        } else if (fragments2 != null && fragments2.size() == 0) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // Stored at the page's index, replacing any tag already there. Indexes before it that
            // have no tag yet are filled with their own tags first.
            int containerId = container.getId();
            // Example: with titles2 empty and position 2, tags for items 0 and 1 are added first,
            // then the tag for 2 is appended. Any exception is ignored, so tag bookkeeping never
            // stops the page from being built.
            while (titles2.size() < position) {
                titles2.add(buildSwitcherTag(containerId, (int) getItemId(titles2.size())));
            }
            String tag = buildSwitcherTag(containerId, (int) getItemId(position));
            if (position < titles2.size()) {
                titles2.set(position, tag);
            } else {
                titles2.add(tag);
            }
        } catch (Exception e) {
        }
        return super.instantiateItem(container, position);
    }

    public void remove(int position) {
        // A position with no recorded tag leaves everything unchanged, including the removed flag.
        if (titles2.size() <= position) return;
        if (!CollectionUtil.checkListPosition(titles2, position)) return;
        removed = true;
        // The lookup happens before the tag is dropped. After the drop, tags at later positions
        // each shift down by one.
        Fragment fragment = fragmentManager.findFragmentByTag(titles2.get(position));
        titles2.remove(position);
        if (fragment == null) {
            // Even with no fragment under that tag, the pager is still told to refresh.
            notifyDataSetChanged();
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the removal at once, so the following notify sees the fragment already gone.
        fragmentManager.executePendingTransactions();
        notifyDataSetChanged();
    }

    public void update(int position, int channelId, String name) {
        // Cleared before the guards, so even an update that returns early restores normal page
        // positions.
        removed = false;
        if (titles2.size() <= position) return;
        if (!CollectionUtil.checkListPosition(titles2, position)) return;
        Fragment fragment = fragmentManager.findFragmentByTag(titles2.get(position));
        if (fragment == null) {
            return;
        }
        // Only a ChannelFragment gets the new channel id and name. Any other fragment just
        // triggers a refresh.
        if (fragment instanceof ChannelFragment) {
            ((ChannelFragment) fragment).setChannel(channelId, name);
        }
        notifyDataSetChanged();
    }
}
