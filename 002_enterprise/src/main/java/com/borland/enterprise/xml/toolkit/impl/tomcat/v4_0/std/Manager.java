/*
 * Maps a manager element with four optional string attributes, className, debug, checkInterval and
 * maxActiveSessions, to and from XML. Each value sits in a public Attribute field behind a getter
 * and setter. marshal appends them to the element the empty-element base class builds, and
 * unmarshal copies them back by the same names. Values are kept as strings, so nothing here checks
 * that the interval or the session limit is a number.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * The session manager of a context: an empty element carrying its class and limits.
 */
public class Manager extends EmptyElement
{
	/**
	 * Returned by get_TagName as this element's name; it is public and non-final, so any
	 * assignment affects every instance.
	 */
	public static String _tagName = "Manager";

	//attributes
	public Attribute className = new Attribute("className", "CDATA", "IMPLIED", "");
	public Attribute debug = new Attribute("debug", "CDATA", "IMPLIED", "");
	public Attribute checkInterval = new Attribute("checkInterval", "CDATA", "IMPLIED", "");
	public Attribute maxActiveSessions = new Attribute("maxActiveSessions", "CDATA", "IMPLIED", "");


	// Constructors
	public Manager()
	{
	}

	public Manager(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Manager
	//----------------------------------------------------------
	public String getClassName()
	{
		return className.getValue();
	}
	public void setClassName( String value)
	{
		this.className.setValue(value);
	}

	public String getDebug()
	{
		return debug.getValue();
	}
	public void setDebug( String value)
	{
		this.debug.setValue(value);
	}

	public String getCheckInterval()
	{
		return checkInterval.getValue();
	}
	public void setCheckInterval( String value)
	{
		this.checkInterval.setValue(value);
	}

	public String getMaxActiveSessions()
	{
		return maxActiveSessions.getValue();
	}
	public void setMaxActiveSessions( String value)
	{
		this.maxActiveSessions.setValue(value);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The attributes go on in declaration order after the base class has built the element.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(className.marshal());
		toReturn.addAttribute(debug.marshal());
		toReturn.addAttribute(checkInterval.marshal());
		toReturn.addAttribute(maxActiveSessions.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Manager unmarshal(Element element)
	{
		// A null result from the base unmarshal is returned as is, with no attributes read.
		Manager toReturn = (Manager)EmptyElement.unmarshal(element, new Manager());

		if (toReturn != null)
		{
			// process attributes
			toReturn.className.setValue(element.getAttribute("className"));
			toReturn.debug.setValue(element.getAttribute("debug"));
			toReturn.checkInterval.setValue(element.getAttribute("checkInterval"));
			toReturn.maxActiveSessions.setValue(element.getAttribute("maxActiveSessions"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Manager
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// Returns null, as no rule is checked.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
