/*
 * Binds DetailFragment's ten section views and six ad-slot views from an inflated layout to the
 * fragment's fields, and later clears them. The constructor looks up each id in the source view
 * with Utils.findRequiredViewAsType, which throws an error naming the field if a view is missing
 * or of the wrong type; the field-name strings exist for that message. unbind sets the same
 * sixteen fields to null, so the fragment holds no views after teardown.
 */
package com.weather.radar.ui.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weather.radar.R;
import com.weather.radar.ui.custom.section.SectionAirView;
import com.weather.radar.ui.custom.section.SectionDetailView;
import com.weather.radar.ui.custom.section.SectionForeCastView;
import com.weather.radar.ui.custom.section.SectionHourlyView;
import com.weather.radar.ui.custom.section.SectionMoonView;
import com.weather.radar.ui.custom.section.SectionPercipitationView;
import com.weather.radar.ui.custom.section.SectionPhotoView;
import com.weather.radar.ui.custom.section.SectionRadarView;
import com.weather.radar.ui.custom.section.SectionSunView;
import com.weather.radar.ui.custom.section.SectionWindView;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment again; set to null by the first unbind.
   */
  private DetailFragment target;

  /**
   * Every field DetailFragment marks with BindView needs a lookup here. A layout that lacks any of
   * these ids fails here at bind time, rather than leaving a null field to fail later.
   */
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", SectionPhotoView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", SectionHourlyView.class);
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", SectionDetailView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", SectionForeCastView.class);
    target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", SectionPercipitationView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", SectionWindView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", SectionSunView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", SectionMoonView.class);
    target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", SectionAirView.class);
    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", SectionRadarView.class);
    target.box_ads = Utils.findRequiredViewAsType(source, R.id.box_ads, "field 'box_ads'", LinearLayout.class);
    target.bannerHolder = Utils.findRequiredViewAsType(source, R.id.bannerHolder, "field 'bannerHolder'", FrameLayout.class);
    target.banner_shimmer_container = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container, "field 'banner_shimmer_container'", ShimmerFrameLayout.class);
    target.box_ads_1 = Utils.findRequiredViewAsType(source, R.id.box_ads_1, "field 'box_ads_1'", LinearLayout.class);
    target.bannerHolder_1 = Utils.findRequiredViewAsType(source, R.id.bannerHolder_1, "field 'bannerHolder_1'", FrameLayout.class);
    target.banner_shimmer_container_1 = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container_1, "field 'banner_shimmer_container_1'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null. Clearing target before the
    // fields makes each binding usable for only one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One field is cleared for each id bound in the constructor, and all sixteen are covered.
    target.sectionPhoto = null;
    target.sectionHourly = null;
    target.sectionDetails = null;
    target.section7Days = null;
    target.sectionPreci = null;
    target.sectionWind = null;
    target.sectionSun = null;
    target.sectionMoon = null;
    target.sectionAir = null;
    target.sectionRadar = null;
    target.box_ads = null;
    target.bannerHolder = null;
    target.banner_shimmer_container = null;
    target.box_ads_1 = null;
    target.bannerHolder_1 = null;
    target.banner_shimmer_container_1 = null;
  }
}
