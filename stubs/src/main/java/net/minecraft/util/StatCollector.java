// Stand-in for Minecraft 1.7.10's StatCollector: names from assets/<domain>/lang/en_US.lang on the classpath.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatCollector {
    private static final Map<String, String> names = new HashMap<>();
    private static final Set<String> domains = new HashSet<>();

    public static void loadLanguage(String domain) {
        InputStream lang = domains.add(domain) ? StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang") : null;
        if (lang == null) return;
        new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).lines()
            .map(line -> line.split("=", 2))
            .filter(pair -> pair.length == 2)
            .forEach(pair -> names.put(pair[0], pair[1]));
    }

    /**
     * A key without a name stays as it is.
     */
    public static String translateToLocal(String key) {
        return names.getOrDefault(key, key);
    }
}
