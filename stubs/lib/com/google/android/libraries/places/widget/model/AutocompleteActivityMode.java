/*
 * Stand-in for the Places SDK autocomplete screen mode (Places SDK not served; a server). The
 * stand-in screen is the same in any mode.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
