package com.borland.enterprise.utilities;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Utillity class swaps the properties from <code>Properties</code> object and replace them 
 * with given string
 */

public class PropertySwapper {
	/**
	 * creates an internal copy of given map and then calls replace method. It
	 * will not modify the content of the map.
	 *
	 * @param p
	 *            Map will be used to replace the values
	 * @param s
	 *            origianl contents
	 * @return replaced string
	 */
	public static String replace(Map p, String s) {
		// A Properties map is used as given. Any other map is copied, keeping only entries whose
		// key and value are both Strings.
		String repString = s;
		if ((p!=null) && !p.isEmpty()) {
			Properties props;
			if (p instanceof Properties) {
				props = (Properties) p;
			} else {
				props = new Properties();
				Object key;
				Object value;
				for (Iterator iterator = p.entrySet().iterator(); iterator
						.hasNext();) {
					Map.Entry entryObject = (Map.Entry) iterator.next();
					key = entryObject.getKey();
					value = entryObject.getValue();
					if ((key instanceof String) && (value instanceof String)) {
						props.setProperty((String) key, (String) value);
					}
				}
			}
			repString=replace(props,s);
		}
		return repString;
	}

	/**
	 * replaces properties in s with the values in p
	 *
	 * s is scanned for ${keys}.  Every key that is found is
	 * used to set the value of said key in the result string
	 *
         * keys w/o matches are not swapped and put out verbatim
	 *
	 * The properties dont need to be mutally exclusive or delimited with white
         * spaces.
	 */
	public static String replace(Properties prop, String orig) {
		String replacedStr = orig;
		// The input comes back unchanged for a null or empty property set, text without "${", or
		// fewer than four chars. "${a}" is the shortest placeholder.
		if ((prop != null) && !prop.isEmpty() && (orig != null)
				&& (orig.indexOf("${") >= 0) && (orig.length() >= 4)) {
			StringBuffer sb = new StringBuffer();
			char[] c = orig.toCharArray();
			for (int i = 0; i < c.length; i++) {
				char cc = c[i];
				if (cc == '$') {
					// A '$' in the last three chars cannot start a full placeholder. In a 10-char
					// string that means index 7 onward.
					if (i >= (c.length - 3)) { // not enough space left to do
						// anything so just tack on the last string
						sb.append(cc);
					} else {
						if ((c[i + 1] == '{')) {
							int k = i + 2;
							if (k < c.length) {
								StringBuffer key = new StringBuffer();
								// this is needed as an empty string if we are
								// catching args that begin with ${
								key.append("");
								while (k < c.length) {
									if (c[k] == '}') {
										String value = prop.getProperty(key
												.toString());
										// Unknown keys are written back as ${key}. Replaced values
										// are not scanned again.
										if (value == null) {
											sb.append(new StringBuffer().append(
													"${").append(key.toString())
													.append('}').toString());
										} else {
											sb.append((String) value);
										}
										i = k;
										break;
									} else {
										key.append(c[k]);
									}
									k++;
								}
								// check to see if we found a close }
								if (k >= c.length) {
									sb.append(new StringBuffer().append("${")
											.append(key.toString()).toString());
									i = k;
								}
							} else { // this is the special case where we were
								// parsing through a string and found a ${ but
								// the string ended before we could finish
								sb.append("${");
								i = k;
							}
						} else {
							sb.append(cc);
						}
					}
				} else {
					sb.append(cc);
				}
			}
			replacedStr = sb.toString();
		}
		return replacedStr;
	}
}
