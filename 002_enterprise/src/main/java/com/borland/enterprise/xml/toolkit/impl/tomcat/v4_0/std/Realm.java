/*
 * Maps a realm element that carries text content plus optional className and debug attributes to
 * and from XML. The text-element base class handles the text in both directions, and this class
 * adds the two attributes on marshal and reads them back on unmarshal. Host holds at most one
 * realm and can create one from text alone.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The security realm of a container: its text, and the realm's class.
 */
public class Realm extends TextElement
{
	public static String _tagName = "Realm";

	//attributes
	public Attribute className = new Attribute("className", "CDATA", "IMPLIED", "");
	public Attribute debug = new Attribute("debug", "CDATA", "IMPLIED", "");


	// Constructors
	public Realm()
	{
	}

	public Realm(String text)
	{
		super(text);
	}



	// Attribute accessor methods -- Realm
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



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The base class sets the text, and the two attributes are added afterwards.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(className.marshal());
		toReturn.addAttribute(debug.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Realm unmarshal(Element element)
	{
		// Attributes are copied only when the base unmarshal returned an instance.
		Realm toReturn = (Realm)TextElement.unmarshal(element, new Realm());

		if (toReturn != null)
		{
			// process attributes
			toReturn.className.setValue(element.getAttribute("className"));
			toReturn.debug.setValue(element.getAttribute("debug"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Realm
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// Returns null because no checks run.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
