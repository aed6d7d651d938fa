package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.IModule;

/**
 * Receives the results of a verification. start and end are called around each module, the
 * submodules' calls nested inside their parent's.
 */
public interface IVerifyCallback {
	void start(IModule module, VerifyRole role);

	void log(VerifyResult result);

	void end(IModule module, VerifyRole role);
}
