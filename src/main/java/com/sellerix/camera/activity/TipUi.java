package com.sellerix.camera.activity;

/**
 * This enum defines UI of the TIP. As of now supported UI for pan and Selphie is there.
 */
public enum TipUi {

    /**
     * Defines support for pan.
     */
    PAN,

    /**
     * Defines support for Selfie.
     */
    SELFIE
}
