/*
 * Base activity that gives subclasses the app's ElectricApplication through a public field.
 */
package com.peldevio.gdthb.base;

import android.os.Bundle;

import com.peldevio.peldevio_lib.base.BaseActivity;

public abstract class ElectricBaseActivity extends BaseActivity {
    /**
     * Filled by casting getApplication(), which throws ClassCastException if the app's Application
     * is not an ElectricApplication.
     */
    public ElectricApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because BaseActivity.onCreate runs setContentView,
        // findViewById and init, which already use application.
        application = (ElectricApplication) getApplication();
        super.onCreate(savedInstanceState);
    }
}
