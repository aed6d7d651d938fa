/*
 * Maps the java element of an application module, a text element with an optional id attribute, to
 * and from the toolkit's Element tree. Module reads a child into this class when the child's name
 * equals _tagName, and uses its text as the uri part of the module's XML key.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class Java extends TextElement 
{
	
	/**
	 * Module.unmarshal and Module.getXMLKey both read this field, so changing it changes which
	 * children count as java modules.
	 */
	public static String _tagName = "java";
	// initialize fields
	
		public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	


	
	// String setter and getter.
	
		public String getId(){
			return this.id.getValue();
		}
		
		public void setId(String param1){

			this.id.setValue(param1);
		}
		
	
	
			
	// Marshal method for this Element.
	
		public Element marshal() 
		{
			Element ele = super.marshal();
////////////////////////////////////////////////////////Attributes
			ele.addAttribute(this.id.marshal());
	
		return ele;
	} 
		// Unmarshal method of this Element.
		public static Java unmarshal(Element ele) 
		{
			Java java = (Java) TextElement.unmarshal(ele, new Java());
				
			if (java != null)
			{	
				// Attributes
			  	java.id.setValue(ele.getAttribute("id"));
			}
	
		return java;
	
		}	
	
	// Validation method for classes.
	
	  	public ErrorList validate(boolean err1) 
	  	{
	       ErrorList errList = new ErrorList();
			

			// Nothing is ever added to the list, so validate always returns null.
			return errList.size() == 0 ? null : errList;
	  	}	
		
		
		public String get_TagName()
		{
			return _tagName;
		}
		
		public Java() 
		{
			super();
		}
		
		public Java(String text)
		{
			super(text);
		}
	
			
		}
