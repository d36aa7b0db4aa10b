// Bukkit stand-in: YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	public FileConfiguration(File file, InputStream defaults) {
		if(file.exists()) {
			try(InputStream in = new FileInputStream(file)) {
				flatten("", new Yaml().load(in), values);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		flatten("", new Yaml().load(defaults), this.defaults);
	}
	/**
	 * Keeps only leaf values under dotted paths and drops nulls, so a section path reads as
	 * absent, where Bukkit returns the section.
	 */
	private static void flatten(String path, Object yml, Map<String, Object> into) {
		if(yml instanceof Map) {
			for(Map.Entry<?, ?> entry : ((Map<?, ?>) yml).entrySet()) {
				flatten(path + entry.getKey() + ".", entry.getValue(), into);
			}
		} else if(yml != null) {
			into.put(path.substring(0, path.length() - 1), yml);
		}
	}
	public FileConfiguration options() {
		return this;
	}
	/**
	 * Copies defaults into the values at once, ignoring the flag; Bukkit's option only records it.
	 */
	public void copyDefaults(boolean copy) {
		defaults.forEach(values::putIfAbsent);
	}
	private Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
	public void set(String path, Object value) {
		values.put(path, value);
	}
	@SuppressWarnings("unchecked")
	public void save(File file) {
		Map<String, Object> tree = new LinkedHashMap<String, Object>();
		values.forEach((path, value) -> {
			Map<String, Object> map = tree;
			String[] keys = path.split("\\.");
			for(int i = 0; i < keys.length - 1; i++) {
				map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
			}
			map.put(keys[keys.length - 1], value);
		});
		try(Writer out = new FileWriter(file)) {
			new Yaml().dump(tree, out);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
