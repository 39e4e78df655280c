/*
 * Stand-in for the device's feature table, which only the phone's firmware has. It answers each
 * feature from the JVM system property of the same name, or "" when that is unset, so a run can
 * pass e.g. -DSEC_FLOATING_FEATURE_LCD_SUPPORT_AMOLED_DISPLAY=TRUE.
 */
package com.samsung.android.feature;

public class FloatingFeature {
    private static final FloatingFeature INSTANCE = new FloatingFeature();

    public static FloatingFeature getInstance() {
        return INSTANCE;
    }

    public String getString(String name) {
        return System.getProperty(name, "");
    }
}
