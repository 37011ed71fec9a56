/*
 * Moves the ViewPager to the page whose index equals the selected tab's position, so tabs must be
 * added in page order; unselecting or reselecting a tab does nothing.
 */
package com.beldedor.sonamessaging.Helpers.SwipeHelper;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

/**
 * Shows the page of the selected tab.
 */
public class ActionBarTabListener implements ActionBar.TabListener {
	
	ViewPager viewPager;
	
	public ActionBarTabListener(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
	
}
