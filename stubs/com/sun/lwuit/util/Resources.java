// Stand-in for LWUIT's Resources: a theme file of Properties text, theme/key=value.
package com.sun.lwuit.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

public class Resources {

    private final Properties props = new Properties();

    /**
     * Reads the file as Properties text, unlike LWUIT, which parses its own binary resource
     * format.
     */
    public static Resources open(String path) throws IOException {
        try (InputStream in = Resources.class.getResourceAsStream(path)) {
            if (in == null) throw new IOException(path);
            Resources resources = new Resources();
            resources.props.load(in);
            return resources;
        }
    }

    public String[] getThemeResourceNames() {
        return props.stringPropertyNames().stream().map(key -> key.substring(0, key.indexOf('/'))).distinct().toArray(String[]::new);
    }

    public Hashtable getTheme(String name) {
        Hashtable<String, String> theme = new Hashtable<>();
        for (String key : props.stringPropertyNames())
            if (key.startsWith(name + "/")) theme.put(key.substring(name.length() + 1), props.getProperty(key));
        return theme;
    }
}
