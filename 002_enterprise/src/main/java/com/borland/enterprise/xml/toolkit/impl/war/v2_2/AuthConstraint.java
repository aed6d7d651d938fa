package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * The auth-constraintType contains the definition of a
 * security constraint in a web
 * application.  The sub-elements required define which URL
 * patterns should be constrained.  Any number of role names
 * may be defined.  A user in any one of these roles matches
 * this constraint.
 * 
 * This JavaBean's public interface conforms to the following
 * DTD element definition:
 * <pre>
 *   &lt;!ELEMENT auth-constraint (description?, role-name*)&gt;
 * </pre>
 */
public class AuthConstraint implements Serializable {

//----------------------------------------------------------------------------
// Member variables
//----------------------------------------------------------------------------

  /**
   * The standard implementation of this toolkit object.  This object contains
   * the XML entity's actual data, maintaining all element state, child
   * relationships, element attributes, text content, etc.  
   * 
   * @see com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint _std = null;
  
  /**
   * Retrieves the standard toolkit implementation of this object.
   * @return AuthConstraint The standard implementation of this object.
   */
  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint getstd ()
  {
    // Returns the backing object itself, not a copy, so changes made through it are seen by this
    // bean.
    return _std;
  }
  
//----------------------------------------------------------------------------
// Package methods
//----------------------------------------------------------------------------

  /**
   * Creates a bean instance and its internal standard object. Calling this
   * constructor is equivalent to creating a new instance of the XML object.
   */
  public AuthConstraint()
  {
    // Construct the standard toolkit implementation of this object.
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint();
  }
  
  /**
   * Constructor which creates a bean instance which wraps an existing
   * com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint.
   * If there is no object specified, then the constructor will instead create
   * a new bean instance and internal standard object.
   * @param std (optional) The special standard instance which will back this
   *            bean instance.
   */
  public AuthConstraint(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint std)
  {
    // Construct the toolkit implementation of this object.
    _std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint () : std);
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
    // Extract the std object from the Instance object 
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint obj_std = null;
    // A non-null argument of another type is never equal. Equality is decided by the backing std
    // objects, not by bean identity.
    if (obj != null && !(obj instanceof AuthConstraint))
      return false;
    obj_std = ((obj == null) ? null : (((AuthConstraint) obj).getstd()));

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
    // objs must not be null. The order of elements is kept, and null entries are copied as they
    // are.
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
    // Both constructors leave _std non-null. The null guards in this class only matter if a
    // subclass sets the protected field to null.
    return _std == null ? null : _std.get_TagName ();
  }

//----------------------------------------------------------------------------
// Accessor methods
//----------------------------------------------------------------------------

  // Element: auth-constraint
  
  /** Gets the value of the id attribute.
   * @return <i>String</i> The attribute value
   */ 
  public String getId()
  {
    return _std == null ? null : _std.getId();
  }
    
  /** Sets the text of the element "description".
   * @param newValue The new value
   */ 
  public void setDescription(String newValue)
  {
  if (_std != null)
    _std.setDescriptionText(newValue);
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
   * Retrieve the text of the element "description".
   * @return <i>String</i> The description text
   */ 
  public String getDescription()
  {
  return _std == null ? null : _std.getDescriptionText();
  }
  
  // Gets the values associated with the element "role-name"
  /** 
   * Retrieve a list of values associated with the element "role-name".
   * @return <i>Collection</i> of roleNameElement objects
   */ 
  public Collection /*<RoleName>*/ getRoleName()
  {
    // A new list of new RoleName beans is built on each call. Adding to or removing from the
    // returned list does not change the element.
    ArrayList result = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName[] elem = 
            (_std == null ? null : 
                     _std.getRoleName());
    
    // Returns null, not an empty list, when there is no backing object or the std object gives no
    // array.
    if (elem == null)
      return null;
    for (int i=0; i < elem.length; i++)
    {
      result.add (new RoleName(elem[i]));
    }
    return result;
  }

  public RoleName getRoleNameAt(int index)
  {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName elem = 
            (_std == null ? null :
                     _std.getRoleName(index));
    // A null std element gives null rather than a bean.
    return (elem == null ? null : new RoleName(elem));
  }

  // Sets the values associated with the element "role-name"
  /** 
   * Set a list of values associated with the element "role-name".
   * @param newElements <i>Collection</i> of roleNameElement objects
   */
  public void setRoleName(Collection /*<RoleName>*/ newElements)
  {
    // The whole set is replaced. A null or empty collection leaves no role names, and null items
    // or items with no std object are dropped without error.
    ArrayList temp = new ArrayList();
    if (newElements != null)
    {
      Iterator iter = newElements.iterator();
      while (iter.hasNext())
      {
        // Every item must be a RoleName; any other type fails this cast.
        RoleName elem = (RoleName) iter.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName value = ((elem == null) ? null : elem.getstd());
        
        if (value != null)
          temp.add(value);
      }
    }
    // With no backing object, the collection is walked but nothing is stored.
    if (_std != null)
      _std.setRoleName((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName[])temp.
                              toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName[0]));
  }
    
  // Gets the count of values associated with the element "role-name".
  /** 
   * A count of values associated with the element "role-name".
   * @return Count of roleNameElement objects 
   */
  public int getRoleNameCount()
  {
    // Zero when there is no backing object.
    return _std == null ? 0 :
                     _std.getRoleNameCount();
  }

  // Adds an element of the type associated with the element "role-name".
  /** 
   * Add a roleNameElement object.
   * @param newValue roleNameElement object.
   */
  public void addRoleName(RoleName newValue)
  {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName value = ((newValue == null) ? null : newValue.getstd());
    // A null argument, or one with no std object, is ignored without error.
    if (_std != null && value != null)
      _std.addRoleName(value);
  }

  // Removes an element of the type associated with the element "role-name".
  /**
   * Remove an element of the type associated with the element "role-name".
   * @param element roleNameElement object.
   */
  public void removeRoleName(RoleName element)
  {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName value = element == null ? null : element.getstd();
    // Removal goes by the std object of the given bean. A null argument, or one with no std
    // object, is ignored.
    if (_std != null && value != null)
      _std.removeRoleName(value);
  }

}
