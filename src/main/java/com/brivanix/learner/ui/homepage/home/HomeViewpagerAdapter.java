/*
 * Serves a caller-supplied list of fragments to a view pager by position. The page count is the
 * size of that list, and each page is the fragment at the same index.
 */
package com.brivanix.learner.ui.homepage.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the home page's fixed tabs (learn history, diary).
 */
public class HomeViewpagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept by reference and is not copied, so the caller must not change it after the
     * pager has been set up.
     */
    private List<Fragment> fragments;

    public HomeViewpagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must lie between 0 and size − 1; the pager only asks for positions below
        // getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
