/*
 * Verifies an application client module. It checks that the manifest names a main class, runs the
 * shared descriptor checks, and checks the env entries and resource and resource-env references.
 * For the deployer role it also checks that any declared callback handler class can be loaded
 * through the module's class reflector. Errors are recorded through logError.
 */
package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.ClientModule;
import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IApplicationClient;
import com.borland.enterprise.xml.api.IRootXmlObject;

public class ClientVerify extends AbstractVerifier
{

  public ClientVerify(ClientModule module)
  {
    super(module);
  }

  public boolean preSubmoduleVerify()
  {
    IRootXmlObject xmlTop = getXml();
    IApplicationClient xml = (xmlTop instanceof IApplicationClient) ? (IApplicationClient)xmlTop : null;
    // Without an application client descriptor no checks run, not even the main class check.
    if (xml == null) { return m_ok; }

    verifyMainClass();
    verifyCommonDescriptor(xml);
    verifyEnvEntries(xml);
    verifyResourceRefs(xml);
    verifyResourceEnvRefs(xml);

    // The callback handler is checked only for the deployer role.
    if (m_role.isDeployer())
    {
      verifyCallbackHandler(xml);
    }

    return m_ok;
  }

  public void verifyCallbackHandler(IApplicationClient xml)
  {
    String cbClassName = xml.getCallbackHandler();
    // An absent callback handler is allowed, so there is nothing to check.
    if (cbClassName == null) { return; }

    // base class is javax.security.auth.callback.CallbackHandler
    IReflector reflector = m_module.getClassReflector();
    IClass cbClass = null;
    // Loaded through the module's reflector rather than the verifier's own class loader, so it
    // resolves against the module's classes.
    try { cbClass = reflector.loadClass(cbClassName); }
    catch (ClassNotFoundException e)
    {
      String msg = "Failed to find the callback handler class: " + cbClassName;
      logError(msg, null, null);
      return;
    }

    if (!cbClass.isAssignableFrom(classForName("javax.security.auth.callback.CallbackHandler"), cbClass))
    {
      String msg = "The callback handler must implement javax.security.auth.callback.CallbackHandler interface: " + cbClassName;
      logError(msg, null, null);
      return;
    }
  }

  public void verifyMainClass()
  {
    String className = ((ClientModule)m_module).getMainClassName();
    if (StrUtil.isBlank(className))
    {
      logError("The manifest file contains a blank or missing main class", null, null);
    }
  }

  public boolean postSubmoduleVerify()
  {
    return true;
  }

  /**
   * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked error that callers need
   * not catch or declare.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
