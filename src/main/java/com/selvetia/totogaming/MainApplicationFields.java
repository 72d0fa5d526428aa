/*
 * Sets MainApplication's public initializer field from outside that class.
 */
package com.selvetia.totogaming;

import betting.AppInitializer;

public final class MainApplicationFields {
  public static void setComponent(MainApplication instance, AppInitializer component) {
    instance.initializer = component;
  }
}
