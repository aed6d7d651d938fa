/*
 * Maps a logger element with seven optional string attributes to and from XML: className, debug,
 * verbosity, directory, prefix, suffix and timestamp. Each value lives in a public Attribute field
 * that a getter and setter pair reads and writes. marshal appends all seven to the element the
 * empty-element base class builds, and the static unmarshal reads each back by the same attribute
 * name. Host.unmarshal calls unmarshal for each child whose name matches _tagName and keeps the
 * results in document order.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * A logger of a container: an empty element carrying its class and where and how it writes.
 */
public class Logger extends EmptyElement
{
	/**
	 * Host.unmarshal matches child element names against this value to decide which children
	 * become loggers, so changing it changes what is read as a logger.
	 */
	public static String _tagName = "Logger";

	//attributes
	public Attribute className = new Attribute("className", "CDATA", "IMPLIED", "");
	/**
	 * All values are kept as strings; nothing here parses debug or verbosity as numbers or
	 * timestamp as a flag.
	 */
	public Attribute debug = new Attribute("debug", "CDATA", "IMPLIED", "");
	public Attribute verbosity = new Attribute("verbosity", "CDATA", "IMPLIED", "");
	public Attribute directory = new Attribute("directory", "CDATA", "IMPLIED", "");
	public Attribute prefix = new Attribute("prefix", "CDATA", "IMPLIED", "");
	public Attribute suffix = new Attribute("suffix", "CDATA", "IMPLIED", "");
	public Attribute timestamp = new Attribute("timestamp", "CDATA", "IMPLIED", "");


	// Constructors
	public Logger()
	{
	}

	public Logger(boolean excludeChildrenAndSiblings)
	{
		super(excludeChildrenAndSiblings);
	}



	// Attribute accessor methods -- Logger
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

	public String getVerbosity()
	{
		return verbosity.getValue();
	}
	public void setVerbosity( String value)
	{
		this.verbosity.setValue(value);
	}

	public String getDirectory()
	{
		return directory.getValue();
	}
	public void setDirectory( String value)
	{
		this.directory.setValue(value);
	}

	public String getPrefix()
	{
		return prefix.getValue();
	}
	public void setPrefix( String value)
	{
		this.prefix.setValue(value);
	}

	public String getSuffix()
	{
		return suffix.getValue();
	}
	public void setSuffix( String value)
	{
		this.suffix.setValue(value);
	}

	public String getTimestamp()
	{
		return timestamp.getValue();
	}
	public void setTimestamp( String value)
	{
		this.timestamp.setValue(value);
	}



	// marshal method
	//-----------------------------------------------------------
	public Element marshal()
	{
		// The seven attributes follow in declaration order, after whatever the base class added.
		Element toReturn = super.marshal();
		// add attributes
		toReturn.addAttribute(className.marshal());
		toReturn.addAttribute(debug.marshal());
		toReturn.addAttribute(verbosity.marshal());
		toReturn.addAttribute(directory.marshal());
		toReturn.addAttribute(prefix.marshal());
		toReturn.addAttribute(suffix.marshal());
		toReturn.addAttribute(timestamp.marshal());

		return toReturn;
	}


	// unmarshal method
	//-----------------------------------------------------------
	public static Logger unmarshal(Element element)
	{
		// Attribute copying is skipped when the base unmarshal returns null, and null is then
		// returned to the caller.
		Logger toReturn = (Logger)EmptyElement.unmarshal(element, new Logger());

		if (toReturn != null)
		{
			// process attributes
			toReturn.className.setValue(element.getAttribute("className"));
			toReturn.debug.setValue(element.getAttribute("debug"));
			toReturn.verbosity.setValue(element.getAttribute("verbosity"));
			toReturn.directory.setValue(element.getAttribute("directory"));
			toReturn.prefix.setValue(element.getAttribute("prefix"));
			toReturn.suffix.setValue(element.getAttribute("suffix"));
			toReturn.timestamp.setValue(element.getAttribute("timestamp"));
		}

		return toReturn;
	}


	// validate method
	//-----------------------------------------------------------
	public ErrorList validate(boolean all)
	{
		// validate Logger
		//----------------------------------------------------------
		ErrorList toReturn = new ErrorList();

		// Always returns null; Host.validate calls this for each non-null logger it holds.
		return (toReturn.size() == 0)? null : toReturn;
	}

	// getTagName
	//----------------------------------------------------------
	public String get_TagName()
	{
		return _tagName;
	}
}
