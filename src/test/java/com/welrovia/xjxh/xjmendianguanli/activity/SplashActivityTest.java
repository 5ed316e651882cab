/*
 * Checks under Robolectric that the application object is MyApplication, that the package's
 * launcher intent names SplashActivity, and that starting SplashActivity from that intent shows
 * the splash image.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIntentStartsSplashWithItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // setup runs create, start and resume, so the layout is inflated before the view lookup.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        View image = splash.findViewById(R.id.iv_splash);
        assertEquals(View.VISIBLE, image.getVisibility());
    }
}
