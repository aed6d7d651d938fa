package com.borland.enterprise.module.verify;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mechanism for logging warnings and errors encountered during verification.
 */
public class VerifierExceptions {
	/**
	 * Errors and warnings, kept in the order they were added.
	 */
	private ArrayList _exceptions;

	private boolean _verbose;

	private PrintWriter _verboseWriter;

	private int _errors;

	private int _warnings;

	/**
	 * Create a buffer of <code>VerifierException</code>s.
	 * 
	 * @param verbose
	 *            prints the messages to the writer as they are added
	 * 
	 * @param verboseWriter
	 *            the writer used for verbose output
	 */
	public VerifierExceptions(boolean verbose, PrintWriter verboseWriter) {
		_exceptions = new ArrayList();
		_verbose = verbose;
		_verboseWriter = verboseWriter;
		_errors = 0;
		_warnings = 0;
	}

	/**
	 * Add an exception to the buffer, counting it as an error or a warning
	 * depending on its <code>isError</code> value. The message is printed
	 * if this buffer is configured to print verbosely.
	 * 
	 * @param e
	 *            the exception to add
	 */
	public void add(VerifierException e) {
		// Only this method, addError and addWarning update the counts.
		if (e.isError()) {
			verbose("ERROR: " + e.getMessage()); //NOI18N
			_errors++;
		} else {
			verbose("WARNING: " + e.getMessage()); //NOI18N
			_warnings++;
		}
		_exceptions.add(e);
	}

	/**
	 * e must be a different buffer; adding to the list being iterated throws
	 * ConcurrentModificationException. Entries are counted again and, when verbose, printed again.
	 */
	public void addAll(VerifierExceptions e) {
		Collection ves = e.get();
		Iterator i = ves.iterator();
		while (i.hasNext()) {
			VerifierException ve = (VerifierException) i.next();
			add(ve);
		}
	}

	/**
	 * Creates a <code>VerifierException.</code> Stored in buffer as an 
	 * error.  Stack trace will be printed to the verbose writer if verbose
	 * is set; this should only be used on unexpected exceptions.
	 */
	public void addException(String message, Exception e) {
		// Stored as an error but not counted, so errors() leaves it out.
		verbose("ERROR: " + message + ": " + e); //NOI18N
		if (_verbose)
			e.printStackTrace(_verboseWriter);
		VerifierException ve = new VerifierException(message, true);
		ve.fillInStackTrace();
		_exceptions.add(ve);
	}

	/**
	 * This is the preferred way to log an error to the buffer.
	 */
	public void addError(String message) {
		verbose("ERROR: " + message); //NOI18N
		_exceptions.add(new VerifierException(message, true));
		_errors++;
	}

	/**
	 * Creates and stores a <code>VerifierException</code>.
	 * 
	 * @param message
	 *            the exception message
	 * @param isError
	 *            flag whether this is an error
	 */
	public void addException(String message, boolean isError) {
		// Not counted as an error or a warning, whatever isError says.
		verbose("EXCEPTION isError(" + String.valueOf(isError) + ") : " //NOI18N
				+ message);
		_exceptions.add(new VerifierException(message, isError));
	}

	public void addWarning(String message) {
		verbose("WARNING: " + message); //NOI18N
		_exceptions.add(new VerifierException(message, false));
		_warnings++;
	}

	/**
	 * Return the number of errors.
	 * @return an <code>int</code> value
	 */
	public int errors() {
		return _errors;
	}

	/**
	 * Return the number of warnings.
	 * @return an <code>int</code> value
	 */
	public int warnings() {
		return _warnings;
	}

	/**
	 * Returns the buffered exceptions as a Collection.
	 * @return a <code>Collection</code> value
	 */
	public Collection get() {
		// Returns the live list, so changes through it change this buffer.
		return _exceptions;
	}

	/**
	 * Sets whether messages are printed to the verbose writer as they
	 * are added.
	 * @param verbose
	 *            whether to print messages
	 */
	public void setVerbose(boolean verbose) {
		_verbose = verbose;
	}

	/**
	 * Prints a message, if verbose is set
	 */
	private void verbose(String message) {
		if (_verbose) {
			// The writer must not be null while verbose is on.
			_verboseWriter.println(message);
		}
	}
}
