/*
 * Holds the glide FOV boost flag, set by the tick handler.
 */
package com.example.autothirdperson.render;

public class ElytraFovState {
    public static volatile boolean boosted = false;
}
