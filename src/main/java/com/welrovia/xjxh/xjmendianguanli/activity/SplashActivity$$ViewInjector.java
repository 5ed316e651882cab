/*
 * Binds R.id.iv_splash to SplashActivity.ivSplash in inject, failing if the layout lacks that id,
 * and reset clears the field again.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SplashActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'ivSplash'");
    target.ivSplash = (ImageView) view;
  }

  public static void reset(SplashActivity target) {
    target.ivSplash = null;
  }
}
