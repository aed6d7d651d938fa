package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * Empty WebSession element with six optional attributes. Every value stays a plain string, and no
 * timeout, time or identifier is parsed or checked.
 */
public class WebSession extends EmptyElement {


	/**
	 * Initializes a newly created object with default attribute and
	 * child element values.
	 */
	public WebSession() {
		super();
	}


	/**
	 * Initializes a newly created object with provided values.
	 */
	public WebSession(boolean ignoreMe){
		// ignoreMe is passed unchanged to EmptyElement. What it does is decided there.
		super(ignoreMe);
	}


	public String getAuthType() {
		return authType.getValue();
	}


	public void setAuthType(String authType) {
		this.authType.setValue(authType);
	}

	public String getSessionTimeout() {
		return sessionTimeout.getValue();
	}


	public void setSessionTimeout(String sessionTimeout) {
		this.sessionTimeout.setValue(sessionTimeout);
	}

	public String getPrincipalName() {
		return principalName.getValue();
	}


	public void setPrincipalName(String principalName) {
		this.principalName.setValue(principalName);
	}

	public String getLastAccess() {
		return lastAccess.getValue();
	}


	public void setLastAccess(String lastAccess) {
		this.lastAccess.setValue(lastAccess);
	}

	public String getSessionId() {
		return sessionId.getValue();
	}


	public void setSessionId(String sessionId) {
		this.sessionId.setValue(sessionId);
	}

	public String getCreated() {
		return created.getValue();
	}


	public void setCreated(String created) {
		this.created.setValue(created);
	}

	/**
	 * Returns XML Document Object Model (DOM) representation of this object.
	 */
	public Element marshal() {
		// Starts from the element built by EmptyElement and adds the six attributes in a fixed
		// order, whatever their order in the source.
		Element elementResult = super.marshal();
		elementResult.addAttribute(authType.marshal());
		elementResult.addAttribute(sessionTimeout.marshal());
		elementResult.addAttribute(principalName.marshal());
		elementResult.addAttribute(lastAccess.marshal());
		elementResult.addAttribute(sessionId.marshal());
		elementResult.addAttribute(created.marshal());
		return elementResult;
	}
	/**
	 * Creates an object from the given DOM element.
	 */
	public static WebSession unmarshal(Element element) {
			// The new WebSession is filled by EmptyElement first. Attributes are copied only when
			// that call returns an object.
			WebSession objResult = (WebSession)EmptyElement.unmarshal(element, new WebSession());
			if (objResult!=null) {
				objResult.authType.setValue(element.getAttribute("authType"));
				objResult.sessionTimeout.setValue(element.getAttribute("sessionTimeout"));
				objResult.principalName.setValue(element.getAttribute("principalName"));
				objResult.lastAccess.setValue(element.getAttribute("lastAccess"));
				objResult.sessionId.setValue(element.getAttribute("sessionId"));
				objResult.created.setValue(element.getAttribute("created"));
			}
			return objResult;
	}

	/**
	 * Validates this instance of XmlObject against respective XML
	 * schema definition.
	 * 
	 * @param failFast
	 * If true, this method exits upon first error encountered.
	 * If false, this methods tries to find all errors.
	 * 
	 * @return
	 * List of errors encountered or null if no errors were found.
	 * 
	 */
	public com.borland.xml.toolkit.ErrorList validate(boolean failFast) {
		// No rules are checked, so this always returns null.
		ErrorList errorListResult = new ErrorList();
		return (errorListResult.size()==0) ? null : errorListResult;
	}
	/**
	 * Returns name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	}
	/**
	 * Name of the XML tag associated with this object.
	 */
	public static String _tagName="WebSession";


	/**
	 * All six attributes are declared IMPLIED, so a document may omit any of them.
	 */
	public Attribute authType=new Attribute("authType", "CDATA", "IMPLIED", "");
	public Attribute sessionTimeout=new Attribute("sessionTimeout", "CDATA", "IMPLIED", "");
	public Attribute principalName=new Attribute("principalName", "CDATA", "IMPLIED", "");
	public Attribute lastAccess=new Attribute("lastAccess", "CDATA", "IMPLIED", "");
	public Attribute sessionId=new Attribute("sessionId", "CDATA", "IMPLIED", "");
	public Attribute created=new Attribute("created", "CDATA", "IMPLIED", "");
}
