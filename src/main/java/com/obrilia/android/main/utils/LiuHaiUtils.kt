/*
 * Detects display notches and estimates their height, picking a strategy by Build.MANUFACTURER: a
 * system property, vendor classes reached by reflection, a package feature flag, a framework
 * resource, or the platform DisplayCutout on API 28 and later. Results live in mutable fields on
 * the object; hasNotch caches its answer after the first call, while getNotchHeight recomputes on
 * each call. Reflection failures are caught and logged, yielding false or zero.
 */
package com.obrilia.android.main.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import com.obrilia.android.R
import com.obrilia.android.main.app.MyApplication

object LiuHaiUtils {
    /**
     * Cache for getStatusBarHeight; 0 means not yet computed.
     */
    private var statusBarHeight = 0
    /**
     * Overwritten by each getNotchHeight call; -1 is only its starting value.
     */
    private var notchHeight = -1
    const val VIVO_NOTCH = 0x00000020 //vivo 刘海特性标识
    private var hasExecuteNotch = false //是否执行过刘海判断
    /**
     * Meaningful only once hasExecuteNotch is true.
     */
    private var isNotch = false

    // 获取头部的高度
    fun getNotchHeight(activity: Activity): Int {
        // Starts from the system status bar height, which is what returns for unmatched brands or
        // when no cutout rect is used.
        notchHeight = getSysStatusBarHeight()
        val manufacturer: String = Build.MANUFACTURER
        if (manufacturer.lowercase().equals("xiaomi", ignoreCase = true)) {
            notchHeight = getSysStatusBarHeight()
        } else if (manufacturer.lowercase().equals("huawei", ignoreCase = true) || manufacturer.lowercase().equals("honour", ignoreCase = true)) {
            notchHeight = getNotchSizeAtHuaWei()
        } else if (manufacturer.lowercase().equals("vivo", ignoreCase = true)) {
            // vivo gets a fixed 32dp converted to pixels with the activity's density; e.g. density
            // 3.0 gives 96.
            notchHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32F,
                activity.getResources().getDisplayMetrics()
            ).toInt()
        } else if (manufacturer.lowercase().equals("oppo", ignoreCase = true)) {
            // Fixed pixel values, not scaled by density.
            notchHeight = 80
        } else if (Build.MANUFACTURER.equals("smartisan", ignoreCase = true)) {
            notchHeight = 82
        } else if (activity.getWindow() != null) {
            val decorView = activity.getWindow().getDecorView()
            run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val windowInsets = decorView.rootWindowInsets
                    if (windowInsets != null && Build.VERSION.SDK_INT >= 28) {
                        val displayCutout = windowInsets.displayCutout
                        if (displayCutout != null) {
                            val rects: List<Rect> = displayCutout.boundingRects
                            if (rects != null && rects.size > 1 && rects[0] != null) {
                                val rect: Rect = rects[0]
                                return rect.bottom.also {
                                    notchHeight = it

                                }
                            }
                        }
                    }
                }
            }
        }
        return notchHeight
    }

    //是否有刘海
    fun hasNotch(activity: Activity): Boolean {
        // Brand checks run once per process; later calls return the cached isNotch even for a
        // different activity, and the || chain stops at the first true check.
        if (!hasExecuteNotch) {
            isNotch = hasNotchAtXiaoMi() ||
                    hasNotchAtHuawei() ||
                    hasNotchAtOPPO() ||
                    hasNotchAtVivo() ||
                    hasNotchSamsung() ||
                    isOtherBrandHasNotch(activity)
            hasExecuteNotch = true
        }
        return isNotch
    }

    /**
     * 小米设备是否有虚拟刘海屏
     *
     * @return
     */
    fun hasNotchAtXiaoMi(): Boolean {
        // getInt returns 0 off Xiaomi or on failure, so this is false there.
        return getInt("ro.miui.notch") == 1
    }

    /**
     * 获取属性
     *
     * @param key
     * @return
     */
    fun getInt(key: String?): Int {
        var result = 0
        // Reads only on Xiaomi devices; elsewhere result stays 0.
        if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
            try {
                val classLoader = MyApplication.getContext().getClassLoader()
                // SystemProperties is a hidden framework class, so it is reached by reflection.
                val SystemProperties = classLoader.loadClass("android.os.SystemProperties")
                //参数类型
                val paramTypes = arrayOfNulls<Class<*>>(2)
                paramTypes[0] = String::class.java
                // int primitive type, matching the getInt(String, int) signature.
                paramTypes[1] = Int::class.javaPrimitiveType
                val getInt = SystemProperties.getMethod("getInt", *paramTypes)
                //参数
                val params = arrayOfNulls<Any>(2)
                params[0] = key.toString()
                // Default returned when the property is unset.
                params[1] = 0
                // Static method, so the receiver argument is ignored by invoke.
                result = getInt.invoke(SystemProperties, *params) as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 华为设备是否有虚拟刘海屏
     * @return
     */
    fun hasNotchAtHuawei(): Boolean {
        var ret = false
        // Any failure, such as the class being absent on other brands, leaves ret false.
        try {
            val classLoader = MyApplication.getContext().getClassLoader()
            val HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            ret = get.invoke(HwNotchSizeUtil) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * OPPO设备是否有虚拟刘海屏
     *
     * @return
     */
    fun hasNotchAtOPPO(): Boolean {
        // Checked through PackageManager feature flags, without reflection.
        return MyApplication.getContext().getPackageManager()
            .hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

    fun hasNotchAtVivo(): Boolean {
        var ret = false
        try {
            val classLoader = MyApplication.getContext().getClassLoader()
            val FtFeature = classLoader.loadClass("android.util.FtFeature")
            val get = FtFeature.getMethod("isFeatureSupport", Integer.TYPE)
            // VIVO_NOTCH is passed as the int feature flag.
            ret = get.invoke(FtFeature, VIVO_NOTCH) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    private fun hasNotchSamsung(): Boolean {
        // Non-Samsung devices return false without looking up the resource.
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
            try {
                val res: Resources = MyApplication.getContext().getResources()
                val resId = res.getIdentifier(
                    "config_mainBuiltInDisplayCutout",
                    "string",
                    "android"
                )
                // A non-empty cutout spec string counts as a notch; a missing or empty one does
                // not.
                if (resId > 0) {
                    val cutoutSpec = res.getString(resId)
                    if (cutoutSpec != null && !TextUtils.isEmpty(cutoutSpec)) {
                        return true
                    }
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 其它设备是否有虚拟刘海屏
     *
     * @param activity
     * @return
     */
    private fun isOtherBrandHasNotch(activity: Activity): Boolean {
        // Needs API 28 for displayCutout and non-null rootWindowInsets, which stay null before the
        // view is attached to a window.
        if (activity.getWindow() != null) {
            val decorView = activity.getWindow().getDecorView()
            run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val windowInsets = decorView.rootWindowInsets
                    if (windowInsets != null && Build.VERSION.SDK_INT >= 28) {
                        val displayCutout = windowInsets.displayCutout
                        if (displayCutout != null) {
                            val rects: List<Rect> = displayCutout.boundingRects
                            if (rects != null && rects.size > 0) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }


    /**
     * 获取华为设备刘海屏高度（取 [width,height] 中的 height）
     */
    private fun getNotchSizeAtHuaWei(): Int {
        // One-element holder so the result stays 0 when the call throws.
        val ret = IntArray(1)
        try {
            val classLoader = MyApplication.getContext().getClassLoader()
            val HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("getNotchSize")
            // getNotchSize returns [width, height]; index 1 is the height.
            ret[0] = (get.invoke(HwNotchSizeUtil) as IntArray)[1]
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret[0]
    }

    /**
     * 获取状态栏高度，取刘海高度和系统状态栏高度中的最大值
     *
     * @param activity
     * @return
     */
    private fun getStatusBarHeight(activity: Activity): Int {
        // 0 means not computed; once set, the value is reused for later calls.
        if (statusBarHeight == 0) {
            // e.g. system bar 72 and notch 96 gives 96.
            statusBarHeight = Math.max(getSysStatusBarHeight(), getNotchHeight(activity))
            return statusBarHeight
        } else {
            return statusBarHeight
        }
    }

    /**
     * 获取系统状态栏高度
     *
     * @return
     */
    private fun getSysStatusBarHeight(): Int {
        var result = 0
        val res: Resources = MyApplication.getContext().getResources()
        // Framework dimen looked up by name; resId 0 means it was not found.
        val resId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            result = res.getDimensionPixelSize(resId)
        }
        if (result == 0) {
            // Falls back to the app's dp_20 dimension when the framework value is missing or zero.
            result = res.getDimensionPixelSize(R.dimen.dp_20)
        }
        return result
    }
}
