/*
 * Driven by the language presenter: the view fills radio buttons from a list, hands over its group
 * so the checked choice can be read, and closes.
 */
package com.weather.radar.ui.dialog.language;

import android.widget.RadioGroup;

import com.weather.radar.data.network.model.lang.Language;
import com.weather.radar.ui.base.IView;

import java.util.ArrayList;

public interface ILanguageView extends IView {
    void initLang(ArrayList<Language> list, String current);

    void finishAc();

    RadioGroup getGroup();
}
