/*
 * Shows a string list as wheel items: each item inflates the birth-year row layout and the base
 * adapter writes the list entry into that row's tempValue text view.
 */
package com.peldevio.gdthb.date;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.gdthb.R;

import java.util.ArrayList;

public class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
	ArrayList<String> list;
	public CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
		super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
		this.list = list;
		setItemTextResource(R.id.tempValue);
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = super.getItem(index, cachedView, parent);
		return view;
	}

	@Override
	public int getItemsCount() {
		// The count follows the list, so an empty list gives a wheel with no items.
		return list.size();
	}

	@Override
	public CharSequence getItemText(int index) {
			return ""+list.get(index);
	}
}
