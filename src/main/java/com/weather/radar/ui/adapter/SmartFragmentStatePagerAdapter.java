package com.weather.radar.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Despite the name it extends FragmentPagerAdapter; it records which fragments are live for each
 * position.
 */
public abstract class SmartFragmentStatePagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    // Sparse array to keep track of registered fragments in memory
    private SparseArray<T> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    // Register the fragment when the item is instantiated
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Fragments returned by super are assumed to be of type T; this cast is unchecked, and a
        // wrong type fails later when a T is read.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, (T) fragment);
        return fragment;
    }

    // Unregister when the item is inactive
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is cleared before super runs, so a destroyed page can no longer be looked up.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Returns the fragment for the position (if instantiated)
    public T getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    public void addFragment(T fragment) {
        // Appends at key size; gaps left by removals can cause an overwrite. This does not notify
        // the pager.
        registeredFragments.put(registeredFragments.size(), fragment);
    }

    public void removeFragment(int pos) {
        registeredFragments.remove(pos);
    }

    public SparseArray<T> getRegisteredFragments() {
        return registeredFragments;
    }
}
