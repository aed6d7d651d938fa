/*
 * Wraps a relation entry: its name and description as child text, and its relationship roles as
 * indexed EjbRelationshipRole children read and written through the inherited getElement and
 * setElement.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbRelation;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;

public class EjbRelation extends SuperBase implements IEjbRelation {

	public String getName() {
		return (getText ("ejb-relation-name"));
	}

	public void setName (String newName) {
		setText ("ejb-relation-name", newName);
	}

	public String getDescription() {
		return (getText ("description"));
	}

	public void setDescription (String newDesc) {
		setText ("description", newDesc);
	}

	static Class ejbRelationshipRoleClass;

	public IEjbRelationshipRole getEjbRelationshipRole (int index) {
		// The role class is loaded by name on the first call and cached in
		// ejbRelationshipRoleClass for later ones.
		return ((IEjbRelationshipRole)getElement("ejb-relationship-role", index, (ejbRelationshipRoleClass == null ? (ejbRelationshipRoleClass = loadClass("com.borland.enterprise.xml.impl.EjbRelationshipRole")) : ejbRelationshipRoleClass)));
	}

	public void setEjbRelationshipRole (int index, IEjbRelationshipRole newRole) {
		// Because of the cast, only EjbRelationshipRole instances are accepted; any other
		// IEjbRelationshipRole implementation throws ClassCastException.
		setElement("ejb-relationship-role", index, ((com.borland.enterprise.xml.impl.EjbRelationshipRole)newRole));
	}

	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException cnfe) {
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}

}
