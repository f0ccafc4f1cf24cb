package com.echo.z8alarmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch; the framework's Switch does the work.
 */
public class SlipButton extends Switch {

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Whether the switch is on.
	 */
	public boolean getChoose() {
		return isChecked();
	}
}
