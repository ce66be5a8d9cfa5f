/*
 * Connects a SectionAirView's annotated fields to views found in a source view, casting each to
 * its declared type, and routes taps on the powered-by text to clickPowered. unbind undoes this
 * once: it nulls the fields and detaches the click listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class SectionAirView_ViewBinding implements Unbinder {
    private SectionAirView target;

    /**
     * Kept so that unbind can clear the click listener set on it.
     */
    private View view2131362367;

    public SectionAirView_ViewBinding(SectionAirView target) {
        // Uses the target as its own source, so lookups search the view's inflated children.
        this(target, target);
    }

    public SectionAirView_ViewBinding(final SectionAirView target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.airChartLayout = Utils.findRequiredViewAsType(source, R.id.air_chart_layout, "field 'airChartLayout'", LinearLayout.class);
        target.currentIndex = Utils.findRequiredViewAsType(source, R.id.current_index, "field 'currentIndex'", TextView.class);
        target.aqiStatus = Utils.findRequiredViewAsType(source, R.id.aqi_status, "field 'aqiStatus'", TextView.class);
        target.aqiDescription = Utils.findRequiredViewAsType(source, R.id.aqi_description, "field 'aqiDescription'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", LinearLayout.class);
        target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", LinearLayout.class);
        // The description names both the field and the method, so the error for a missing view
        // reports what depends on it.
        view = Utils.findRequiredView(source, R.id.powerd_by, "field 'poweredBy' and method 'clickPowered'");
        target.poweredBy = Utils.castView(view, R.id.powerd_by, "field 'poweredBy'", TextView.class);
        view2131362367 = view;
        // ButterKnife's DebouncingOnClickListener drops taps that follow too quickly after one
        // that is already being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPowered();
            }
        });
    }

    @Override
    public void unbind() {
        SectionAirView target = this.target;
        // Clearing target first makes a repeated unbind fail at this check instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.airChartLayout = null;
        target.currentIndex = null;
        target.aqiStatus = null;
        target.aqiDescription = null;
        target.detail = null;
        target.sectionAir = null;
        target.poweredBy = null;

        view2131362367.setOnClickListener(null);
        view2131362367 = null;
    }
}
