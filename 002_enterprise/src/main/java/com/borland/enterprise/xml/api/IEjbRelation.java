/*
 * Names a bean relation and reaches its roles by int index, whose valid range implementations set.
 */
package com.borland.enterprise.xml.api;

public interface IEjbRelation extends IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // EJB-RELATION-NAME
  String getName();
  void setName(String p1);

  // EJB-RELATIONSHIP-ROLE
  IEjbRelationshipRole getEjbRelationshipRole(int p1);
  void setEjbRelationshipRole(int p1, IEjbRelationshipRole p2);
}
