/*
 * Vertical LinearLayout that shows a window of adapter rows centred on currentItem and moves that
 * item by touch drags. setViewAdapter, setVisibleItems and setCurrentItem all end in rebuildItems,
 * which refills the child views from the adapter and lets it reuse the old ones. onTouchEvent adds
 * up the vertical drag and steps currentItem one row at a time each time the drag passes half a
 * row height. Scroll listeners are told when a drag starts and when it ends. Nothing is shown
 * until an adapter is set.
 */
package com.peldevio.gdthb.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel picker. Shows visibleItems rows with the current item in the middle (empty rows before the
 * first and after the last item). Dragging up or down moves the current item by one for every row
 * height dragged; scrolling listeners hear when a drag starts and when it ends.
 */
public class WheelView extends LinearLayout {
	private WheelViewAdapter viewAdapter;
	/**
	 * With an even count the current item sits just below the middle: for 4 rows, first is current
	 * - 2, so the current item is the third row.
	 */
	private int visibleItems = 5;
	private int currentItem = 0;
	/**
	 * Listeners are called in the order they were added; none can be removed.
	 */
	private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

	/**
	 * True from the first ACTION_MOVE until ACTION_UP or ACTION_CANCEL.
	 */
	private boolean isScrollingPerformed;
	private float lastTouchedY;
	/**
	 * Distance dragged since the current item last changed, in pixels
	 */
	private float scrollingOffset;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		// Without an adapter, rebuildItems returns at once; the new count is used when an adapter
		// is set.
		rebuildItems();
	}

	/**
	 * A new adapter starts at its first item.
	 */
	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		// Reset before rebuilding, so the window starts with visibleItems / 2 empty rows above the
		// first item.
		currentItem = 0;
		rebuildItems();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index outside the adapter's items (such as -1 for a value not found) is ignored.
	 */
	public void setCurrentItem(int index) {
		// Any index outside 0..count-1 is ignored, so a drag can never move past the first or last
		// item.
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
			return;
		}
		currentItem = index;
		rebuildItems();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	/**
	 * Fills the rows from currentItem - visibleItems / 2 on, handing each row's old view to the
	 * adapter for reuse.
	 */
	private void rebuildItems() {
		if (viewAdapter == null) {
			return;
		}
		// With currentItem 0 and 5 rows, first is -2, so rows 0 and 1 are empty and rows 2 to 4
		// show items 0 to 2; with 11 items and currentItem 10, the rows cover 8 to 12 and the last
		// two are empty.
		int first = currentItem - visibleItems / 2;
		for (int i = 0; i < visibleItems; i++) {
			int index = first + i;
			// The child already at this position is offered to the adapter for reuse.
			View cached = i < getChildCount() ? getChildAt(i) : null;
			View view;
			if (index >= 0 && index < viewAdapter.getItemsCount()) {
				view = viewAdapter.getItem(index, cached, this);
			} else {
				view = viewAdapter.getEmptyItem(cached, this);
			}
			// When the adapter returns the same view it is already in place; otherwise the new
			// view replaces it at the same position.
			if (view != cached) {
				if (cached != null) {
					removeViewAt(i);
				}
				// Rows are filled in order, so position i is always at most the child count and
				// the insert keeps the rows in order.
				addView(view, i);
			}
		}
		// Drops leftover rows after visibleItems has been reduced.
		while (getChildCount() > visibleItems) {
			removeViewAt(getChildCount() - 1);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true even when it does nothing, so the event is consumed and not passed to views
		// beneath.
		if (!isEnabled() || viewAdapter == null || getChildCount() == 0) {
			return true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchedY = event.getY();
				scrollingOffset = 0;
				// Stops the parent from taking over the gesture, so a drag inside a scrolling
				// container moves the wheel instead.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				if (!isScrollingPerformed) {
					isScrollingPerformed = true;
					for (OnWheelScrollListener listener : scrollingListeners) {
						listener.onScrollingStarted(this);
					}
				}
				// Positive when the finger moves down.
				scrollingOffset += event.getY() - lastTouchedY;
				lastTouchedY = event.getY();
				// Every row is assumed to be as tall as the first; before layout the height is 0
				// and both loops are skipped.
				int itemHeight = getChildAt(0).getHeight();
				// Dragging down brings earlier items into the middle, dragging up later ones.
				while (itemHeight > 0 && scrollingOffset > itemHeight / 2f && currentItem > 0) {
					// With rows 40 px tall, a 50 px downward drag passes the 20 px threshold: the
					// offset drops to 10 and the item moves back by one, and the 10 px left over
					// counts toward the next step.
					scrollingOffset -= itemHeight;
					// Each step goes through setCurrentItem, which rebuilds the rows, so a fast
					// drag over several rows rebuilds several times.
					setCurrentItem(currentItem - 1);
				}
				// At the first or last item the loop stops and the offset keeps adding up, so a
				// drag in the other direction must first cancel that excess.
				while (itemHeight > 0 && scrollingOffset < -itemHeight / 2f && currentItem < viewAdapter.getItemsCount() - 1) {
					scrollingOffset += itemHeight;
					setCurrentItem(currentItem + 1);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A tap with no movement never set the flag, so listeners hear nothing.
				if (isScrollingPerformed) {
					isScrollingPerformed = false;
					for (OnWheelScrollListener listener : scrollingListeners) {
						listener.onScrollingFinished(this);
					}
				}
				break;
		}
		// Every event reaching this point is consumed.
		return true;
	}
}
