package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * Empty element distributable: being there is all it says. It carries an optional id attribute.
 */
public  class Distributable extends EmptyElement
{

//Fields
	//------------
	public static String          _tagName              = "distributable";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");

//Constructors
	//---------------
	/** 
	* Creates a new Distributable element.
	*/
	public Distributable()
	{super();
	}
	/** 
	* Creates a new Distributable element that exists or not.
	*/
	public Distributable(boolean exists)
	{super(exists);
	}

//Accessors
	//---------------
	/** 
	* Returns the value of the "id" attribute.
	*/
	public String getId()
	{return  id.getValue();
	}
	/** 
	* Sets the value of the "id" attribute.
	*/
	public void setId(String value)
	{id.setValue(value);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = super.marshal();
	out.addAttribute(id.marshal());
	return out;
	}

	public static Distributable unmarshal(Element in)
	{Distributable out = (Distributable) EmptyElement.unmarshal(in, new Distributable());
	if (out != null)
	{out.id.setValue(in.getAttribute("id"));
	}
	return out;
	}

	/**
	 * Always returns null, because no rule is checked on the id.
	 */
	public ErrorList validate(boolean stopOnFirst)
	{ErrorList list = new ErrorList();
	return (list.size() == 0) ? null : list;
	}

	public String get_TagName() {
	return _tagName;
	}
}
