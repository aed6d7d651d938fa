package com.borland.enterprise.module.verify;

/**
 * Verifies a module and its submodules.
 */
public interface IVerifier {
	/**
	 * Verifies as a deployer, reporting to the default callback.
	 * @return true when no error was found
	 */
	boolean doVerify();

	/**
	 * Verifies for the given role and reports every result to the callback.
	 * @return true when no error was found
	 */
	boolean doVerify(VerifyRole role, IVerifyCallback callback);

	VerifierExceptions doVerify(VerifyContext context);
}
