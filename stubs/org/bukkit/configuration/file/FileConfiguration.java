// Bukkit API stand-in: YAML through SnakeYAML, dotted paths into nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A concrete class reading YAML directly, whereas Bukkit's FileConfiguration is abstract and is
 * loaded through YamlConfiguration.
 */
@SuppressWarnings("unchecked")
public class FileConfiguration
{
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	
	public FileConfiguration(File file, InputStream defaults)
	{
		try(InputStream in = file.exists() ? new FileInputStream(file) : null)
		{
			values = read(in);
		}
		catch(IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
		this.defaults = read(defaults);
	}
	
	private static Map<String, Object> read(InputStream in)
	{
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}
	
	private static Object get(Map<String, Object> map, String path)
	{
		Object value = map;
		for(String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value;
	}
	
	public Object get(String path)
	{
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}
	
	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
	
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
	
	/**
	 * A null value is kept as an entry and later saved, whereas Bukkit removes the key instead; a
	 * value that is not a map in the way is replaced by a new section.
	 */
	public void set(String path, Object value)
	{
		Map<String, Object> map = values;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++)
		{
			if(!(map.get(keys[i]) instanceof Map))
			{
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(keys[i]);
		}
		map.put(keys[keys.length - 1], value);
	}
	
	// Bukkit keeps these on a separate options object.
	public FileConfiguration options()
	{
		return this;
	}
	
	// The plug-in only turns this off: the defaults are never written.
	public FileConfiguration copyDefaults(boolean value)
	{
		return this;
	}
	
	public void save(File file) throws IOException
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
	}
}
