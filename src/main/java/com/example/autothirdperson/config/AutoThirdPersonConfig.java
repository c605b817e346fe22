package com.example.autothirdperson.config;

public class AutoThirdPersonConfig {
    public boolean fovBoostEnabled = true;
    /**
     * added to base fov when gliding
     */
    public double fovBoostDegrees = 15.0;

    public boolean scrollZoomEnabled = true;

    public double zoomDistance = 4.0; // default camera distance

    /**
     * Nothing keeps minZoomDistance at or below maxZoomDistance. When it is larger, clamping
     * yields minZoomDistance.
     */
    public double minZoomDistance = 1.0;
    public double maxZoomDistance = 12.0;
    public double zoomScrollStep = 0.5;

    /**
     * Higher = slower smoothing.
     */
    public double zoomSmoothSpeed = 6.0;
}
