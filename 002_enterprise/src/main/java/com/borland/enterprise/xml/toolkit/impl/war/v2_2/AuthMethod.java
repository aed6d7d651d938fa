package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * The auth-methodType is used to configure the authentication
 * mechanism for the web application.  As a prerequisite to
 * gaining access to any web resources which are protected by
 * an authorization constraint, a user must have authenticated
 * using the configured mechanism.  Legal values for this
 * element are "BASIC", "DIGEST", "FORM", or "CLIENT-CERT".
 * 
 * This JavaBean's public interface conforms to the following
 * DTD element definition:
 * <pre>
 *   &lt;!ELEMENT auth-method (#PCDATA)&gt;
 * </pre>
 */
public class AuthMethod implements Serializable {

//----------------------------------------------------------------------------
// Member variables
//----------------------------------------------------------------------------

  /**
   * The standard implementation of this toolkit object.  This object contains
   * the XML entity's actual data, maintaining all element state, child
   * relationships, element attributes, text content, etc.  
   * 
   * @see com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod _std = null;
  
  /**
   * Retrieves the standard toolkit implementation of this object.
   * @return AuthMethod The standard implementation of this object.
   */
  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod getstd ()
  {
    // Returns the backing object itself, so changes made through it are seen by this bean.
    return _std;
  }
  
//----------------------------------------------------------------------------
// Package methods
//----------------------------------------------------------------------------

  /**
   * Creates a bean instance and its internal standard object. Calling this
   * constructor is equivalent to creating a new instance of the XML object.
   */
  public AuthMethod()
  {
    // Construct the standard toolkit implementation of this object.
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod();
  }
  
  /**
   * Constructor which creates a bean instance which wraps an existing
   * com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod.
   * If there is no object specified, then the constructor will instead create
   * a new bean instance and internal standard object.
   * @param std (optional) The special standard instance which will back this
   *            bean instance.
   */
  public AuthMethod(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod std)
  {
    // Construct the toolkit implementation of this object.
    _std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod () : std);
  }
  
  /**
   * Indicates whether some other object is "equal to" this one.
   * 
   * @param obj The reference object with which to compare. 
   * @return <code>true</code> if this object is the same as the obj argument;
   *         <code>false</code> otherwise. 
   */
  public boolean equals(Object obj)
  {
    if (obj != null && !(obj instanceof AuthMethod)) return false;
    // Extract the std object from the Instance object 
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod obj_std = null;
    // A non-null argument that is not an AuthMethod gives false. Equality is decided by the backing
    // std objects, not by bean identity.
    obj_std = ((obj == null) ? null : (((AuthMethod) obj).getstd()));

    // Compare the std objects and return the result.
    if (_std == null && obj_std == null )
      return true;
    // Exactly one side is null here, since the both-null case returned true above.
    if (_std == null || obj_std == null )
      return false;
    return _std.equals (obj_std);
  }

  public int hashCode()
  {
    return _std == null ? 0 : _std.hashCode();
  }
 
 /**
   * Converts an array of Objects to a Vector
   * @param objs Objects to be placed into the Vector
   * @return Vector containing Objects from array
   */
  public Vector toVect(Object[] objs)
  {  
    // objs must not be null. The order of elements is kept, and null entries are copied.
    Vector ret = new Vector ();
    for (int i = 0; i < objs.length; i++)
      ret.addElement(objs[i]);
    return ret;
  }
  
  /**
   * This method validates the element and its subelements, and returns true if there are no validation errors
   * @return true if there are no validation errors
   */
  public boolean isValid()
  {
    // A null from validate means no errors, so it becomes an empty list before the check.
    ErrorList result = (_std == null ? null :
                                         _std.validate(false));
    if (result == null)
      result=new ErrorList();
    
    return (result.isEmpty() ? true : false);
  }

  /**
   * This method validates the element and its subelements, and
   * returns a collection of any errors encountered.
   * @return A <code>Collection</code> containing the details of any
   *    errors caught during the validation, or <i>null</i> if no errors
   *    were caught.
   */
  public Collection /*ValidationError*/ getValidationErrors()
  {
    // With no backing object an empty list is returned, but a null from validate is passed
    // through. Callers must accept both null and an empty list as meaning no errors.
    ErrorList result = (_std == null ? new ErrorList() : 
                                             _std.validate(false));
    return result;
  }
  
  /**
   * This method validates the element and its subelements, and
   * returns a collection of any errors encountered.
   * @param checkValid If <i>true</i> then this method will check
   *    for missing required elements.
   * @return A <code>Collection</code> containing the details of any
   *    errors caught during the validation, or <i>null</i> if no errors
   *    were caught.
   */
  public Collection /*ValidationError*/ getValidationErrors(boolean checkValid)
  {
    ErrorList result = (_std == null ? new ErrorList() : 
                                             _std.validate(checkValid));
    return result;
  }

  public String getXmlTagName()
  {
    // Both constructors leave _std non-null, so this null case arises only if a subclass clears
    // the protected field.
    return _std == null ? null : _std.get_TagName ();
  }

//----------------------------------------------------------------------------
// Accessor methods
//----------------------------------------------------------------------------

  // Element: auth-method
  
  /** Gets the value of the id attribute.
   * @return <i>String</i> The attribute value
   */ 
  public String getId()
  {
    return _std == null ? null : _std.getId();
  }
    
  /** Sets the value of the id attribute.
   * @param newValue The new value
   */ 
  public void setId(String newValue)
  {
  if (_std != null)
    _std.setId(newValue);
  }
  
  /**
   * Retrieve the text portion of the element.
   * @return The Element values
   */
  public String getPCDATA()
  {
    // The text is the mechanism name, for example "FORM". Returns null when there is no backing
    // object.
    return _std == null ? null : _std.getText();
  }

  /**
   * Sets the text portion of the element.
   * @param val New value for the text portion of the element
   */
  public void setPCDATA(String val)
  {
    // The text is passed on as given. Nothing in this class compares it with the legal values
    // listed above.
    if(_std != null)
      _std.setText(val);
  }

}
