/*
 * Selects the action-bar navigation item at the index of the page swiped to, so tabs follow
 * swipes.
 */
package com.beldedor.sonamessaging.Helpers.SwipeHelper;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

/**
 * Selects the tab of the page swiped to.
 */
public class TabChangePageListener extends ViewPager.SimpleOnPageChangeListener {
	
	ActionBar actionBar;
	
	public TabChangePageListener(ActionBar actionBar) {
		this.actionBar = actionBar;
	}
	
	@Override
	public void onPageSelected(int position) {
		actionBar.setSelectedNavigationItem(position);
	}
	
}
