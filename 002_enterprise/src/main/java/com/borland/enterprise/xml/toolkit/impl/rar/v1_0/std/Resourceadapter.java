package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Resourceadapter extends XmlObject {

	/**
	 * The field is public and not final, so assigning it changes the tag name that every instance
	 * writes in marshal and returns from get_TagName.
	 */
	public static String _tagName = "resourceadapter";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected ManagedconnectionfactoryClass _objManagedconnectionfactoryClass;
	protected ConnectionfactoryInterface _objConnectionfactoryInterface;
	protected ConnectionfactoryImplClass _objConnectionfactoryImplClass;
	protected ConnectionInterface _objConnectionInterface;
	protected ConnectionImplClass _objConnectionImplClass;
	protected TransactionSupport _objTransactionSupport;
	/**
	 * These lists are always non-null. The setters either clear them or replace them with a new
	 * ArrayList; none of them assigns null.
	 */
	protected ArrayList _objConfigProperty = new ArrayList();
	protected ArrayList _objAuthenticationMechanism = new ArrayList();
	protected ReauthenticationSupport _objReauthenticationSupport;
	protected ArrayList _objSecurityPermission = new ArrayList();
	
	// Lazily loaded element classes used when reporting missing required elements
	static Class managedconnectionfactoryClassType;
	static Class connectionfactoryInterfaceType;
	static Class connectionfactoryImplClassType;
	static Class connectionInterfaceType;
	static Class connectionImplClassType;
	static Class transactionSupportType;
	static Class reauthenticationSupportType;
	
	//----- API Methods --------------------------------------------------------
	/**
	* Returns the id attribute value.
	*/
	public String getId() { return id.getValue(); }
	
	/**
	* Sets the id attribute value.
	*/
	public void setId(String value) { id.setValue(value); }
	
	/**
	* Returns this element's text as a String.
	*/
	public String getManagedconnectionfactoryClassText() {
		// Returns null both when the element is absent and when its text is null.
		if (_objManagedconnectionfactoryClass  == null) return null;
		return _objManagedconnectionfactoryClass.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setManagedconnectionfactoryClassText(String value) {
		// Null drops the child object entirely, including any comments attached to it. A non-null
		// value reuses the existing child, so its comments are kept.
		if (value == null) _objManagedconnectionfactoryClass = null;
		else {
			if (_objManagedconnectionfactoryClass == null) _objManagedconnectionfactoryClass = new ManagedconnectionfactoryClass();
			_objManagedconnectionfactoryClass.setText(value);
			_objManagedconnectionfactoryClass._setParent(this);
		}
	}
	
	/**
	* Returns this ManagedconnectionfactoryClass as an XmlObject.
	*/
	public ManagedconnectionfactoryClass getManagedconnectionfactoryClass() { return _objManagedconnectionfactoryClass; }
	
	/**
	* Sets the provided XmlObject as this element's ManagedconnectionfactoryClass object.
	*/
	public void setManagedconnectionfactoryClass(ManagedconnectionfactoryClass obj) {
		// Null removes the element. Since this element is required, validate then reports it as
		// missing.
		_objManagedconnectionfactoryClass = obj;
		if (_objManagedconnectionfactoryClass  == null) return;
		_objManagedconnectionfactoryClass._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getConnectionfactoryInterfaceText() {
		if (_objConnectionfactoryInterface  == null) return null;
		return _objConnectionfactoryInterface.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConnectionfactoryInterfaceText(String value) {
		if (value == null) _objConnectionfactoryInterface = null;
		else {
			if (_objConnectionfactoryInterface == null) _objConnectionfactoryInterface = new ConnectionfactoryInterface();
			_objConnectionfactoryInterface.setText(value);
			_objConnectionfactoryInterface._setParent(this);
		}
	}
	
	/**
	* Returns this ConnectionfactoryInterface as an XmlObject.
	*/
	public ConnectionfactoryInterface getConnectionfactoryInterface() { return _objConnectionfactoryInterface; }
	
	/**
	* Sets the provided XmlObject as this element's ConnectionfactoryInterface object.
	*/
	public void setConnectionfactoryInterface(ConnectionfactoryInterface obj) {
		_objConnectionfactoryInterface = obj;
		if (_objConnectionfactoryInterface  == null) return;
		_objConnectionfactoryInterface._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getConnectionfactoryImplClassText() {
		if (_objConnectionfactoryImplClass  == null) return null;
		return _objConnectionfactoryImplClass.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConnectionfactoryImplClassText(String value) {
		if (value == null) _objConnectionfactoryImplClass = null;
		else {
			if (_objConnectionfactoryImplClass == null) _objConnectionfactoryImplClass = new ConnectionfactoryImplClass();
			_objConnectionfactoryImplClass.setText(value);
			_objConnectionfactoryImplClass._setParent(this);
		}
	}
	
	/**
	* Returns this ConnectionfactoryImplClass as an XmlObject.
	*/
	public ConnectionfactoryImplClass getConnectionfactoryImplClass() { return _objConnectionfactoryImplClass; }
	
	/**
	* Sets the provided XmlObject as this element's ConnectionfactoryImplClass object.
	*/
	public void setConnectionfactoryImplClass(ConnectionfactoryImplClass obj) {
		_objConnectionfactoryImplClass = obj;
		if (_objConnectionfactoryImplClass  == null) return;
		_objConnectionfactoryImplClass._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getConnectionInterfaceText() {
		if (_objConnectionInterface  == null) return null;
		return _objConnectionInterface.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConnectionInterfaceText(String value) {
		if (value == null) _objConnectionInterface = null;
		else {
			if (_objConnectionInterface == null) _objConnectionInterface = new ConnectionInterface();
			_objConnectionInterface.setText(value);
			_objConnectionInterface._setParent(this);
		}
	}
	
	/**
	* Returns this ConnectionInterface as an XmlObject.
	*/
	public ConnectionInterface getConnectionInterface() { return _objConnectionInterface; }
	
	/**
	* Sets the provided XmlObject as this element's ConnectionInterface object.
	*/
	public void setConnectionInterface(ConnectionInterface obj) {
		_objConnectionInterface = obj;
		if (_objConnectionInterface  == null) return;
		_objConnectionInterface._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getConnectionImplClassText() {
		if (_objConnectionImplClass  == null) return null;
		return _objConnectionImplClass.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConnectionImplClassText(String value) {
		if (value == null) _objConnectionImplClass = null;
		else {
			if (_objConnectionImplClass == null) _objConnectionImplClass = new ConnectionImplClass();
			_objConnectionImplClass.setText(value);
			_objConnectionImplClass._setParent(this);
		}
	}
	
	/**
	* Returns this ConnectionImplClass as an XmlObject.
	*/
	public ConnectionImplClass getConnectionImplClass() { return _objConnectionImplClass; }
	
	/**
	* Sets the provided XmlObject as this element's ConnectionImplClass object.
	*/
	public void setConnectionImplClass(ConnectionImplClass obj) {
		_objConnectionImplClass = obj;
		if (_objConnectionImplClass  == null) return;
		_objConnectionImplClass._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getTransactionSupportText() {
		if (_objTransactionSupport  == null) return null;
		return _objTransactionSupport.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setTransactionSupportText(String value) {
		// Null removes the element, and validate then reports it as missing.
		if (value == null) _objTransactionSupport = null;
		else {
			if (_objTransactionSupport == null) _objTransactionSupport = new TransactionSupport();
			_objTransactionSupport.setText(value);
			_objTransactionSupport._setParent(this);
		}
	}
	
	/**
	* Returns this TransactionSupport as an XmlObject.
	*/
	public TransactionSupport getTransactionSupport() { return _objTransactionSupport; }
	
	/**
	* Sets the provided XmlObject as this element's TransactionSupport object.
	*/
	public void setTransactionSupport(TransactionSupport obj) {
		_objTransactionSupport = obj;
		if (_objTransactionSupport  == null) return;
		_objTransactionSupport._setParent(this);
	}
	
	/**
	* Returns all Configproperties as an XmlObject[].
	*/
	public ConfigProperty[] getConfigProperty() {
		return (ConfigProperty[])_objConfigProperty.toArray(new ConfigProperty[0]);
	}
	
	/**
	* Sets the provided XmlObject[] as this object's Configproperty objects.
	*/
	public void setConfigProperty(ConfigProperty[] objs) {
		// A null or empty array clears the existing list in place. Any other array replaces the
		// list with a fresh copy, so views returned earlier by getConfigPropertyList keep showing
		// the old contents, and later changes to the passed array are not seen. Null entries in
		// the array are kept in the list, but they get no parent.
		if (objs == null || objs.length == 0) _objConfigProperty.clear();
		else {
			_objConfigProperty = new ArrayList(Arrays.asList(objs));
			for (int i=0; i < objs.length; i++)
				if (objs[i] != null) objs[i]._setParent(this);
		}
	}
	
	/**
	* Returns the specified ConfigProperty.
	*/
	public ConfigProperty getConfigProperty(int index){
		return (ConfigProperty)_objConfigProperty.get(index);
	}
	
	/**
	* Sets the specified ConfigProperty to the specified XmlObject.
	*/
	public void setConfigProperty(int index,ConfigProperty obj){
		// A null argument removes the entry instead, so later entries shift down and the count
		// drops by one. For example, with three entries, setConfigProperty(0, null) leaves two. An
		// index outside 0..count-1 throws IndexOutOfBoundsException from the list.
		if (obj == null) removeConfigProperty(index);
		else {
			_objConfigProperty.set(index, obj);
			obj._setParent(this);
		}
	}
	
	/**
	* Returns the number of ConfigProperty children.
	*/
	public int getConfigPropertyCount(){
		return _objConfigProperty.size();
	}
	
	/**
	* Returns whether or not there are any ConfigProperty elements.
	*/
	public boolean isNoConfigProperty(){
		return _objConfigProperty.size() == 0;
	}
	
	/**
	* Returns an unmodifiable List of Configproperties.
	*/
	public List getConfigPropertyList(){
		// The view is read-only but live: it reflects adds and removes on the current list, until
		// the array setter swaps in a new list.
		return Collections.unmodifiableList(_objConfigProperty);
	}
	
	/**
	* Adds the provided XmlObject to this object's list of Configproperties.
	*/
	public boolean addConfigProperty(ConfigProperty obj){
		// A null is refused and reported by returning false, so the list holds no nulls from this
		// path.
		if (obj == null) return false;
		obj._setParent(this);
		return _objConfigProperty.add(obj);
	}
	
	/**
	* Adds each XmlObject in the provided Collection to this object's list of Configproperties.
	*/
	public boolean addConfigProperty(Collection objs){
		// The collection should hold only ConfigProperty objects. Any other type is still added,
		// and then getConfigProperty() fails when it copies into a ConfigProperty array, and
		// marshal fails on the cast. Nulls are added too.
		if (objs == null) return false;
		Iterator objsIter = objs.iterator();
		Object obj;
		while (objsIter.hasNext()) {
			obj = objsIter.next();
			if (obj != null &&  obj instanceof XmlObject) ((XmlObject)obj)._setParent(this);
		}
		return _objConfigProperty.addAll(objs);
	}
	
	/**
	* Removes the specified ConfigProperty from this object's list of Configproperties.
	*/
	public ConfigProperty removeConfigProperty(int index){
		return (ConfigProperty)_objConfigProperty.remove(index);
	}
	
	/**
	* Removes the specified ConfigProperty from this object's list of Configproperties.
	*/
	public boolean removeConfigProperty(ConfigProperty obj){
		// Removal does not clear the removed object's parent link.
		return _objConfigProperty.remove(obj);
	}
	
	/**
	* Removes all Configproperties from this object's list.
	*/
	public void clearConfigPropertyList(){
		_objConfigProperty.clear();
	}
	
	/**
	* Returns all Authenticationmechanisms as an XmlObject[].
	*/
	public AuthenticationMechanism[] getAuthenticationMechanism() {
		return (AuthenticationMechanism[])_objAuthenticationMechanism.toArray(new AuthenticationMechanism[0]);
	}
	
	/**
	* Sets the provided XmlObject[] as this object's Authenticationmechanism objects.
	*/
	public void setAuthenticationMechanism(AuthenticationMechanism[] objs) {
		// A null or empty array clears the existing list in place. Any other array replaces it
		// with a fresh copy, so views returned earlier by getAuthenticationMechanismList keep
		// showing the old contents.
		if (objs == null || objs.length == 0) _objAuthenticationMechanism.clear();
		else {
			_objAuthenticationMechanism = new ArrayList(Arrays.asList(objs));
			for (int i=0; i < objs.length; i++)
				if (objs[i] != null) objs[i]._setParent(this);
		}
	}
	
	/**
	* Returns the specified AuthenticationMechanism.
	*/
	public AuthenticationMechanism getAuthenticationMechanism(int index){
		return (AuthenticationMechanism)_objAuthenticationMechanism.get(index);
	}
	
	/**
	* Sets the specified AuthenticationMechanism to the specified XmlObject.
	*/
	public void setAuthenticationMechanism(int index,AuthenticationMechanism obj){
		// A null argument removes the entry, shifting later entries down by one.
		if (obj == null) removeAuthenticationMechanism(index);
		else {
			_objAuthenticationMechanism.set(index, obj);
			obj._setParent(this);
		}
	}
	
	/**
	* Returns the number of AuthenticationMechanism children.
	*/
	public int getAuthenticationMechanismCount(){
		return _objAuthenticationMechanism.size();
	}
	
	/**
	* Returns whether or not there are any AuthenticationMechanism elements.
	*/
	public boolean isNoAuthenticationMechanism(){
		return _objAuthenticationMechanism.size() == 0;
	}
	
	/**
	* Returns an unmodifiable List of Authenticationmechanisms.
	*/
	public List getAuthenticationMechanismList(){
		return Collections.unmodifiableList(_objAuthenticationMechanism);
	}
	
	/**
	* Adds the provided XmlObject to this object's list of Authenticationmechanisms.
	*/
	public boolean addAuthenticationMechanism(AuthenticationMechanism obj){
		if (obj == null) return false;
		obj._setParent(this);
		return _objAuthenticationMechanism.add(obj);
	}
	
	/**
	* Adds each XmlObject in the provided Collection to this object's list of Authenticationmechanisms.
	*/
	public boolean addAuthenticationMechanism(Collection objs){
		// Only AuthenticationMechanism objects belong in the collection. Other types break the
		// typed array copy in getAuthenticationMechanism() and the cast in marshal.
		if (objs == null) return false;
		Iterator objsIter = objs.iterator();
		Object obj;
		while (objsIter.hasNext()) {
			obj = objsIter.next();
			if (obj != null &&  obj instanceof XmlObject) ((XmlObject)obj)._setParent(this);
		}
		return _objAuthenticationMechanism.addAll(objs);
	}
	
	/**
	* Removes the specified AuthenticationMechanism from this object's list of Authenticationmechanisms.
	*/
	public AuthenticationMechanism removeAuthenticationMechanism(int index){
		return (AuthenticationMechanism)_objAuthenticationMechanism.remove(index);
	}
	
	/**
	* Removes the specified AuthenticationMechanism from this object's list of Authenticationmechanisms.
	*/
	public boolean removeAuthenticationMechanism(AuthenticationMechanism obj){
		return _objAuthenticationMechanism.remove(obj);
	}
	
	/**
	* Removes all Authenticationmechanisms from this object's list.
	*/
	public void clearAuthenticationMechanismList(){
		_objAuthenticationMechanism.clear();
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getReauthenticationSupportText() {
		if (_objReauthenticationSupport  == null) return null;
		return _objReauthenticationSupport.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setReauthenticationSupportText(String value) {
		// Null removes the element. validate treats this element as required, so it is then
		// reported as missing.
		if (value == null) _objReauthenticationSupport = null;
		else {
			if (_objReauthenticationSupport == null) _objReauthenticationSupport = new ReauthenticationSupport();
			_objReauthenticationSupport.setText(value);
			_objReauthenticationSupport._setParent(this);
		}
	}
	
	/**
	* Returns this ReauthenticationSupport as an XmlObject.
	*/
	public ReauthenticationSupport getReauthenticationSupport() { return _objReauthenticationSupport; }
	
	/**
	* Sets the provided XmlObject as this element's ReauthenticationSupport object.
	*/
	public void setReauthenticationSupport(ReauthenticationSupport obj) {
		_objReauthenticationSupport = obj;
		if (_objReauthenticationSupport  == null) return;
		_objReauthenticationSupport._setParent(this);
	}
	
	/**
	* Returns all securityPermissions as an XmlObject[].
	*/
	public SecurityPermission[] getSecurityPermission() {
		return (SecurityPermission[])_objSecurityPermission.toArray(new SecurityPermission[0]);
	}
	
	/**
	* Sets the provided XmlObject[] as this object's securityPermission objects.
	*/
	public void setSecurityPermission(SecurityPermission[] objs) {
		// A null or empty array clears the existing list in place. Any other array replaces it
		// with a fresh copy, so views returned earlier by getSecurityPermissionList keep showing
		// the old contents.
		if (objs == null || objs.length == 0) _objSecurityPermission.clear();
		else {
			_objSecurityPermission = new ArrayList(Arrays.asList(objs));
			for (int i=0; i < objs.length; i++)
				if (objs[i] != null) objs[i]._setParent(this);
		}
	}
	
	/**
	* Returns the specified SecurityPermission.
	*/
	public SecurityPermission getSecurityPermission(int index){
		return (SecurityPermission)_objSecurityPermission.get(index);
	}
	
	/**
	* Sets the specified SecurityPermission to the specified XmlObject.
	*/
	public void setSecurityPermission(int index,SecurityPermission obj){
		// A null argument removes the entry, shifting later entries down by one.
		if (obj == null) removeSecurityPermission(index);
		else {
			_objSecurityPermission.set(index, obj);
			obj._setParent(this);
		}
	}
	
	/**
	* Returns the number of SecurityPermission children.
	*/
	public int getSecurityPermissionCount(){
		return _objSecurityPermission.size();
	}
	
	/**
	* Returns whether or not there are any SecurityPermission elements.
	*/
	public boolean isNoSecurityPermission(){
		return _objSecurityPermission.size() == 0;
	}
	
	/**
	* Returns an unmodifiable List of securityPermissions.
	*/
	public List getSecurityPermissionList(){
		return Collections.unmodifiableList(_objSecurityPermission);
	}
	
	/**
	* Adds the provided XmlObject to this object's list of securityPermissions.
	*/
	public boolean addSecurityPermission(SecurityPermission obj){
		if (obj == null) return false;
		obj._setParent(this);
		return _objSecurityPermission.add(obj);
	}
	
	/**
	* Adds each XmlObject in the provided Collection to this object's list of securityPermissions.
	*/
	public boolean addSecurityPermission(Collection objs){
		// Only SecurityPermission objects belong in the collection. Other types break the typed
		// array copy in getSecurityPermission() and the cast in marshal.
		if (objs == null) return false;
		Iterator objsIter = objs.iterator();
		Object obj;
		while (objsIter.hasNext()) {
			obj = objsIter.next();
			if (obj != null &&  obj instanceof XmlObject) ((XmlObject)obj)._setParent(this);
		}
		return _objSecurityPermission.addAll(objs);
	}
	
	/**
	* Removes the specified SecurityPermission from this object's list of securityPermissions.
	*/
	public SecurityPermission removeSecurityPermission(int index){
		return (SecurityPermission)_objSecurityPermission.remove(index);
	}
	
	/**
	* Removes the specified SecurityPermission from this object's list of securityPermissions.
	*/
	public boolean removeSecurityPermission(SecurityPermission obj){
		return _objSecurityPermission.remove(obj);
	}
	
	/**
	* Removes all securityPermissions from this object's list.
	*/
	public void clearSecurityPermissionList(){
		_objSecurityPermission.clear();
	}
	
	//----- XML Methods --------------------------------------------------------
	/**
	* Marshals this XmlObject and its children into an Element.
	*/
	public Element marshal() {
		// Children are written in this fixed order whatever order they were set in, and each
		// child's own comments are written just before it. The id attribute is always added, even
		// when no value was set.
		Element elem = new Element(get_TagName());
		elem.addAttribute(id.marshal());
		if (_objManagedconnectionfactoryClass  != null) {
			elem.addComment(_objManagedconnectionfactoryClass._marshalCommentList());
			elem.addContent(_objManagedconnectionfactoryClass.marshal());
		}
		if (_objConnectionfactoryInterface  != null) {
			elem.addComment(_objConnectionfactoryInterface._marshalCommentList());
			elem.addContent(_objConnectionfactoryInterface.marshal());
		}
		if (_objConnectionfactoryImplClass  != null) {
			elem.addComment(_objConnectionfactoryImplClass._marshalCommentList());
			elem.addContent(_objConnectionfactoryImplClass.marshal());
		}
		if (_objConnectionInterface  != null) {
			elem.addComment(_objConnectionInterface._marshalCommentList());
			elem.addContent(_objConnectionInterface.marshal());
		}
		if (_objConnectionImplClass  != null) {
			elem.addComment(_objConnectionImplClass._marshalCommentList());
			elem.addContent(_objConnectionImplClass.marshal());
		}
		if (_objTransactionSupport  != null) {
			elem.addComment(_objTransactionSupport._marshalCommentList());
			elem.addContent(_objTransactionSupport.marshal());
		}
		Iterator _objConfigPropertyIter = _objConfigProperty.iterator();
		while (_objConfigPropertyIter.hasNext()) {
			ConfigProperty obj = (ConfigProperty)_objConfigPropertyIter.next();
			// Null entries can reach the lists through the array setter or the Collection adder;
			// they are skipped here and in validate rather than written out.
			if (obj == null) continue;
			elem.addComment(obj._marshalCommentList());
			elem.addContent(obj.marshal());
		}
		Iterator _objAuthenticationMechanismIter = _objAuthenticationMechanism.iterator();
		while (_objAuthenticationMechanismIter.hasNext()) {
			AuthenticationMechanism obj = (AuthenticationMechanism)_objAuthenticationMechanismIter.next();
			if (obj == null) continue;
			elem.addComment(obj._marshalCommentList());
			elem.addContent(obj.marshal());
		}
		if (_objReauthenticationSupport  != null) {
			elem.addComment(_objReauthenticationSupport._marshalCommentList());
			elem.addContent(_objReauthenticationSupport.marshal());
		}
		Iterator _objSecurityPermissionIter = _objSecurityPermission.iterator();
		while (_objSecurityPermissionIter.hasNext()) {
			SecurityPermission obj = (SecurityPermission)_objSecurityPermissionIter.next();
			if (obj == null) continue;
			elem.addComment(obj._marshalCommentList());
			elem.addContent(obj.marshal());
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static Resourceadapter unmarshal(Element elem) {
		Resourceadapter objResourceadapter = null;
		if (elem == null) return null;
		objResourceadapter = new Resourceadapter();
		Element objElement = null;
		if (objResourceadapter != null) objResourceadapter.id.setValue(elem.getAttribute("id"));
		// Comments met before a child element are collected here and attached to the next child
		// element, so they survive a round trip in front of that child. The list is reset after
		// every child element, recognized or not, so comments that sit in front of an unknown
		// element are dropped along with it.
		ArrayList pendingComments = null; // Used to track comments
		Iterator contentIter = elem.getChildObjects().iterator();
		Object obj;
		while (contentIter.hasNext()) {
			obj = contentIter.next();
			if (obj instanceof Comment) {
				if (pendingComments == null) pendingComments = new ArrayList(2);
				pendingComments.add(obj);
			}
			else if (obj instanceof Element) {
				objElement = (Element)obj;
				String strField = objElement.getName();
				// The tests below are separate ifs, not an else-if chain, so every branch compares
				// against the tag name. A tag that matches none of them is skipped without error.
				// When a single-valued element appears twice, the later one replaces the earlier
				// one and the earlier one's comments are lost.
				if (strField.equals(ManagedconnectionfactoryClass._tagName)) {
					ManagedconnectionfactoryClass objManagedconnectionfactoryClass = ManagedconnectionfactoryClass.unmarshal(objElement);
					objResourceadapter.setManagedconnectionfactoryClass(objManagedconnectionfactoryClass);
					objManagedconnectionfactoryClass._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConnectionfactoryInterface._tagName)) {
					ConnectionfactoryInterface objConnectionfactoryInterface = ConnectionfactoryInterface.unmarshal(objElement);
					objResourceadapter.setConnectionfactoryInterface(objConnectionfactoryInterface);
					objConnectionfactoryInterface._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConnectionfactoryImplClass._tagName)) {
					ConnectionfactoryImplClass objConnectionfactoryImplClass = ConnectionfactoryImplClass.unmarshal(objElement);
					objResourceadapter.setConnectionfactoryImplClass(objConnectionfactoryImplClass);
					objConnectionfactoryImplClass._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConnectionInterface._tagName)) {
					ConnectionInterface objConnectionInterface = ConnectionInterface.unmarshal(objElement);
					objResourceadapter.setConnectionInterface(objConnectionInterface);
					objConnectionInterface._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConnectionImplClass._tagName)) {
					ConnectionImplClass objConnectionImplClass = ConnectionImplClass.unmarshal(objElement);
					objResourceadapter.setConnectionImplClass(objConnectionImplClass);
					objConnectionImplClass._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(TransactionSupport._tagName)) {
					TransactionSupport objTransactionSupport = TransactionSupport.unmarshal(objElement);
					objResourceadapter.setTransactionSupport(objTransactionSupport);
					objTransactionSupport._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConfigProperty._tagName)) {
					ConfigProperty objConfigProperty = ConfigProperty.unmarshal(objElement);
					// Repeated config-property, authentication-mechanism and security-permission
					// elements are appended in document order, unlike the single-valued children
					// above.
					objResourceadapter.addConfigProperty(objConfigProperty);
					objConfigProperty._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(AuthenticationMechanism._tagName)) {
					AuthenticationMechanism objAuthenticationMechanism = AuthenticationMechanism.unmarshal(objElement);
					objResourceadapter.addAuthenticationMechanism(objAuthenticationMechanism);
					objAuthenticationMechanism._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ReauthenticationSupport._tagName)) {
					ReauthenticationSupport objReauthenticationSupport = ReauthenticationSupport.unmarshal(objElement);
					objResourceadapter.setReauthenticationSupport(objReauthenticationSupport);
					objReauthenticationSupport._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(SecurityPermission._tagName)) {
					SecurityPermission objSecurityPermission = SecurityPermission.unmarshal(objElement);
					objResourceadapter.addSecurityPermission(objSecurityPermission);
					objSecurityPermission._unmarshalCommentList(pendingComments);
				}
				pendingComments = null;
			}
		}
		// Whatever comments follow the last child element end up here as this element's bottom
		// comments; marshal writes them back after all children.
		objResourceadapter._unmarshalBottomCommentList(pendingComments);
		return objResourceadapter;
	}// end unmarshal
	
	/**
	* Validates this XmlObject: reports each missing required element and
	* collects the validation errors of every child, in element order.
	* Returns null when there are no errors.
	*/
	public ErrorList validate(boolean stopOnFirst){
		// Required single elements are reported as missing by class. The three list children may
		// be empty without error, but a missing ReauthenticationSupport is reported just like the
		// other required elements.
		ErrorList ret = new ErrorList();
		// The element class is looked up once and cached in the static field, so later reports
		// skip the lookup.
		if (_objManagedconnectionfactoryClass == null ) ret.add(new ElementError(this, managedconnectionfactoryClassType == null ? managedconnectionfactoryClassType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ManagedconnectionfactoryClass") : managedconnectionfactoryClassType));
		else
			ret.add(_objManagedconnectionfactoryClass.validate(stopOnFirst));
		// With stopOnFirst set, the method returns as soon as any error has been collected, so
		// later children are never validated.
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objConnectionfactoryInterface == null ) ret.add(new ElementError(this, connectionfactoryInterfaceType == null ? connectionfactoryInterfaceType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ConnectionfactoryInterface") : connectionfactoryInterfaceType));
		else
			ret.add(_objConnectionfactoryInterface.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objConnectionfactoryImplClass == null ) ret.add(new ElementError(this, connectionfactoryImplClassType == null ? connectionfactoryImplClassType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ConnectionfactoryImplClass") : connectionfactoryImplClassType));
		else
			ret.add(_objConnectionfactoryImplClass.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objConnectionInterface == null ) ret.add(new ElementError(this, connectionInterfaceType == null ? connectionInterfaceType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ConnectionInterface") : connectionInterfaceType));
		else
			ret.add(_objConnectionInterface.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objConnectionImplClass == null ) ret.add(new ElementError(this, connectionImplClassType == null ? connectionImplClassType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ConnectionImplClass") : connectionImplClassType));
		else
			ret.add(_objConnectionImplClass.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objTransactionSupport == null ) ret.add(new ElementError(this, transactionSupportType == null ? transactionSupportType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport") : transactionSupportType));
		else
			ret.add(_objTransactionSupport.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		Iterator _objConfigPropertyIter = _objConfigProperty.iterator();
		while (_objConfigPropertyIter.hasNext()) {
			ConfigProperty obj = (ConfigProperty)_objConfigPropertyIter.next();
			if (obj == null) continue;
			ret.add(obj.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		Iterator _objAuthenticationMechanismIter = _objAuthenticationMechanism.iterator();
		while (_objAuthenticationMechanismIter.hasNext()) {
			AuthenticationMechanism obj = (AuthenticationMechanism)_objAuthenticationMechanismIter.next();
			if (obj == null) continue;
			ret.add(obj.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		if (_objReauthenticationSupport == null ) ret.add(new ElementError(this, reauthenticationSupportType == null ? reauthenticationSupportType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ReauthenticationSupport") : reauthenticationSupportType));
		else
			ret.add(_objReauthenticationSupport.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		Iterator _objSecurityPermissionIter = _objSecurityPermission.iterator();
		while (_objSecurityPermissionIter.hasNext()) {
			SecurityPermission obj = (SecurityPermission)_objSecurityPermissionIter.next();
			if (obj == null) continue;
			ret.add(obj.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		// A caller tests for null, not for an empty list, to learn that validation passed.
		return ret.size() == 0 ? null : ret;
	}
	
	//----- Utility Methods ----------------------------------------------------
	/**
	* Gets a List of container objects and collections.
	*/
	public List _getChildren() {
		// Each non-empty list is added as one entry holding the live list, not as its members.
		// Empty lists and null single children are left out.
		List children = new ArrayList();
		if (_objManagedconnectionfactoryClass != null) children.add(_objManagedconnectionfactoryClass);
		if (_objConnectionfactoryInterface != null) children.add(_objConnectionfactoryInterface);
		if (_objConnectionfactoryImplClass != null) children.add(_objConnectionfactoryImplClass);
		if (_objConnectionInterface != null) children.add(_objConnectionInterface);
		if (_objConnectionImplClass != null) children.add(_objConnectionImplClass);
		if (_objTransactionSupport != null) children.add(_objTransactionSupport);
		if (_objConfigProperty != null && _objConfigProperty.size() > 0) children.add(_objConfigProperty);
		if (_objAuthenticationMechanism != null && _objAuthenticationMechanism.size() > 0) children.add(_objAuthenticationMechanism);
		if (_objReauthenticationSupport != null) children.add(_objReauthenticationSupport);
		if (_objSecurityPermission != null && _objSecurityPermission.size() > 0) children.add(_objSecurityPermission);
		return children;
	}
	
	/**
	* Gets this Element's tag name.
	*/
	public String get_TagName(){
		return _tagName;
	}
	
	/**
	 * A class that cannot be found is rethrown as NoClassDefFoundError, so validate never has to
	 * declare ClassNotFoundException.
	 */
	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException x){
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
