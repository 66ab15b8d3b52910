/*
 * Wraps the base context with CalligraphyContextWrapper before it is attached, so views inflated
 * by any subclass pick up the configured font. onCreate only defers to the superclass.
 */
package com.pridevia.decoration.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {
  @Override
  protected void attachBaseContext(final Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
