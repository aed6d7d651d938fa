/*
 * Maps a resource element with five optional string attributes, name, type, auth, scope and
 * description, to and from XML. Each value sits in a public Attribute field behind a getter and
 * setter. marshal appends all five to the element the empty-element base class builds, and the
 * static unmarshal reads each back by the same name. Values are kept as given, so nothing here
 * limits auth or scope to particular words.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * A resource reference of a context: an empty element carrying name, type and who signs on.
 */
public class Resource extends EmptyElement
{
	public static String _tagName = "Resource";

	//attributes
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
	public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");
	/**
	 * Every attribute is declared CDATA and IMPLIED, so none of them is required on the element.
	 */
	public Attribute auth = new Attribute("auth", "CDATA", "IMPLIED", "");
	public Attribute scope = new Attribute("scope", "CDATA", "IMPLIED", "");
	public Attribute description = new Attribute("description", "CDATA", "IMPLIED", "");


	// Constructors
	public Resource()
	{
	}

	public Resource(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Resource
	//----------------------------------------------------------
	public String getName()
	{
		return name.getValue();
	}
	public void setName( String value)
	{
		this.name.setValue(value);
	}

	public String getType()
	{
		return type.getValue();
	}
	public void setType( String value)
	{
		this.type.setValue(value);
	}

	public String getAuth()
	{
		return auth.getValue();
	}
	public void setAuth( String value)
	{
		this.auth.setValue(value);
	}

	public String getScope()
	{
		return scope.getValue();
	}
	public void setScope( String value)
	{
		this.scope.setValue(value);
	}

	public String getDescription()
	{
		return description.getValue();
	}
	public void setDescription( String value)
	{
		this.description.setValue(value);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The five attributes are appended in declaration order.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(name.marshal());
		toReturn.addAttribute(type.marshal());
		toReturn.addAttribute(auth.marshal());
		toReturn.addAttribute(scope.marshal());
		toReturn.addAttribute(description.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Resource unmarshal(Element element)
	{
		// When the base unmarshal returns null, attribute reading is skipped and null is returned.
		Resource toReturn = (Resource)EmptyElement.unmarshal(element, new Resource());

		if (toReturn != null)
		{
			// process attributes
			toReturn.name.setValue(element.getAttribute("name"));
			toReturn.type.setValue(element.getAttribute("type"));
			toReturn.auth.setValue(element.getAttribute("auth"));
			toReturn.scope.setValue(element.getAttribute("scope"));
			toReturn.description.setValue(element.getAttribute("description"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Resource
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// No checks are made, so the result is always null.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
