// Plain stand-in for Minecraft's I18n: en_us from the lang file of each mod on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_1074 {
    private static Map<String, String> translations;

    /**
     * Only en_us is used here, whereas Minecraft uses the chosen language and falls back to en_us.
     */
    public static String method_4662(String key, Object... args) {
        if (translations == null) translations = load();
        return String.format(translations.getOrDefault(key, key), args);
    }

    // Fabric Loader finds each mod by its fabric.mod.json; its id names its assets folder.
    private static Map<String, String> load() {
        Map<String, String> all = new HashMap<>();
        ClassLoader loader = class_1074.class.getClassLoader();
        try {
            for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
                String id = read(mod, JsonObject.class).get("id").getAsString();
                URL lang = loader.getResource("assets/" + id + "/lang/en_us.json");
                if (lang != null) all.putAll(read(lang, Map.class));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return all;
    }

    private static <T> T read(URL url, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
