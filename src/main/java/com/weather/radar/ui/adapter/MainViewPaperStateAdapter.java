/*
 * Serves pages from a SparseArray keyed by position. The keys must stay contiguous from 0 so that
 * getItem(i) finds a page for every i below getCount(). Adds use key size(), and a removal shifts
 * later pages down one key; each change ends with notifyDataSetChanged.
 */
package com.weather.radar.ui.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weather.radar.ui.base.BaseFragment;
import com.weather.radar.ui.detail.DetailFragment;

import java.util.ArrayList;

public class MainViewPaperStateAdapter extends FragmentStatePagerAdapter {
    private SparseArray<BaseFragment> mListFragemtn;
    private FragmentManager mFragmentManager;

    public MainViewPaperStateAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mListFragemtn = new SparseArray<>();
        this.mFragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Returns null for a key that holds no page.
        return mListFragemtn.get(i);
    }

    @Override
    public int getCount() {
        return mListFragemtn.size();
    }

    public void addDetailFragment(DetailFragment f) {
        // The next key is the current size, which no page holds.
        mListFragemtn.put(mListFragemtn.size(), f);
        notifyDataSetChanged();
    }

    public void addFragemts(ArrayList<DetailFragment> fragments) {
        for (DetailFragment f : fragments)
            mListFragemtn.put(mListFragemtn.size(), f);
        notifyDataSetChanged();
    }

    /**
     * The later keys are shifted down, so positions still run 0 to count-1.
     */
    public void removeDetailFragment(int position) {
        mListFragemtn.remove(position);
        // Each put/remove pair returns size() to its value after the first removal, so the bound
        // stays fixed. Example: with keys 0 to 3, removing 1 moves key 2 to 1 and key 3 to 2, and
        // the loop stops at i = 4, leaving keys 0 to 2.
        for (int i = position + 1; i <= mListFragemtn.size(); i++) {
            mListFragemtn.put(i - 1, mListFragemtn.get(i));
            mListFragemtn.remove(i);
        }
        notifyDataSetChanged();
    }

}
