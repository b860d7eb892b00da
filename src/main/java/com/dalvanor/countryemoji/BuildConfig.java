package com.dalvanor.countryemoji;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
