package com.borland.enterprise.xml.util;

public class ElementContext { 
	//contains the various types of state required when reading an element
	
	public XSDHelper xsdHelper=null;
	public double curVersion = 1.2;
	
	public ElementContext(XSDHelper xsdHelper, double curVersion) {
		this.xsdHelper = xsdHelper;
		this.curVersion = curVersion;
	}
}
