package com.irozon.library;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

@SuppressWarnings("unused")
public class HideKey {
    /**
     * Context of the activity
     */
    private Context activityContext;

    /**
     * Parameterized constructor for initializing context
     * and calling a method setupUI which sets the touch listener for all views
     *
     * @param context context of the activity where this functionality is required
     */
    private HideKey(Context context) {
        activityContext = context;
        // The context must be an Activity or this cast throws. The content view is the root of the
        // layout set on the activity.
        setupUI(((Activity) activityContext).getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Parameterized constructor for initializing context and view object of the layout in which
     * the functionality is required. Calls a method setupUI which sets the touch listener for all views.
     *
     * @param context context of the activity where this functionality is required
     * @param view    root view of the layout
     */
    private HideKey(Context context, View view) {
        activityContext = context;
        setupUI(view);
    }

    /**
     * Static method which creates a new instance for the activity's content view.
     * <p>
     * Adds touch listener on views and calls the method to hide keyboard.
     * Targets all views excluding EditText.
     *
     * @param context context of the activity where this functionality is required
     */
    public static void initialize(Context context) {

        new HideKey(context);
    }

    /**
     * Covers only the given view and its descendants. Hiding still needs the context to be an
     * Activity.
     */
    public static void initialize(Context context, View view) {

        new HideKey(context, view);

    }

    /**
     * Walks the view tree once, so views added later get no listener. EditText is skipped so that
     * touching a text box keeps the keyboard open.
     */
    private void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    // Returning false leaves the touch unconsumed, so clicks and scrolling on the
                    // view still work.
                    return false;
                }
            });
        }

        //If a layout is container of multiple views
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Extracts InputMethodManager and hides the keyboard by the method of the framework
     */
    private void hideSoftKeyboard() {
        // When no view has focus, getCurrentFocus returns null. The catch then swallows the error
        // and the keyboard stays as it is.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activityContext.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    ((Activity) activityContext).getCurrentFocus().getWindowToken(), 0);
        } catch (Exception exception) {
        }
    }
}
