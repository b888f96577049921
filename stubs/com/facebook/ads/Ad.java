package com.facebook.ads;

/** Stand-in for Audience Network, an ad service that is not rebuilt here (see standin.AdBox). */
public interface Ad {
}
