package com.borland.enterprise.utilities;

/**
 * Used by PXInterpreter during evaluation of conditional statements
 */
public interface PXConditionEvaluator {

	/**
	 * returns true if key and its value equal to given arguments
	 * @param key - key of mapping
	 * @param value - value of mapping
	 * @return <tt>true</tt> if key exists and its value match w/ given value,<tt>false</tt> otherwise
	 */
	public boolean compare( String key, String value);

	/**
	 * indicates whether the value of a given key has a given sub value
	 * @param key key of the mapping
	 * @param value  sub value to be tested
	 * @return <tt>true</tt> if the value and its sub part match, <tt>false</tt> otherwise
	 */
	public boolean has( String key, String value );

	/**
	 * returns existance of mapping of given key
	 * @param key key of the mapping
	 * @return <tt>true</tt> if a mapping exists, <tt>false</tt> otherwise
	 */
	public boolean exists( String key );
}
