package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *
    <h3>SmallIcon</h3>
    <pre>

		The <b>smallIconType</b> contains the

		name of a file

		containing a small (16 x 16) icon image. The file

		name is a relative path within the ejb-jar file.



		The image may be either in the JPEG or GIF format.

		The icon can be used by tools.



		Example:



		<pre>

		   &lt;small-icon&gt;employee-service-icon16x16.jpg&lt;/small-icon&gt;

		</pre>

	</pre>


 *
 */
public class SmallIcon
	implements Serializable
{
	/***********************************************************************
	 *
	 * Start of Class Data Members
	 *
	 ***********************************************************************/

	protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon _std=null;

	/**
	 * Getter for DOM data structure; DO NOT USE THIS METHOD
	 */
	public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon getstd(){return _std;}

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
	public SmallIcon(){
		// The type has only the _std half, and this constructor ensures it is never null after
		// construction.
		this._std=new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon();
		
	}

	// ------------------------------------------------------------

	/**
	 * This method will create a new object using the instance from DOM model objects
	 * @param stdObj  com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon
	 */
	public SmallIcon(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon stdObj){
		// A null argument is replaced by a fresh empty object, so _std is never null once
		// construction ends.
		this._std = (stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon() : stdObj;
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

		// A null argument gives a null temp_std. Since the constructors never leave _std null,
		// equals(null) returns false.
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.SmallIcon temp_std = !(obj instanceof SmallIcon) ? null : ((SmallIcon)obj).getstd();

		int temp_result=0;

		boolean _equals_std=false;
		// Two null halves count as equal and a single null half as unequal; otherwise _std's own
		// equals decides.
		if(_std==null && temp_std==null) _equals_std=true;
		else if(_std==null || temp_std==null) _equals_std=false;
		else
			_equals_std=_std.equals(temp_std);


		// Equality rests only on _std, because this type holds no other state.
		return _equals_std;
	}

	/**
	 * Returns a hash code consistent with equals, based only on _std.
	 */
	public int hashCode(){
		return (_std == null) ? 0 : _std.hashCode();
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

		// Validation always counts key errors here. ErrorList can be held as an ArrayList.
		ArrayList errorList_SmallIcon = 
			(_std == null) ? new ErrorList() : _std.validate(false);

		// A null result from validate is treated as an empty list, so it counts as valid.
		if (errorList_SmallIcon == null)
		{
			errorList_SmallIcon = new ErrorList();
		}

		if (errorList_SmallIcon.isEmpty())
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

		// The tag name comes only from _std, and it is null only if _std has been set to null.
		return (_std == null) ? null : _std.get_TagName();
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

		// The id attribute is held by _std and is null whenever _std is null.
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

		// When _std is null the call does nothing and the id is dropped.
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

		// The file name text is read from _std, the only half this type has.
		return (_std == null) ? null : _std.getText();
	}

	// ------------------------------------------------------------

	/**
	 * <p>Method for setting PCDATA value
	 * @param PCDATA_param value to be set
	 */

	public void setPCDATA(String PCDATA_param) {

		// When _std is null the text is dropped without any error.
		if (_std != null) _std.setText(PCDATA_param);
	}

	// ------------------------------------------------------------

	/***********************************************************************
	 *
	 * End of PCData Accessor Methods
	 *
	 ***********************************************************************/


}
