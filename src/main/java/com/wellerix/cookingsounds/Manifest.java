/*
 * Defines the package's custom C2D_MESSAGE permission name as a constant.
 */
package com.wellerix.cookingsounds;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.wellerix.cookingsounds.permission.C2D_MESSAGE";
    }

}
