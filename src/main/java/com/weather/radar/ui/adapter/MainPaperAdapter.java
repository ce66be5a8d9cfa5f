/*
 * Pages through DetailFragment instances held in a list shared with the caller, because the
 * constructor keeps the given list rather than copying it. addFragment and removeFragment change
 * that list and then call notifyDataSetChanged. After that, the pager asks getItemPosition where
 * each existing page now sits.
 */
package com.weather.radar.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weather.radar.ui.detail.DetailFragment;

import java.util.List;

public class MainPaperAdapter extends UpdatableFragmentPagerAdapter {
    private List<DetailFragment> mItems;

    public MainPaperAdapter(FragmentManager fm, List<DetailFragment> data) {
        super(fm);
        mItems = data;
    }

    @Override
    public Fragment getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Gives each fragment a stable id from its getIdL() value rather than from its position.
        return mItems.get(position).getIdL();
    }

    @Override
    public int getItemPosition(Object object) {
        // Looks the page up by identifier, ignoring case. The last match wins, and a page no
        // longer in the list gets POSITION_NONE, so the pager removes it.
        String id = ((DetailFragment) object).getIdentifier();
        int index = POSITION_NONE;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getIdentifier().equalsIgnoreCase(id))
                index = i;
        }
        return index;
    }

    public void addFragment(DetailFragment fragment) {
        mItems.add(fragment);
        notifyDataSetChanged();
    }

    public void removeFragment(int index) {
        mItems.remove(index);
        notifyDataSetChanged();
    }

    public DetailFragment getCurrentFragment(int position) {
        return mItems.get(position);
    }

    public List<DetailFragment> getmFragments() {
        return mItems;

    }
}
