/*
 * Holds the detail pages of a pager in a SparseArray and serves them to FragmentPagerAdapter by
 * position. Adding appends at the end, removing tears down the page's view and closes the gap, and
 * each change calls notifyDataSetChanged so the pager counts its pages again.
 */
package com.weather.radar.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weather.radar.ui.base.BaseFragment;
import com.weather.radar.ui.detail.DetailFragment;

import java.util.ArrayList;

/**
 * Pages are keyed by their index; a removal shifts the later keys down, so keys run 0..size-1.
 */
public class DetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * getItem and getCount read straight from this map, so a page must be put here before the
     * pager asks for it.
     */
    private SparseArray<BaseFragment> mListFragemtn = new SparseArray<>();

    private FragmentManager mFragmentManager;

    public DetailPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // SparseArray.get returns null for a key it does not hold.
        return mListFragemtn.get(position);
    }

    @Override
    public int getCount() {
        return mListFragemtn.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // FragmentPagerAdapter detaches the fragment here rather than removing it, so it stays in
        // the FragmentManager.
        super.destroyItem(container, position, object);
    }

    public void addDetailFragment(DetailFragment fragment) {
        // The next key is the current size, which no page holds.
        mListFragemtn.put(mListFragemtn.size(), fragment);
        notifyDataSetChanged();
    }
    public void addFragemts(ArrayList<DetailFragment> fragments) {
        for (DetailFragment item:fragments) {
            mListFragemtn.put(mListFragemtn.size(), item);
        }
        notifyDataSetChanged();
    }
    /**
     * position must be a current key; for any other value get returns null and the onDestroyView
     * call fails.
     */
    public void removeDetailFragment(int position) {
        mListFragemtn.get(position).onDestroyView();
        // Later keys are shifted down after a removal.
        mListFragemtn.remove(position);
        // With pages 0..3 and position 1, the removal leaves size 3; the loop moves 2 to 1 and 3
        // to 2, then stops at i = 4. Each pass puts one key and removes one, so size stays
        // constant and the bound stays correct.
        for (int i = position + 1; i <= mListFragemtn.size(); i++) {
            mListFragemtn.put(i - 1, mListFragemtn.get(i));
            mListFragemtn.remove(i);
        }
        notifyDataSetChanged();
    }


}
