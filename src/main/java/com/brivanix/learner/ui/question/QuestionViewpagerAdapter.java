/*
 * Pager adapter that serves fragments from a list supplied by the caller. updateFragment swaps in
 * a new list and notifies the pager. Because every position reports as changed, the pager rebuilds
 * its pages from the new list.
 */
package com.brivanix.learner.ui.question;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionViewpagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;//放fragment的列表
    Fragment fragment1;
    //viewpager对应的缓存的tabFragmentid
    private List<Integer> mFragmentHashCodes;
    public QuestionViewpagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        mFragmentHashCodes = new ArrayList<>();
    }

    public void updateFragment(List<Fragment> newFragments) {
        this.fragments = newFragments;
        notifyDataSetChanged();
    }

    public Fragment getFragment(int index) {
        // Returns null for an index at or past the end rather than throwing as getItem would; a
        // negative index still throws.
        if (index < fragments.size()) {
            return fragments.get(index);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each fragment's hashCode, so a new fragment instance at the same position
        // gets a new id and is created rather than reused from the fragment manager.
        return fragments.get(position).hashCode();
    }

    // Always report pages as changed so notifyDataSetChanged rebuilds them
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
