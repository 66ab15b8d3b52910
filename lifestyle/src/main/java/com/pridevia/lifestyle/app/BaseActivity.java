/*
 * Base AppCompatActivity that wraps each base context with CalligraphyContextWrapper, so views
 * inflated by subclasses get Calligraphy's font handling.
 */
package com.pridevia.lifestyle.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping must happen here, before any view is inflated.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
