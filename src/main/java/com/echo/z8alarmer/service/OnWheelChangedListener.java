package com.echo.z8alarmer.service;

import com.echo.z8alarmer.view.WheelView;

/**
 * Told each time a wheel moves to another item.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
