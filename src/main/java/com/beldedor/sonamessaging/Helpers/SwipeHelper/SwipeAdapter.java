/*
 * Backs a ViewPager with a list of fragments: the page count is the list size and page n is the
 * n-th fragment.
 */
package com.beldedor.sonamessaging.Helpers.SwipeHelper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page for each fragment, in the order they were added.
 */
public class SwipeAdapter extends FragmentPagerAdapter {
	
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	
	public SwipeAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}
	
	public void addFragment(Fragment fragment) {
		fragments.add(fragment);
	}
	
	/**
	 * Shifts later pages up by one; an index below zero or above the current count throws.
	 */
	public void addFragment(int index, Fragment fragment) {
		fragments.add(index, fragment);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
}
