/*
 * Shared singleton that reports whether the current default locale lays text out right to left;
 * the locale is read on each call.
 */
package com.sollavo.core.utils;

import android.text.TextUtils;
import android.view.View;
import java.util.Locale;

public class LocaleUtils {

    private static final LocaleUtils sInstance = new LocaleUtils();

    public static LocaleUtils getInstance() { return sInstance; }

    public boolean isRtlLocale() { return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL; }
}
