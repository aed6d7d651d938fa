/*
 * Sends verification output for a partitioner to a log4j logger. start builds a header naming the
 * module being verified. println writes that header once before the first message and marks the
 * run as having errors. end logs an archive-level summary of the error and warning counts. The
 * calls are expected in the order start, any println calls, then end. m_haserrors is reset only
 * when a top-level module starts, so messages from submodules count toward their archive's
 * summary.
 */
package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.util.StrUtil;

import org.apache.log4j.Logger;

/**
 * Callback for Partitioner.
 */
public class PartitionCallback extends AbstractCallback {
	protected String m_msg;

	protected boolean m_haserrors;

	/**
	 * During class initialization partitionCallbackClass is still null, so classForName loads and
	 * caches it. Its later declaration has no initializer, so that value is kept.
	 */
	private static Logger logger = Logger
			.getLogger((PartitionCallback.partitionCallbackClass == null ? (PartitionCallback.partitionCallbackClass = classForName("com.borland.enterprise.module.verify.PartitionCallback")) : PartitionCallback.partitionCallbackClass));

	static Class partitionCallbackClass;

	/**
	 * Creates a callback that shows pedantic warnings.
	 */
	public PartitionCallback() {
		this(true);
	}

	public PartitionCallback(boolean showPedanticWarnings) {
		super(showPedanticWarnings, true, false);
	}

	/**
	 * @param module
	 * @param role
	 */
	public void start(IModule module, VerifyRole role) {
		// Only a module without a parent resets the flag; starting a submodule keeps any errors
		// already seen for the archive.
		if (module.getParentModule() == null) {
			m_haserrors = false;
		}

		String longPath = module.getLongPath(true);
		m_msg = StrUtil.ripple("Errors or warnings were found while verifying "
				+ "{1} module {2}", module.getModuleType().toLowerCase(),
				longPath);
	}

	/**
	 * @param module
	 * @param role
	 */
	public void end(IModule module, VerifyRole role) {
		// Submodules produce no summary; only the top-level module reports.
		if (module.getParentModule() != null)
			return; // only care about archive-level summary info

		// The singular is used only for a count of exactly one: 0 gives "0 errors", 1 gives "1
		// error", 3 gives "3 errors". The counts are the inherited fields.
		String errors = "1 error";
		if (m_error_count != 1) {
			errors = StrUtil.ripple("{1} errors", String.valueOf(m_error_count));
		}

		String warnings = "1 warning";
		if (m_warning_count != 1) {
			warnings = StrUtil.ripple("{1} warnings",
					String.valueOf(m_warning_count));
		}

		IArchive archive = module.getArchive();

		String msg = StrUtil.ripple("Verified module {1}: {2}, {3}.",
				archive == null ? module.getShortPath()
						: archive.getDisplayName(), errors, warnings);

		logger.info(msg);
		// The summary always goes out at info level and is repeated at error level when println
		// ran since the top-level start.
		if (m_haserrors) {
			logger.error(msg);
		}
	}

	/**
	 * Logs a message, preceded once by the pending module header.
	 * @param s the message
	 */
	public void println(String s) {
		// The header is cleared once written, so it precedes only the first message after each
		// start.
		if (m_msg != null) {
			logger.error(m_msg);
			m_msg = null;
		}
		logger.error(s);
		m_haserrors = true;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
