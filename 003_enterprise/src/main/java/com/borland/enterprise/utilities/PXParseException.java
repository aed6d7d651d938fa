package com.borland.enterprise.utilities;

/**
 * Exception class used in parsing functions to indicate a semantic exception 
 * 
 */
public class PXParseException extends Exception{ 
	/**
	 * Messages mostly carry the character index where parsing stopped.
	 */
	public PXParseException( String msg){
		super( msg );
	}
}
