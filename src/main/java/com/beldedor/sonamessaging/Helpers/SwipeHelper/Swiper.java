/*
 * Joins a ViewPager of fragments with action bar tabs. Fragments go into a SwipeAdapter, and
 * addActionBar switches the bar to tab mode and installs a tab listener built on the pager and a
 * page-change listener built on the action bar. addActionBar must run before any addActionBarTab
 * call, because those calls use the bar and listener it creates. Tabs are also kept in a list so
 * they can be fetched by index.
 */
package com.beldedor.sonamessaging.Helpers.SwipeHelper;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

public class Swiper {
	
	FragmentActivity activity;
	SwipeAdapter swipeAdapter;
	ViewPager viewPager;
	FragmentManager fragmentManager;
	ActionBar actionBar;
	ActionBarTabListener actionBarTabListener;
	ArrayList<ActionBar.Tab> actionBarTabs = new ArrayList<ActionBar.Tab>();
	
	/**
	 * Hides the home icon and title at creation; activateTitle can show them again.
	 */
	public Swiper(FragmentActivity activity, ViewPager viewPager) {
		
		this.activity = activity;
		this.viewPager = viewPager;
		fragmentManager = activity.getSupportFragmentManager();
		swipeAdapter = new SwipeAdapter(fragmentManager);
		activity.getActionBar().setDisplayShowHomeEnabled(false);
		activity.getActionBar().setDisplayShowTitleEnabled(false);
		
	}
	
	/**
	 * The adapter is set on the pager again after each add, so the pager picks up the new count.
	 */
	public void addFragment(Fragment fragment) {
		
		swipeAdapter.addFragment(fragment);
		viewPager.setAdapter(swipeAdapter);
		
	}
	
	/**
	 * Unlike the one-argument form, this does not set the adapter on the pager again.
	 */
	public void addFragment(int index, Fragment fragment) {
		
		swipeAdapter.addFragment(index, fragment);
		
	}
	
	public void addActionBar() {
		
		actionBar = activity.getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBarTabListener = new ActionBarTabListener(viewPager);
		viewPager.setOnPageChangeListener(new TabChangePageListener(actionBar));
		
	}
	
	public ActionBar.Tab addActionBarTab(Drawable icon) {
		
		ActionBar.Tab tab = actionBar.newTab();
		tab.setIcon(icon);
		addActionBarTab(tab);
		return tab;
		
	}
	
	public ActionBar.Tab addActionBarTab(int resId) {
		
		ActionBar.Tab tab = actionBar.newTab();
		tab.setIcon(resId);
		addActionBarTab(tab);
		return tab;
		
	}
	
	public ActionBar.Tab addActionBarTab(String name) {
		
		ActionBar.Tab tab = actionBar.newTab();
		tab.setText(name);
		addActionBarTab(tab);
		return tab;
		
	}
	
	/**
	 * Every tab shares the single listener made in addActionBar. The tab is also recorded so
	 * getActionBarTab can return it by the order it was added.
	 */
	public void addActionBarTab(ActionBar.Tab actionBarTab) {
		
		actionBarTab.setTabListener(actionBarTabListener);
		actionBar.addTab(actionBarTab);
		actionBarTabs.add(actionBarTab);
	}
	
	public void setCurrentFragment(int index) {
		
		viewPager.setCurrentItem(index);
		
	}
	
	public void activateTitle(boolean activate) {
		
		activity.getActionBar().setDisplayShowHomeEnabled(activate);
		activity.getActionBar().setDisplayShowTitleEnabled(activate);
		
	}
	
	public ViewPager getViewPager() {
		
		return viewPager;
		
	}
	
	public ActionBar getActionBar() {
		
		return actionBar;
		
	}
	
	/**
	 * The index follows the order of addActionBarTab calls, and an index out of range throws
	 * IndexOutOfBoundsException.
	 */
	public ActionBar.Tab getActionBarTab(int index) {
		
		return actionBarTabs.get(index);
		
	}
	
}
