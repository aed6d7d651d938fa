/*
 * Exposes one method entry of a bean descriptor as typed accessors. Each getter and setter reads
 * or writes the text of a named child through the inherited getText and setText. The parameter
 * list is a string collection of method-param items under method-params. The method interface is
 * stored as plain text, and the enum accessors translate it, choosing the enum class from
 * isJ2EE_1_3.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.enum_.EnumMethodInterface_v1_1;
import com.borland.enterprise.xml.api.enum_.EnumMethodInterface_v2_0;

import java.util.Collection;

public class EjbMethod extends SuperBase implements IEjbMethod {
	
	public java.lang.String getMethodName() {
		return (getText ("method-name"));
	}

	public void setMethodName (String newMethName) {
		setText ("method-name", newMethName);
	}

	public Collection getMethodParamList() {
		return (getStringCollection ("method-params", "method-param"));
	}

	public void setMethodParamList (Collection paramList) {
		setStringCollection ("method-params", "method-param", paramList);
	}

	public java.lang.String getEjbName() {
		return (getText ("ejb-name"));
	}

	public void setEjbName (String newEname) {
		setText ("ejb-name", newEname);
	}

	public java.lang.String getDescription() {
		return (getText ("description"));
	}

	public void setDescription (String newDescription) {
		setText ("description", newDescription);
	}

	/**
	 * Enum classes for the two descriptor levels, loaded by name on first use in getMethodIntfEnum
	 * and reused after that.
	 */
	static Class enumMethodInterfaceV20Class;
	static Class enumMethodInterfaceV11Class;
	public com.borland.enterprise.util.Enum getMethodIntfEnum() {
		// An absent method-intf reads as the ALL constant of the matching level; otherwise the
		// stored text is looked up by queryByText in that level's enum class.
		if (isJ2EE_1_3()) {
			return (getMethodIntf() == null) ? EnumMethodInterface_v2_0.ALL
				: com.borland.enterprise.util.Enum.queryByText(
					(enumMethodInterfaceV20Class == null ?  (enumMethodInterfaceV20Class = loadClass("com.borland.enterprise.xml.api.enum_.EnumMethodInterface_v2_0")) : enumMethodInterfaceV20Class),
					getMethodIntf());
		} else {
			return (getMethodIntf() == null) ? EnumMethodInterface_v1_1.ALL
				: com.borland.enterprise.util.Enum.queryByText(
					(enumMethodInterfaceV11Class == null ? (enumMethodInterfaceV11Class = loadClass("com.borland.enterprise.xml.api.enum_.EnumMethodInterface_v1_1")) : enumMethodInterfaceV11Class),
					getMethodIntf());
		}
	}

	public void setMethodIntfEnum (com.borland.enterprise.util.Enum newVal) {
		// A value of zero clears the text instead of storing it, so getMethodIntfEnum then answers
		// ALL; a null argument throws NullPointerException here.
		if (0==newVal.getValue()) {
			setMethodIntf(null);
		} else {
			setMethodIntf (newVal.getText());
		}
	}

	public java.lang.String getMethodIntf() {
		return (getText ("method-intf"));
	}

	public void setMethodIntf (String newMeth) {
		setText ("method-intf", newMeth);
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
