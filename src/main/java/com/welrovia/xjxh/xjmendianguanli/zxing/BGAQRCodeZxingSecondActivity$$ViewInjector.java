/*
 * Binds the title bar's centre text and left icon from the layout into the scanning activity's
 * fields by resource id, and reset clears both. inject must run after the content view is set, as
 * the activity's onCreate does.
 */
package com.welrovia.xjxh.xjmendianguanli.zxing;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class BGAQRCodeZxingSecondActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, BGAQRCodeZxingSecondActivity activity, Object source)
  {
    activity.tvTitlebarCenter = ((TextView)finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'"));
    activity.ivTitlebarLeft = ((ImageView)finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"));
  }

  public static void reset(BGAQRCodeZxingSecondActivity activity)
  {
    activity.tvTitlebarCenter = null;
    activity.ivTitlebarLeft = null;
  }
}
