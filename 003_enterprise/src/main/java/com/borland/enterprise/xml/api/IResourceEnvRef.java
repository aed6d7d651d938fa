package com.borland.enterprise.xml.api;

/**
 * A reference to an administered object and the jndi-name it is bound to.
 */
public interface IResourceEnvRef extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getJndiName();

    void setJndiName(String value);

    String getResourceEnvRefName();

    void setResourceEnvRefName(String value);

    String getResourceEnvRefType();

    void setResourceEnvRefType(String value);
}
