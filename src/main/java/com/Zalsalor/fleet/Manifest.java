package com.Zalsalor.fleet;

/**
 * This file lists the permissions that are used by the application.
 */
public final class Manifest {
  /**
   * Holds the full permission name, prefixed with the application package.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.Zalsalor.fleet.permission.C2D_MESSAGE";
  }
}
