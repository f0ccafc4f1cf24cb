package com.echo.z8alarmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.echo.z8alarmer.adapter.ArrayWheelAdapter;
import com.echo.z8alarmer.service.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of an adapter's labels. The framework's NumberPicker does the scrolling; its
 * value is the 0-based position of the item shown.
 */
public class WheelView extends NumberPicker {
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				for (OnWheelChangedListener listener : changingListeners) {
					listener.onChanged(WheelView.this, oldVal, newVal);
				}
			}
		});
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		String[] labels = new String[adapter.getItemsCount()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = adapter.getItemText(i);
		}
		setDisplayedValues(labels);
		setMinValue(0);
		setMaxValue(labels.length - 1);
	}

	/**
	 * A cyclic wheel goes on from its last item to its first, and back.
	 */
	public void setCyclic(boolean cyclic) {
		setWrapSelectorWheel(cyclic);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return getValue();
	}

	public void invalidateWheel(boolean clearCaches) {
		invalidate();
	}
}
