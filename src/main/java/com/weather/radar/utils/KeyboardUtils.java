/*
 * Shows, hides or toggles the on-screen keyboard through the system InputMethodManager.
 */
package com.weather.radar.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(final Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new unattached view stands in, so there is still a view to ask
        // for a window token.
        if (view == null) view = new View(activity);
        InputMethodManager imm = ((InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // With SHOW_FORCED, the toggle shows the keyboard if it is hidden and hides it if it is
        // shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showSoftInput(EditText edittext, Context context) {
        // The field is made focusable and focused first, because the manager shows the keyboard
        // only for the focused view.
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, 0);
    }
}
