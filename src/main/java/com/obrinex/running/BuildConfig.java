package com.obrinex.running;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
