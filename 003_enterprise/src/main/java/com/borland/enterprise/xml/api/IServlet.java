package com.borland.enterprise.xml.api;

/**
 * A servlet or JSP declaration of a web application.
 */
public interface IServlet extends ICommonDescriptor, IInitParamParent, ISecurityRoleRefParent
{
    String getServletName();

    void setServletName(String value);

    boolean isServletClass();

    boolean isJspFile();

    /**
     * The servlet-class or the jsp-file, whichever is given.
     */
    String getServletOrJspName();

    /**
     * Sets the servlet class and removes the jsp-file.
     */
    void setServletClass(String value);

    /**
     * Sets the jsp-file and removes the servlet class.
     */
    void setJspFile(String value);

    String getLoadOnStartup();

    void setLoadOnStartup(String value);

    boolean isRunAs();

    void clearRunAs();

    String getRunAsDescription();

    void setRunAsDescription(String value);

    String getRunAsRoleName();

    void setRunAsRoleName(String value);
}
