// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		if (file.exists()) {
			values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()))));
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public int getInt(String path) {
		// A path in neither map throws here, where Bukkit's getInt returns 0.
		return ((Number) values.getOrDefault(path, defaults.get(path))).intValue();
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
	}
}
