/*
 * Describes an EJB jar root descriptor. It owns the beans, created per kind through add methods
 * and removed by instance, and the assembly data that refers to them: method permissions,
 * container transactions, excluded methods and relationships. It also holds data sources, table
 * properties, the client jar, an assembly-descriptor id and an authorization domain.
 */
package com.borland.enterprise.xml.api;

import java.util.BitSet;
import java.util.Collection;

public interface IEjbJar extends IRootXmlObject, ICommonDescriptor, ISecurityRoleParent, IPropertyParent {
  // ENTERPRISE-BEANS
  Collection getEjbList();
  ISessionBean addSessionBean();
  IEntityBean addEntityBean();
  IMessageDrivenBean addMessageDrivenBean();
  void removeEjb(IEnterpriseBean p1);
  /**
   * This BitSet overload matches IEnterpriseBean.updateEjbName, whose bit indexes 0 to 4 name the
   * update dependencies.
   */
  void removeEjb(IEnterpriseBean p1, BitSet p2);

  // ASSEMBLY-DESCRIPTOR-METHOD-PERMISSION
  Collection getMethodPermList();
  IMethodPerm addMethodPerm();
  void removeMethodPerm(IMethodPerm p1);

  // ASSEMBLY-DESCRIPTOR-CONTAINER-TRANSACTION
  Collection getContainerTransList();
  IContainerTrans addContainerTrans();
  void removeContainerTrans(IContainerTrans p1);

  // EJB-CLIENT-JAR
  String getEjbClientJar();
  void setEjbClientJar(String p1);

  // ASSEMBLY-DESCRIPTOR-ID-ATTR
  String getAssemblyDescriptorIdAttr();
  void setAssemblyDescriptorIdAttr(String p1);

  // RELATIONSHIP
  Collection getRelationshipList();
  IEjbRelation addRelationship();
  void removeRelationship(IEjbRelation p1);

  // EXCLUDE-LIST-DESCRIPTION
  String getExcludeListDescription();
  void setExcludeListDescription(String p1);

  // ASSEMBLY-DESCRIPTOR-EXCLUDE-LIST-METHOD
  Collection getExcludeMethodList();
  IEjbMethod addExcludeMethod();
  void removeExcludeMethod(IEjbMethod p1);

  // DATASOURCE
  Collection getDatasourceList();
  IJdbc1Datasource addDatasource();
  void removeDatasource(IJdbc1Datasource p1);

  // TABLE-PROPERTIES
  Collection getTablePropertiesList();
  ITableProperties addTableProperties();
  void removeTableProperties(ITableProperties p1);

  // AUTHORIZATION-DOMAIN
  String getAuthorizationDomain();
  void setAuthorizationDomain(String p1);

}
