/*
 * Maps a listener element with one optional className attribute to and from XML. The value is held
 * in a public Attribute field behind a getter and setter. marshal adds it to the element the
 * empty-element base class builds, unmarshal copies it back by name, and validation adds no
 * checks.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * A lifecycle listener: an empty element naming its class.
 */
public class Listener extends EmptyElement
{
	public static String _tagName = "Listener";

	//attributes
	public Attribute className = new Attribute("className", "CDATA", "IMPLIED", "");


	// Constructors
	public Listener()
	{
	}

	public Listener(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Listener
	//----------------------------------------------------------
	public String getClassName()
	{
		return className.getValue();
	}
	public void setClassName( String value)
	{
		this.className.setValue(value);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// className is appended after whatever the base class put on the element.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(className.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Listener unmarshal(Element element)
	{
		// className is copied only when the base unmarshal returns an instance; a null result is
		// returned unchanged.
		Listener toReturn = (Listener)EmptyElement.unmarshal(element, new Listener());

		if (toReturn != null)
		{
			// process attributes
			toReturn.className.setValue(element.getAttribute("className"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Listener
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// Always null, since no rule adds an error.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
