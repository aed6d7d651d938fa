/*
 * Holds the five text attributes of an Ejb element (name, type, home, remote and description),
 * each with an empty default, and converts them to and from an Element. marshal adds them onto the
 * base element built by EmptyElement. unmarshal copies them back from the source element once
 * EmptyElement has produced an instance.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * An EJB reference of a context: an empty element whose attributes name the bean and its interfaces.
 */
public class Ejb extends EmptyElement
{
	public static String _tagName = "Ejb";

	//attributes
	public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
	/**
	 * Each value is plain text; a home or remote value is kept as written and is not checked
	 * against any class.
	 */
	public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");
	public Attribute home = new Attribute("home", "CDATA", "IMPLIED", "");
	public Attribute remote = new Attribute("remote", "CDATA", "IMPLIED", "");
	public Attribute description = new Attribute("description", "CDATA", "IMPLIED", "");


	// Constructors
	public Ejb()
	{
	}

	public Ejb(boolean excludeChildrenAndSiblings)
	{
		// The flag is handed to EmptyElement unchanged and is not used elsewhere in this class.
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Ejb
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

	public String getHome()
	{
		return home.getValue();
	}
	public void setHome( String value)
	{
		this.home.setValue(value);
	}

	public String getRemote()
	{
		return remote.getValue();
	}
	public void setRemote( String value)
	{
		this.remote.setValue(value);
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
		// The attributes are added after the base element is built, in the order they are
		// declared.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(name.marshal());
		toReturn.addAttribute(type.marshal());
		toReturn.addAttribute(home.marshal());
		toReturn.addAttribute(remote.marshal());
		toReturn.addAttribute(description.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Ejb unmarshal(Element element)
	{
		// When EmptyElement.unmarshal returns null, the attribute copying below is skipped and
		// null is passed back to the caller.
		Ejb toReturn = (Ejb)EmptyElement.unmarshal(element, new Ejb());

		if (toReturn != null)
		{
			// process attributes
			toReturn.name.setValue(element.getAttribute("name"));
			// These names must match the names the fields were created with, since those are the
			// names marshal writes.
			toReturn.type.setValue(element.getAttribute("type"));
			toReturn.home.setValue(element.getAttribute("home"));
			toReturn.remote.setValue(element.getAttribute("remote"));
			toReturn.description.setValue(element.getAttribute("description"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Ejb
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// Nothing is added to the list and the flag is unused; null means no errors were found.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
