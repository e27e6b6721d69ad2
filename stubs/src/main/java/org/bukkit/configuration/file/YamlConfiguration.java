// Stand-in for the server's YAML configuration: top-level keys of a YAML file, read and written
// through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    /**
     * Keys are whole top-level names: unlike Bukkit, a dotted path such as "a.b" is not split into
     * nested sections.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** A missing or unreadable file gives an empty configuration. */
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration c = new YamlConfiguration();
        if (file.isFile()) {
            try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Object o = new Yaml().load(r);
                if (o instanceof Map) {
                    ((Map<Object, Object>) o).forEach((k, v) -> c.values.put(String.valueOf(k), v));
                }
            } catch (Exception e) {
                System.out.println("Cannot load " + file + ": " + e);
            }
        }
        return c;
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(values, w);
        }
    }

    /** A value that is no string gives its text, such as "true". */
    public String getString(String path) {
        Object v = values.get(path);
        return v == null ? null : v.toString();
    }

    public boolean getBoolean(String path) {
        return values.get(path) instanceof Boolean b && b;
    }

    public int getInt(String path) {
        // A numeric string such as "5" gives 0 here, while Bukkit parses it to 5.
        return values.get(path) instanceof Number n ? n.intValue() : 0;
    }

    public List<?> getList(String path) {
        return values.get(path) instanceof List<?> l ? l : null;
    }

    public List<String> getStringList(String path) {
        List<String> strings = new ArrayList<>();
        List<?> list = getList(path);
        if (list != null) {
            for (Object o : list) {
                // Any non-null element is added as its text, where Bukkit keeps only strings and
                // primitive wrappers.
                if (o != null) {
                    strings.add(o.toString());
                }
            }
        }
        return strings;
    }

    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
    }
}
