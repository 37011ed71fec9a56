/*
 * Supplies rows and their count to ScrollListAdapter. getListViewSize sets how many positions
 * getView is asked for.
 */
package com.beldedor.sonamessaging.Helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ListViewManager {
	
	public View getView(LayoutInflater inflater, int position, View convertView, ViewGroup parent);
	public int getListViewSize();
	
}
