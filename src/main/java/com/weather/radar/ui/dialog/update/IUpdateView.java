/*
 * Gives a presenter the radio group, its four interval buttons and a way to close the screen, so
 * it can mark the saved choice and dismiss the view.
 */
package com.weather.radar.ui.dialog.update;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.weather.radar.ui.base.IView;

public interface IUpdateView extends IView {
    RadioGroup getRadioGroup();
    RadioButton get30();
    RadioButton get1H();
    RadioButton get2H();
    RadioButton get3H();
    void finishAc();
}
