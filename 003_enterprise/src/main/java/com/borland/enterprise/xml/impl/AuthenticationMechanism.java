/*
 * Wraps an authentication-mechanism element, exposing its description,
 * authentication-mechanism-type and credential-interface child texts as raw strings. The last two
 * are also offered as typed enum values. The enum getters read the raw text and look it up with
 * Enum.queryByText against a lazily loaded, cached enum class. The enum setters store the enum's
 * getText, so raw and enum accessors read and write the same child element.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IAuthenticationMechanism;
import com.borland.enterprise.xml.api.enum_.EnumRaAuthMechType;
import com.borland.enterprise.xml.api.enum_.EnumRaCredentialInterface;

public class AuthenticationMechanism extends SuperBase
implements IAuthenticationMechanism
{
	public String getDescription()
	{
		return getText("description");
	}
	public void   setDescription(String description)
	{
		setText("description", description);
	}


	static Class enumRaAuthMechTypeClass;

	public EnumRaAuthMechType getAuthMechTypeEnum()
	{
		String type = getAuthMechType();
		
		// Absent text returns null at once, without loading or querying the enum class.
		if (type == null)
			return null;
		else
			return (EnumRaAuthMechType) com.borland.enterprise.util.Enum.queryByText(enumRaAuthMechTypeClass==null? (enumRaAuthMechTypeClass = classForName("com.borland.enterprise.xml.api.enum_.EnumRaAuthMechType")) : enumRaAuthMechTypeClass, type);
	}

	public void           setAuthMechTypeEnum(EnumRaAuthMechType type)
	{
		// A null argument throws NullPointerException, since getText is called on it.
		setAuthMechType( type.getText() );
	}

	public String getAuthMechType()
	{
		return getText("authentication-mechanism-type");
	}

	public void   setAuthMechType(String type)
	{
		setText("authentication-mechanism-type", type);
	}


	static Class enumRaCredentialInterfaceClass;

	public EnumRaCredentialInterface getCredentialInterfaceEnum()
	{
		String type = getCredentialInterface ();
		
		// As with the mechanism type, a missing credential-interface text yields null before any
		// enum lookup.
		if (type == null)
			return null;
		else
			return (EnumRaCredentialInterface) com.borland.enterprise.util.Enum.queryByText( enumRaCredentialInterfaceClass==null? (enumRaCredentialInterfaceClass = classForName("com.borland.enterprise.xml.api.enum_.EnumRaCredentialInterface")) : enumRaCredentialInterfaceClass, type);
	}

	public void setCredentialInterfaceEnum(EnumRaCredentialInterface credentialInterface)
	{
		setCredentialInterface( credentialInterface.getText() );
	}

	public String getCredentialInterface()
	{
		return getText("credential-interface");
	}

	public void   setCredentialInterface(String credentialInterface)
	{
		setText("credential-interface", credentialInterface);
	}
			
	public String toString()
	{
		// Concatenates the raw strings, so absent values print as "null".
		return "AutenticationMechanism: [description: " + getDescription() + 
			"; type: " + getAuthMechType() + 
			"; credentialInterface: " + getCredentialInterface() + "]"; 
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the enum
	 * getters need no throws clause.
	 */
	static Class classForName( String fname ) {
		try {
			return Class.forName( fname );
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
