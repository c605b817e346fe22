/*
 * Loads the shared config once, when this class first initializes.
 */
package com.example.autothirdperson.config;

public class AutoThirdPersonClientHolder {
    public static final AutoThirdPersonConfig CONFIG = ConfigManager.load();
}
