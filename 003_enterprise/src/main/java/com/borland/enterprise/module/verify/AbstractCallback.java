package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.util.StrUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A callback that counts and filters the results and prints each one it shows through
 * <code>println</code>. Errors are always shown; warnings and pedantic warnings only when enabled.
 * Only the results shown are counted.
 */
public abstract class AbstractCallback implements IVerifyCallback {
	protected boolean m_show_pedantic;

	protected boolean m_show_warnings;

	protected boolean m_show_causes;

	protected int m_error_count;

	protected int m_warning_count;

	/**
	 * @param showPedanticWarnings show results of pedantic severity (50)
	 * @param showWarnings show warnings (severity 10)
	 * @param showCauses print the stack trace of a result's cause after it
	 */
	public AbstractCallback(boolean showPedanticWarnings, boolean showWarnings, boolean showCauses) {
		m_show_pedantic = showPedanticWarnings;
		m_show_warnings = showWarnings;
		m_show_causes = showCauses;
	}

	/**
	 * A top-level module starts a new run, so the counts start again from zero.
	 */
	public void start(IModule module, VerifyRole role) {
		if (module.getParentModule() == null) {
			m_error_count = 0;
			m_warning_count = 0;
		}
	}

	public void end(IModule module, VerifyRole role) {
	}

	/**
	 * Prints a result as "ERROR: " or "WARNING: " and its short text, followed by its details,
	 * each line indented.
	 */
	public void log(VerifyResult result) {
		String label;
		if (result.isError()) {
			label = "ERROR: ";
			m_error_count++;
		} else {
			boolean pedantic = result.getSeverity() >= 50;
			if (pedantic ? !m_show_pedantic : !m_show_warnings) {
				return;
			}
			label = "WARNING: ";
			m_warning_count++;
		}

		StringBuffer text = new StringBuffer(label).append(result.getShortText());
		String details = result.getDetails();
		if (!StrUtil.isBlank(details)) {
			text.append("\n   ").append(details.trim().replace("\n", "\n   "));
		}
		println(text.toString());

		if (m_show_causes && result.getCause() != null) {
			StringWriter trace = new StringWriter();
			result.getCause().printStackTrace(new PrintWriter(trace));
			println(trace.toString());
		}
	}

	/**
	 * Prints one result's text, which may span several lines.
	 */
	public abstract void println(String s);

	public boolean getShowPedanticWarnings() {
		return m_show_pedantic;
	}

	public void setShowPedanticWarnings(boolean show) {
		m_show_pedantic = show;
	}

	public void setShowWarnings(boolean show) {
		m_show_warnings = show;
	}

	/**
	 * @return true when an error was logged since the last top-level module started
	 */
	public boolean hasErrors() {
		return m_error_count > 0;
	}
}
