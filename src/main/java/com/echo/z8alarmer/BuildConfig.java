package com.echo.z8alarmer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
