/*
 * Describes one side of a bean relation: role name, multiplicity, source bean, the CMR field with
 * its name, description and type, and cascade-delete flags for both the container and the
 * database. It also carries table references and properties through its parent interfaces.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumCmrFieldType;
import com.borland.enterprise.xml.api.enum_.EnumMultiplicity;

public interface IEjbRelationshipRole extends IPropertyParent, ITableRef, IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // EJB-RELATIONSHIP-ROLE-NAME
  String getName();
  void setName(String p1);

  // MULTIPLICITY
  EnumMultiplicity getMultiplicityEnum();
  void setMultiplicityEnum(EnumMultiplicity p1);
  String getMultiplicity();
  void setMultiplicity(String p1);

  // CASCADE-DELETE
  boolean isCascadeDelete();
  void setCascadeDelete(boolean p1);

  // SOURCE-DESCRIPTION
  String getSourceDescription();
  void setSourceDescription(String p1);

  // SOURCE-EJB
  String getSourceEjbName();
  void setSourceEjbName(String p1);

  // CMR-FIELD
  void removeCmrField();

  // CMR-FIELD-DESCRIPTION
  String getCmrFieldDesc();
  void setCmrFieldDesc(String p1);

  // CMR-FIELD-NAME
  String getCmrFieldName();
  void setCmrFieldName(String p1);

  // CMR-TYPE
  EnumCmrFieldType getCmrFieldTypeEnum();
  void setCmrFieldTypeEnum(EnumCmrFieldType p1);
  String getCmrFieldType();
  void setCmrFieldType(String p1);

  // CASCADE-DELETE-DB
  boolean isCascadeDeleteDB();
  void setCascadeDeleteDB(boolean p1);

}
