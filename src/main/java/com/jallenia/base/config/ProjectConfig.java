package com.jallenia.base.config;

/** Holds the app's config; read as the field {@code config} and through {@code getConfig()}. */
public final class ProjectConfig {
    public static final AppConfig config = new AppConfig();

    private ProjectConfig() {
    }

    public static AppConfig getConfig() {
        return config;
    }
}
