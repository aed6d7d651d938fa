package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * The description element is used to provide descriptive text about
 * the parent element.  The text element of the description is used
 * to provide text describing the parent element.  The description
 * element should include any information that the web application
 * war file producer wants to provide to the consumer of the web
 * application war file (i.e., to the Deployer). Typically, the tools
 * used by the web application war file consumer will display the
 * description when processing the parent element that contains the
 * description.
 * This JavaBean's public interface conforms to the following
 * DTD element definition:
 * <pre>
 *   &lt;!ELEMENT description (#PCDATA)&gt;
 * </pre>
 */
public class Description implements Serializable {

//----------------------------------------------------------------------------
// Member variables
//----------------------------------------------------------------------------

  /**
   * The standard implementation of this toolkit object.  This object contains
   * the XML entity's actual data, maintaining all element state, child
   * relationships, element attributes, text content, etc.  
   * 
   * @see com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description _std = null;
  
  /**
   * Retrieves the standard toolkit implementation of this object.
   * @return Description The standard implementation of this object.
   */
  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description getstd ()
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
  public Description()
  {
    // Construct the standard toolkit implementation of this object.
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description();
  }
  
  /**
   * Constructor which creates a bean instance which wraps an existing
   * com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description.
   * If there is no object specified, then the constructor will instead create
   * a new bean instance and internal standard object.
   * @param std (optional) The special standard instance which will back this
   *            bean instance.
   */
  public Description(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description std)
  {
    // Construct the toolkit implementation of this object.
    _std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description () : std);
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
    if (obj != null && !(obj instanceof Description)) return false;
    // Extract the std object from the Instance object 
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description obj_std = null;
    // A non-null argument that is not a Description gives false. Equality is decided by the backing
    // std objects, not by bean identity.
    obj_std = ((obj == null) ? null : (((Description) obj).getstd()));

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
    // Both constructors leave _std non-null, so the null guards in this class only matter if a
    // subclass clears the protected field.
    return _std == null ? null : _std.get_TagName ();
  }

//----------------------------------------------------------------------------
// Accessor methods
//----------------------------------------------------------------------------

  // Element: description
  
  /** Gets the value of the id attribute.
   * @return <i>String</i> The attribute value
   */ 
  public String getId()
  {
    // The id is an attribute of the description element, separate from its text. Returns null when
    // there is no backing object.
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
    // Returns the element's own text content. Returns null when there is no backing object.
    return _std == null ? null : _std.getText();
  }

  /**
   * Sets the text portion of the element.
   * @param val New value for the text portion of the element
   */
  public void setPCDATA(String val)
  {
    // With no backing object the text is dropped without error.
    if(_std != null)
      _std.setText(val);
  }

}
