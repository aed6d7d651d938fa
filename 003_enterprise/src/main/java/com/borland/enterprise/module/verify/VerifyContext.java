package com.borland.enterprise.module.verify;

/**
 * The context handed to <code>IVerifier.doVerify(VerifyContext)</code>. It carries no data of its
 * own.
 */
public class VerifyContext {
}
