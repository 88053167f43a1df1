// Small working replacement for Cloth Config's AutoConfig: config/<name>.json in the game directory, with Gson.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.path = Path.of("config", definition.name() + ".json");
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            // I/O failures come out as IllegalStateException here, where Cloth Config's serializer
            // throws its checked SerializationException.
            throw new IllegalStateException(e);
        }
    }

    // A missing file is written with the defaults, so the player finds it to edit.
    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return gson.fromJson(Files.readString(path), configClass);
            T defaults = configClass.getDeclaredConstructor().newInstance();
            serialize(defaults);
            return defaults;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
