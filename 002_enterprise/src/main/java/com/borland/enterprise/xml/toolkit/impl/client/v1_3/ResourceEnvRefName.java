package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *
    <h3>ResourceEnvRefName</h3>
    <pre>

		The <b>resource-env-ref-nameType
		</b>

		contains the name of a resource environment

		reference; its value is the environment entry name used in

		the code.



		Example:



		<pre>

	 		&lt;resource-env-ref-name&gt;jms/StockQueuea&lt;/resource-env-ref-name&gt;

		</pre>

	</pre>


 *
 */
public class ResourceEnvRefName
	implements Serializable
{
	/***********************************************************************
	 *
	 * Start of Class Data Members
	 *
	 ***********************************************************************/

	protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName _std=null;
	/**
	 * _prop is a second model of the same element. The text value is written to both _std and
	 * _prop, while the id attribute is kept only in _std.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName _prop=null;

	/**
	 * Getter for DOM data structure; DO NOT USE THIS METHOD
	 */
	public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName getstd(){return _std;}
	public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName getprop(){return _prop;}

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
	public ResourceEnvRefName(){
		// Both halves are created together, so after this constructor neither field is null.
		this._std=new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName();
		this._prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName();
		
	}

	// ------------------------------------------------------------

	/**
	 * This method will create a new object using the instance from DOM model objects
	 * @param stdObj  com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName
	 * @param propObj  com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName
	 */
	public ResourceEnvRefName(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName stdObj, com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName propObj){
		// A null argument is replaced by a fresh empty object, so neither field is null once
		// construction ends.
		this._std = (stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName() : stdObj;
		this._prop = (propObj == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName() : propObj;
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
		if (obj != null && !(obj instanceof ResourceEnvRefName)) return false;

		// A null argument yields null for both halves. That matches only if this object's halves
		// are also null, and the constructors never leave them null, so equals(null) returns
		// false.
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRefName temp_std = obj==null ? null : ((ResourceEnvRefName)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName temp_prop = obj==null ? null : ((ResourceEnvRefName)obj).getprop();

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
		// objects must not be null. Elements, including null ones, are copied in array order, so
		// an empty array gives an empty Vector.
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

		// Only _std is validated here; the _prop half is not checked. ErrorList can be held as an
		// ArrayList.
		ArrayList errorList_ResourceEnvRefName = 
			(_std == null) ? new ErrorList() : _std.validate(false);

		// A null result from validate is treated as an empty list, so it counts as valid.
		if (errorList_ResourceEnvRefName == null)
		{
			errorList_ResourceEnvRefName = new ErrorList();
		}

		if (errorList_ResourceEnvRefName.isEmpty())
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

		// Key errors are counted here. A null from validate is returned unchanged, whereas isValid
		// treats it as no errors.
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	/**
	 * <p>Method to return a collection of validation errors against schema definitions or restrictions.
	 * @param ignoreKeyErrors Whether key reference validation errors are ignored.
	 * @return A collection of errors as a ArrayList.</p>
	 */
	public Collection getValidationErrors(boolean ignoreKeyErrors) {

		return (_std == null) ? new ErrorList() : _std.validate(ignoreKeyErrors);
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

		// Only _std receives the id. When _std is null the call does nothing.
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
	 * Start of PCData Accessor Methods
	 *
	 ***********************************************************************/


	/**
	 * <p>Method for accessing PCDATA value
	 */

	public String getPCDATA() {

		// The fallback order is the same as in getXmlTagName: _std first, then _prop.
		return (_std == null && _prop == null) ? null : (_std == null ? _prop.getText() : _std.getText());
	}

	// ------------------------------------------------------------

	/**
	 * <p>Method for setting PCDATA value
	 * @param PCDATA_param value to be set
	 */

	public void setPCDATA(String PCDATA_param) {

		// The text is written to both halves, so reading either half afterwards gives the same
		// value.
		if (_std != null) _std.setText(PCDATA_param);
		if (_prop != null) _prop.setText(PCDATA_param);
	}

	// ------------------------------------------------------------

	/***********************************************************************
	 *
	 * End of PCData Accessor Methods
	 *
	 ***********************************************************************/


}
