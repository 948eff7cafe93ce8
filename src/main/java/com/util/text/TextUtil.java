/*
 * Holds string helpers for the resource text formats: replacing every occurrence, splitting at a
 * character while keeping empty fields, and reading a resource as lines with carriage returns
 * removed.
 */
package com.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class TextUtil {
	public static String replace(String text, String from, String to) {
		StringBuffer buf = new StringBuffer();
		int start = 0;
		// Scanning resumes after each match, so replaced text is never rescanned: replacing "aa"
		// with "b" in "aaa" gives "ba".
		for (int i; (i = text.indexOf(from, start)) >= 0; start = i + from.length()) {
			buf.append(text.substring(start, i)).append(to);
		}
		return buf.append(text.substring(start)).toString();
	}

	public static String[] split(String text, char separator) {
		Vector parts = new Vector();
		int start = 0;
		// Empty fields are kept, and the tail after the last separator is always added. "a  b"
		// gives a, an empty string and b, and "" gives one empty string.
		for (int i; (i = text.indexOf(separator, start)) >= 0; start = i + 1) {
			parts.addElement(text.substring(start, i));
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	public static String[] readLines(String path, String encoding) throws IOException {
		// This is a class-relative lookup: a path without a leading slash resolves inside the
		// com/util/text package.
		InputStream in = TextUtil.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException(path);
		}
		InputStreamReader reader = new InputStreamReader(in, encoding);
		StringBuffer buf = new StringBuffer();
		for (int c; (c = reader.read()) >= 0;) {
			if (c != '\r') {
				buf.append((char) c);
			}
		}
		reader.close();
		// A trailing newline yields a final empty line. UI skips it, while AnimationGroupData
		// turns it into an empty-named entry.
		return split(buf.toString(), '\n');
	}
}
