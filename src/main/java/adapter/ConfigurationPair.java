package adapter;

import camerabase.UseCaseConfiguration;

/**
 * A use case's extended configuration and its default one; either may be null.
 */
public final class ConfigurationPair {
    public final UseCaseConfiguration extendedConfig;
    public final UseCaseConfiguration defaultConfig;

    public ConfigurationPair(UseCaseConfiguration extendedConfig, UseCaseConfiguration defaultConfig) {
        this.extendedConfig = extendedConfig;
        this.defaultConfig = defaultConfig;
    }
}
