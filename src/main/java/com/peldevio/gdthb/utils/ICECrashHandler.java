/*
 * Process-wide uncaught-exception handler kept as a lazily created singleton; init stores the
 * application context and the handler it replaces, and uncaughtException logs with that context
 * before delegating.
 */
package com.peldevio.gdthb.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception and then hands it on to the handler that was in place
 * before, so the system still ends the process as usual.
 */
public class ICECrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "ICECrashHandler";
    private static ICECrashHandler instance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private ICECrashHandler() {
    }

    /**
     * synchronized so two threads asking at once still get one instance.
     */
    public static synchronized ICECrashHandler getInstance() {
        if (instance == null) {
            instance = new ICECrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept instead of the caller's, so no Activity is held for the
        // life of the process.
        mContext = context.getApplicationContext();
        // A second init must not make this handler its own previous handler.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, mContext.getPackageName() + " crashed in thread " + thread.getName(), ex);
        // With no earlier handler, the exception is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
