/*
 * Declares the app's own permission name strings as constants, so code can refer to them by field
 * rather than by repeating the literal package-prefixed names.
 */
package com.velvovel.android.cactus;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE  = "com.velvovel.android.cactus.permission.C2D_MESSAGE";
    public static final String MESSAGE  = "com.velvovel.android.cactus.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE  = "com.velvovel.android.cactus.permission.MIPUSH_RECEIVE";
    public static final String FINISH  = "com.velvovel.android.cactus.permission.FINISH";
  }
}
