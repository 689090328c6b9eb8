/*
 * Shared helpers for the account tests. tab taps a bottom tab of the main screen and finds which
 * fragment now fills the fm container; type fills a text field by id.
 */
package com.peldevio.gdthb.account;

import android.widget.TextView;

import com.peldevio.gdthb.AppTestCase;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.MainActivity;

import androidx.fragment.app.Fragment;

/** The start and account screens, reached as the app reaches them. */
public abstract class AccountTestCase extends AppTestCase {
    /** taps a tab of the main screen; returns the fragment it shows */
    protected static Fragment tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments from earlier tabs can still sit in fm, so only the visible one counts as
            // the tab just chosen.
            if (fragment.getId() == R.id.fm && fragment.isVisible()) return fragment;
        }
        // Returns null when no visible fragment is in fm, so callers' instanceof checks then fail.
        return null;
    }

    protected static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
