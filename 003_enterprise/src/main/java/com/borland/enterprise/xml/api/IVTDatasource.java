package com.borland.enterprise.xml.api;

/**
 * A transactional datasource bound to a jndi-name, on top of the driver datasource named by its
 * driver jndi-name.
 */
public interface IVTDatasource extends IPropertyParent, IXmlApiBase
{
    String getJndiName();

    void setJndiName(String value);

    String getDriverDatasourceJndiname();

    void setDriverDatasourceJndiname(String value);
}
