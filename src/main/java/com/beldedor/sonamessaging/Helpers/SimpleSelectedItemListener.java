/*
 * Toggles a row's background between two colors on each click and keeps the selected positions in
 * a set.
 */
package com.beldedor.sonamessaging.Helpers;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashSet;

public class SimpleSelectedItemListener implements AdapterView.OnItemClickListener {

	private HashSet<Integer> clickedItems = new HashSet<Integer>();
	private int normalColor = -1;
	private int selectedColor = -1;
	
	public SimpleSelectedItemListener(int normalColor, int selectedColor) {
		
		this.normalColor = normalColor;
		this.selectedColor = selectedColor;
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Selection is tracked by list position, and only the clicked view's color is changed.
		if(clickedItems.contains(position)) {
			//item has become unselected: restore the normal background color
			view.setBackgroundColor(normalColor);
			clickedItems.remove(position);
		} else {
			//item has become selected: highlight it
			view.setBackgroundColor(selectedColor);
			clickedItems.add(position);
		}

	}

}
