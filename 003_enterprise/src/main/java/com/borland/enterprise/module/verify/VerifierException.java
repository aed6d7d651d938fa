package com.borland.enterprise.module.verify;

/**
 * One error or warning held by <code>VerifierExceptions</code>.
 */
public class VerifierException extends Exception {
	private boolean _isError;

	/**
	 * @param message
	 *            the message
	 * @param isError
	 *            true for an error, false for a warning
	 */
	public VerifierException(String message, boolean isError) {
		super(message);
		_isError = isError;
	}

	public boolean isError() {
		return _isError;
	}
}
