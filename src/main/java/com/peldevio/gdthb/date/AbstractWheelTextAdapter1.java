/*
 * Supplies text rows to a WheelView. Subclasses give the text for an index through getItemText.
 * getItem inflates a row or reuses the one passed in, writes the text, sizes it by whether the
 * index equals currentIndex, and records the text view. getEmptyItem fills padding rows with the
 * same layout and blank text. currentIndex, maxsize and minsize are set only in the constructor,
 * so the large row stays at the same index whatever the wheel later shows.
 */
package com.peldevio.gdthb.date;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Abstract wheel adapter over texts. Each item is inflated from itemResourceId and its text goes
 * into the TextView itemTextResourceId; the item at currentIndex is drawn at maxsize, all others at
 * minsize. Every text view handed out is kept, see getTextViews.
 */
public abstract class AbstractWheelTextAdapter1 implements WheelViewAdapter {
	protected LayoutInflater inflater;
	/**
	 * Layout inflated for every row, real or empty.
	 */
	protected int itemResourceId;
	/**
	 * Id of the TextView inside each row. getItem and getEmptyItem cast and use it without a null
	 * check, so it must exist in the row layout.
	 */
	protected int itemTextResourceId;
	private int currentIndex;
	/**
	 * Passed to TextView.setTextSize(float), which reads the value in scaled pixels; maxsize is
	 * used for the row at currentIndex.
	 */
	private int maxsize;
	private int minsize;
	/**
	 * Grows by each distinct text view handed out and is never cleared.
	 */
	private ArrayList<View> textViews = new ArrayList<View>();

	protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource, int currentIndex, int maxsize, int minsize) {
		this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;
		this.currentIndex = currentIndex;
		this.maxsize = maxsize;
		this.minsize = minsize;
		inflater = LayoutInflater.from(context);
	}

	public void setItemTextResource(int itemTextResourceId) {
		// Only rows filled after this call use the new id; rows already filled keep their text
		// views.
		this.itemTextResourceId = itemTextResourceId;
	}

	/**
	 * Returns the text of the item at index.
	 */
	protected abstract CharSequence getItemText(int index);

	/**
	 * The text views of the items handed out so far, each once.
	 */
	public ArrayList<View> getTextViews() {
		// Returns the live list, so changes the caller makes show up here too.
		return textViews;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// A row view from the wheel is refilled in place; a new one is inflated only when none is
		// given.
		if (convertView == null) {
			convertView = inflater.inflate(itemResourceId, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(itemTextResourceId);
		textView.setText(getItemText(index));
		// With currentIndex 3, the row for index 3 gets maxsize and every other index gets
		// minsize.
		textView.setTextSize(index == currentIndex ? maxsize : minsize);
		// For views, contains compares by identity, so a reused row whose text view is already
		// listed is not added again.
		if (!textViews.contains(textView)) {
			textViews.add(textView);
		}
		return convertView;
	}

	/**
	 * An empty item has the same layout as the others, so the wheel keeps its row height.
	 */
	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(itemResourceId, parent, false);
		}
		((TextView) convertView.findViewById(itemTextResourceId)).setText("");
		return convertView;
	}

	/**
	 * The lists never change once shown (a new list comes with a new adapter), so nothing is
	 * told of changes.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}
}
