/*
 * Reads display size, density, bar heights and build facts for layout code. Screen metrics sit in
 * one shared singleton, and each size or density getter calls init, which queries the window
 * manager only until both width and height are positive. After that it returns the cached values,
 * so the first call with a non-null context fixes them for the process, and a later rotation is
 * not reflected. Action bar and status bar heights are cached in the same lazy way, while the
 * navigation bar, unit conversion and build getters compute on every call.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewConfiguration
import android.view.WindowManager

/**
 * 获取手机信息设置高宽
 */
object SysUtil {
    private val sdk_version = 0

    private var screenWidth = 0
    private var screenHeight = 0
    private var density = 0f
    private var densityDpi = 0f
    /**
     * Defaults to true, so isLargeScreen reports true before any context has been given.
     */
    private var largeScreen = true
    private var isXLarge = false
    private var isXXLarge = false
    private var isXXXLarge = false
    private var actionBarHeight = 0
    private var statusHeight = 0
    fun init(context: Context?) {
        if (context == null) return
        // The guard keeps the first measurement, so 1080x2340 read in portrait stays that way
        // after rotation.
        if (screenWidth <= 0 || screenHeight <= 0) {
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            density = metrics.density
            densityDpi = metrics.densityDpi.toFloat()
            // A 240 dpi screen gives false here, and 320 dpi gives true.
            largeScreen = densityDpi > 240
            // For 720x1280 only isXLarge becomes true, since 720 is not over 1000 and 1280 is not
            // over 2000; 1080x2340 sets all three flags.
            if (screenWidth > 700 && screenHeight > 900) {
                isXLarge = true
            }
            if (screenWidth > 1000) {
                isXXLarge = true
            }
            if (screenHeight > 2000) {
                isXXXLarge = true
            }
        }
    }

    fun getActionBarHeight(context: Context?): Int {
        // A result of 0, or a null context, leaves the cache at 0, so the next call tries again.
        if (actionBarHeight == 0 && context != null) {
            // Resolves the action bar size from the context's theme, and recycle must follow the
            // read to hand the typed array back.
            val tv = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            actionBarHeight = tv.getDimension(0, 0F).toInt()
            tv.recycle()
        }
        return actionBarHeight
    }

    fun getScreenWidth(context: Context?): Int {
        init(context)
        return screenWidth
    }

    fun getScreenHeight(context: Context?): Int {
        init(context)
        return screenHeight
    }

    fun getDensityDpi(context: Context?): Float {
        init(context)
        return densityDpi
    }

    fun getStatusHeight(context: Context): Int {
        if (statusHeight == 0) {
            try {
                // Looks up the platform's internal status bar dimension id by reflection, then
                // converts it to pixels through this context's resources.
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz.newInstance()
                val height =
                    Integer.parseInt(clazz.getField("status_bar_height").get(`object`).toString())
                statusHeight = context.resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback casts context to Activity and takes the top of the window's visible
                // frame, so it needs an Activity context.
                val frame = Rect()
                (context as Activity).window.decorView.getWindowVisibleDisplayFrame(frame)
                statusHeight = frame.top
            }
        }
        return statusHeight
    }

    /**
     * The test is strictly above 2.0, so density 2.0 gives false here but true in isMiddleDensity,
     * while 3.0 gives true in both.
     */
    fun isHighDensity(context: Context?): Boolean {
        init(context)
        return density > 2.0
    }

    fun isMiddleDensity(context: Context?): Boolean {
        init(context)
        return density >= 2.0
    }

    fun isLargeScreen(context: Context?): Boolean {
        init(context)
        return largeScreen
    }

    fun isXLargeScreen(context: Context?): Boolean {
        init(context)
        return isXLarge
    }

    fun isXXLargeScreen(context: Context?): Boolean {
        init(context)
        return isXXLarge
    }

    fun isXXXLargeScreen(context: Context?): Boolean {
        init(context)
        return isXXXLarge
    }

    fun getSdkVersion(context: Context?): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds half up for positive values: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的字体缩放从 sp 转成为 px(像素)
     */
    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font size setting: 14sp at 3.0 gives 42 + 0.5 = 42.5,
        // which truncates to 42.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 获取 虚拟按键的高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        // Stays 0 when no bar is detected or the platform lacks this dimension, because
        // getIdentifier returns 0 for a missing name.
        var result = 0
        if (hasNavBar(context)) {
            val res = context.resources
            val resourceId =
                res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * 是否存在虚拟按键
     */
    fun hasNavBar(context: Context): Boolean {
        val res = context.resources
        val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        return if (resourceId != 0) {
            var hasNav = res.getBoolean(resourceId)
            // check override flag
            val sNavBarOverride = navBarOverride
            // The system property overrides the config: "1" forces no bar, "0" forces a bar, and
            // any other value or null keeps the config.
            if ("1" == sNavBarOverride) {
                hasNav = false
            } else if ("0" == sNavBarOverride) {
                hasNav = true
            }
            hasNav
        } else { // fallback
            // Without the config, a device that has no hardware menu key is assumed to show an
            // on-screen bar.
            !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     */
    private val navBarOverride: String?
        get() {
            // Read again on each access. It stays null below KitKat or when the reflective call
            // fails, since every Throwable is swallowed.
            var sNavBarOverride: String? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    val c = Class.forName("android.os.SystemProperties")
                    val m = c.getDeclaredMethod("get", String::class.java)
                    m.isAccessible = true
                    sNavBarOverride = m.invoke(null, "qemu.hw.mainkeys") as String?
                } catch (e: Throwable) {
                }
            }
            return sNavBarOverride
        }

    /**
     * 获取当前应用是否是 Debug 模式
     *
     * @param context application context
     * @return 是否为Debug模式
     */
    fun isApkInDebug(context: Context): Boolean {
        var isDebug = false
        try {
            val info = context.applicationInfo
            // In Kotlin, the named infix and binds tighter than !=, so the debuggable bit is
            // masked before the comparison; any exception leaves false.
            isDebug = info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
        }

        return isDebug
    }

    val systemVersion: String
        get() = Build.VERSION.RELEASE
    val systemModel: String
        get() = Build.MODEL
}
