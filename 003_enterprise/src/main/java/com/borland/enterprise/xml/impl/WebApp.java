/*
 * Exposes the children of a web-app deployment descriptor element as typed Java accessors, each
 * passing an element name or a slash-separated path to helpers inherited from
 * JndiEnvironmentRefsParent. Repeating children such as servlet, filter and security-role are
 * handled by get/add/remove triples. Each triple shares a static Class, loaded lazily through
 * loadClass, for its element type. Single values like the session timeout or login settings go
 * through getText and setText instead. The role methods removeSecurityRole with removePointers and
 * renameSecurityRole walk the security-constraint and servlet lists, so a role name changes
 * everywhere the descriptor refers to it. The module and root-holder fields are only stored and
 * returned for callers.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IContextParam;
import com.borland.enterprise.xml.api.IErrorPage;
import com.borland.enterprise.xml.api.IFilter;
import com.borland.enterprise.xml.api.IFilterMapping;
import com.borland.enterprise.xml.api.IJspPropertyGroup;
import com.borland.enterprise.xml.api.ILocaleEncodingMapping;
import com.borland.enterprise.xml.api.IMessageDestination;
import com.borland.enterprise.xml.api.IMimeMapping;
import com.borland.enterprise.xml.api.ISecurityConstraint;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.ISecurityRoleRef;
import com.borland.enterprise.xml.api.IServlet;
import com.borland.enterprise.xml.api.IServletMapping;
import com.borland.enterprise.xml.api.ITagLib;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.api.IWebDeployPath;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every accessor below relies on inherited helpers (getText, setText, getCollection, addElement,
 * removeElement and the string-collection calls), since none of them is defined in this class.
 */
public class WebApp extends JndiEnvironmentRefsParent
        implements IWebApp
{
    /**
     * Module this descriptor belongs to; only getIModule and setIModule touch it here.
     */
    protected IModule m_module;
    /**
     * Extra root holders, plus the standard and vendor holders below, are stored as handed in and
     * read back by their getters; nothing else in this class uses them.
     */
    protected XmlRootHolder[] m_roots;
    protected XmlRootHolder m_std_rh;
    protected XmlRootHolder m_vend_rh;
    /**
     * Starts as an empty ArrayList, so getParseErrors returns a non-null collection until
     * setParseErrors replaces the reference, possibly with null.
     */
    protected Collection m_errorlist = new ArrayList();
    
    public void setExtraXmlRoots(XmlRootHolder[] xrh) { m_roots = xrh; }
    public XmlRootHolder[] getExtraXmlRoots() { return m_roots; }
    public IModule getIModule() { return m_module; }
    public void setIModule(IModule module) { m_module = module; }
    public XmlRootHolder getStandardRootHolder() { return m_std_rh; }
    public void setStandardRootHolder(XmlRootHolder rh){m_std_rh = rh;}
    public XmlRootHolder getVendorRootHolder() { return m_vend_rh; }
    public void setVendorRootHolder(XmlRootHolder rh){m_vend_rh = rh;}
    public Collection getParseErrors() { return m_errorlist; }
    /**
     * Stores the caller's collection reference itself, so later changes the caller makes to it
     * show through getParseErrors.
     */
    public void setParseErrors(Collection errors){m_errorlist = errors;}
    public Collection getValidationErrors() { return null; }
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: distributable
     *  <br/>Type: boolean
     *  <br/>Example: &lt;distributable/>
     */
    public boolean isDistributable() { return getBooleanExists("distributable"); }
    /**
     * Writes the flag under the same element name isDistributable reads, so a set followed by a
     * get round-trips through getBooleanExists.
     */
    public void setDistributable(boolean d) { setBooleanExists("distributable",d); }
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: context-param
     *  <br/>Type: ContextParam
     *  <br/>Example: &lt;context-param>...&lt;/context-param>
     */
    static Class contextParamClass;
    /**
     * The ternary calls loadClass only while the static field is null, then caches the Class for
     * every WebApp instance; if two threads race here, both store the result of the same
     * Class.forName lookup.
     */
    public Collection getContextParamList() {
        return getCollection("context-param",contextParamClass==null?
                (contextParamClass = loadClass("com.borland.enterprise.xml.impl.ContextParam"))
                :  contextParamClass);
    }
    /**
     * The result of addElement is cast to IContextParam, so the loaded ContextParam class must
     * implement that interface or the cast throws ClassCastException; every add method below
     * follows this pattern.
     */
    public IContextParam addContextParam() {
        return (IContextParam)addElement("context-param",contextParamClass==null?
                (contextParamClass = loadClass("com.borland.enterprise.xml.impl.ContextParam"))
                : contextParamClass);
    }
    /**
     * Calls only removeElement; no other element that might name this parameter is looked at.
     */
    public void removeContextParam(IContextParam ctxparm) {
        removeElement(ctxparm);
    }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: filter
     *  <br/>Type: Filter
     *  <br/>Example: &lt;filter>...&lt;/filter>
     */
    static Class filterClass;
    public Collection getFilterList() {
        return getCollection("filter",filterClass==null?
                (filterClass = loadClass("com.borland.enterprise.xml.impl.Filter"))
                : filterClass);
    }
    public IFilter addFilter() {
        return (IFilter)addElement("filter",filterClass==null?
                (filterClass = loadClass("com.borland.enterprise.xml.impl.Filter"))
                : filterClass);
    }
    public void removeFilter(IFilter filter) {
        removeElement(filter);
    }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: filter-mapping
     *  <br/>Type: FilterMapping
     *  <br/>Example: &lt;filter-mapping>...&lt;/filter-mapping>
     */
    static Class filterMappingClass;
    public Collection getFilterMappingList() {
        return getCollection("filter-mapping",filterMappingClass==null?
                (filterMappingClass = loadClass("com.borland.enterprise.xml.impl.FilterMapping"))
                : filterMappingClass);
    }
    public IFilterMapping addFilterMapping() {
        return (IFilterMapping)addElement("filter-mapping",filterMappingClass==null?
                (filterMappingClass = loadClass("com.borland.enterprise.xml.impl.FilterMapping"))
                : filterMappingClass);
    }
    /**
     * Each remove method here only calls removeElement, so removing a filter-mapping leaves its
     * filter in place and removeFilter leaves mappings that name the filter.
     */
    public void removeFilterMapping(IFilterMapping filtermapping) {
        removeElement(filtermapping);
    } 
    
    
    /**
     * Element is an immediate child of &lt;web-app>. Legal lines look like:
     *  <br/>&lt;listener><br/>&lt;listener-class>javax.servlet.http.
     *  HttpSessionListener&lt;/listener-class>&lt;/listener>
     *  <br/>Name: listener<br/>Type: String
     */
    public Collection getListenerList(){ 
        // Each value is the listener-class text inside its own listener element, following the
        // layout above, so the collection holds class names as strings, not listener objects.
        return getStringCollection("listener", "listener-class");
    }
    public void setListenerList(Collection col){
        // Writes with setStringCollectionList, whereas welcome files use setStringCollection; keep
        // each call paired with its own layout when editing either one.
        setStringCollectionList("listener","listener-class",col);
    }    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: servlet
     *  <br/>Type: Servlet
     *  <br/>Example: &lt;servlet>...&lt;/servlet>
     */
    static Class servletClass;
    /**
     * The role methods further down walk this same list and cast each element to IServlet, so
     * Servlet must implement that interface.
     */
    public Collection getServletList() {
        return getCollection("servlet",servletClass==null?
                (servletClass = loadClass("com.borland.enterprise.xml.impl.Servlet"))
                : servletClass);
    }
    public IServlet addServlet() {
        return (IServlet)addElement("servlet",servletClass==null?
                (servletClass = loadClass("com.borland.enterprise.xml.impl.Servlet"))
                : servletClass);
    }
    /**
     * Unlike the two-argument removeSecurityRole, this does not search servlet-mapping entries for
     * the removed servlet.
     */
    public void removeServlet(IServlet servlet) {
        removeElement(servlet);
    }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: servlet-mapping
     *  <br/>Type: ServletMapping
     *  <br/>Example: &lt;servlet-mapping>...&lt;/servlet-mapping>
     */
    static Class servletMappingClass;
    public Collection getServletMappingList() {
        return getCollection("servlet-mapping",servletMappingClass==null?
                (servletMappingClass = loadClass("com.borland.enterprise.xml.impl.ServletMapping"))
                : servletMappingClass);
    }
    public IServletMapping addServletMapping() {
        return (IServletMapping)addElement("servlet-mapping",servletMappingClass==null?
                (servletMappingClass = loadClass("com.borland.enterprise.xml.impl.ServletMapping"))
                : servletMappingClass);
    }
    public void removeServletMapping(IServletMapping servletmapping) {
        removeElement(servletmapping);
    }
    
    
    /**
     * Valid Stmt: &lt;session-config>&lt;session-timeout>30&lt;/session-timeout>&lt;/session-config>
     *  <br/>Name: session-config/session-timeout
     *  <br/>Type: String
     *  <br/>Example: &lt;session-timeout>30&lt;/session-timeout>
     */
    public String getSessionTimeout() { return getText("session-config/session-timeout"); }
    /**
     * The timeout stays text, such as "30", and is neither parsed nor range-checked here; the path
     * addresses session-timeout inside session-config.
     */
    public void setSessionTimeout(String value) { setText("session-config/session-timeout",value); }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: mime-mapping
     *  <br/>Type: MimeMapping
     *  <br/>Example: &lt;mime-mapping>...&lt;/mime-mapping>
     */
    static Class mimeMappingClass;
    public Collection getMimeMappingList() {
        return getCollection("mime-mapping",mimeMappingClass==null?
                (mimeMappingClass = loadClass("com.borland.enterprise.xml.impl.MimeMapping"))
                : mimeMappingClass);
    }
    public IMimeMapping addMimeMapping() {
        return (IMimeMapping)addElement("mime-mapping",mimeMappingClass==null?
                (mimeMappingClass = loadClass("com.borland.enterprise.xml.impl.MimeMapping"))
                : mimeMappingClass);
    }
    public void removeMimeMapping(IMimeMapping mimemapping) {
        removeElement(mimemapping);
    }
    
    
    /**
     * Legal lines look like:
     *  <br/>&lt;welcome-file-list><br/>&lt;welcome-file>foo.html&lt;/welcome-file>&lt;/
     *  welcome-file-list>
     *  <br/>Name: welcome-file-list<br/>Type: String<br/>Example: foo.html
     */
    public Collection getWelcomeFile_List(){
        // Values are the welcome-file texts under welcome-file-list; for the example above the
        // collection holds the single string foo.html.
        return getStringCollection("welcome-file-list", "welcome-file");
    }
    public void setWelcomeFile_List(Collection col){
        setStringCollection("welcome-file-list","welcome-file",col);
    }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: error-page
     *  <br/>Type: ErrorPage
     *  <br/>Example: &lt;error-page>...&lt;/error-page>
     */
    static Class errorPageClass;
    public Collection getErrorPageList() {
        return getCollection("error-page",errorPageClass==null?
                (errorPageClass = loadClass("com.borland.enterprise.xml.impl.ErrorPage"))
                : errorPageClass);
    }
    public IErrorPage addErrorPage() {
        return (IErrorPage)addElement("error-page",errorPageClass==null?
                (errorPageClass = loadClass("com.borland.enterprise.xml.impl.ErrorPage"))
                : errorPageClass);
    }
    public void removeErrorPage(IErrorPage errorpage) {
        removeElement(errorpage);
    }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: taglib
     *  <br/>Type: TagLib
     *  <br/>Example: &lt;taglib>...&lt;/taglib>
     */
    static Class tagLibClass;
    public Collection getTagLibList() {
        return getCollection("taglib",tagLibClass==null?
                (tagLibClass = loadClass("com.borland.enterprise.xml.impl.TagLib"))
                : tagLibClass);
    }
    public ITagLib addTagLib() {
        return (ITagLib)addElement("taglib",tagLibClass==null?
                (tagLibClass = loadClass("com.borland.enterprise.xml.impl.TagLib"))
                : tagLibClass);
    }
    public void removeTagLib(ITagLib taglib) {
        removeElement(taglib);
    }  
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: security-constraint
     *  <br/>Type: SecurityConstraint
     *  <br/>Example: &lt;security-constraint>...&lt;/security-constraint>
     */
    static Class securityConstraintClass;
    /**
     * Both role methods below read this list and write edited role-name lists back into its
     * constraints.
     */
    public Collection getSecurityConstraintList() {
        return getCollection("security-constraint",securityConstraintClass==null?
                (securityConstraintClass = loadClass("com.borland.enterprise.xml.impl.SecurityConstraint"))
                : securityConstraintClass);
    }
    public ISecurityConstraint addSecurityConstraint() {
        return (ISecurityConstraint)addElement("security-constraint",securityConstraintClass==null?
                (securityConstraintClass = loadClass("com.borland.enterprise.xml.impl.SecurityConstraint"))
                : securityConstraintClass);
    }
    /**
     * Plain removal; roles named in the constraint are left untouched.
     */
    public void removeSecurityConstraint(ISecurityConstraint securityconstraint) {
        removeElement(securityconstraint);
    }   
    
    
    /**
     * Valid Stmt: &lt;login-config>...&lt;/login-config>
     *  <br/>Name: login-config/auth-method
     *  <br/>Type: String
     *  <br/>Example: &lt;auth-method>FORM&lt;/auth-method>
     */
    public String getAuthMethod() { return getText("login-config/auth-method"); }
    /**
     * Stored as free text such as FORM; nothing here checks it against the allowed authentication
     * methods.
     */
    public void setAuthMethod(String am) { setText("login-config/auth-method",am); }
    
    
    /**
     * Valid Stmt: &lt;login-config>...&lt;/login-config>
     *  <br/>Name: login-config/realm-name
     *  <br/>Type: String
     *  <br/>Example: &lt;realm-name>doughnut&lt;/realm-name>
     */
    public String getRealmName() { return getText("login-config/realm-name"); }
    public void setRealmName(String rn) { setText("login-config/realm-name",rn); }
    
    
    /**
     * Valid Stmt: &lt;login-config>&lt;form-login-config>...&lt;/form-login-config>&lt;/login-config>
     *  <br/>Name: login-config/form-login-config/form-login-page
     *  <br/>Type: String
     *  <br/>Example: &lt;form-login-page>/login.jsp&lt;/form-login-page>
     */
    public String getFormLoginPage() { return getText("login-config/form-login-config/form-login-page"); }
    /**
     * The path descends two levels, login-config then form-login-config, so this page and the form
     * error page below share one form-login-config parent.
     */
    public void setFormLoginPage(String flpage) { setText("login-config/form-login-config/form-login-page",flpage); }
    
    
    /**
     * Valid Stmt: &lt;login-config>&lt;form-login-config>&lt;form-error-page>...&lt;/form-error-page>&lt;/form-login-config>&lt;/login-config>
     *  <br/>Name: login-config/form-login-config/form-error-page
     *  <br/>Type: String
     *  <br/>Example: &lt;form-error-page>/error.jsp&lt;/form-error-page>
     */
    public String getFormErrorPage() { return getText("login-config/form-login-config/form-error-page"); }
    public void setFormErrorPage(String flpage) { setText("login-config/form-login-config/form-error-page",flpage); }
    
    /**
     * login-config is the common parent of the auth-method, realm-name, form-login-page and
     * form-error-page paths above, and it is the one name handed to clearElements.
     */
    public void clearLoginConfig() { clearElements("login-config"); }
    /**
     * Valid Stmt: &lt;context-root>/jbcp&lt;/context-root>
     *  <br/>Name: context-root
     *  <br/>Type: String
     *  <br/>Example: &lt;context-root>/jbcp&lt;/context-root>
     */
    public String getContextRoot() { return getText("context-root"); }
    /**
     * Context root is plain text such as /jbcp; no check for a leading slash is made here.
     */
    public void setContextRoot(String cr) { setText("context-root",cr); }
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: web-deploy-path
     *  <br/>Type: WebDeployPath
     *  <br/>Example: &lt;web-deploy-path>...&lt;/web-deploy-path>
     */
    static Class webDeployPathClass;
    public Collection getWebDeployPathList() {
        return getCollection("web-deploy-path",webDeployPathClass==null?
                (webDeployPathClass = loadClass("com.borland.enterprise.xml.impl.WebDeployPath"))
                : webDeployPathClass);
    }
    public IWebDeployPath addWebDeployPath() {
        return (IWebDeployPath)addElement("web-deploy-path",webDeployPathClass==null?
                (webDeployPathClass = loadClass("com.borland.enterprise.xml.impl.WebDeployPath"))
                : webDeployPathClass);
    }
    public void removeWebDeployPath(IWebDeployPath wdeploypath) {
        removeElement(wdeploypath);
    }  
    
    
    /**
     * Valid Stmt: &lt;authorization-domain>common area&lt;/authorization-domain>
     *  <br/>Name: authorization-domain
     *  <br/>Type: String
     *  <br/>Example: &lt;authorization-domain>common area&lt;/authorization-domain>
     */
    public String getAuthorizationDomain() { return getText("authorization-domain"); }
    public void setAuthorizationDomain(String adom) { setText("authorization-domain",adom); }
        
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: security-role
     *  <br/>Type: SecurityRole
     *  <br/>Example: &lt;security-role>...&lt;/security-role>
     */
    static Class securityRoleClass;
    /**
     * Roles defined here are referred to by name from security-constraint role lists and from
     * servlet run-as and role-ref entries, which is why the removal and rename methods below walk
     * those lists.
     */
    public Collection getSecurityRoleList() {
        return getCollection("security-role",securityRoleClass==null?
                (securityRoleClass = loadClass("com.borland.enterprise.xml.impl.SecurityRole"))
                : securityRoleClass);
    }
    public ISecurityRole addSecurityRole() {
        return (ISecurityRole)addElement("security-role",securityRoleClass==null?
                (securityRoleClass = loadClass("com.borland.enterprise.xml.impl.SecurityRole"))
                : securityRoleClass);
    }
    /**
     * With removePointers false, only the role element is removed. With true, its name is also
     * purged from constraints and servlets, so they no longer name a role that is gone.
     */
    public void removeSecurityRole(ISecurityRole scr, boolean removePointers) {
        removeSecurityRole(scr);
        if(!removePointers)
            return;
        
        // The name is read from scr after its element was removed, so this relies on the detached
        // object still answering getRoleName.
        String rolename = scr.getRoleName();

        // For each constraint the role is dropped from its role-name list; removing admin turns a
        // list of admin and user into just user, and constraints without the name are skipped.
        Collection scc = this.getSecurityConstraintList();
        if (scc != null)
        {
            for (java.util.Iterator i = scc.iterator(); i.hasNext(); )
            {
                ISecurityConstraint scon = (ISecurityConstraint)i.next();
                Collection colnames = scon.getRoleNameList();
                if (colnames != null && colnames.contains(rolename))
                {
                    colnames.remove(rolename);
                    // The edited collection is handed back through setRoleNameList rather than
                    // relying on the in-place remove alone.
                    scon.setRoleNameList(colnames);
                }
            }
        }
        // scc is reused to hold the servlet list for the second pass.
        scc = this.getServletList();
        if (scc != null)
        {
            for (java.util.Iterator i = scc.iterator(); i.hasNext(); )
            {
                IServlet iss = (IServlet)i.next();
                // isRunAs is checked first so only servlets with a run-as setting are compared,
                // and a match clears the whole run-as, for example a servlet running as admin when
                // admin is removed.
                if (iss.isRunAs() && rolename.equals(iss.getRunAsRoleName()))
                    iss.clearRunAs();
                
                // Role refs are matched on their role-link, the defined role they map to, not on
                // the ref's own name.
                Collection srrc = iss.getSecurityRoleRefList();
                if (srrc != null)
                {
                    for (java.util.Iterator i2 = srrc.iterator(); i2.hasNext(); )
                    {
                        ISecurityRoleRef srr = (ISecurityRoleRef)i2.next();
                        // Matching refs are removed through the servlet's removeSecurityRoleRef,
                        // not through the iterator.
                        if (rolename.equals(srr.getRoleLink()))
                            iss.removeSecurityRoleRef(srr);
                    
                    }
                }
            }
        }
        
    }
    /**
     * Removes only the element; constraints and servlets still naming the role are left as they
     * are, which the two-argument form with true avoids.
     */
    public void removeSecurityRole(ISecurityRole scr) {
        removeElement(scr);
    }  
    /**
     * Renames the role and then rewrites every reference to the old name in constraints and
     * servlets, mirroring the walk done by removeSecurityRole with pointers.
     */
    public void renameSecurityRole(ISecurityRole scr, String newname) {
        // The old name must be captured before setRoleName overwrites it, since every comparison
        // below uses it.
        String oldname = scr.getRoleName();
        scr.setRoleName(newname);
        Collection scc = this.getSecurityConstraintList();
        if (scc != null)
        {
            for (java.util.Iterator i = scc.iterator(); i.hasNext(); )
            {
                ISecurityConstraint scon = (ISecurityConstraint)i.next();
                Collection colnames = scon.getRoleNameList();
                // Old name is removed and the new one added only if absent, so renaming admin to
                // ops in a list of admin and ops leaves just ops instead of a duplicate.
                if (colnames != null && colnames.contains(oldname))
                {
                    colnames.remove(oldname);
                    if (!colnames.contains(newname))
                        colnames.add(newname);
                    // As in removal, the edited list is written back through setRoleNameList.
                    scon.setRoleNameList(colnames);
                }
            }
        }
        scc = this.getServletList();
        if (scc != null)
        {
            for (java.util.Iterator i = scc.iterator(); i.hasNext(); )
            {
                IServlet iss = (IServlet)i.next();
                // The run-as role is renamed in place here, where removal would clear it.
                if (iss.isRunAs() && oldname.equals(iss.getRunAsRoleName()))
                    iss.setRunAsRoleName(newname);
                Collection srrc = iss.getSecurityRoleRefList();
                if (srrc != null)
                {
                    for (java.util.Iterator i2 = srrc.iterator(); i2.hasNext(); )
                    {
                        ISecurityRoleRef srr = (ISecurityRoleRef)i2.next();
                        // Only the role-link is pointed at the new name; the ref keeps its own
                        // role name and is edited directly with setRoleLink, with no list written
                        // back.
                        if (oldname.equals(srr.getRoleLink()))
                            srr.setRoleLink(newname);
                    }
                }
            }
        }
    }  
      
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: locale-encoding-mapping
     *  <br/>Type: LocaleEncodingMapping
     *  <br/>Example: &lt;locale-encoding-mapping>...&lt;/locale-encoding-mapping>
     */
    static Class localeEncodingMappingClass;
    public Collection getLocaleEncodingMappingList() {
        return getCollection("locale-encoding-mapping",localeEncodingMappingClass==null?
                (localeEncodingMappingClass = loadClass("com.borland.enterprise.xml.impl.LocaleEncodingMapping"))
                : localeEncodingMappingClass);
    }
    public ILocaleEncodingMapping addLocaleEncodingMapping() {
        return (ILocaleEncodingMapping)addElement("locale-encoding-mapping",localeEncodingMappingClass==null?
                (localeEncodingMappingClass = loadClass("com.borland.enterprise.xml.impl.LocaleEncodingMapping"))
                : localeEncodingMappingClass);
    }
    public void removeLocaleEncodingMapping(ILocaleEncodingMapping smap) {
        removeElement(smap);
    }      
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: message-destination
     *  <br/>Type: MessageDestination
     *  <br/>Example: &lt;message-destination>...&lt;/message-destination>
     */
    static Class messageDestinationClass;
    public Collection getMessageDestinationList() {
        return getCollection("message-destination",messageDestinationClass==null?
                (messageDestinationClass = loadClass("com.borland.enterprise.xml.impl.MessageDestination"))
                : messageDestinationClass);
    }
    public IMessageDestination addMessageDestination() {
        return (IMessageDestination)addElement("message-destination",messageDestinationClass==null?
                (messageDestinationClass = loadClass("com.borland.enterprise.xml.impl.MessageDestination"))
                : messageDestinationClass);
    }
    public void removeMessageDestination(IMessageDestination mdest) {
        removeElement(mdest);
    }  
    
    
    /**
     * Element is an immediate child of &lt;web-app>
     *  <br/>Name: jsp-property-group
     *  <br/>Type: JspPropertyGroup
     *  <br/>Example: &lt;jsp-property-group>...&lt;/jsp-property-group>
     */
    static Class jspPropertyGroupClass;
    public Collection getJspPropertyGroupList() {
        return getCollection("jsp-property-group",jspPropertyGroupClass==null?
                (jspPropertyGroupClass = loadClass("com.borland.enterprise.xml.impl.JspPropertyGroup"))
                : jspPropertyGroupClass);
    }
    public IJspPropertyGroup addJspPropertyGroup() {
        return (IJspPropertyGroup)addElement("jsp-property-group",jspPropertyGroupClass==null?
                (jspPropertyGroupClass = loadClass("com.borland.enterprise.xml.impl.JspPropertyGroup"))
                : jspPropertyGroupClass);
    }
    public void removeJspPropertyGroup(IJspPropertyGroup jpg) {
        // Like the other remove methods, this only calls removeElement.
        removeElement(jpg);
    }   
    /**
     * Shared by every lazily cached Class field above.
     */
    static Class loadClass(String classname) {
        try {
            // Class.forName here resolves through the class loader of WebApp, so the
            // implementation classes must be visible from it.
            return Class.forName(classname);
        } catch (ClassNotFoundException cnfe) {
            // The checked ClassNotFoundException becomes a NoClassDefFoundError, an Error, so
            // accessors need no throws clause; only the message is carried over, not the cause.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
