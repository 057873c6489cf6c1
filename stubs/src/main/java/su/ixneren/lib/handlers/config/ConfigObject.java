// Stand-in for metalib's ConfigObject: a data class read from its JSON file with Gson.
package su.ixneren.lib.handlers.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import su.ixneren.lib.handlers.datasync.DataSerializer;

public class ConfigObject<T extends DataSerializer> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final T data;

    /**
     * Where the file is missing, the data class's defaults are written there first.
     */
    public ConfigObject(File file, Class<T> type) {
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                Files.writeString(file.toPath(), GSON.toJson(type.getDeclaredConstructor().newInstance()));
            }
            data = GSON.fromJson(Files.readString(file.toPath()), type);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + file, e);
        }
        data.onLoad();
    }

    public T getData() {
        return data;
    }
}
