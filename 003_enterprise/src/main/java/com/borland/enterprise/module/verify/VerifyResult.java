package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.IModule;

/**
 * One finding of a verification or of reading a descriptor. The severity ranks it: 10 is a
 * warning, 50 a pedantic warning, 97 an error, 98 a fatal parse error and 99 an internal error.
 * A new result is an error until its severity is set.
 */
public class VerifyResult {
	private String m_message;

	private String m_details;

	private String m_context;

	private int m_severity = 97;

	private Throwable m_cause;

	private IModule m_module;

	public VerifyResult(String message) {
		m_message = message;
	}

	/**
	 * The message is the throwable's own message, or its description when it has none.
	 */
	public VerifyResult(Throwable cause) {
		m_cause = cause;
		m_message = cause.getMessage();
		if (m_message == null || m_message.trim().length() == 0) {
			m_message = cause.toString();
		}
	}

	public String getMessage() {
		return m_message;
	}

	public String getDetails() {
		return m_details;
	}

	public void setDetails(String details) {
		m_details = details;
	}

	/**
	 * What the result is about, e.g. the descriptor file it was found in.
	 */
	public String getContext() {
		return m_context;
	}

	public void setContext(String context) {
		m_context = context;
	}

	public int getSeverity() {
		return m_severity;
	}

	public void setSeverity(int severity) {
		m_severity = severity;
	}

	public Throwable getCause() {
		return m_cause;
	}

	public void setCause(Throwable cause) {
		m_cause = cause;
	}

	public IModule getModule() {
		return m_module;
	}

	public void setModule(IModule module) {
		m_module = module;
	}

	/**
	 * Severities from 97 up (error, fatal, internal) are errors.
	 */
	public boolean isError() {
		return m_severity >= 97;
	}

	/**
	 * The message, preceded by the context when there is one: "context: message".
	 */
	public String getShortText() {
		return (m_context == null) ? m_message : m_context + ": " + m_message;
	}
}
