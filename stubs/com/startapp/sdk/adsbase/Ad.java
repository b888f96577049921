package com.startapp.sdk.adsbase;

/** Stand-in for StartApp, an ad service that is not rebuilt here (see standin.AdBox). */
public abstract class Ad {
}
