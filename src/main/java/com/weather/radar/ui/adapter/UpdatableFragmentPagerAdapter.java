/*
 * Keeps a ViewPager's fragments in the FragmentManager, collecting adds, attaches, detaches and
 * removes into one transaction that finishUpdate commits at once. mFragmentTags records which
 * fragment objects were already added, so instantiateItem can tell a fragment to re-attach from a
 * new one to add. destroyItem drops the entry when a page is removed. setPrimaryItem moves menu
 * visibility and the user-visible hint to the current page.
 */
package com.weather.radar.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment pager whose pages can be removed or moved. Each fragment is added to the
 * FragmentManager once, under a tag made from getItemId at that moment, and is found again by the
 * fragment itself, never by asking getItemId again. A page whose getItemPosition is POSITION_NONE
 * is removed from the FragmentManager; other pages leaving the screen are only detached.
 */
public abstract class UpdatableFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * Shared by instantiateItem and destroyItem during one ViewPager update. It is null outside an
     * update, because finishUpdate resets it after committing.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * The page that last got menu visibility and the visible hint. Cleared when that page is
     * destroyed.
     */
    private Fragment mCurrentPrimaryItem = null;

    /**
     * Tag each fragment was added with.
     */
    private final Map<Fragment, String> mFragmentTags = new HashMap<>();

    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    /**
     * Used only to build the tag when a fragment is first added. A page whose id later changes is
     * not retagged.
     */
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // getItem must return the same Fragment object for a page to be re-attached. A different
        // object for the same page is added anew under its own tag.
        Fragment fragment = getItem(position);
        if (mFragmentTags.containsKey(fragment)) {
            mCurTransaction.attach(fragment);
        } else {
            // With container id 7 and item id 3 the tag is android:switcher:7:3.
            String tag = "android:switcher:" + container.getId() + ":" + getItemId(position);
            mFragmentTags.put(fragment, tag);
            mCurTransaction.add(container.getId(), fragment, tag);
        }
        // Non-primary pages start hidden. setPrimaryItem later turns on the current page.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = (Fragment) object;
        // The decision is made from getItemPosition at destroy time. A page still reported as
        // present is only detached and keeps its mFragmentTags entry, ready to be attached again.
        if (getItemPosition(object) == POSITION_NONE) {
            mFragmentTags.remove(fragment);
            mCurTransaction.remove(fragment);
        } else {
            mCurTransaction.detach(fragment);
        }
        // Without this, setPrimaryItem would later try to hide a fragment that has been removed.
        if (fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // commitNow applies the transaction synchronously, so fragment views exist before
            // ViewPager calls isViewFromObject. The AllowingStateLoss variant also runs after
            // state is saved, but such a change may be lost on restore.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches only once the fragment's view has been created.
        return ((Fragment) object).getView() == view;
    }
}
