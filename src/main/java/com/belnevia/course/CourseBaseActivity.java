package com.belnevia.course;

import android.os.Bundle;

import com.belnevia.sdk.model.guice.GuiceLoader;

import unnamed.GatewayActivity;

/**
 * Base of the course screens (see GatewayActivity): injected members, and calls of the JSON
 * gateway (/oCourseService?_m=...).
 */
public abstract class CourseBaseActivity extends GatewayActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injected after super.onCreate, so @Inject fields such as oCourseService stay null until
		// then.
		GuiceLoader.inject(this);
	}
}
