/*
 * Adapts a ListViewManager to a BaseAdapter. The manager supplies the count and the row views, and
 * it is handed this adapter's inflater to build rows.
 */
package com.beldedor.sonamessaging.Helpers.ListHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.Helpers.ListViewManager;

public class ScrollListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	private ListViewManager listViewManager;
	private View defaultEmptyView;
	private View emptyView;
	
	public ScrollListAdapter(Context context, ListViewManager listViewManager) {
		this.context = context;
		this.listViewManager = listViewManager;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		defaultEmptyView = inflater.inflate(R.layout.empty, null, false);
		emptyView = inflater.inflate(R.layout.empty, null, false);
	}

	@Override
	public int getCount() {
		return listViewManager.getListViewSize();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed: getItem is always null and getItemId is always 0, so click
		// handlers must rely on position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is passed through so the manager can reuse a recycled row instead of
		// inflating a new one.
		return listViewManager.getView(inflater, position, convertView, parent);
	}

}
