/*
 * Collects device facts: screen sizes and density from the default display, storage figures from
 * StatFs on the data directory, battery capacity by reflection, the CPU hardware line from
 * /proc/cpuinfo, locale, time zone and USB state. Every method is static, holds no state and
 * queries the system afresh on each call. Storage sizes come in three shapes: raw byte longs,
 * strings built by formatSize(long, boolean), and floats that parse that string back through
 * formatSize(long). Failures in the reflection and shell paths are caught and turned into fallback
 * values such as "0", 0 or "cpuName".
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.zenbezo.cal4u.CALLogger.CALLogger;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.text.StringEscapeUtils;

public class DeviceInfoUtils {

    /**
     * Divides by 1024 with integer truncation at most twice, then once more as a float, and
     * formats with up to two decimals and no grouping. Example: 3,000,000,000 bytes becomes
     * 2,929,687, then 2,861, then 2861/1024 ≈ 2.794, giving "2.79GB" when getInGB is true and
     * "2.79" when false. An input below 1024 is divided only by the final 1024, so 512 gives
     * "0.5".
     */
    public static String formatSize(long size, boolean getInGB) {
        long divider = 1024;
        if (size >= divider) {
            size = size/divider;
            if (size >= divider) {
                size = size/divider;
            }
        }

        new StringBuilder(java.lang.Long.toString(size));
        String unit = "";
        if(getInGB){
            unit = "GB";
        }

        // The GB branch formats with the default locale's symbols, so its decimal separator
        // follows the device locale. The other branch pins English symbols and then runs
        // replaceCommaWithDot, so that formatSize(long) can parse the result with Float.valueOf.
        return getInGB?
                (new DecimalFormat("####.##").format((float)size/1024)+unit) :
                replaceCommaWithDot(new DecimalFormat("####.##", new DecimalFormatSymbols(Locale.ENGLISH)).format((float) size / (float) 1024) + unit)
                ;
    }

    /**
     * @return Point - screen size available to the app, without the system bars.
     */
    public static Point getAppUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Reads the battery capacity through the internal PowerProfile class, which is not part of the public API.
     */
    public static String getBatteryCapacity(Context context) {
        // If the PowerProfile constructor fails, the instance stays null. The getAveragePower
        // invoke below then throws, and that catch returns "0".
        Object mPowerProfile_ = null;
        try {
            mPowerProfile_ = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The reflective result is unboxed as a double. The "#" pattern rounds it to a whole
            // number, so 3000.0 becomes "3000".
            double batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", java.lang.String.class)
                    .invoke(mPowerProfile_, "battery.capacity");

            DecimalFormat decimalFormat = new DecimalFormat("#");
            return decimalFormat.format(batteryCapacity);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Does the same reflective lookup as getBatteryCapacity but returns the unrounded value.
     * Returns 0 when the class, constructor or method call fails.
     */
    public static double getBatteryCapacityDouble(Context context) {
        Object mPowerProfile_ = null;
        try {
            mPowerProfile_ = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            double batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String.class)
                    .invoke(mPowerProfile_, "battery.capacity");

            DecimalFormat decimalFormat = new DecimalFormat("#");
            return batteryCapacity;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
    get the cpu model
     */
    public static String getCpuName() {
        // Stays the result when no line matches or the command throws IOException.
        String hardware = "cpuName";
        CMDExecute cmdExecute = new CMDExecute();
        try {
            String AppDirectoryPath = "/system/bin/";
            // running command and return output as a string
            String result = cmdExecute.run(new String[]{"/system/bin/cat","/proc/cpuinfo"}, AppDirectoryPath);
            CALLogger.LogInfo(
                    "General",
                    "cmdResult: " + result
            );

            // Each line is lower-cased before matching, so the returned value is lower case too.
            // Only the first line holding the tab-separated hardware key is used.
            String[] cpuInfoLines = result.split("\n");
            for (int i = 0; i < cpuInfoLines.length; i++) {
                String params = cpuInfoLines[i].toLowerCase();
                if (params.contains("hardware\t:")) {
                    hardware = params.replace("hardware\t: ", "").trim();
                    break;
                }

            }
        } catch (IOException ex) {
            ex.printStackTrace();
            CALLogger.LogException(
                    "General",
                    ex
            );
        }
        return hardware;
    }

    /**
     * Returns the name of the default locale's language as the default display locale writes it,
     * so a French default gives "français".
     */
    public static String getDeviceLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    /**
     * Returns the default locale's language code, such as "en", rather than an English name.
     */
    public static String getDeviceLanguageInEnglish() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Uses the short zone name with daylight time ignored, so the same value comes back in summer
     * and winter.
     */
    public static String getDeviceTimeZone() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Takes the bytes available to apps on the data partition and passes them through
     * formatSize(long), so the result is a scaled value rather than bytes.
     */
    public static float getFreeInternalMemorySizeAsFloat() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long result = availableBlocks * blockSize;

        return formatSize(result);
    }

    /**
     * Returns the same free space as raw bytes, without scaling.
     */
    public static long getFreeInternalMemorySizeAsLong() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * @return Point (size of navigation bar at x or y, depends which location it is).
     */
    public static Point getNavigationBarSize(Context context) {
        // Compares the size without system bars to the full display size, checking width first.
        // Example: usable 1080x2274 against real 1080x2400 gives (1080, 126). If neither dimension
        // differs, the result is (0, 0).
        Point appUsableSize = getAppUsableScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);

        // navigation bar on the side
        if (appUsableSize.x < realScreenSize.x) {
            return new Point(realScreenSize.x - appUsableSize.x, appUsableSize.y);
        }

        // navigation bar at the bottom
        if (appUsableSize.y < realScreenSize.y) {
            return new Point(appUsableSize.x, realScreenSize.y - appUsableSize.y);
        }

        // navigation bar is not present
        return new Point();
    }

    /**
     * @return Point - real screen size, with system bars.
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /**
     * Joins the full display width and height with "X", such as "1080X2400".
     */
    public static String getRealScreenSizeAsString(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        return size.x + "X" + size.y;
    }

    /**
     * Computes pixels per inch along the diagonal from physical dpi, rather than reading a density
     * bucket.
     */
    public static double getScreenDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        Display mdisplay = wm.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        mdisplay.getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // includes window decorations (statusbar bar/menu bar)
        try {
            // Uses the full display size when reflection finds getRealSize. If that throws, the
            // window metrics read above stay in use, and those exclude the system bars.
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class)
                    .invoke(mdisplay, realSize);
            width = realSize.x;
            height = realSize.y;
        } catch (Exception ex) {
        }

        // Divides pixel counts by the physical dpi of each axis to get inches. Example: 1080x2400
        // at 400 dpi on both axes gives 2.7 and 6.0 inches and a diagonal of about 6.58 inches.
        // The pixel diagonal is about 2632, so the result is about 400.
        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);
        double xx = Math.pow(width, 2);
        double yy = Math.pow(height, 2);
        double screenDensity = Math.sqrt(yy + xx) / screenInches;

        return screenDensity;
    }

    /**
     * Makes the same measurement as getScreenDensity but stops at the diagonal in inches, about
     * 6.58 for 1080x2400 at 400 dpi.
     */
    public static double getScreenSizeInInches(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        Display mdisplay = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        mdisplay.getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // includes window decorations (statusbar bar/menu bar)
        try {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class)
                    .invoke(mdisplay, realSize);
            width = realSize.x;
            height = realSize.y;
        } catch (Exception ex) {
        }

        double wi = width / dm.xdpi;
        double hi = height / dm.ydpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        double screenInches = Math.sqrt(x + y);

        return screenInches;
    }

    /**
     * @param getInGB if true, the size is formatted with a "GB" suffix
     * @return the formatted total size
     */
    public static String getTotalInternalMemorySize(boolean getInGB) {
        // Takes the total capacity of the data partition in bytes, block count times block size,
        // and formats it with formatSize(long, boolean).
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long result = totalBlocks * blockSize;

        return formatSize(result, getInGB);
    }

    /**
     * Returns the same total as a scaled float through formatSize(long), while the AsLong variant
     * below returns raw bytes.
     */
    public static float getTotalInternalMemorySizeAsFloat() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long result = totalBlocks * blockSize;

        return formatSize(result);
    }

    public static long getTotalInternalMemorySizeAsLong() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return totalBlocks * blockSize;
    }

    /**
     * Counts used space as total blocks minus the blocks available to apps, so blocks the file
     * system reserves count as used.
     */
    public static String getUsedInternalMemorySize(boolean getInGB) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long result = (totalBlocks - availableBlocks) * blockSize;

        return formatSize(result, getInGB);
    }

    public static float getUsedInternalMemorySizeAsFloat() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long result = (totalBlocks - availableBlocks) * blockSize;

        return formatSize(result);
    }

    public static long getUsedInternalMemorySizeAsLong() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return (totalBlocks - availableBlocks) * blockSize;
    }

    /**
     * @return boolean - the "connected" flag of the sticky USB state broadcast.
     */
    public static boolean isUsbDataConnected(Context context) {
        // A null receiver registers nothing and only returns the last sticky broadcast for this
        // action. The result is null when none has been sent, which yields false.
        Intent intent = context.registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
        return intent != null && intent.getBooleanExtra("connected", false);
    }

    /**
     * Turns commas into dots, then also replaces the character produced by unescaping the Java
     * escape sequence. If unescaping throws, the comma-replaced string is still returned.
     */
    public static String replaceCommaWithDot(String str) {
        String result = str.replace(',','.');
        try {
            String hebrewDotStr = StringEscapeUtils.unescapeJava("\\u066b");
            result = result.replace(hebrewDotStr, ".");
        } catch (Exception e) {

        }

        return result;
    }

    public static float formatSize(long size) {

        // Parses the English-symbol string from formatSize(size, false) as a float, so
        // 3,000,000,000 bytes gives 2.79f. formatSize runs twice, once for the null check and once
        // for the parse.
        return formatSize(size,false) != null ? Float.valueOf(formatSize(size,false)) : 0f;

    }
}
