/*
 * Connects a ListView to a ScrollListAdapter whose row count and row views come from a
 * ListViewManager. It also offers click-to-select highlighting and an empty-state view. After
 * callers change the data behind their manager, they call updateListView so the list redraws.
 */
package com.beldedor.sonamessaging.Helpers.ListHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldedor.sonamessaging.Helpers.ListViewManager;
import com.beldedor.sonamessaging.Helpers.SimpleSelectedItemListener;

public class ScrollList {
	
	ListViewManager listViewManager;
	ListView listView;
	ScrollListAdapter listAdapter;
	Activity activity;
	Context context;
	LayoutInflater inflater;
	
	/**
	 * Finds the ListView by id inside the given root view, then passes it to the other
	 * constructor.
	 */
	public ScrollList(Context context, ListViewManager listViewManager, View fragmentMain, int listViewID) {
		this(context, listViewManager, (ListView) fragmentMain.findViewById(listViewID));
	}
	
	public ScrollList(Context context, ListViewManager listViewManager, ListView listView) {

		this.activity = activity;
		this.context = context;
		this.listView = listView;
		listAdapter = new ScrollListAdapter(context, listViewManager);
		listView.setAdapter(listAdapter);
		// The inflater is used only by setEmptyView(int).
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}
	
	public void enableSelecting(int normalColor, int selectedColor) {
		enableSelecting(new SimpleSelectedItemListener(normalColor, selectedColor));
	}
	
	public void enableSelecting(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
	
	/**
	 * Refreshes at once so the empty view shows or hides to match the current count.
	 */
	public void setEmptyView(View emptyView) {
		listView.setEmptyView(emptyView);
	    updateListView();
	}
	
	/**
	 * Inflates the layout against the list's parent to get its layout params, then adds the view
	 * to that parent, because the list only toggles the visibility of an empty view that is
	 * already in the hierarchy. Unlike the View overload, this one does not refresh afterwards.
	 */
	public void setEmptyView(int emptyViewId) {
		ViewGroup parent = (ViewGroup) listView.getParent();
		View emptyView = inflater.inflate(emptyViewId, parent, false);
		parent.addView(emptyView);
		listView.setEmptyView(emptyView);
	}
	
	/**
	 * notifyDataSetChanged makes the adapter ask the manager for its size again, and
	 * invalidateViews makes the rows already on screen rebuild.
	 */
	public void updateListView() {
		listAdapter.notifyDataSetChanged();
		listView.invalidateViews();	
	}
	
}
