/*
 * Maps one environment entry to and from an XML element with five optional string attributes:
 * name, type, value, override and description. Each value lives in a public Attribute field that a
 * getter and setter pair reads and writes. marshal copies all five onto the element the
 * empty-element base class builds, and the static unmarshal reads them back by the same attribute
 * names. Validation adds no checks of its own.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * An environment entry of a context: an empty element carrying name, type and value.
 */
public class Environment extends EmptyElement
{
	/**
	 * Returned by get_TagName as this element's name; it is a public non-final static, so
	 * assigning it changes the name for every instance.
	 */
	public static String _tagName = "Environment";

	//attributes
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
	/**
	 * Every attribute is declared CDATA and IMPLIED, so in DTD terms none of them is required on
	 * the element.
	 */
	public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");
	public Attribute value = new Attribute("value", "CDATA", "IMPLIED", "");
	public Attribute override = new Attribute("override", "CDATA", "IMPLIED", "");
	public Attribute description = new Attribute("description", "CDATA", "IMPLIED", "");


	// Constructors
	public Environment()
	{
	}

	public Environment(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Environment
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

	public String getValue()
	{
		return value.getValue();
	}
	/**
	 * The parameter shadows the field of the same name, so the explicit this is what reaches the
	 * Attribute field.
	 */
	public void setValue( String value)
	{
		this.value.setValue(value);
	}

	public String getOverride()
	{
		return override.getValue();
	}
	public void setOverride( String value)
	{
		this.override.setValue(value);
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
		// The base class creates the element first; the attributes are then appended in a fixed
		// order, name first and description last.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(name.marshal());
		toReturn.addAttribute(type.marshal());
		toReturn.addAttribute(value.marshal());
		toReturn.addAttribute(override.marshal());
		toReturn.addAttribute(description.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Environment unmarshal(Element element)
	{
		// The base unmarshal fills a fresh instance; attributes are copied only when it returns a
		// non-null result, and a null result is passed straight back.
		Environment toReturn = (Environment)EmptyElement.unmarshal(element, new Environment());

		if (toReturn != null)
		{
			// process attributes
			toReturn.name.setValue(element.getAttribute("name"));
			toReturn.type.setValue(element.getAttribute("type"));
			toReturn.value.setValue(element.getAttribute("value"));
			toReturn.override.setValue(element.getAttribute("override"));
			toReturn.description.setValue(element.getAttribute("description"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Environment
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// No rules are checked, so the list stays empty and this returns null.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
