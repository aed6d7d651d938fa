/*
 * Describes a web application descriptor. It covers context params, filters and their mappings,
 * listeners, servlets and their mappings, session timeout, MIME mappings, welcome files, error
 * pages and tag libs. It also holds security constraints, login config, locale encodings and JSP
 * property groups, plus a context root, deploy paths and an authorization domain. Most lists have
 * an add that returns the child and a remove. JNDI references, security roles and message
 * destinations come from the parent interfaces.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IWebApp extends IRootXmlObject, ICommonDescriptor, IJndiEnvironmentRefsParent, ISecurityRoleParent, IMessageDestinationParent
{
    boolean isDistributable();

    void setDistributable(boolean value);

    Collection getContextParamList();

    IContextParam addContextParam();

    void removeContextParam(IContextParam value);

    Collection getFilterList();

    IFilter addFilter();

    void removeFilter(IFilter value);

    Collection getFilterMappingList();

    IFilterMapping addFilterMapping();

    void removeFilterMapping(IFilterMapping value);

    Collection getListenerList();

    /**
     * Listeners are replaced whole through a Collection setter, with no per-entry add or remove.
     */
    void setListenerList(Collection coll);

    Collection getServletList();

    IServlet addServlet();

    void removeServlet(IServlet value);

    Collection getServletMappingList();

    IServletMapping addServletMapping();

    void removeServletMapping(IServletMapping value);

    /**
     * The session timeout is kept only as a String, unlike the int form on ISessionBean.
     */
    String getSessionTimeout();

    void setSessionTimeout(String value);

    Collection getMimeMappingList();

    IMimeMapping addMimeMapping();

    void removeMimeMapping(IMimeMapping value);

    /**
     * Welcome files, like listeners, are read and replaced as a whole Collection.
     */
    Collection getWelcomeFile_List();

    void setWelcomeFile_List(Collection list);

    Collection getErrorPageList();

    IErrorPage addErrorPage();

    void removeErrorPage(IErrorPage value);

    Collection getTagLibList();

    ITagLib addTagLib();

    void removeTagLib(ITagLib value);

    Collection getSecurityConstraintList();

    ISecurityConstraint addSecurityConstraint();

    void removeSecurityConstraint(ISecurityConstraint value);

    /**
     * The auth method, realm and form login and error pages are separate String properties.
     */
    String getAuthMethod();

    void setAuthMethod(String value);

    String getRealmName();

    void setRealmName(String value);

    String getFormLoginPage();

    void setFormLoginPage(String value);

    String getFormErrorPage();

    void setFormErrorPage(String value);

    void clearLoginConfig();

    Collection getLocaleEncodingMappingList();

    ILocaleEncodingMapping addLocaleEncodingMapping();

    void removeLocaleEncodingMapping(ILocaleEncodingMapping value);

    Collection getJspPropertyGroupList();

    IJspPropertyGroup addJspPropertyGroup();

    void removeJspPropertyGroup(IJspPropertyGroup value);

    /**
     * The context root and web deploy paths are kept beside the standard web application settings.
     */
    String getContextRoot();

    void setContextRoot(String value);

    Collection getWebDeployPathList();

    IWebDeployPath addWebDeployPath();

    void removeWebDeployPath(IWebDeployPath value);

    /**
     * The authorization domain is a plain String pair, the same shape as on IEjbJar.
     */
    String getAuthorizationDomain();
    void setAuthorizationDomain(String value);
}
