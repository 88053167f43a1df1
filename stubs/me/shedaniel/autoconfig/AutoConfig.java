// Small working replacement for Cloth Config's AutoConfig: registers configs, holds them, opens their screen.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    /** Loads the config from its file; registering again loads it anew. */
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        ConfigSerializer<T> serializer = serializerFactory.create(configClass.getAnnotation(Config.class), configClass);
        T config = serializer.deserialize();
        ConfigHolder<T> holder = new ConfigHolder<>() {
            @Override
            public T getConfig() {
                return config;
            }

            @Override
            public void save() {
                serializer.serialize(config);
            }
        };
        // Registering again replaces the class's holder here, where Cloth Config's AutoConfig
        // throws because the class is already registered.
        holders.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) holders.get(configClass);
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new OptionsScreen(configClass.getAnnotation(Config.class).name(), getConfigHolder(configClass), parent);
    }
}
