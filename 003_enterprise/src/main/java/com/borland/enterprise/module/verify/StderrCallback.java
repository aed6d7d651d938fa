package com.borland.enterprise.module.verify;

/**
 * Callback that prints the results to System.err.
 */
public class StderrCallback extends AbstractCallback {
	/**
	 * Creates a callback that shows pedantic warnings.
	 */
	public StderrCallback() {
		this(true);
	}

	public StderrCallback(boolean showPedanticWarnings) {
		super(showPedanticWarnings, true, false);
	}

	public void println(String s) {
		System.err.println(s);
	}
}
