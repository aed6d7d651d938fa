/*
 * Implements the web-app accessors by passing element names to the inherited generic helpers,
 * which read, create, add to and remove from the wrapped descriptor tree. Elements that web-app
 * 2.3 added are gated by isJ2EE_1_3(). When that check fails, getters return null, adders return
 * null and removers do nothing. The 2.4 elements and the authorization-domain always answer null
 * or do nothing here. Single text values such as the session timeout and the login settings are
 * read and written as child text of a container element. updateRoleReferences carries a renamed or
 * deleted security role through the constraints and the servlets.
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IContextParam;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IErrorPage;
import com.borland.enterprise.xml.api.IFilter;
import com.borland.enterprise.xml.api.IFilterMapping;
import com.borland.enterprise.xml.api.IJspPropertyGroup;
import com.borland.enterprise.xml.api.ILocaleEncodingMapping;
import com.borland.enterprise.xml.api.IMimeMapping;
import com.borland.enterprise.xml.api.ISecurityConstraint;
import com.borland.enterprise.xml.api.IServlet;
import com.borland.enterprise.xml.api.IServletMapping;
import com.borland.enterprise.xml.api.ITagLib;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.api.IWebDeployPath;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base of the web-app wrappers. Filters, filter mappings, listeners, ejb-local-refs,
 * resource-env-refs and the vendor web-deploy-paths came with web-app 2.3; a 2.2 web app has
 * none of them.
 */
public abstract class WebAppBase extends CommonEjbBase implements IWebApp
{
  public boolean isDistributable()
  {
    // The distributable element is a marker with no content, so presence of the attribute object
    // alone means true.
    return getObjectAttr(this, "Distributable") != null;
  }

  public void setDistributable(boolean distributable)
  {
    // True stores a newly created marker object and false stores null in its place.
    setObjectAttr(this, "Distributable", distributable ? createObjectAttr(this, "Distributable") : null);
  }

  public Collection getContextParamList()
  {
    return (Collection)getObjectAttr(this, "ContextParam");
  }

  public IContextParam addContextParam()
  {
    return (IContextParam)addNewSeqElem(this, "ContextParam");
  }

  public void removeContextParam(IContextParam param)
  {
    removeSeqElem(this, "ContextParam", param);
  }

  public Collection getFilterList()
  {
    // Callers must expect null rather than an empty collection when the web app is not 1.3, and
    // also when the attribute is absent.
    return isJ2EE_1_3() ? (Collection)getObjectAttr(this, "Filter") : null;
  }

  public IFilter addFilter()
  {
    return isJ2EE_1_3() ? (IFilter)addNewSeqElem(this, "Filter") : null;
  }

  public void removeFilter(IFilter filter)
  {
    if (isJ2EE_1_3())
      removeSeqElem(this, "Filter", filter);
  }

  public Collection getFilterMappingList()
  {
    return isJ2EE_1_3() ? (Collection)getObjectAttr(this, "FilterMapping") : null;
  }

  public IFilterMapping addFilterMapping()
  {
    return isJ2EE_1_3() ? (IFilterMapping)addNewSeqElem(this, "FilterMapping") : null;
  }

  public void removeFilterMapping(IFilterMapping mapping)
  {
    if (isJ2EE_1_3())
      removeSeqElem(this, "FilterMapping", mapping);
  }

  /**
   * The listener-class of each listener, as Strings.
   */
  public Collection getListenerList()
  {
    // Listener elements are hidden from callers, who see only their class names; null covers both
    // a pre-1.3 web app and an absent attribute.
    Collection listeners = isJ2EE_1_3() ? (Collection)getObjectAttr(this, "Listener") : null;
    if (listeners == null)
      return null;
    Vector classes = new Vector();
    for (Iterator it = listeners.iterator(); it.hasNext(); )
      classes.add(getStringAttr(it.next(), "ListenerClass"));
    return classes;
  }

  /**
   * Replaces the listeners by one for each listener-class name.
   */
  public void setListenerList(Collection classes)
  {
    // On a pre-1.3 web app the call is ignored, so the listener names passed in are silently
    // dropped.
    if (!isJ2EE_1_3())
      return;
    Vector listeners = new Vector();
    // A null argument is treated as empty, so the listener attribute becomes an empty Vector; for
    // example ["a.B", "c.D"] replaces whatever was there with exactly two new listener elements,
    // in that order.
    for (Iterator it = ((classes == null) ? new Vector() : classes).iterator(); it.hasNext(); )
    {
      Object listener = createSeqElem(this, "Listener");
      // Each element of classes must be a String, or the cast throws ClassCastException.
      setStringAttr(listener, "ListenerClass", (String)it.next());
      listeners.add(listener);
    }
    setObjectAttr(this, "Listener", listeners);
  }

  public Collection getServletList()
  {
    return (Collection)getObjectAttr(this, "Servlet");
  }

  public IServlet addServlet()
  {
    return (IServlet)addNewSeqElem(this, "Servlet");
  }

  public void removeServlet(IServlet servlet)
  {
    removeSeqElem(this, "Servlet", servlet);
  }

  public Collection getServletMappingList()
  {
    return (Collection)getObjectAttr(this, "ServletMapping");
  }

  public IServletMapping addServletMapping()
  {
    return (IServletMapping)addNewSeqElem(this, "ServletMapping");
  }

  public void removeServletMapping(IServletMapping mapping)
  {
    removeSeqElem(this, "ServletMapping", mapping);
  }

  public String getSessionTimeout()
  {
    // The timeout is kept as text inside session-config and is not parsed or range-checked here.
    return getChildText(this, "SessionConfig", "SessionTimeout");
  }

  public void setSessionTimeout(String timeout)
  {
    setChildText(this, "SessionConfig", "SessionTimeout", timeout);
  }

  public Collection getMimeMappingList()
  {
    return (Collection)getObjectAttr(this, "MimeMapping");
  }

  public IMimeMapping addMimeMapping()
  {
    return (IMimeMapping)addNewSeqElem(this, "MimeMapping");
  }

  public void removeMimeMapping(IMimeMapping mapping)
  {
    removeSeqElem(this, "MimeMapping", mapping);
  }

  /**
   * The welcome-files of the welcome-file-list, as Strings.
   */
  public Collection getWelcomeFile_List()
  {
    return getTextList(getObjectAttr(this, "WelcomeFileList"), "WelcomeFile");
  }

  public void setWelcomeFile_List(Collection files)
  {
    // The flag is true only for non-null files; when it is false and no welcome-file-list exists,
    // list comes back null and nothing is written.
    Object list = obtainObjectAttr(this, "WelcomeFileList", files != null);
    if (list != null)
      setTextList(list, "WelcomeFile", files);
  }

  public Collection getErrorPageList()
  {
    return (Collection)getObjectAttr(this, "ErrorPage");
  }

  public IErrorPage addErrorPage()
  {
    return (IErrorPage)addNewSeqElem(this, "ErrorPage");
  }

  public void removeErrorPage(IErrorPage page)
  {
    removeSeqElem(this, "ErrorPage", page);
  }

  public Collection getTagLibList()
  {
    return (Collection)getObjectAttr(this, "Taglib");
  }

  public ITagLib addTagLib()
  {
    return (ITagLib)addNewSeqElem(this, "Taglib");
  }

  public void removeTagLib(ITagLib tagLib)
  {
    removeSeqElem(this, "Taglib", tagLib);
  }

  public Collection getSecurityConstraintList()
  {
    return (Collection)getObjectAttr(this, "SecurityConstraint");
  }

  public ISecurityConstraint addSecurityConstraint()
  {
    return (ISecurityConstraint)addNewSeqElem(this, "SecurityConstraint");
  }

  public void removeSecurityConstraint(ISecurityConstraint constraint)
  {
    removeSeqElem(this, "SecurityConstraint", constraint);
  }

  // Login configuration -------------------------------------------------------------------------

  public String getAuthMethod()
  {
    return getChildText(this, "LoginConfig", "AuthMethod");
  }

  public void setAuthMethod(String method)
  {
    setChildText(this, "LoginConfig", "AuthMethod", method);
  }

  public String getRealmName()
  {
    return getChildText(this, "LoginConfig", "RealmName");
  }

  public void setRealmName(String name)
  {
    setChildText(this, "LoginConfig", "RealmName", name);
  }

  public String getFormLoginPage()
  {
    Object login = getObjectAttr(this, "LoginConfig");
    // Checking login-config first makes a missing login-config read as null instead of passing a
    // null parent to getChildText.
    return (login == null) ? null : getChildText(login, "FormLoginConfig", "FormLoginPage");
  }

  public void setFormLoginPage(String page)
  {
    // Passing true asks for a login-config even when none exists yet, so the nested
    // form-login-config always has a parent to live under.
    setChildText(obtainObjectAttr(this, "LoginConfig", true), "FormLoginConfig", "FormLoginPage", page);
  }

  public String getFormErrorPage()
  {
    Object login = getObjectAttr(this, "LoginConfig");
    return (login == null) ? null : getChildText(login, "FormLoginConfig", "FormErrorPage");
  }

  public void setFormErrorPage(String page)
  {
    setChildText(obtainObjectAttr(this, "LoginConfig", true), "FormLoginConfig", "FormErrorPage", page);
  }

  public void clearLoginConfig()
  {
    // Drops the whole login-config, so auth-method, realm name and both form pages are all cleared
    // together.
    setObjectAttr(this, "LoginConfig", null);
  }

  // locale-encoding-mapping and jsp-property-group came with web-app 2.4; a 2.2 or 2.3 web app
  // has none.

  public Collection getLocaleEncodingMappingList()
  {
    // The 2.4 elements are never present on this base: the getter is always null, the adder always
    // null and the remover does nothing.
    return null;
  }

  public ILocaleEncodingMapping addLocaleEncodingMapping()
  {
    return null;
  }

  public void removeLocaleEncodingMapping(ILocaleEncodingMapping mapping)
  {
  }

  public Collection getJspPropertyGroupList()
  {
    return null;
  }

  public IJspPropertyGroup addJspPropertyGroup()
  {
    return null;
  }

  public void removeJspPropertyGroup(IJspPropertyGroup group)
  {
  }

  // Vendor elements of web-app 2.3: web-deploy-paths and the authorization-domain, which the 2.3
  // wrapper supplies.

  public Collection getWebDeployPathList()
  {
    return isJ2EE_1_3() ? (Collection)getObjectAttr(this, "WebDeployPath") : null;
  }

  public IWebDeployPath addWebDeployPath()
  {
    return isJ2EE_1_3() ? (IWebDeployPath)addNewSeqElem(this, "WebDeployPath") : null;
  }

  public void removeWebDeployPath(IWebDeployPath path)
  {
    if (isJ2EE_1_3())
      removeSeqElem(this, "WebDeployPath", path);
  }

  public String getAuthorizationDomain()
  {
    // Always null here and the setter ignores its argument.
    return null;
  }

  public void setAuthorizationDomain(String domain)
  {
  }

  // ejb-local-ref (web-app 2.3) -------------------------------------------------------------------

  public Collection getEjbLocalRefList()
  {
    // The stored list is passed through withParent before it is returned.
    return isJ2EE_1_3() ? withParent((Collection)getObjectAttr(this, "EjbLocalRef")) : null;
  }

  public IEjbLocalRef addEjbLocalRef()
  {
    if (!isJ2EE_1_3())
      return null;
    // The element created under EjbLocalRef must extend EjbRefCommonBase for this cast; setParent
    // ties the new reference to this web app.
    EjbRefCommonBase ref = (EjbRefCommonBase)addNewSeqElem(this, "EjbLocalRef");
    ref.setParent(this);
    return (IEjbLocalRef)ref;
  }

  public void removeEjbLocalRef(IEjbLocalRef ref)
  {
    if (isJ2EE_1_3())
      removeSeqElem(this, "EjbLocalRef", ref);
  }

  // Security roles ------------------------------------------------------------------------------

  /**
   * The role leaves the security constraints and the servlets' run-as (cleared when it goes) and
   * security-role-refs.
   */
  void updateRoleReferences(String oldName, String newName)
  {
    // A null constraint list leaves the iterator null, so the loop condition fails at once and the
    // servlets are still processed below.
    Collection list = getSecurityConstraintList();
    for (Iterator it = ((list == null) ? null : list.iterator()); it != null && it.hasNext(); )
    {
      ISecurityConstraint constraint = (ISecurityConstraint)it.next();
      Collection names = constraint.getRoleNameList();
      // Constraints that do not name oldName are left untouched.
      if (names == null || !names.contains(oldName))
        continue;
      // Example: roles [admin, user] renamed admin to user become [user], because user is already
      // present and is not added twice; with newName null the result is also [user].
      names.remove(oldName);
      if (newName != null && !names.contains(newName))
        names.add(newName);
      // The edited name list is written back through setRoleNameList.
      constraint.setRoleNameList(names);
    }
    list = getServletList();
    for (Iterator it = ((list == null) ? null : list.iterator()); it != null && it.hasNext(); )
    {
      IServlet servlet = (IServlet)it.next();
      // oldName must not be null once a run-as servlet is reached, since equals is called on it.
      if (servlet.isRunAs() && oldName.equals(servlet.getRunAsRoleName()))
      {
        // Deleting the role (newName null) removes the run-as entirely rather than leaving one
        // with no role name.
        if (newName == null)
          servlet.clearRunAs();
        else
          servlet.setRunAsRoleName(newName);
      }
      // Every servlet has its security-role-ref links updated, whether or not it has a run-as.
      updateRoleLinks(servlet, oldName, newName);
    }
  }
}
