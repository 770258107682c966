/*
 * Holds the app's custom permission name as a string constant.
 */
package com.bralevio.v2.rc;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.bralevio.wls_0971900190.rc.C2D_MESSAGE";
    }
}
