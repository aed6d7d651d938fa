package com.borland.enterprise.module.verify;

/**
 * Callback that prints nothing. It still counts the results, so hasErrors tells whether the
 * verification found an error.
 */
public class NullCallback extends AbstractCallback {
	public NullCallback() {
		super(false, true, false);
	}

	public void println(String s) {
	}
}
