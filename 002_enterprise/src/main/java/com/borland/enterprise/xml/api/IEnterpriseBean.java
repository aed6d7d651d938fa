/*
 * Base description of an enterprise bean: name, class, security identity, transaction type,
 * per-bean container transactions and excluded methods, and the reference, env-entry and property
 * lists of its parents. updateEjbName can take a BitSet whose bits use the index constants
 * declared here to name update dependencies, and getAllUpdateDependencies returns a BitSet of the
 * same kind.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.xml.api.enum_.EnumTransactionType;

import java.util.BitSet;
import java.util.Collection;

public interface IEnterpriseBean extends ICommonDescriptor, IEnvEntryParent, IEjbRefParent, 
			IEjbLocalRefParent, IResourceRefParent, IResourceEnvRefParent, IPropertyParent  {

  // Bit indexes of the update dependencies passed as a BitSet
  int UPDATE_METHOD_PERMISSIONS = 0;
  /**
   * Index 1; for example a set with bits 1 and 3 selects container transactions and relationships.
   */
  int UPDATE_CONTAINER_TRANSACTIONS = 1;
  int UPDATE_EXCLUDE_LIST = 2;
  int UPDATE_RELATIONSHIPS = 3;
  int UPDATE_EJB_LINKS = 4;
  
  IEjbJar getEjbJar();

  // EJB-NAME
  String getEjbName();
  void setEjbName(String p1);
  /**
   * Renaming has its own update methods apart from setEjbName; the BitSet overload adds the
   * dependency bits to the call.
   */
  void updateEjbName(String p1);
  void updateEjbName(String p1, BitSet p2);
  java.util.BitSet getAllUpdateDependencies();

  // EJB-CLASS
  String getEjbClass();
  void setEjbClass(String p1);
  IClass getBeanIClass();
  
 	/**
 	 * Run-as is set in one call as a pair, description and role name, while clearSecurityIdentity
 	 * removes the identity that hasSecurityIdentity reports.
 	 */
 	boolean hasSecurityIdentity();
  void clearSecurityIdentity();
  
  String getSecurityIdentityDescription();
  void setSecurityIdentityDescription(String p1);
  
  boolean isRunAs();
  String getRunAsDescription();
  String getRunAsRoleName();
  void setRunAs(String p1, String p2);

  boolean isUseCallerIdentity();
  void setUseCallerIdentity(boolean p1);
  
  // TRANSACTION-TYPE
  EnumTransactionType getTransactionTypeEnum();
  void setTransactionTypeEnum(EnumTransactionType p1);
  String getTransactionType();
  void setTransactionType(String p1);

  // ASSEMBLY-DESCRIPTOR-CONTAINER-TRANSACTION
  Collection getContainerTransList();
  IContainerTrans addContainerTrans();
  void removeContainerTrans(IContainerTrans p1);

  // ASSEMBLY-DESCRIPTOR-EXCLUDE-LIST-METHOD
  Collection getExcludeMethodList();
  IEjbMethod addExcludeMethod();
  void removeExcludeMethod(IEjbMethod p1);

  String getBeanKey();

}
