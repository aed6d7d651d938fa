package com.borland.enterprise.xml.api;

import java.util.BitSet;
import java.util.Collection;

/**
 * The top-level ejb-jar descriptor file object.
 */
public interface IEjbJar extends IRootXmlObject, ICommonDescriptor, ISecurityRoleParent,
                                 IPropertyParent, IMessageDestinationParent
{
    /**
     * Returns the list of enterprise beans in this jar.
     * Type of each element is IEnterpriseBean.
     * @return a collection of IEnterpriseBeans.
     */
    Collection getEjbList();

    /**
     * Adds a new session bean declaration to this bean jar.
     * @return A new session bean declaration.
     */
    ISessionBean addSessionBean();

    /**
     * Adds a new entity bean declaration to this bean jar.
     * @return A new entity bean declaration.
     */
    IEntityBean addEntityBean();

    /**
     * Adds a new message-driven bean declaration to this bean jar.
     * @return A new message-driven bean declaration.
     */
    IMessageDrivenBean addMessageDrivenBean();

    /**
     * Removes the given bean from this ejb-jar.  If the given bean cannot be found, nothing is done.
     * @param bean The bean to delete.
     */
    void removeEjb(IEnterpriseBean bean);

    /**
     * Removes the given bean from this ejb-jar.  If the given bean cannot be found, nothing is done.  Note: This
     * deletion will also update any internal book-keeping:  Container-transactions, method-permissions,
     * ejb-links, etc.
     * @param bean The bean to delete.
     * @param update_triggers A bitset denoting which items to automatically maintain; do not pass null.
     */
    void removeEjb(IEnterpriseBean bean, BitSet update_triggers);

    /**
     * Returns the list of method elements that are being specified as permissions.
     * Type of each element is IMethodPerm.
     * @return a collection of IMethodPerm elements.
     */
    Collection getMethodPermList();

    /**
     * Adds a new method-permission specification.
     * @return A new IMethodPerm.
     */
    IMethodPerm addMethodPerm();

    /**
     * Removes this method-permission specification.
     * @param meth The method perm to remove.
     */
    void removeMethodPerm(IMethodPerm meth);

    /**
     * Returns the list of container-transaction elements.
     * Type of each element is IContainerTrans.
     * @return a collection of IContainerTrans elements.
     */
    Collection getContainerTransList();

    /**
     * Adds a new container-transaction specification.
     * @return A new IContainerTrans.
     */
    IContainerTrans addContainerTrans();

    /**
     * Removes this container-transaction specification.
     * @param trans The container trans to remove.
     */
    void removeContainerTrans(IContainerTrans trans);

    /**
     * Returns the name of the ejb client jar file.
     */
    String getEjbClientJar();

    /**
     * Sets the name of the ejb client jar file.
     */
    void setEjbClientJar(String name);

    /**
     * Returns the id attribute of the assembly descriptor.
     */
    String getAssemblyDescriptorIdAttr();

    /**
     * Sets the id attribute of the assembly descriptor.
     */
    void setAssemblyDescriptorIdAttr(String value);

    /**
     * Relationship entries are IEjbRelation objects, created by addRelationship and removed by
     * removeRelationship.
     */
    Collection getRelationshipList();

    IEjbRelation addRelationship();

    void removeRelationship(IEjbRelation value);

    /**
     * The exclude list has its own description, apart from the excluded methods returned by
     * getExcludeMethodList.
     */
    String getExcludeListDescription();

    void setExcludeListDescription(String value);

    Collection getExcludeMethodList();

    /**
     * Each excluded method is an IEjbMethod; IEnterpriseBean has the same add and remove pair for
     * its own excluded methods.
     */
    IEjbMethod addExcludeMethod();

    void removeExcludeMethod(IEjbMethod meth);

    Collection getDatasourceList();

    IJdbc1Datasource addDatasource();
    void removeDatasource(IJdbc1Datasource meth);

    Collection getTablePropertiesList();

    ITableProperties addTableProperties();
    void removeTableProperties(ITableProperties meth);

    /**
     * Same accessor pair as the authorization domain on IWebApp.
     */
    String getAuthorizationDomain();
    void setAuthorizationDomain(String value);

    /**
     * IEntityBean declares a cleanVendorXml with the same signature.
     */
    void cleanVendorXml();
}
