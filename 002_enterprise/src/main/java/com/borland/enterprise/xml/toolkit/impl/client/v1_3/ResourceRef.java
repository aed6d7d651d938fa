package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.xml.toolkit.base.ResourceRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *
    <h3>ResourceRef</h3>
    <pre>

		The <b>resource-refType</b> contains

		a declaration of enterprise bean's reference to an external

		resource. It consists of an optional description, the resource

		manager connection factory reference name, the indication of

		the resource manager connection factory type expected by the

		enterprise bean code, the type of authentication (bean or

		Container), and an optional specification of the shareability

		of the connections obtained from the resource (Shareable or

		Unshareable).



		Example:



		<pre>

			&lt;resource-ref&gt;

				&lt;res-ref-name>jdbc/EmployeeAppDB&lt;/res-ref-name&gt;

				&lt;res-type>javax.sql.DataSource&lt;/res-type&gt;

				&lt;res-auth>Container&lt;/res-auth&gt;

				&lt;res-sharing-scope>Shareable&lt;/res-sharing-scope&gt;

			&lt;/resource-ref&gt;

		</pre>

	</pre>


 *
 */
public class ResourceRef
	extends ResourceRefBase
	implements Serializable
{
	/***********************************************************************
	 *
	 * Start of Class Data Members
	 *
	 ***********************************************************************/

	protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef _std=null;
	/**
	 * _prop is a second model of the same element. Only res-ref-name is kept in both halves;
	 * jndi-name is kept only in _prop, and the other fields only in _std.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef _prop=null;

	/**
	 * Getter for DOM data structure; DO NOT USE THIS METHOD
	 */
	public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef getstd(){return _std;}
	public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef getprop(){return _prop;}

	/***********************************************************************
	 *
	 * End of Class Data Members
	 *
	 ***********************************************************************/

	/***********************************************************************
	 *
	 * Start of  Class Constructor Methods
	 *
	 ***********************************************************************/


	/**
	 * Default constructor. Creates a new object for this type with all elements and attributes initialized. 
	 */
	public ResourceRef(){
		// Both halves are created together, so after this constructor neither field is null.
		this._std=new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef();
		this._prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef();
		
	}

	// ------------------------------------------------------------

	/**
	 * This method will create a new object using the instance from DOM model objects
	 * @param stdObj  com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef
	 * @param propObj  com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef
	 */
	public ResourceRef(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef stdObj, com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef propObj){
		// A null argument is replaced by a fresh empty object, so neither field is null once
		// construction ends.
		this._std = (stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef() : stdObj;
		this._prop = (propObj == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef() : propObj;
		// Keys are linked only when both halves implement IXMLKeySource; otherwise each half keeps
		// whatever key it was built with.
		if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
			// The freshly created half is given the key of the supplied half. If both arguments
			// were null, _std first takes the key of the new _prop, and the next step gives that
			// same key back to _prop.
			if (stdObj == null) {
				((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
			}
			// This runs after the step above. When both arguments were null, _prop receives the
			// key that _std has just taken from it.
			if (propObj == null) {
				((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
			}
		}
	}

	/***********************************************************************
	 *
	 * End of  Class Constructor Methods
	 *
	 ***********************************************************************/

	/***********************************************************************
	 *
	 * Start of Class General Method Definitions
	 *
	 ***********************************************************************/

	/**
	 * This method compares current object and the passed java object for equality.  If every field in the  java object is same as in the  current java object then returns true; else false
	 * @param obj Object to be compared to the instance variable
	 */
	public boolean equals(Object obj){

		// A null argument yields null for both halves. Since the constructors never leave either
		// half null, equals(null) returns false.
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceRef temp_std = !(obj instanceof ResourceRef) ? null : ((ResourceRef)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceRef temp_prop = !(obj instanceof ResourceRef) ? null : ((ResourceRef)obj).getprop();

		int temp_result=0;

		// Two null halves count as equal and a single null half as unequal; otherwise the half's
		// own equals decides.
		boolean _equals_std=false;
		if(_std==null && temp_std==null) _equals_std=true;
		else if(_std==null || temp_std==null) _equals_std=false;
		else
			_equals_std=_std.equals(temp_std);


		boolean _equals_prop=false;
		if(_prop==null && temp_prop==null) _equals_prop=true;
		else if(_prop==null || temp_prop==null) _equals_prop=false;
		else
			_equals_prop=_prop.equals(temp_prop);


		// The non-short-circuit & always runs both comparisons. The result is true only when _std
		// and _prop both match.
		return _equals_std&_equals_prop;
	}

	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	// ------------------------------------------------------------

	/**
	 * Converts an object array to a vector.
	 * @param objects The array to be converted.
	 */
	public Vector toVect(Object[] objects){

		Vector vect = new Vector();
		// objects must not be null. Elements, including null ones, are copied in array order.
		for (int i = 0; i < objects.length; i++) {

			vect.addElement(objects[i]);
		}

		return vect;
	}

	// ------------------------------------------------------------

	/**
	 * <p>Method to validate against schema definitions or restrictions.
	 * @return returns true , if passed  XML is valid per spec else false</p>
	 */
	public boolean isValid() {

		// Unlike the single-value types, both halves are validated here, and both must report no
		// errors.
		ArrayList errorList_ResourceRef = 
			(_std == null) ? new ErrorList() : _std.validate(false);
		ArrayList errorList_XMLInstanceClass_ResourceRef = 
			(_prop == null) ? new ErrorList() : _prop.validate(false);

		// A null result from either validate is treated as an empty list, so that half counts as
		// valid.
		if (errorList_ResourceRef == null)
		{
			errorList_ResourceRef = new ErrorList();
		}

		if (errorList_XMLInstanceClass_ResourceRef == null)
		{
			errorList_XMLInstanceClass_ResourceRef = new ErrorList();
		}

		// This is true only when both lists are empty; one error in either half makes the element
		// invalid.
		if (errorList_ResourceRef.isEmpty() && errorList_XMLInstanceClass_ResourceRef.isEmpty())
		{
			return true;
		}

		return false;
	}

	/**
	 * <p>Method to return a collection of validation errors against schema definitions or restrictions.
	 * @return A collection of errors as a ArrayList.</p>
	 */
	public Collection getValidationErrors() {

		// The two error lists are collected from the halves and then merged into one.
		ErrorList errorList_ResourceRef = 
			(_std == null) ? new ErrorList() : _std.validate(false);
		ErrorList errorList_XMLInstanceClass_ResourceRef = 
			(_prop == null) ? new ErrorList() : _prop.validate(false);

		if (errorList_ResourceRef == null)
		{
			errorList_ResourceRef = new ErrorList();
		}

		if (errorList_XMLInstanceClass_ResourceRef == null)
		{
			errorList_XMLInstanceClass_ResourceRef = new ErrorList();
		}

		// The _prop errors are appended to the _std list, so _std errors come first. For example,
		// 2 errors from _std and 1 from _prop give 3 entries in that order.
		errorList_ResourceRef.addAll(errorList_XMLInstanceClass_ResourceRef);

		return errorList_ResourceRef;
	}

	/**
	 * <p>Method to return a collection of validation errors against schema definitions or restrictions.
	 * @param ignoreKeyErrors Whether key reference validation errors are ignored.
	 * @return A collection of errors as a ArrayList.</p>
	 */
	public Collection getValidationErrors(boolean ignoreKeyErrors) {

		// This is the same merge as the method above, with ignoreKeyErrors passed to both halves.
		ErrorList errorList_ResourceRef = 
			(_std == null) ? new ErrorList() : _std.validate(ignoreKeyErrors);
		ErrorList errorList_XMLInstanceClass_ResourceRef = 
			(_prop == null) ? new ErrorList() : _prop.validate(ignoreKeyErrors);

		if (errorList_ResourceRef == null)
		{
			errorList_ResourceRef = new ErrorList();
		}

		if (errorList_XMLInstanceClass_ResourceRef == null)
		{
			errorList_XMLInstanceClass_ResourceRef = new ErrorList();
		}

		errorList_ResourceRef.addAll(errorList_XMLInstanceClass_ResourceRef);

		return errorList_ResourceRef;
	}

	/***********************************************************************
	 *
	 * End of Class General Method Definitions
	 *
	 ***********************************************************************/


	/***********************************************************************
	 *
	 * Start of Element Accessor Methods
	 *
	 ***********************************************************************/


	/**
	 * <p>Returns the name of this XML element(tag).</p>
	 */
	public String getXmlTagName() {

		// The tag name is read from _std when it is present, and from _prop only when _std is
		// null.
		return (_std == null && _prop == null) ? null : (_std == null ? _prop.get_TagName() : _std.get_TagName());
	}


	/***********************************************************************
	 *
	 * End of Element Accessor Methods
	 *
	 ***********************************************************************/



	/***********************************************************************
	 *
	 * Start of Attribute Accessor Methods
	 *
	 ***********************************************************************/


	/**
	 * <p>Method for accessing id property
  	 * <pre>
		</p>This id attribute allows a unique identifier to be specified as<br>
		required for all DTD elements.
		Prior to EJB 2.0, id on ejb-name was required;<br>
		it is optional for EJB 2.0. All other id attributes are optional.<br>
		</pre>
	 */

	public String getId() {

		// The id attribute is held only by _std; _prop is never consulted.
		return (_std == null) ? null : _std.getId();
	}

	/**
	 * <p>Method for setting value to id property
  	 * <pre>
		</p>This id attribute allows a unique identifier to be specified as<br>
		required for all DTD elements.
		Prior to EJB 2.0, id on ejb-name was required;<br>
		it is optional for EJB 2.0. All other id attributes are optional.<br>
		</pre><param name="id_param">value to be set</param>
	 */

	public void setId(String id_param) {

		if (_std != null)
			_std.setId(id_param);
	}

	// ------------------------------------------------------------


	/***********************************************************************
	 *
	 * End of Attribute Accessor Methods
	 *
	 ***********************************************************************/


	/***********************************************************************
	 *
	 * Start of Element Accessor Methods
	 *
	 ***********************************************************************/




	/**
	 * <p>Method for setting description property
  	 * <pre>
		</p>The description element is used by the ejb-jar file producer to provide<br>
		text describing the parent element.<br>
		</pre><param name="description_param">value to be set</param>
	 */

	public  void setDescription(String description_param) {

		// The description is kept only in _std. When _std is null the value is dropped.
		if (_std != null)
			_std.setDescriptionText(description_param);
	}

	/**
	 * <p>Method for accessing description property
  	 * <pre>
		</p>The description element is used by the ejb-jar file producer to provide<br>
		text describing the parent element.<br>
		</pre>
	 */

	public String getDescription() {

		// The description is null whenever _std is null.
		return (_std == null) ? null : _std.getDescriptionText();
	}

	// ------------------------------------------------------------




	/**
	 * <p>Method for accessing res-ref-name property
  	 * <pre>
		</p>The res-ref-name element specifies the name of a resource manager<br>
		connection factory reference.  The name is a JNDI name<br>
		relative to the java:comp/env context and must be unique<br>
		within an ejb-jar (or ear|war).<br>
		</pre>
	 */

	public String getResRefName() {

		// res-ref-name is read from _std first and falls back to _prop only when _std is null.
		return (_std == null && _prop == null) ? null : (_std == null ? _prop.getResRefNameText() : _std.getResRefNameText());
	}

	/**
	 * <p>Method for setting res-ref-name property
  	 * <pre>
		</p>The res-ref-name element specifies the name of a resource manager<br>
		connection factory reference.  The name is a JNDI name<br>
		relative to the java:comp/env context and must be unique<br>
		within an ejb-jar (or ear|war).<br>
		</pre><param name="res_ref_name_param">value to be set</param>
	 */

	public  void setResRefName(String res_ref_name_param) {

		// res-ref-name is written to both halves, so either half returns the same name afterwards.
		if (_std != null)
			_std.setResRefNameText(res_ref_name_param);
		if (_prop != null)
			_prop.setResRefNameText(res_ref_name_param);
	}

	// ------------------------------------------------------------




	/**
	 * <p>Method for accessing res-type property
  	 * <pre>
		</p>The res-type element specifies the type of the data source.  The type<br>
		is specified by the Java interface definition implemented by the<br>
		resource manager connection factory.<br>
		</pre>
	 */

	public String getResType() {

		// res-type is kept only in _std.
		return (_std == null) ? null : _std.getResTypeText();
	}

	/**
	 * <p>Method for setting res-type property
  	 * <pre>
		</p>The res-type element specifies the type of the data source.  The type<br>
		is specified by the Java interface definition implemented by the<br>
		resource manager connection factory.<br>
		</pre><param name="res_type_param">value to be set</param>
	 */

	public  void setResType(String res_type_param) {

		// When _std is null the res-type value is dropped.
		if (_std != null)
			_std.setResTypeText(res_type_param);
	}

	// ------------------------------------------------------------




	/**
	 * <p>Method for accessing res-auth property
  	 * <pre>
		</p>The res-auth element specifies whether the enterprise bean code<br>
		logs on programmatically to the resource manager, or whether<br>
		the Container will sign on to the resource manager using the<br>
		principal mapping information supplied by the Deployer.<br>
		</pre>
	 */

	public String getResAuth() {

		return (_std == null) ? null : _std.getResAuthText();
	}

	/**
	 * <p>Method for setting res-auth property
  	 * <pre>
		</p>The res-auth element specifies whether the enterprise bean code<br>
		logs on programmatically to the resource manager, or whether<br>
		the Container will sign on to the resource manager using the<br>
		principal mapping information supplied by the Deployer.<br>
		</pre><param name="res_auth_param">value to be set</param>
	 */

	public  void setResAuth(String res_auth_param) {

		// res-auth is kept only in _std. When _std is null the value is dropped.
		if (_std != null)
			_std.setResAuthText(res_auth_param);
	}

	// ------------------------------------------------------------




	/**
	 * <p>Method for accessing res-sharing-scope property
  	 * <pre>
		</p>The res-sharing-scope element specifies whether connections<br>
		obtained through the given resource manager connection<br>
		factory reference can be shared.  The value of this element,<br>
		if specified, must be one of the two following:<br>
		<br>
			<Shareable><br>
			<Unshareable><br>
		<br>
		The default value is Shareable.<br>
		</pre>
	 */

	public String getResSharingScope() {

		return (_std == null) ? null : _std.getResSharingScopeText();
	}

	/**
	 * <p>Method for setting res-sharing-scope property
  	 * <pre>
		</p>The res-sharing-scope element specifies whether connections<br>
		obtained through the given resource manager connection<br>
		factory reference can be shared.  The value of this element,<br>
		if specified, must be one of the two following:<br>
		<br>
			<Shareable><br>
			<Unshareable><br>
		<br>
		The default value is Shareable.<br>
		</pre><param name="res_sharing_scope_param">value to be set</param>
	 */

	public  void setResSharingScope(String res_sharing_scope_param) {

		// res-sharing-scope is kept only in _std. The value is stored exactly as given.
		if (_std != null)
			_std.setResSharingScopeText(res_sharing_scope_param);
	}

	// ------------------------------------------------------------


	/***********************************************************************
	 *
	 * End of Element Accessor Methods
	 *
	 ***********************************************************************/

	/**
	 * <p>Method for accessing jndi-name property
  	 * <pre>
	    </p>
		The jndi-name element specifies the JNDI name of the 
		target JDBC DataSource that will represent the resource.
		</pre>
	 */

	public String getJndiName() {

		// jndi-name is kept only in _prop, so it is null whenever _prop is null.
		return (_prop == null) ? null :  _prop.getJndiNameText();
	}

	/**
	 * <p>Method for setting jndi-name property
  	 * <pre>
  	 	</p>
		The jndi-name element specifies the JNDI name of the 
		target JDBC DataSource that will represent the ResRef. 
		</pre>
	 */

	public  void setJndiName(String jndi_param) {

		// Only _prop receives the jndi-name. When _prop is null the call does nothing.
		if (_prop != null)
			_prop.setJndiNameText(jndi_param);
	}

	// ------------------------------------------------------------
}
