package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * The top-level JNDI definitions descriptor object: datasources and other objects to bind.
 */
public interface IJndiDefinitions extends IRootXmlObject
{
    /**
     * Each VT datasource paired with its driver datasource, as IJdbc2Datasource. A VT datasource
     * without a matching driver datasource gets a new one.
     */
    Collection getJdbc2DatasourceList();

    IJdbc2Datasource addJdbc2Datasource();

    void removeJdbc2Datasource(IJdbc2Datasource value);

    Collection getVTDatasourceList();

    IVTDatasource addVTDatasource();

    void removeVTDatasource(IVTDatasource value);

    Collection getDriverDatasourceList();

    IDriverDatasource addDriverDatasource();

    void removeDriverDatasource(IDriverDatasource value);

    Collection getJndiObjectList();

    IJndiObject addJndiObject();

    void removeJndiObject(IJndiObject value);
}
