// Small working replacement for Cloth Config's AutoConfig: writes and reads a config object.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Lacks createDefault and declares no SerializationException, unlike AutoConfig's.
 */
public interface ConfigSerializer<T extends ConfigData> {
    void serialize(T config);

    T deserialize();

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
