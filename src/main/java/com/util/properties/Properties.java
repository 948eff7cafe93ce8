/*
 * Reads key=value lines from a resource. Each line is split at its first '=', and both sides are
 * trimmed, so values may contain '='. Lines with no '=', or starting with it, are skipped; a
 * repeated key keeps its last value, and an absent key gives null.
 */
package com.util.properties;

import com.util.text.TextUtil;

import java.io.IOException;
import java.util.Hashtable;

public class Properties {
	private Hashtable table = new Hashtable();

	public static Properties create(String path, String encoding) throws IOException {
		Properties properties = new Properties();
		String[] lines = TextUtil.readLines(path, encoding);
		for (int i = 0; i < lines.length; i++) {
			int at = lines[i].indexOf('=');
			if (at > 0) {
				properties.table.put(lines[i].substring(0, at).trim(), lines[i].substring(at + 1).trim());
			}
		}
		return properties;
	}

	public String getProperties(String key) {
		return (String) table.get(key);
	}
}
