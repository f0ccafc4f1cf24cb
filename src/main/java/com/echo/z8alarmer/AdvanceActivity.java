package com.echo.z8alarmer;

import android.os.Bundle;

/**
 * Shows the advanced page, tab4, that AccountActivity inflates. It extends AccountActivity, so the
 * page's rows run that class's handlers for the same account.
 */
public class AdvanceActivity extends AccountActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(tab4);
	}
}
