package com.facebook.ads;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public class AdError {

    /**
     * There is no code or message here, unlike Audience Network's AdError.
     */
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
