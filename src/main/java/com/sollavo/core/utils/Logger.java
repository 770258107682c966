/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.sollavo.core.utils;

import android.util.Log;

public class Logger {

    public static void logE(String message) { Log.e("Sollavo", message); }
}
